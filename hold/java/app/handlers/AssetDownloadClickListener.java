package app.handlers;

import android.content.Context;
import android.view.View;

import app.model.GeoWrapper;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import world.border.free.R;

/**
 * Starts the asset download for every selected GeoWrapper in items. items must hold only
 * GeoWrapper objects or the cast fails.
 */
public final class AssetDownloadClickListener implements View.OnClickListener {

    public final GeoUpdateFragment fragment;
    public final List items;
    public AssetDownloadClickListener(GeoUpdateFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        GeoUpdateFragment fragment = this.fragment;
        Iterable items = (Iterable) this.items;
        ArrayList<GeoWrapper> selected = new ArrayList<>();
        for (Object item : items) {
            GeoWrapper geo = (GeoWrapper) item;
            if (geo.update) {
                selected.add(geo);
            }
        }
        ArrayList<String> names = new ArrayList<>(selected.size());
        for (GeoWrapper geo : selected) {
            names.add(geo.name);
        }
        // The flag and the disabled button are set before the task starts, so a second click
        // cannot start another download.
        fragment.setDownloading(true);
        fragment.getPositiveButton().setText(fragment.getString(R.string.downloading));
        fragment.getPositiveButton().setEnabled(false);
        Context context = fragment.getContext();
        String assetsPath;
        // With no context the path is empty. With no external storage it falls back to the
        // app-private "assets" directory.
        if (context == null) {
            assetsPath = "";
        } else {
            File externalFilesDir = context.getExternalFilesDir("assets");
            if (externalFilesDir == null) {
                assetsPath = context.getDir("assets", 0).getAbsolutePath();
            } else {
                assetsPath = externalFilesDir.getAbsolutePath();
            }
        }
        LinkedHashMap<String, Integer> progress = new LinkedHashMap<>();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GeoDataDownloader(names, fragment, assetsPath, progress));
    }
}
