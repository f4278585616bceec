package helper;

/**
 * The decoration preview under the name app.style.ui.SymbolPagerAdapter2 uses, and the banner view
 * that app.style.ui.AdEventForwarder (kind 0) shows once it loads.
 */
public final class AppHelper {
    public Object adView;

    /**
     * Same as TextDecorator.decorate: the arguments go straight to TextHelper.buildText.
     */
    public static CharSequence formatPreview(String first, String second, String third, String text) {
        return TextHelper.buildText(first, second, third, text);
    }
}
