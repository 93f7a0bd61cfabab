/*
 * Inflates the main screen's layout and looks up each required view by id, throwing as soon as one
 * is missing, so an instance built by inflate has every view field set. The node details block is
 * found first. Its children are searched only inside it and wrapped in a NodeDetailsBinding, which
 * is then passed to the outer binding with the other views. The layout's top view is cast to
 * DrawerLayout and stored twice, as root and as drawerLayout.
 */
package world.border.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.navigation.NavigationView;

import world.border.free.R;

/**
 * Views of layout activity_main2, the main screen: the drawer, the toolbar, the turn switch and the
 * bottom-sheet node panel with its node details block and ad container.
 */
public final class ActivityMain2Binding {
    public final DrawerLayout root;
    public final FrameLayout adViewContainer;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final NodeDetailsBinding nodeDetails;
    public final LinearLayout nodePanel;
    public final MaterialToolbar toolbar;
    public final SwitchMaterial turn;

    public ActivityMain2Binding(DrawerLayout root, FrameLayout adViewContainer, DrawerLayout drawerLayout,
                                NavigationView navigationView, NodeDetailsBinding nodeDetails, LinearLayout nodePanel,
                                MaterialToolbar toolbar, SwitchMaterial turn) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.nodeDetails = nodeDetails;
        this.nodePanel = nodePanel;
        this.toolbar = toolbar;
        this.turn = turn;
    }

    public static ActivityMain2Binding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own top view,
        // not attached to any parent.
        View view = inflater.inflate(R.layout.activity_main2, null, false);
        // Searched from the whole layout; the eight detail views below are then searched only
        // under this block.
        LinearLayout details = find(view, R.id.node_details);
        NodeDetailsBinding nodeDetails = new NodeDetailsBinding(details,
                find(details, R.id.country_banner),
                find(details, R.id.country_flag),
                find(details, R.id.country_location),
                find(details, R.id.country_name),
                find(details, R.id.delay),
                find(details, R.id.delay_banner),
                find(details, R.id.download),
                find(details, R.id.upload));
        // A ClassCastException is thrown here if the layout's top element is not a DrawerLayout.
        return new ActivityMain2Binding((DrawerLayout) view,
                find(view, R.id.ad_view_container),
                (DrawerLayout) view,
                find(view, R.id.navigation_view),
                nodeDetails,
                find(view, R.id.node_panel),
                find(view, R.id.toolbar),
                find(view, R.id.turn));
    }

    /**
     * The child of parent with this id; throws naming the id when the layout lacks it.
     */
    private static <T extends View> T find(View parent, int id) {
        T view = parent.findViewById(id);
        // findViewById returns null for an absent id; this turns that into an error that carries
        // the id's full resource name.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        return view;
    }
}
