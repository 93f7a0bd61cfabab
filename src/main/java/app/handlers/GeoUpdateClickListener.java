package app.handlers;

import androidx.preference.Preference;

import world.border.free.ui.SettingsActivity;

/**
 * A tap on the geo_update row shows the geo rule files dialog (GeoUpdateFragment).
 */
public final class GeoUpdateClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    public GeoUpdateClickListener(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        new app.handlers.GeoUpdateFragment().show(this.fragment.getParentFragmentManager(), "geo_update");
        return true;
    }
}
