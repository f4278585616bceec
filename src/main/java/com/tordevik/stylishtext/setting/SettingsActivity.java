package com.tordevik.stylishtext.setting;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.tordevik.stylishtext.R;

import app.editstyle.DialogButtonListener;

/**
 * The settings screen, opened from the main screen's toolbar: its preferences open the accessibility
 * and text-selection menu guides and the feedback form, and show the notice dialog whose OK button
 * stores the flag of StyleRepository.getPreferenceEntry (app.editstyle.DialogButtonListener, its
 * settings kind).
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setSupportActionBar((MaterialToolbar) findViewById(R.id.toolbar));
        // Non-null because the toolbar was set as the action bar just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only on first creation: after recreation the fragment manager restores the fragment, and
        // a new replace would discard its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.settings, new SettingsFragment()).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up only finishes, returning to whichever screen opened this one.
        finish();
        return true;
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);
        }

        /** The notice shows its dialog; the other preferences start the screens their intents name. */
        @Override
        public boolean onPreferenceTreeClick(Preference preference) {
            // Written this way round so a preference with no key does not throw.
            if ("notice".equals(preference.getKey())) {
                new AlertDialog.Builder(requireContext()).setTitle(R.string.settings_notice)
                        .setPositiveButton(android.R.string.ok, new DialogButtonListener(2, this))
                        .setNegativeButton(R.string.cancel_label, null).show();
                // Marks the click handled, so the default handling in super is not also run.
                return true;
            }
            // The default handling starts the intent or fragment the preference declares.
            return super.onPreferenceTreeClick(preference);
        }
    }
}
