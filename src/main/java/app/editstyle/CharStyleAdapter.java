/*
 * Shows one row per letter of the Latin alphabet in a RecyclerView. Each row pairs an original
 * character with the text that replaces it. The constructor seeds the pair list so every upper-
 * and lower-case letter maps to itself. onCreateViewHolder inflates the row layout and checks it,
 * and onBindViewHolder shows the replacement and attaches a click listener that carries the row
 * position and this adapter. Other classes change rows by writing to items and notifying the
 * adapter, and loading a stored style replaces the whole list.
 */
package app.editstyle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.style.ui.FontStyleGenerator;

import com.tordevik.stylishtext.edit_style.EditStyleActivity;

import app.listener.CharClickListener;

import app.binding.ItemCharBinding;

import kotlin.Pair;

import java.util.ArrayList;

public final class CharStyleAdapter extends RecyclerView.Adapter<CharViewHolder> {

    public final EditStyleActivity activity;
    public final FontStyleGenerator previewHelper;
    /**
     * Fifty-two characters, with upper case before lower case for each letter, so row 0 is A and
     * row 1 is a.
     */
    public final String alphabet = "AaBbCcDdEeFfGgHhIiJjKkLlMmNnOoPpQqRrSsTtUuVvWwXxYyZz";
    /**
     * Each pair is (original character, replacement text), and rows display the second element.
     * The field is not final because loading a stored style swaps in a new list.
     */
    public ArrayList<Pair<String, String>> items=new ArrayList<>();

    public CharStyleAdapter(EditStyleActivity activity) {
        this.activity=activity;
        previewHelper= new FontStyleGenerator(activity);
        char[] chars = alphabet.toCharArray();
        // Both halves start equal, so an untouched row shows its own letter; for example, row 2
        // holds (B, B).
        for (char c : chars
        ) {
            items.add(new Pair<>(String.valueOf(c),String.valueOf(c)));
        }
    }

    @Override
    public CharViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from (parent.getContext ());
        View view = layoutInflater.inflate(2131492912, parent, false);
        // Tracks which child lookup is in progress, so the error below names the first view the
        // layout lacks.
        int missingId = 2131296577;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296577);
        if (imageView != null) {
            missingId = 2131296921;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296921);
            if (textView != null) {
                missingId = 2131296952;
                View lineView = ViewBindings.findChildViewById(view, 2131296952);
                if (lineView != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    ItemCharBinding binding = new ItemCharBinding(layout, imageView, textView, lineView, 19);
                    return new CharViewHolder (binding);
                }
            }
        }
        // Reached only when one of the three children is absent, which leaves the inflated row
        // unusable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(CharViewHolder holder, int position) {
        ItemCharBinding binding = holder.binding;
        binding.textView.setText(items.get(position).getSecond());
        // A new listener is made on every bind, so its position matches the row now shown after
        // recycling.
        binding.imageView.setOnClickListener(new CharClickListener(position,2,this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
