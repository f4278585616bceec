package app.model;

import androidx.recyclerview.widget.DiffUtil;

/**
 * One styled text row: the converted text, and which style made it (a saved custom style's row id,
 * or -1 for a built-in style).
 * The other names the code uses for it (app.convert, convert, model.StyleEntry, model, items) are
 * thin subclasses, so a row built under one name can be read under any other.
 */
public class ConvertResult {
    /** Compares keyboard style previews by their text. */
    public static final DiffUtil.ItemCallback<ConvertResult> DIFF_CALLBACK = new DiffUtil.ItemCallback<ConvertResult>() {
        @Override
        public boolean areItemsTheSame(ConvertResult oldItem, ConvertResult newItem) {
            // Two rows are one item only when id, kind and text all match; isCustom keeps a custom
            // and a built-in style with the same id apart.
            return oldItem.styleId == newItem.styleId && oldItem.isCustom == newItem.isCustom && oldItem.text.equals(newItem.text);
        }

        @Override
        public boolean areContentsTheSame(ConvertResult oldItem, ConvertResult newItem) {
            // Only the text is compared, so rows with equal text count as unchanged.
            return oldItem.text.equals(newItem.text);
        }
    };

    public final int styleId;
    public final String text;
    public final boolean isCustom;

    public ConvertResult(int styleId, String text, boolean isCustom) {
        this.styleId = styleId;
        this.text = text;
        this.isCustom = isCustom;
    }
}
