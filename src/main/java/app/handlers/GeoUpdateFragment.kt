/*
 * Shows a non-cancelable dialog that checks whether the geo data has updates and offers the
 * matching next step. When the fragment starts and no download is running, checkForUpdates puts
 * the dialog in its busy state and launches a GeoHashLoader on the IO dispatcher. The loader's
 * callback restores the controls and picks one of three outcomes for the positive button: retry,
 * upgrade or OK. The isDownloading flag is shared with GeoDataDownloader, which clears it when its
 * downloads end.
 */
package app.handlers

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import android.content.res.Resources
import app.api.ViewFactory
import app.main.callbacks.NavigationClickHandler
import app.model.GeoHashLoader
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import world.border.free.R
import world.border.free.databinding.FragmentGeoUpdateBinding

class GeoUpdateFragment : DialogFragment() {

    val binding by lazy {
        FragmentGeoUpdateBinding.inflate(layoutInflater)
    }

    /**
     * Valid only after the dialog has been shown, since AlertDialog creates its buttons then; the
     * first access caches the button.
     */
    val positiveButton by lazy {
        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
    }

    private val loadingView by lazy {
        // 24 dp converted to pixels with the system density, so at density 2.0 this gives 48.
        ViewFactory.createProgressIndicator(requireContext(), (Resources.getSystem().displayMetrics.density * 24).toInt())
    }

    private val spinnerView by lazy {
        ViewFactory.createLayout(requireContext(), loadingView, null)
    }

    var isDownloading: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding.root.addView(spinnerView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
        ).apply {
            gravity = Gravity.CENTER
        })

        return MaterialAlertDialogBuilder(requireContext(), theme)
            .setView(binding.root)
            .setTitle(R.string.geo_data_check)
            .setPositiveButton(R.string.checking, null)
            .setOnDismissListener(DismissDialogListener(this))
            .create()
            .apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setOnKeyListener(BackKeyListener())

                window?.setWindowAnimations(R.style.Slide)
                requestWindowFeature(Window.FEATURE_NO_TITLE)
            }
    }

    fun checkForUpdates() {
        isDownloading = true
        loadingView.visibility = View.VISIBLE
        spinnerView.visibility = View.VISIBLE
        binding.error.visibility = View.GONE
        positiveButton.isEnabled = false
        positiveButton.text = getString(R.string.checking)

        val geoHashLoader = GeoHashLoader(requireContext()) { results ->
            isDownloading = false
            loadingView.visibility = View.VISIBLE
            spinnerView.visibility = View.GONE
            binding.error.visibility = View.VISIBLE
            positiveButton.isEnabled = true

            // If every result is flagged as an error, or the list is empty, this is treated as a
            // network error; a null list fails both checks and falls through to the latest-version
            // branch.
            if (results?.any { !it.error } == false) {
                binding.error.text = getString(R.string.geo_data_network_error)
                positiveButton.text = getString(R.string.retry)
                positiveButton.setOnClickListener(ButtonClickListener(this))
            } else if (results?.any { it.update } == true) {
                binding.error.text = getString(R.string.geo_data_new_version)
                positiveButton.text = getString(R.string.upgrade)
                positiveButton.setOnClickListener(AssetDownloadClickListener(this, results))
            } else {
                binding.error.text = getString(R.string.geo_data_latest_version)
                positiveButton.text = getString(android.R.string.ok)
                positiveButton.setOnClickListener(NavigationClickHandler(1, this))
            }
        }

        lifecycleScope.launch(Dispatchers.IO, block = geoHashLoader)
    }

    override fun onStart() {
        // super.onStart shows the dialog, which has to happen before checkForUpdates reaches
        // positiveButton.
        super.onStart()

        // Skips a fresh check when the fragment restarts during a download, so the running
        // download keeps control of the buttons.
        if (!isDownloading) {
            checkForUpdates()
        }
    }

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_Material3_MaterialAlertDialog_Centered
    }
}
