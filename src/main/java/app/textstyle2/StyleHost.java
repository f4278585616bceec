package app.textstyle2;

/**
 * The activity that hosts the fancy-styles screen (the fragment reads it back as its
 * StyleModeListener).
 */
public interface StyleHost extends StyleModeListener {
}
