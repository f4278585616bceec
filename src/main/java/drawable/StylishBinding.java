/*
 * Inflates the text-art fragment's layout and fills the binding's fields by id, so the fragment
 * works with typed views. Unlike the other bindings its fields are not final and it has no
 * constructor of its own. Inflate is the one place that sets them, and they stay null until it
 * runs.
 */
package drawable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.tordevik.stylishtext.R;

/** View binding of the text-art screen (app.textstyle.StylishFragment, layout fragment_text_art). */
public class StylishBinding {
    public View root;
    public TextInputEditText inputText;
    public TextInputEditText fillText;
    public AppCompatTextView outputText;
    public MaterialButton generateButton;
    public AppCompatImageView pasteButton;
    public AppCompatImageView keyboardButton;
    public AppCompatImageView copyButton;
    public AppCompatImageView shareButton;
    public AppCompatImageView whatsAppButton;

    public static StylishBinding inflate(LayoutInflater inflater, ViewGroup container) {
        StylishBinding binding = new StylishBinding();
        // Passing the container without attaching gives the root layout parameters suited to that
        // parent. Adding the view is left to the fragment framework, as onCreateView requires.
        binding.root = inflater.inflate(R.layout.fragment_text_art, container, false);
        binding.inputText = binding.root.findViewById(R.id.inputText);
        binding.fillText = binding.root.findViewById(R.id.fillText);
        binding.outputText = binding.root.findViewById(R.id.outputText);
        binding.generateButton = binding.root.findViewById(R.id.generateButton);
        binding.pasteButton = binding.root.findViewById(R.id.pasteButton);
        binding.keyboardButton = binding.root.findViewById(R.id.keyboardButton);
        binding.copyButton = binding.root.findViewById(R.id.copyButton);
        binding.shareButton = binding.root.findViewById(R.id.shareButton);
        binding.whatsAppButton = binding.root.findViewById(R.id.whatsAppButton);
        return binding;
    }
}
