/*
 * Shows app entries in a RecyclerView, with search filtering and bulk check or uncheck actions
 * that are saved through SettingsStore. apps holds the full list. Searching submits filtered
 * subsets without changing it, while menu actions mutate the entries' checked flags in place and
 * resubmit. Loading runs in lifecycleScope through AppListLoader with an AppListHandler.
 * Recommendations come from RecommendHandler, which calls back with package names.
 */
package world.border.free.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import adapter.AppListAdapter
import app.model.AppInfo
import app.model.AppListLoader
import world.border.free.ui.RecommendHandler
import app.handlers.AppListHandler
import kotlinx.coroutines.launch
import world.border.free.R
import world.border.library.ray.database.SettingsStore

public class AppActivity : ActivityList() {
    public val adapter: AppListAdapter by lazy {
        // Because the adapter is lazy, it is created on first access, which happens in onCreate.
        AppListAdapter(PackageChangeHandler(this))
    }
    /**
     * This is the full, unfiltered list, and every reset or bulk action works on it rather than on
     * the filtered view.
     */
    public var apps: List<AppInfo> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding.list.adapter = adapter
        mainBinding.list.layoutManager = LinearLayoutManager(this)
        mainBinding.list.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // Shows the banner and starts the asynchronous list load.
        onContentReady()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_app, menu)
        val searchItem = menu.findItem(R.id.action_search_view)
        // Without the search item, no filtering listener is installed.
        if (searchItem != null) {
            val view = searchItem.actionView as SearchView
            view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(query: String?): Boolean {
                    when {
                        // A null or blank query restores the full list.
                        query.isNullOrBlank() -> {
                            adapter.submitList(apps)
                        }
                        else -> {
                            // Matching is case-insensitive on either the name or the package name.
                            // For example, the query "MAIL" keeps an entry whose package contains
                            // "mail".
                            val filtered = apps.filter { item ->
                                item.name.contains(query, ignoreCase = true) ||
                                    item.packageName.contains(query, ignoreCase = true)
                            }
                            adapter.submitList(filtered)
                        }
                    }
                    // Returning true marks the change as handled by this listener.
                    return true
                }

                // Returning false leaves the submit action to the SearchView's default handling.
                override fun onQueryTextSubmit(query: String?): Boolean = false
            })
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            R.id.action_clean_all -> {
                // The stored selection is cleared first, so it ends up matching the all-unchecked
                // list.
                SettingsStore.saveApps(emptySet<String>())
                apps.forEach { info ->
                    if (info.checked) info.checked = false
                }
                adapter.submitList(apps)
                true
            }

            R.id.action_reverse -> {
                // The stored set is emptied and then refilled with each entry that is checked
                // after the flip. For example, flags [true, false, false] become [false, true,
                // true], and the last two packages are stored.
                SettingsStore.saveApps(emptySet<String>())
                apps.forEach { info ->
                    info.checked = !info.checked
                    if (info.checked) SettingsStore.addApp(info.packageName)
                }
                adapter.submitList(apps)
                true
            }

            R.id.action_recommend -> {
                // Entries named in the result are checked and stored, and the others keep their
                // current state, so the callback only adds to the selection.
                val onRecommended: (List<String>) -> Unit = { pkgs ->
                    for (info in apps) {
                        if (pkgs.contains(info.packageName)) {
                            info.checked = true
                            SettingsStore.addApp(info.packageName)
                        }
                    }
                    adapter.submitList(apps)
                }
                // The handler is launched in lifecycleScope, so it is cancelled when the activity
                // is destroyed.
                lifecycleScope.launch(block = RecommendHandler(this, onRecommended, null))
                true
            }

            else -> false
        }
    }

    override fun getAdUnitId(): String = "ca-app-pub-0000000000000000/0000000000"

    override fun onContentReady() {
        showBanner()
        val handler = AppListHandler(this)
        // The loader runs in lifecycleScope and reports results through the handler.
        lifecycleScope.launch(block = AppListLoader(this, handler, null))
    }
}
