package app.keyboard.ui;

/**
 * The keyboard service as the click target of the style-strip rows (KeyboardInputService imports
 * it as KeyboardCallbacks). StyleViewHolder casts the target back to the service and does the work
 * itself, so the interface declares nothing.
 */
public interface StyleClickListener {
}
