package callback;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.model.ConvertResult;
import app.textstyle2.TextStyleFragment;
import app.ui.StylishTextFragment;
import decoration.TextDecorator;

import com.tordevik.stylishtext.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Swipe action of a style list, called with the swiped row's position. Kind 10 ("Edit" on the
 * fancy-styles screen): opens the style editor through MainActivity's result launcher, on the
 * row's saved style when it is a custom one, else on a new style. Kind 0 ("Edit" on the
 * decorated-text screen): opens the decoration sheet on the row's text; its result goes into the
 * screen's input.
 */
public class ColorCallback implements Function1<Object, Object> {
    public final int kind;
    public final Object owner;

    public ColorCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object position) {
        // Kind 0 is the decorated-text screen; every other kind is treated as the fancy-styles
        // screen, so owner must match or the casts throw.
        if (this.kind == 0) {
            StylishTextFragment screen = (StylishTextFragment) this.owner;
            new TextDecorator((AppCompatActivity) screen.requireActivity(), screen.binding.inputText).show(screen.decorationAdapter.composeLabel((String) screen.decorationAdapter.text, (Integer) position));
            return Unit.INSTANCE;
        }
        TextStyleFragment fragment = (TextStyleFragment) this.owner;
        ConvertResult row = (ConvertResult) fragment.textStyleAdapter.items.get((Integer) position);
        Intent intent = new Intent(fragment.requireContext(), com.tordevik.stylishtext.edit_style.EditStyleActivity.class);
        if (row.isCustom) {
            // Without custom_id the editor opens on a new style, so built-in rows start from
            // scratch.
            intent.putExtra("custom_id", row.styleId);
        }
        ((MainActivity) fragment.requireActivity()).notificationPermissionLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
