/*
 * Inflates the geo rule files dialog's content and checks that its error TextView exists, throwing
 * with the id's resource name if not. The root is cast to FrameLayout and comes back detached,
 * since inflate gets no parent.
 */
package world.border.free.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import world.border.free.R;

/**
 * Views of layout fragment_geo_update, the content of the geo rule files dialog.
 */
public final class FragmentGeoUpdateBinding {
    public final FrameLayout root;
    public final TextView error;

    public FragmentGeoUpdateBinding(FrameLayout root, TextView error) {
        this.root = root;
        this.error = error;
    }

    public static FragmentGeoUpdateBinding inflate(LayoutInflater inflater) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_geo_update, null, false);
        TextView error = root.findViewById(R.id.error);
        if (error == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.error)));
        }
        return new FragmentGeoUpdateBinding(root, error);
    }
}
