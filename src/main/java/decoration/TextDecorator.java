package decoration;

/**
 * The decoration sheet's host. So far only its flag: set while one of its dialogs is open, cleared
 * by FlagResetListener when that dialog closes.
 */
public class TextDecorator {
    public static boolean dialogOpen;
}
