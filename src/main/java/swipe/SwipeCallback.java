/*
 * ItemTouchHelper asks getMovementFlags for each row, so a change to swipeMode applies from the
 * next gesture, and onMove returning false refuses drags. While a row is swiped, onChildDraw
 * paints the strip it uncovers using that side's background, icon and text, then the base class
 * moves the row. When the swipe completes, onSwiped picks the action by direction. The owner sets
 * the draw fields and the paint colours after construction, and a null background, icon or text is
 * simply not drawn.
 */
package swipe;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * Swipe handling of the style lists: a row swiped to the right shows the start side (background,
 * icon, startText) and runs the start action, a row swiped to the left shows the end side and runs
 * the end action; each action gets the row's position, and the row then slides back.
 */
public class SwipeCallback extends ItemTouchHelper.Callback {
    public final Function1<Object, Object> startAction;
    public final Function1<Object, Object> endAction;
    public Drawable startBackground;
    public Drawable endBackground;
    public Drawable startIcon;
    public Drawable endIcon;
    public final Paint startPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint endPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public String startText;
    public String endText;
    /** 1: rows swipe both ways; any other value: no swiping. */
    public int swipeMode;

    public SwipeCallback(Function1<Object, Object> startAction, Function1<Object, Object> endAction) {
        this.startAction = startAction;
        this.endAction = endAction;
    }

    public final void setStartColor(int color) {
        this.startPaint.setColor(color);
    }

    public final void setEndColor(int color) {
        this.endPaint.setColor(color);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, this.swipeMode == 1 ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // A holder that no longer maps to an adapter position gives NO_POSITION; then neither
        // action runs and the row is not rebound.
        int position = viewHolder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        (direction == ItemTouchHelper.RIGHT ? this.startAction : this.endAction).invoke(position);
        // Rebinding the item lays the row out again in its place instead of leaving it swiped off
        // the list.
        viewHolder.getBindingAdapter().notifyItemChanged(position);
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View row = viewHolder.itemView;
        if (dX != 0) {
            boolean start = dX > 0;
            // Row spanning 0 to 1000: dX 300 gives the strip 0..300 on the start side, and dX -300
            // gives 700..1000 on the end side.
            int left = start ? row.getLeft() : row.getRight() + (int) dX;
            int right = start ? row.getLeft() + (int) dX : row.getRight();
            Drawable background = start ? this.startBackground : this.endBackground;
            if (background != null) {
                background.setBounds(left, row.getTop(), right, row.getBottom());
                background.draw(canvas);
            }
            canvas.save();
            // The clip hides any part of the icon or text that the row has not yet uncovered;
            // restore removes it before the row is drawn.
            canvas.clipRect(left, row.getTop(), right, row.getBottom());
            // Row 120 high: margin 30 and icon 60, placed 30 below the row's top; on the start
            // side the icon spans left+30..left+90 and the text starts at left+120.
            int margin = row.getHeight() / 4;
            int x = start ? row.getLeft() + margin : row.getRight() - margin;
            Drawable icon = start ? this.startIcon : this.endIcon;
            if (icon != null) {
                int size = row.getHeight() / 2;
                int top = row.getTop() + (row.getHeight() - size) / 2;
                icon.setBounds(start ? x : x - size, top, start ? x + size : x, top + size);
                icon.draw(canvas);
                x = start ? x + size + margin : x - size - margin;
            }
            String text = start ? this.startText : this.endText;
            if (text != null) {
                Paint paint = start ? this.startPaint : this.endPaint;
                paint.setTextAlign(start ? Paint.Align.LEFT : Paint.Align.RIGHT);
                // Half of height minus ascent minus descent centres the text vertically, since
                // ascent is negative.
                canvas.drawText(text, x, row.getTop() + (row.getHeight() - paint.ascent() - paint.descent()) / 2, paint);
            }
            canvas.restore();
        }
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
