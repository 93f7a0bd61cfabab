/*
 * Holds the views of one per-app row as final fields set by the constructor, so the row's icon,
 * two labels and checkbox can be reached without looking them up again.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of layout activity_app_proxy_list_item, one row of the per-app proxy list.
 */
public final class AppItemBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView icon;
    public final MaterialTextView name;
    public final MaterialTextView packageName;
    /**
     * The row's checkbox, a MaterialCheckBox kept with the row's other views.
     */
    public final MaterialCheckBox selection;

    public AppItemBinding(LinearLayout rootView, AppCompatImageView icon, MaterialTextView name,
                          MaterialTextView packageName, MaterialCheckBox selection) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
        this.selection = selection;
    }
}
