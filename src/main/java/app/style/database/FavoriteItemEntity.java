/*
 * Immutable favourite row holding an id, a flag for whether the style is custom, and the
 * referenced style id. Equality and hashing use all three fields.
 */
package app.style.database;

public final class FavoriteItemEntity {
    public final int id;
    public final boolean isCustom;
    public final int styleId;

    /**
     * The arguments come in the order id, styleId, flag, which differs from the field order.
     * FavoriteItemQuery calls it in this order.
     */
    public FavoriteItemEntity(int i, int i2, boolean z) {
        this.id = i;
        this.isCustom = z;
        this.styleId = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteItemEntity)) {
            return false;
        }
        FavoriteItemEntity favoriteItemEntity = (FavoriteItemEntity) obj;
        if (this.id != favoriteItemEntity.id) {
            return false;
        }
        if (this.isCustom != favoriteItemEntity.isCustom) {
            return false;
        }
        return this.styleId == favoriteItemEntity.styleId;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order id, isCustom, styleId with a multiplier of 31 at each
        // step, so entities that are equal under equals get the same hash.
        return Integer.hashCode(this.styleId) + ((Boolean.hashCode(this.isCustom) + (Integer.hashCode(this.id) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return EntityToString.finish(new StringBuilder("FavoriteItemEntity(id=").append(this.id).append(", isCustom=").append(this.isCustom)
                .append(", styleId="), this.styleId, ")");
    }
}
