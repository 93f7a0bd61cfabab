/*
 * Holds the list screen's views as final fields set once by the constructor. It looks up no views
 * itself, so every argument must already come from the activity_list layout. The root is a
 * LinearLayout, and the content frame, list, search bar and swipe-refresh layout are kept as
 * separate fields so each can be reached directly.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.search.SearchBar;

/**
 * Views of layout activity_list, shared by the list screens.
 */
public final class ActivityListBinding {
    public final LinearLayout root;
    public final FrameLayout adViewContainer;
    public final FrameLayout content;
    public final RecyclerView list;
    public final SearchBar searchBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialToolbar toolbar;

    public ActivityListBinding(LinearLayout root, FrameLayout adViewContainer, FrameLayout content, RecyclerView list,
                               SearchBar searchBar, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.content = content;
        this.list = list;
        this.searchBar = searchBar;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }
}
