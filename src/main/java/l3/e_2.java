package l3;

import android.content.Context;

/**
 * com.google.android.material.bottomsheet.BottomSheetDialog under its R8 name.
 */
public class e_2 extends sheet.StyleSheetDialog {
    public e_2(Context context) {
        super(context);
    }
}
