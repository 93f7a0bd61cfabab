package world.border.free.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Views of layout node_details, the block of the main screen's node panel that shows the chosen
 * node's country and location, its delay and the traffic rates.
 */
public final class NodeDetailsBinding {
    public final LinearLayout root;
    public final LinearLayout countryBanner;
    public final MaterialButton countryFlag;
    public final TextView countryLocation;
    public final TextView countryName;
    public final TextView delay;
    public final LinearLayout delayBanner;
    public final TextView download;
    public final TextView upload;

    public NodeDetailsBinding(LinearLayout root, LinearLayout countryBanner, MaterialButton countryFlag,
                              TextView countryLocation, TextView countryName, TextView delay,
                              LinearLayout delayBanner, TextView download, TextView upload) {
        this.root = root;
        this.countryBanner = countryBanner;
        this.countryFlag = countryFlag;
        this.countryLocation = countryLocation;
        this.countryName = countryName;
        this.delay = delay;
        this.delayBanner = delayBanner;
        this.download = download;
        this.upload = upload;
    }
}
