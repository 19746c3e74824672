/*
 * Mutable holder for one thumbnail's bitmap, index, size, scale and left and right positions, with
 * both positions starting at zero.
 */
package app.timeline.frame;

import android.graphics.Bitmap;

public class ThumbnailSlot {
    public Bitmap bitmap;
    public int height;
    public int index;
    public float leftPos = 0.0f;
    public float rightPos = 0.0f;
    public float scale;
    public int width;
}
