/*
 * Immutable start point for a bubble snap animation: the service whose snap position is the end
 * point, and the bubble's starting x and y translation.
 */
package app.overlay;

import android.app.Service;

public final class DragOffset {
    public final Service service;
    public final float offsetX;
    public final float offsetY;

    public DragOffset(Service service, float offsetX, float offsetY) {
        this.service = service;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
