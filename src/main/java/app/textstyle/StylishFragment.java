package app.textstyle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.util.AppUtils;
import com.tordevik.stylishtext.activity.MainActivity;
import drawable.StylishBinding;

/**
 * The text-art screen: a text and a fill text; Generate draws each character of the text from its
 * template asset, the template's '*' marks replaced by the fill text (ActionClickListener action
 * 0). Its buttons: custom keyboard (1), focus the input (2), copy (3), share (4) and WhatsApp (5)
 * the art.
 */
public class StylishFragment extends Fragment {
    public StylishBinding binding;
    /** The art of the character being drawn. */
    public String artText = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = StylishBinding.inflate(inflater, container);
        // The text is set before the watcher is added, so this starting text does not reach the
        // watcher.
        this.binding.inputText.setText(MainActivity.currentTag);
        this.binding.inputText.addTextChangedListener(new TextChangeWatcher(0, this));
        // ActionClickListener fixes what each number does; changing one here changes which action
        // the button runs.
        this.binding.generateButton.setOnClickListener(new ActionClickListener(this, 0));
        this.binding.pasteButton.setOnClickListener(new ActionClickListener(this, 1));
        this.binding.keyboardButton.setOnClickListener(new ActionClickListener(this, 2));
        this.binding.copyButton.setOnClickListener(new ActionClickListener(this, 3));
        this.binding.shareButton.setOnClickListener(new ActionClickListener(this, 4));
        // The WhatsApp check runs once, when the view is made.
        this.binding.whatsAppButton.setVisibility(AppUtils.isPackageInstalled(requireContext(), "com.whatsapp") ? View.VISIBLE : View.GONE);
        this.binding.whatsAppButton.setOnClickListener(new ActionClickListener(this, 5));
        return this.binding.root;
    }

    public Context hostContext() {
        // Throws IllegalStateException once the fragment is detached.
        return requireContext();
    }

    public AppCompatActivity hostActivity() {
        return (AppCompatActivity) requireActivity();
    }

    public void launch(Intent intent) {
        startActivity(intent);
    }

    /** The bytes of an asset, or null when it cannot be read. */
    public byte[] readAsset(String name) {
        // try-with-resources closes the asset stream on success and on failure.
        try (InputStream in = requireContext().getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream and never 0 for a 4096-byte buffer, so the
            // loop stops only at the end.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            // An asset that cannot be read gives null instead of an exception, so callers must
            // check.
            return null;
        }
    }
}
