package backcallbacks;

import android.window.OnBackInvokedCallback;

import com.tordevik.stylishtext.edit_style.EditStyleActivity;

/**
 * A platform back callback (API 33+) of a screen (kind picks the screen). Kind 6: back in
 * the style editor asks to save, as the Up button does.
 */
public final class StyleListAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object owner;

    public StyleListAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onBackInvoked() {
        switch (this.kind) {
            // Every kind lands here, so owner must be an EditStyleActivity whatever kind is
            // passed, or the cast throws.
            default:
                ((EditStyleActivity) this.owner).showSaveStyleDialog();
                return;
        }
    }
}
