/*
 * Holds the views of one geo rule file row as final fields set by the constructor: the file name,
 * a progress text and an upgrade button, all inside a MaterialCardView root. It looks nothing up
 * itself, so callers must pass views from that item layout.
 */
package world.border.free.databinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of layout activity_asset_list_item, one row of the geo rule files screen.
 */
public final class ActivityAssetListItemBinding {
    public final MaterialCardView root;
    public final MaterialTextView fileName;
    public final MaterialTextView fileProgress;
    public final MaterialButton fileUpgrade;

    public ActivityAssetListItemBinding(MaterialCardView root, MaterialTextView fileName,
                                        MaterialTextView fileProgress, MaterialButton fileUpgrade) {
        this.root = root;
        this.fileName = fileName;
        this.fileProgress = fileProgress;
        this.fileUpgrade = fileUpgrade;
    }
}
