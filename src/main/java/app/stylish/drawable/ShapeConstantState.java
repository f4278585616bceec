/*
 * Holds the shared drawing state behind a shape drawable: the shape model, tints and tint mode,
 * scale, translation, padding, alpha, bounds and stroke settings. newDrawable wraps this state in
 * a new ShapeStateDrawable. The copy constructor copies every field, sharing object references
 * except for bounds, which it duplicates.
 */
package app.stylish.drawable;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import shading.OverlayCalculator;

public class ShapeConstantState extends Drawable.ConstantState {
    public ShapeModel shape;
    public OverlayCalculator shapeDelegate;
    public ColorStateList tint = null;
    public ColorStateList backgroundTint = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public ColorStateList strokeTint = null;
    public Rect bounds = null;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    /**
     * 255 is full opacity on the 0 to 255 alpha scale.
     */
    public int alpha = 255;
    public float translationX = 0.0f;
    public float translationY = 0.0f;
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    public Paint.Style strokeStyle = Paint.Style.FILL_AND_STROKE;
    /**
     * Has no initializer, so the stroke width starts at 0 unless it is set or copied.
     */
    public float strokeWidth;

    /**
     * Starts with no delegate, and every other field keeps its declared default.
     */
    public ShapeConstantState(ShapeModel shapeModel) {
        this.shape = shapeModel;
        this.shapeDelegate = null;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable() {
        ShapeStateDrawable materialShapeDrawable = new ShapeStateDrawable(this);
        // Marks the new drawable as one built from a shared state rather than constructed
        // directly.
        materialShapeDrawable.createdFromState = true;
        return materialShapeDrawable;
    }

    public ShapeConstantState(ShapeConstantState shapeConstantState) {
        this.shape = shapeConstantState.shape;
        this.shapeDelegate = shapeConstantState.shapeDelegate;
        this.strokeWidth = shapeConstantState.strokeWidth;
        this.tint = shapeConstantState.tint;
        this.backgroundTint = shapeConstantState.backgroundTint;
        this.tintMode = shapeConstantState.tintMode;
        this.strokeTint = shapeConstantState.strokeTint;
        this.alpha = shapeConstantState.alpha;
        this.scaleX = shapeConstantState.scaleX;
        this.paddingRight = shapeConstantState.paddingRight;
        this.paddingLeft = shapeConstantState.paddingLeft;
        this.scaleY = shapeConstantState.scaleY;
        this.translationX = shapeConstantState.translationX;
        this.translationY = shapeConstantState.translationY;
        this.paddingTop = shapeConstantState.paddingTop;
        this.paddingBottom = shapeConstantState.paddingBottom;
        this.strokeStyle = shapeConstantState.strokeStyle;
        // Gives the copy its own Rect, so changing the bounds of either state leaves the other
        // alone. Tint lists and the shape are still shared.
        if (shapeConstantState.bounds != null) {
            this.bounds = new Rect(shapeConstantState.bounds);
        }
    }
}
