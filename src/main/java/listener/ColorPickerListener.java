package listener;

import app.helpers.TextHelper;
import app.model.ConvertResult;
import app.textstyle2.TextStyleFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Swipe action of a style list, called with the swiped row's position. Kind 7 ("Copy" on the
 * fancy-styles screen): copies the row's styled text, as tapping the row does.
 */
public final class ColorPickerListener implements Function1<Object, Object> {
    public final int kind;
    public final Object owner;

    public ColorPickerListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object position) {
        TextStyleFragment fragment = (TextStyleFragment) this.owner;
        // SwipeCallback boxes the position as an Integer. The item at that index must be an
        // app.model.ConvertResult.
        ConvertResult row = (ConvertResult) fragment.textStyleAdapter.items.get((Integer) position);
        // Needs the fragment to be attached, because requireContext throws otherwise.
        new TextHelper(11, false).copyText(fragment.requireContext(), row.text);
        // SwipeCallback ignores the return value, so Unit is enough.
        return Unit.INSTANCE;
    }
}
