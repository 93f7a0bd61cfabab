package world.border.free.ui;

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
    public static final int DEFAULT_VALUE = 0;
    public boolean loading;
    public final Lazy adViewHolder;
    public final String adUnitId = "";
    public final Lazy binding = LazyKt.lazy(new ActivityList$binding$2(this));
    public final Lazy refreshLayout = LazyKt.lazy(new ActivityList$refreshLayout$2(this));

    public static final class ActivityList$adViewHolder$1 extends Lambda implements Function0 {
        final ActivityList this$0;

        public ActivityList$adViewHolder$1(ActivityList activityList) {
            super(0);
            this.this$0 = activityList;
        }

        @Override
        public final BaseAdView invoke() {
            AdView adView = new AdView(this.this$0);
            ActivityList activityList = this.this$0;
            adView.setAdUnitId(activityList.getAdUnitId());
            return adView;
        }
    }

    // Inflates the layout and binds its required child views.
    public static final class ActivityList$binding$2 extends Lambda implements Function0 {
        final ActivityList this$0;

        public ActivityList$binding$2(ActivityList activityList) {
            super(0);
            this.this$0 = activityList;
        }

        @Override
        public final ActivityListBinding invoke() {
            View view = this.this$0.getLayoutInflater().inflate(R.layout.activity_list, null, false);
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

    public static final class ActivityList$searchBar$2 extends Lambda implements Function0 {
        final ActivityList this$0;

        public ActivityList$searchBar$2(ActivityList activityList) {
            super(0);
            this.this$0 = activityList;
        }

        @Override
        public final SearchBar invoke() {
            return this.this$0.getMainBinding().searchBar;
        }
    }

    public static final class ActivityList$refreshLayout$2 extends Lambda implements Function0 {
        final ActivityList this$0;

        public ActivityList$refreshLayout$2(ActivityList activityList) {
            super(0);
            this.this$0 = activityList;
        }

        @Override
        public final SwipeRefreshLayout invoke() {
            return this.this$0.getMainBinding().swipeRefresh;
        }
    }

    public ActivityList() {
        Lazy lazy;
        lazy = LazyKt.lazy(new ActivityList$adViewHolder$1(this));
        this.adViewHolder = lazy;
        // Created but never stored.
        LazyKt.lazy(new ActivityList$searchBar$2(this));
    }

    @Override // world.border.free.ui.CloseActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getMainBinding().root);
        getMainBinding().adViewContainer.addView(getAdView());
        getMainBinding().adViewContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ActivityLayoutListener(this, 0));
        getRefreshLayout().setColorSchemeColors(MaterialColors.getColor(this, R.attr.colorPrimary, -1), MaterialColors.getColor(this, R.attr.colorSurface, -16777216), MaterialColors.getColor(this, R.attr.colorAccent, -16711681));
        getRefreshLayout().setProgressBackgroundColorSchemeColor(MaterialColors.getColor(this, R.attr.colorSurface, -1));
        getRefreshLayout().setOnRefreshListener(new RefreshListener(this));
    }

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

    public final AdView getAdView() {
        return (AdView) this.adViewHolder.getValue();
    }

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
