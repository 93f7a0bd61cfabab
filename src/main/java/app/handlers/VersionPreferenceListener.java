package app.handlers;

import android.os.SystemClock;

import androidx.preference.Preference;

import world.border.free.ui.SettingsActivity;

/**
 * Counts taps on the version row in the fragment's lastUpdateCount/lastUpdateTime: a tap more
 * than a second after the previous one, or after maxRetries taps, starts the count again.
 */
public final class VersionPreferenceListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    public VersionPreferenceListener(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsActivity.SettingsFragment fragment = this.fragment;
        long now = SystemClock.elapsedRealtime();
        if (now - fragment.lastUpdateTime > 1000 || fragment.lastUpdateCount >= fragment.maxRetries) {
            fragment.lastUpdateCount = SettingsActivity.SettingsFragment.INITIAL_VALUE;
        }
        fragment.lastUpdateTime = now;
        fragment.lastUpdateCount++;
        return true;
    }
}
