package Z3;

/**
 * The insets listener under EnableAccessibilityActivity's name (kind 25): pads the root by the
 * system bars.
 */
public final class i_2 extends InsetsListener {
    public i_2(int kind) {
        super(kind);
    }
}
