package holders;

import androidx.activity.OnBackPressedCallback;

import com.tordevik.stylishtext.edit_style.EditStyleActivity;

/**
 * An OnBackPressedCallback of a screen (kind picks the screen). Kind 3: back in the
 * style editor asks to save, as the Up button does.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final Object owner;
    public final int kind;

    public BackPressHandler(Object owner, int kind) {
        // Enabled from the start, so while it is registered this callback takes back presses in
        // place of the default finish.
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (this.kind) {
            // Every kind lands here, so owner must be an EditStyleActivity or the cast throws.
            default:
                ((EditStyleActivity) this.owner).showSaveStyleDialog();
                return;
        }
    }
}
