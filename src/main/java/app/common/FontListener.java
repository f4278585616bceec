package app.common;

import app.text.TextActions;
import app.ui.DecorationAdapter;
import app.ui.StylishTextFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Swipe action of the decorated-text list, called with the swiped row's position: "Copy" copies
 * the row's decorated text, as tapping the row does.
 */
public final class FontListener implements Function1<Object, Object> {
    public final StylishTextFragment fragment;

    public FontListener(StylishTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object position) {
        DecorationAdapter adapter = this.fragment.decorationAdapter;
        // position arrives as a boxed Integer; the label is composed from the adapter's text at
        // swipe time, so it matches what the row shows now.
        new TextActions(11, false).handleText(this.fragment.requireContext(), adapter.composeLabel((String) adapter.text, (Integer) position));
        return Unit.INSTANCE;
    }
}
