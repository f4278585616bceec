package app.textstyle2;

/**
 * Told by the fancy-styles screen which of its tabs is showing: true for the custom styles tab.
 */
public interface StyleModeListener {
    /**
     * false for any tab other than the custom styles tab.
     */
    void updateToggleIcon(boolean customStyles);
}
