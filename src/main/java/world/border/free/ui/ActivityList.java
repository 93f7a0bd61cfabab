/*
 * Base screen that shows a toolbar, a content frame, a list inside a pull-to-refresh layout, a
 * search bar and a banner ad container. The view binding, the ad view and the refresh layout are
 * Kotlin lazies, so nothing is inflated or created until onCreate first reads them. Subclasses can
 * supply the ad unit ID and override onContentReady. showBanner and hideBanner toggle the refresh
 * spinner and whether the list and refresh layout take clicks, and subclasses call them around a
 * load.
 */
package world.border.free.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.search.SearchBar;

import databinding.ActivityListBinding;

import app.handlers.ActivityLayoutListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import refresh.RefreshListener;

import world.border.free.R;

public class ActivityList extends CloseActivity {
    public boolean loading;
    /**
     * Assigned in the constructor and first resolved in onCreate, when the ad view is added to its
     * container.
     */
    public final Lazy adViewHolder;
    public final String adUnitId = "";
    /**
     * Reading this first inflates the whole layout; refreshLayout derives from it, so both resolve
     * to views from the same inflation.
     */
    public final Lazy binding = LazyKt.lazy(new BindingLazy(this));
    public final Lazy refreshLayout = LazyKt.lazy(new RefreshLayoutLazy(this));

    /**
     * Builds the banner AdView for this activity and reads getAdUnitId at creation time, so a
     * subclass override takes effect.
     */
    public static final class AdViewLazy extends Lambda implements Function0 {
        final ActivityList activity;

        public AdViewLazy(ActivityList activityList) {
            super(0);
            this.activity = activityList;
        }

        @Override
        public final BaseAdView invoke() {
            AdView adView = new AdView(this.activity);
            adView.setAdUnitId(this.activity.getAdUnitId());
            return adView;
        }
    }

    // Inflates the layout and binds its required child views.
    public static final class BindingLazy extends Lambda implements Function0 {
        final ActivityList activity;

        public BindingLazy(ActivityList activityList) {
            super(0);
            this.activity = activityList;
        }

        @Override
        public final ActivityListBinding invoke() {
            // Inflated with no parent; the root is attached later by setContentView in onCreate.
            View view = this.activity.getLayoutInflater().inflate(R.layout.activity_list, null, false);
            // i always holds the ID currently being looked up, so the exception below names the
            // first missing view; for example, if the list is absent, i is R.id.list when the
            // chain falls through.
            int i = R.id.ad_view_container;
            FrameLayout adViewContainer = (FrameLayout) view.findViewById(R.id.ad_view_container);
            if (adViewContainer != null) {
                i = R.id.content;
                FrameLayout content = (FrameLayout) view.findViewById(R.id.content);
                if (content != null) {
                    i = R.id.list;
                    RecyclerView list = (RecyclerView) view.findViewById(R.id.list);
                    if (list != null) {
                        i = R.id.search_bar;
                        SearchBar searchBar = (SearchBar) view.findViewById(R.id.search_bar);
                        if (searchBar != null) {
                            i = R.id.swipe_refresh;
                            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
                            if (swipeRefresh != null) {
                                i = R.id.toolbar;
                                MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
                                if (toolbar != null) {
                                    // The root is cast to LinearLayout, so the layout's top
                                    // element must be one.
                                    return new ActivityListBinding((LinearLayout) view, adViewContainer, content, list, searchBar, swipeRefresh, toolbar);
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    /**
     * Resolves the search bar from the shared binding on first use.
     */
    public static final class SearchBarLazy extends Lambda implements Function0 {
        final ActivityList activity;

        public SearchBarLazy(ActivityList activityList) {
            super(0);
            this.activity = activityList;
        }

        @Override
        public final SearchBar invoke() {
            return this.activity.getMainBinding().searchBar;
        }
    }

    /**
     * Resolves the swipe-refresh layout from the shared binding, which forces inflation if nothing
     * else has yet.
     */
    public static final class RefreshLayoutLazy extends Lambda implements Function0 {
        final ActivityList activity;

        public RefreshLayoutLazy(ActivityList activityList) {
            super(0);
            this.activity = activityList;
        }

        @Override
        public final SwipeRefreshLayout invoke() {
            return this.activity.getMainBinding().swipeRefresh;
        }
    }

    /**
     * Only lazy holders are built here; the activity has no window yet, so no views are touched
     * until onCreate.
     */
    public ActivityList() {
        this.adViewHolder = LazyKt.lazy(new AdViewLazy(this));
        // Created but never stored.
        LazyKt.lazy(new SearchBarLazy(this));
    }

    @Override // world.border.free.ui.CloseActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getMainBinding().root);
        getMainBinding().adViewContainer.addView(getAdView());
        // The listener receives this activity and 0 and fires on every global layout pass of the
        // ad container.
        getMainBinding().adViewContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ActivityLayoutListener(this, 0));
        getRefreshLayout().setColorSchemeColors(MaterialColors.getColor(this, R.attr.colorPrimary, Color.WHITE), MaterialColors.getColor(this, R.attr.colorSurface, Color.BLACK), MaterialColors.getColor(this, R.attr.colorAccent, Color.CYAN));
        getRefreshLayout().setProgressBackgroundColorSchemeColor(MaterialColors.getColor(this, R.attr.colorSurface, Color.WHITE));
        // Pull-to-refresh gestures go to RefreshListener, built with this activity.
        getRefreshLayout().setOnRefreshListener(new RefreshListener(this));
    }

    /**
     * Hook for subclasses to start loading content; this base version does nothing, and the base
     * onCreate does not call it.
     */
    public void onContentReady() {
    }

    @Override // world.border.free.ui.CloseActivity
    public final ViewGroup getContainer() {
        FrameLayout frameLayout = getMainBinding().content;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mainLayout.content");
        return frameLayout;
    }

    @Override // world.border.free.ui.CloseActivity
    public final MaterialToolbar getToolbar() {
        MaterialToolbar materialToolbar = getMainBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(materialToolbar, "mainLayout.toolbar");
        return materialToolbar;
    }

    @Override // world.border.free.ui.CloseActivity
    public final void hideBanner() {
        super.hideBanner();
        getRefreshLayout().setRefreshing(false);
        getRefreshLayout().setClickable(true);
        getRefreshLayout().setFocusable(false);
        getMainBinding().list.setClickable(true);
    }

    @Override // world.border.free.ui.CloseActivity
    public final void showBanner() {
        super.showBanner();
        getRefreshLayout().setRefreshing(true);
        getRefreshLayout().setClickable(false);
        getRefreshLayout().setFocusable(false);
        getMainBinding().list.setClickable(false);
    }

    /**
     * The first call creates the AdView through AdViewLazy; later calls return that same instance.
     */
    public final AdView getAdView() {
        return (AdView) this.adViewHolder.getValue();
    }

    /**
     * Overridable so subclasses can supply their own unit; it is read once, when the ad view is
     * first created.
     */
    public String getAdUnitId() {
        return this.adUnitId;
    }

    public final ActivityListBinding getMainBinding() {
        return (ActivityListBinding) this.binding.getValue();
    }

    public final SwipeRefreshLayout getRefreshLayout() {
        return (SwipeRefreshLayout) this.refreshLayout.getValue();
    }
}
