package sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * com.google.android.material.bottomsheet.BottomSheetDialog under one of the code's names.
 */
public class StyleSheetDialog extends BottomSheetDialog implements compat.CompatDialog {
    public StyleSheetDialog(Context context) {
        // Adds nothing beyond marking the dialog as a CompatDialog.
        super(context);
    }
}
