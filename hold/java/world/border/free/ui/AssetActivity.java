package world.border.free.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import collections.EmptyList;

import world.border.free.databinding.ActivityAssetListItemBinding;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import functions.Callback;
import functions.Function0;

import app.handlers.GeoSha256Coroutine;
import app.handlers.ReleaseSha256Fetcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.j0_2;

import lang.Intrinsics;
import lang.Lambda;

import lists.ListUtil;

import logging.Logger;

import runtime.Lazy;
import runtime.LifecycleScopes;
import runtime.Pair;
import runtime.Triple;
import runtime.Unit;

import views.ViewBindings;

import world.border.free.R;

public final class AssetActivity extends ActivityList {
    public final Lazy adapter;
    public final Lazy assetsDir;
    public final Lazy externalAssetsDir;
    public final Lazy internalAssetsDir;
    public static final int DEFAULT_FLAG = 0;

    // Prefers the external assets directory, falling back to the internal one.
    public final class AssetActivity$assetsDir$2 extends Lambda implements Function0 {
        public AssetActivity$assetsDir$2() {
            super(0);
        }

        @Override
        public final File invoke() {
            int i = AssetActivity.DEFAULT_FLAG;
            AssetActivity type = AssetActivity.this;
            File file = (File) type.externalAssetsDir.getValue();
            return file == null ? (File) type.internalAssetsDir.getValue() : file;
        }
    }

    public static final class AssetActivity$internalAssetsDir$2 extends Lambda implements Function0 {
        final AssetActivity this$0;

        public AssetActivity$internalAssetsDir$2(AssetActivity assetActivity) {
            super(0);
            this.this$0 = assetActivity;
        }

        @Override
        public final File invoke() {
            return this.this$0.getDir("assets", DEFAULT_FLAG);
        }
    }

    public static final class AssetActivity$externalAssetsDir$2 extends Lambda implements Function0 {
        final AssetActivity this$0;

        public AssetActivity$externalAssetsDir$2(AssetActivity assetActivity) {
            super(0);
            this.this$0 = assetActivity;
        }

        @Override
        public final File invoke() {
            return this.this$0.getExternalFilesDir("assets");
        }
    }

    public final class AssetActivity$adapter$2 extends Lambda implements Function0 {
        public AssetActivity$adapter$2() {
            super(0);
        }

        @Override
        public final AssetAdapter invoke() {
            return new AssetAdapter();
        }
    }

    public final class AssetAdapter extends RecyclerView.e_2 {
        public final ArrayList items = new ArrayList();

        public final class AssetViewHolder extends RecyclerView.b0_2 implements View.OnClickListener {
            public final ActivityAssetListItemBinding binding;
            public final Lazy progressView;

            public final class AssetActivity$AssetAdapter$AssetViewHolder$progressView$2 extends Lambda implements Function0 {
                public AssetActivity$AssetAdapter$AssetViewHolder$progressView$2() {
                    super(0);
                }

                @Override
                public final MaterialTextView invoke() {
                    return (MaterialTextView) AssetViewHolder.this.binding.fileProgress;
                }
            }

            public AssetViewHolder(ActivityAssetListItemBinding itemBinding) {
                super((MaterialCardView) itemBinding.root);
                this.binding = itemBinding;
                this.progressView = new Lazy<>(new AssetActivity$AssetAdapter$AssetViewHolder$progressView$2());
                ((MaterialButton) itemBinding.fileUpgrade).setOnClickListener(this);
            }

            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                Triple data = (Triple) items.get(c());
                AssetActivity activity = getActivity();
                v4_2.c(LifecycleScopes.get(activity), j0_2.b, new DownloadFileCoroutine(activity, data, this, null), 2);
            }
        }

        @Override // androidx.recyclerview.widget.RecyclerView.e_2
        public final RecyclerView.b0_2 i(RecyclerView parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_asset_list_item, parent, false);
            int i = R.id.file_name;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.file_name);
            if (materialTextView != null) {
                i = R.id.file_progress;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.file_progress);
                if (materialTextView2 != null) {
                    i = R.id.file_upgrade;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.file_upgrade);
                    if (materialButton != null) {
                        return new AssetViewHolder(new ActivityAssetListItemBinding((MaterialCardView) inflate, materialTextView, materialTextView2, materialButton));
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }

        @Override // androidx.recyclerview.widget.RecyclerView.e_2
        public final void h(RecyclerView.b0_2 holder, int position) {
            AssetViewHolder viewHolder = (AssetViewHolder) holder;
            Triple data = (Triple) items.get(position);
            Intrinsics.checkNotNullParameter(data, "data");
            ActivityAssetListItemBinding binding = viewHolder.binding;
            ((MaterialTextView) binding.fileName).setText(((File) data.first).getName());
            ((MaterialButton) binding.fileUpgrade).setVisibility(((Boolean) data.third).booleanValue() ? 0 : 4);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.e_2
        public final int c() {
            return this.items.size();
        }

        final AssetActivity getActivity() {
            return AssetActivity.this;
        }
    }

    public AssetActivity() {
        Lazy lazy;
        Lazy lazy2;
        Lazy lazy3;
        Lazy lazy4;
        lazy = new Lazy<>(new AssetActivity$assetsDir$2());
        this.assetsDir = lazy;
        lazy2 = new Lazy<>(new AssetActivity$internalAssetsDir$2(this));
        this.internalAssetsDir = lazy2;
        lazy3 = new Lazy<>(new AssetActivity$externalAssetsDir$2(this));
        this.externalAssetsDir = lazy3;
        ListUtil.listOf(new String[]{"geoip.dat", "geosite.dat"});
        lazy4 = new Lazy<>(new AssetActivity$adapter$2());
        this.adapter = lazy4;
    }

    @Override // world.border.free.ui.ActivityList, android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMainBinding().list.setAdapter((AssetAdapter) this.adapter.getValue());
        getMainBinding().list.setLayoutManager(new LinearLayoutManager(1));
        File file = (File) this.internalAssetsDir.getValue();
        if (file != null) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File file2 : files) {
                    Logger.Tree type2 = Logger.ROOT;
                    type2.prepare();
                    type2.debug("assetsInternalDir = %s", file2.getAbsolutePath());
                }
            }
        }
        File file3 = (File) this.externalAssetsDir.getValue();
        if (file3 != null) {
            File[] files = file3.listFiles();
            if (files != null) {
                for (File file4 : files) {
                    Logger.Tree type3 = Logger.ROOT;
                    type3.prepare();
                    type3.debug("assetsExternalDir = %s", file4.getAbsolutePath());
                }
            }
        }
        Logger.Tree type4 = Logger.ROOT;
        type4.prepare();
        type4.debug("dir = %s", (File) this.assetsDir.getValue());
        onContentReady();
    }

    @Override // world.border.free.ui.ActivityList
    public final void onContentReady() {
        showBanner();
        v4_2.c(LifecycleScopes.get(this), j0_2.b, new GeoSha256Coroutine(this, new MapLoadCallback(), null), 2);
    }

    public final class MapLoadCallback extends Lambda implements Callback {
        public MapLoadCallback() {
            super(1);
        }

        @Override // functions.Callback
        public final Object invoke(Object obj) {
            Map map = (Map) obj;
            hideBanner();
            if (map != null) {
                AssetAdapter assetAdapter = (AssetAdapter) adapter.getValue();
                ArrayList items = assetAdapter.items;
                items.clear();
                // Turns the map into a list of key/value pairs.
                int size = map.size();
                List entries = EmptyList.INSTANCE;
                if (size != 0) {
                    Iterator iterator = map.entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (!iterator.hasNext()) {
                            entries = ListUtil.singletonList(new Pair<>(entry.getKey(), entry.getValue()));
                        } else {
                            ArrayList list = new ArrayList<>(map.size());
                            list.add(new Pair(entry.getKey(), entry.getValue()));
                            do {
                                Map.Entry next = (Map.Entry) iterator.next();
                                list.add(new Pair(next.getKey(), next.getValue()));
                            } while (iterator.hasNext());
                            entries = list;
                        }
                    }
                }
                int i = 0;
                for (Object element : entries) {
                    Pair pair = (Pair) element;
                    items.add(new Triple(pair.first, pair.second, Boolean.FALSE));
                    assetAdapter.a.c(i, 1, null);
                    i++;
                }
            }
            return Unit.INSTANCE;
        }
    }

    @Override // world.border.free.ui.ActivityList, android.app.Activity
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_asset, menu);
        return true;
    }

    @Override // world.border.free.ui.ActivityList, android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        boolean handled = false;
        if (itemId != android.R.id.home) {
            if (itemId != R.id.action_upload) {
                return handled;
            }
            AssetAdapter assetAdapter = (AssetAdapter) this.adapter.getValue();
            int index = 0;
            for (Object element : assetAdapter.items) {
                Triple first = (Triple) element;
                String name = ((File) first.first).getName();
                Intrinsics.checkNotNullExpressionValue(name, "item.first.name");
                Integer port = 2088;
                AssetUploadCallback callback = new AssetUploadCallback(first, assetAdapter, index);
                AssetActivity activity = assetAdapter.getActivity();
                v4_2.c(LifecycleScopes.get(activity), j0_2.b, new ReleaseSha256Fetcher("192.168.1.100", port, "https://rules.example/releases/latest/download/", name, callback, null), 2);
                index++;
            }
            Toast.makeText(this, "upload", 0).show();
        } else {
            finish();
        }
        return true;
    }

}
