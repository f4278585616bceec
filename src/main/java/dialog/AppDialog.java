package dialog;

import android.content.DialogInterface;

/** A dialog that a click dismisses (ClickDispatcher kind 4; nothing builds one yet). */
public interface AppDialog extends DialogInterface {
}
