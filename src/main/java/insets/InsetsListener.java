package insets;

/**
 * The edge-to-edge insets listener under the name the intro (kind 1) and feedback (kind 8) screens
 * use: the same padding by the system bars as SystemBarsInsetsListener.
 */
public class InsetsListener extends SystemBarsInsetsListener {
    public InsetsListener(int kind) {
        // The parent keeps no kind, so every kind behaves the same.
        super(kind);
    }
}
