package ime;

import android.inputmethodservice.InputMethodService;

/**
 * The API 28 call the keyboard's switch key makes, outlined: switch to the next input method
 * (any, not only those of this app's subtypes).
 */
public final class InputMethodSwitcher {
    public static void switchToNext(InputMethodService service) {
        // false turns off onlyCurrentIme, so the switch may leave this app's input method.
        service.switchToNextInputMethod(false);
    }
}
