package app.textstyle;

import androidx.fragment.app.Fragment;

import drawable.StylishBinding;

/**
 * The text-art screen. Placeholder written for the style editor's build (issue 6), which needs
 * TextChangeWatcher (kind 0 reads this binding): it holds only that field. The text-art screen
 * (issue 5) completes it.
 */
public class StylishFragment extends Fragment {
    public StylishBinding binding;
}
