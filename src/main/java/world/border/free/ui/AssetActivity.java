/*
 * Lists asset files in a RecyclerView, fills the list through GeoSha256Coroutine, and lets the
 * user download one file or start a fetch for every file. Files live in a directory chosen lazily:
 * the external app files directory when one is available, otherwise a private internal one.
 * onCreate wires the adapter, logs both directories and calls onContentReady, which shows the
 * loading state and launches the load on the IO dispatcher. MapLoadCallback then hides the banner
 * and refills the adapter's rows.
 */
package world.border.free.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import world.border.free.databinding.ActivityAssetListItemBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.handlers.GeoSha256Coroutine;
import app.handlers.ReleaseSha256Fetcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import logging.Logger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import world.border.free.R;
import world.border.library.ray.database.SettingsStore;

public final class AssetActivity extends ActivityList {
    /**
     * Created lazily, so onCreate, the load callback and the menu action all share one
     * AssetAdapter.
     */
    public final Lazy adapter;
    /**
     * Directory that downloads are written to: the external directory first, with the internal one
     * as fallback.
     */
    public final Lazy assetsDir;
    public final Lazy externalAssetsDir;
    public final Lazy internalAssetsDir;

    // Prefers the external assets directory, falling back to the internal one.
    public final class AssetsDirLazy extends Lambda implements Function0 {
        public AssetsDirLazy() {
            super(0);
        }

        @Override
        public final File invoke() {
            // getExternalFilesDir returns null when external storage is unavailable, and that
            // sends the lookup to the internal directory.
            File file = (File) externalAssetsDir.getValue();
            return file == null ? (File) internalAssetsDir.getValue() : file;
        }
    }

    public static final class InternalAssetsDirLazy extends Lambda implements Function0 {
        final AssetActivity activity;

        public InternalAssetsDirLazy(AssetActivity assetActivity) {
            super(0);
            this.activity = assetActivity;
        }

        @Override
        public final File invoke() {
            // getDir creates the directory if it is missing, and MODE_PRIVATE keeps it private to
            // this app.
            return this.activity.getDir("assets", Context.MODE_PRIVATE);
        }
    }

    public static final class ExternalAssetsDirLazy extends Lambda implements Function0 {
        final AssetActivity activity;

        public ExternalAssetsDirLazy(AssetActivity assetActivity) {
            super(0);
            this.activity = assetActivity;
        }

        @Override
        public final File invoke() {
            return this.activity.getExternalFilesDir("assets");
        }
    }

    public final class AdapterLazy extends Lambda implements Function0 {
        public AdapterLazy() {
            super(0);
        }

        @Override
        public final AssetAdapter invoke() {
            return new AssetAdapter();
        }
    }

    /**
     * Each row is a Triple of (File, String, Boolean). The list is changed directly by
     * MapLoadCallback and read by position when binding, on clicks and in the upload action.
     */
    public final class AssetAdapter extends RecyclerView.Adapter {
        public final ArrayList items = new ArrayList();

        public final class AssetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public final ActivityAssetListItemBinding binding;
            /**
             * Progress text view, looked up through the binding the first time ProgressCallback
             * needs it.
             */
            public final Lazy progressView;

            public final class ProgressViewLazy extends Lambda implements Function0 {
                public ProgressViewLazy() {
                    super(0);
                }

                @Override
                public final MaterialTextView invoke() {
                    return AssetViewHolder.this.binding.fileProgress;
                }
            }

            public AssetViewHolder(ActivityAssetListItemBinding itemBinding) {
                super(itemBinding.root);
                this.binding = itemBinding;
                this.progressView = LazyKt.lazy(new ProgressViewLazy());
                // Only the upgrade button reacts to clicks, and the holder itself is the listener.
                itemBinding.fileUpgrade.setOnClickListener(this);
            }

            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                Triple data = (Triple) items.get(getBindingAdapterPosition());
                AssetActivity activity = getActivity();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DownloadFileCoroutine(activity, data, this, null));
            }
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_asset_list_item, parent, false);
            int i = R.id.file_name;
            MaterialTextView materialTextView = (MaterialTextView) inflate.findViewById(R.id.file_name);
            if (materialTextView != null) {
                i = R.id.file_progress;
                MaterialTextView materialTextView2 = (MaterialTextView) inflate.findViewById(R.id.file_progress);
                if (materialTextView2 != null) {
                    i = R.id.file_upgrade;
                    MaterialButton materialButton = (MaterialButton) inflate.findViewById(R.id.file_upgrade);
                    if (materialButton != null) {
                        // The root must be a MaterialCardView for this cast to succeed.
                        return new AssetViewHolder(new ActivityAssetListItemBinding((MaterialCardView) inflate, materialTextView, materialTextView2, materialButton));
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AssetViewHolder viewHolder = (AssetViewHolder) holder;
            Triple data = (Triple) items.get(position);
            Intrinsics.checkNotNullParameter(data, "data");
            ActivityAssetListItemBinding binding = viewHolder.binding;
            binding.fileName.setText(((File) data.getFirst()).getName());
            binding.fileUpgrade.setVisibility(((Boolean) data.getThird()).booleanValue() ? View.VISIBLE : View.INVISIBLE);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public final int getItemCount() {
            return this.items.size();
        }

        /**
         * Gives the nested holder and the upload loop the enclosing activity, whose lifecycle
         * scope they launch in.
         */
        final AssetActivity getActivity() {
            return AssetActivity.this;
        }
    }

    /**
     * assetsDir is built before the two directory lazies are assigned; this works because
     * AssetsDirLazy reads those fields only when it is first evaluated, after construction.
     */
    public AssetActivity() {
        this.assetsDir = LazyKt.lazy(new AssetsDirLazy());
        this.internalAssetsDir = LazyKt.lazy(new InternalAssetsDirLazy(this));
        this.externalAssetsDir = LazyKt.lazy(new ExternalAssetsDirLazy(this));
        CollectionsKt.listOf(new String[]{"geoip.dat", "geosite.dat"});
        this.adapter = LazyKt.lazy(new AdapterLazy());
    }

    @Override // world.border.free.ui.ActivityList, android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMainBinding().list.setAdapter((AssetAdapter) this.adapter.getValue());
        getMainBinding().list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        File file = (File) this.internalAssetsDir.getValue();
        // listFiles returns null for a missing or unreadable directory, so each listing is guarded
        // before its entries are logged.
        if (file != null) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File file2 : files) {
                    Logger.INSTANCE.log(String.format("assetsInternalDir = %s", file2.getAbsolutePath()));
                }
            }
        }
        File file3 = (File) this.externalAssetsDir.getValue();
        if (file3 != null) {
            File[] files = file3.listFiles();
            if (files != null) {
                for (File file4 : files) {
                    Logger.INSTANCE.log(String.format("assetsExternalDir = %s", file4.getAbsolutePath()));
                }
            }
        }
        // Forcing assetsDir here picks external or internal once, and later reads reuse that
        // choice.
        Logger.INSTANCE.log(String.format("dir = %s", (File) this.assetsDir.getValue()));
        // The base onCreate never calls onContentReady, so this subclass starts its own load here.
        onContentReady();
    }

    @Override // world.border.free.ui.ActivityList
    public final void onContentReady() {
        showBanner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GeoSha256Coroutine(this, new MapLoadCallback(), null));
    }

    /**
     * Receives the loaded map, or null, and replaces the adapter's rows with its entries.
     */
    public final class MapLoadCallback extends Lambda implements Function1 {
        public MapLoadCallback() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object obj) {
            Map map = (Map) obj;
            // The loading state ends whether or not a map arrived, and a null map leaves the
            // existing rows in place.
            hideBanner();
            if (map != null) {
                AssetAdapter assetAdapter = (AssetAdapter) adapter.getValue();
                ArrayList items = assetAdapter.items;
                // Clearing and notifying first lets the list drop every old row before the new
                // rows are inserted one by one.
                items.clear();
                assetAdapter.notifyDataSetChanged();
                // Turns the map into a list of key/value pairs.
                int size = map.size();
                // Zero entries stay an empty list, one entry becomes a singleton, and more entries
                // are copied into a list sized to the map; for a map of two files, the do-while
                // adds the second entry after the first.
                List entries = CollectionsKt.emptyList();
                if (size != 0) {
                    Iterator iterator = map.entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (!iterator.hasNext()) {
                            entries = CollectionsKt.listOf(new Pair<>(entry.getKey(), entry.getValue()));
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
                // Each pair becomes a row with its flag set to false, so the upgrade button starts
                // invisible; with two entries the inserts are notified at positions 0 and 1 of the
                // freshly cleared list.
                int i = 0;
                for (Object element : entries) {
                    Pair pair = (Pair) element;
                    items.add(new Triple(pair.getFirst(), pair.getSecond(), Boolean.FALSE));
                    assetAdapter.notifyItemInserted(i);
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
            // index follows the row position, so each AssetRenameHandler gets its row's position
            // along with the triple and the adapter; for three rows the handlers get 0, 1 and 2.
            for (Object element : assetAdapter.items) {
                Triple first = (Triple) element;
                String name = ((File) first.getFirst()).getName();
                Intrinsics.checkNotNullExpressionValue(name, "item.first.name");
                // The check takes the local HTTP port only when the geo proxy setting is on.
                boolean proxied = SettingsStore.isGeoProxyEnabled();
                Integer port = proxied ? (Integer) SettingsStore.port10809Lazy.getValue() : null;
                AssetRenameHandler callback = new AssetRenameHandler(first, assetAdapter, index);
                AssetActivity activity = assetAdapter.getActivity();
                // Address and port are both null when the proxy setting is off; the file name is
                // passed separately from the configured base URL.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReleaseSha256Fetcher(proxied ? SettingsStore.getLanBindAddress() : null, port, SettingsStore.getGeoBaseUrl("https://rules.example/releases/latest/download/"), name, callback, null));
                index++;
            }
            Toast.makeText(this, "upload", Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
        return true;
    }

}
