package com.tordevik.stylishtext.setting;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * The settings screen (issue 13). So far only what the style editor's shared dialog listener
 * (app.editstyle.DialogButtonListener, its settings kind) names: the settings fragment.
 */
public class SettingsActivity extends AppCompatActivity {
    public static class SettingsFragment extends Fragment {
    }
}
