/*
 * Callback for a tapped row, giving its position, page index and text.
 */
package app.stylish.ui2;

public interface ItemClickListener {
    void onItemClick(int position, int page, String text);
}
