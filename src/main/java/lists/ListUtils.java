package lists;

import java.util.ArrayList;

/** Four list additions in one shared method. */
public final class ListUtils {
    /**
     * Adds the four in argument order. Nulls and duplicates are added as given.
     */
    public static void addFour(ArrayList list, Object first, Object second, Object third, Object fourth) {
        list.add(first);
        list.add(second);
        list.add(third);
        list.add(fourth);
    }
}
