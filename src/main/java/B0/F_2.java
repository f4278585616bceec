package B0;

import androidx.room.RoomOpenDelegate;

/**
 * androidx.room.RoomOpenDelegate.ValidationResult under its R8 name.
 */
public final class F_2 {
    public final RoomOpenDelegate.ValidationResult result;

    public F_2(boolean isValid, String expectedFoundMsg) {
        this.result = new RoomOpenDelegate.ValidationResult(isValid, expectedFoundMsg);
    }
}
