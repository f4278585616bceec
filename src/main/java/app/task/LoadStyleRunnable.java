package app.task;

import com.tordevik.stylishtext.edit_style.EditStyleActivity;

import app.style.database.TextStyleItemEntity;

/**
 * Main-thread step of a background job (kind picks the job). Kind 13 is the
 * style editor's load: it puts the loaded style's spacing into the spacing field, whose watcher
 * (TextChangeWatcher kind 3) takes the value and refreshes the preview.
 */
public final class LoadStyleRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public LoadStyleRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (this.kind) {
            // Every kind runs this branch. target must be an EditStyleActivity and value a
            // TextStyleItemEntity, or the casts throw. The false passed to setText turns off
            // filtering, so the dropdown's suggestions are not filtered.
            default:
                ((EditStyleActivity) this.target).getBinding().spacingDropdown.setText(String.valueOf(((TextStyleItemEntity) this.value).wordsSpace), false);
                return;
        }
    }
}
