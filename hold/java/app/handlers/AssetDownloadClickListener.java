package app.handlers;

import android.content.Context;
import android.view.View;

import app.model.GeoWrapper;

import com.google.android.gms.internal.measurement.v4_2;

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
            if (geo.selected) {
                selected.add(geo);
            }
        }
        ArrayList<String> names = new ArrayList<>(b8.j_2.v(selected, 10));
        for (GeoWrapper geo : selected) {
            names.add(geo.name);
        }
        // The flag and the disabled button are set before the task starts, so a second click
        // cannot start another download.
        fragment.downloading = true;
        fragment.getUpdateButton().setText(fragment.s(R.string.downloading));
        fragment.getUpdateButton().setEnabled(false);
        Context context = fragment.k();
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
        v4_2.c(a8.f.d(fragment), kotlinx.coroutines.j0_2.b, new AssetDownloadTask(names, fragment, assetsPath, progress, null), 2);
    }
}
