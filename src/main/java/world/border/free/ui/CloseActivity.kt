/*
 * Base activity that sets a subclass-supplied toolbar as the action bar, adds a banner layout
 * wrapping a progress indicator to a subclass-supplied container, and calls refreshAd every
 * second. Subclasses override getToolbar, getContainer and refreshAd, and the defaults return null
 * or do nothing. The polling loop runs on a private main-thread scope that is cancelled only in
 * onDestroy.
 */
package world.border.free.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import app.api.ViewFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

public abstract class CloseActivity : AppCompatActivity() {
    public val pollDelayMillis: Long = 1000L
    /**
     * This scope is not tied to the lifecycle, so it must be cancelled by hand; onDestroy does
     * that.
     */
    public val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    // Progress indicator sized to the theme's action bar height.
    private val progressIndicator: View by lazy {
        val typedValue = TypedValue()
        ViewFactory.createProgressIndicator(
            this,
            if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
            } else {
                0
            }
        )
    }

    private val bannerView: View by lazy {
        // The banner contains the progress indicator, so the indicator's lazy value is created
        // first.
        ViewFactory.createLayout(this, progressIndicator, world.border.free.R.attr.colorSurface)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.getToolbar()?.let { toolbar ->
            delegate.setSupportActionBar(toolbar)
        }

        // When getContainer returns null, the banner is never attached, but showBanner and
        // hideBanner still create and toggle it.
        getContainer()?.addView(bannerView)

        // The loop only ends when the scope is cancelled. refreshAd runs on the main thread about
        // every pollDelayMillis milliseconds.
        scope.launch {
            while (true) {
                refreshAd()
                delay(pollDelayMillis)
            }
        }
    }

    public open fun refreshAd() {}

    public open fun getContainer(): ViewGroup? = null

    public open fun getToolbar(): MaterialToolbar? = null

    public open fun showBanner() {
        progressIndicator.visibility = View.VISIBLE
        bannerView.visibility = View.VISIBLE
    }

    public open fun hideBanner() {
        progressIndicator.visibility = View.GONE
        bannerView.visibility = View.GONE
    }

    /**
     * Marked final so subclasses cannot skip cancelling the polling scope.
     */
    final override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up button acts like Back, and every other item goes to the default handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
