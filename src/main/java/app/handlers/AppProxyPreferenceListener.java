/*
 * Click handler that starts AppActivity from the settings fragment, building the intent with the
 * fragment's context.
 */
package app.handlers;

import android.content.Intent;

import androidx.preference.Preference;

import world.border.free.ui.AppActivity;
import world.border.free.ui.SettingsActivity;

/**
 * A tap on the app_proxy row opens the per-app proxy list.
 */
public final class AppProxyPreferenceListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    public AppProxyPreferenceListener(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        this.fragment.startActivity(new Intent(this.fragment.requireContext(), AppActivity.class));
        // Returning true marks the click as handled, so the preference does none of its own
        // default click processing.
        return true;
    }
}
