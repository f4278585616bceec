/*
 * Immutable style row mirroring the seven style_item columns, with equality, hashing and a string
 * form over all of them. The three text fields are required to be non-null, matching their NOT
 * NULL columns.
 */
package app.style.database;

import kotlin.jvm.internal.Intrinsics;

public final class TextStyleItemEntity {
    /**
     * An id of 0 makes EntityInsertAdapter's nullif(?, 0) insert a new row with a generated id.
     * Any other value names the row to replace or update.
     */
    public final int id;
    public final int letterSpace;
    public final String letters;
    public final String styleName;
    public final String symbols;
    public final int wordsSpace;
    public final int wrapType;

    /**
     * Throws at once if any text argument is null, which lets hashCode call methods on those
     * fields directly.
     */
    public TextStyleItemEntity(int id, String styleName, String letters, String symbols, int wordsSpace, int letterSpace, int wrapType) {
        Intrinsics.checkNotNullParameter(styleName, "styleName");
        Intrinsics.checkNotNullParameter(letters, "letters");
        Intrinsics.checkNotNullParameter(symbols, "symbols");
        this.id = id;
        this.styleName = styleName;
        this.letters = letters;
        this.symbols = symbols;
        this.wordsSpace = wordsSpace;
        this.letterSpace = letterSpace;
        this.wrapType = wrapType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyleItemEntity)) {
            return false;
        }
        TextStyleItemEntity textStyleItemEntity = (TextStyleItemEntity) obj;
        if (this.id != textStyleItemEntity.id) {
            return false;
        }
        // Intrinsics.areEqual compares the strings by content, not by reference.
        if (!Intrinsics.areEqual(this.styleName, textStyleItemEntity.styleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.letters, textStyleItemEntity.letters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.symbols, textStyleItemEntity.symbols)) {
            return false;
        }
        if (this.wordsSpace != textStyleItemEntity.wordsSpace) {
            return false;
        }
        if (this.letterSpace != textStyleItemEntity.letterSpace) {
            return false;
        }
        return this.wrapType == textStyleItemEntity.wrapType;
    }

    @Override
    public final int hashCode() {
        // At each step the running total is multiplied by 31 and the next field is added,
        // following the constructor's parameter order. Entities that are equal under equals
        // therefore share a hash.
        return Integer.hashCode(this.wrapType) + ((Integer.hashCode(this.letterSpace) + ((Integer.hashCode(this.wordsSpace) + ((this.symbols.hashCode() + ((this.letters.hashCode() + ((this.styleName.hashCode() + (Integer.hashCode(this.id) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextStyleItemEntity(id=");
        sb.append(this.id);
        sb.append(", styleName=");
        sb.append(this.styleName);
        sb.append(", letters=");
        sb.append(this.letters);
        sb.append(", symbols=");
        sb.append(this.symbols);
        sb.append(", wordsSpace=");
        sb.append(this.wordsSpace);
        sb.append(", letterSpace=");
        sb.append(this.letterSpace);
        sb.append(", wrapType=");
        return EntityToString.finish(sb, this.wrapType, ")");
    }
}
