/*
 * Holds a label, a 2D transform, an item list and a list of children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextStyle3 {
    public final String label;

    public final float translationX;
    public final float translationY;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;
    public final float pivotX;
    public final float pivotY;
    public final List items;
    /**
     * Starts empty and is never filled by the constructor.
     */
    public final ArrayList children = new ArrayList();

    /**
     * Each flag bit replaces one argument with its default: bit 1 gives an empty label, bits 2 to
     * 128 give 0 for translation and pivot and 1 for scale, and bit 256 gives
     * EmptyListHolder.EMPTY. For example, flag 48 sets bits 16 and 32, so scaleX and scaleY become
     * 1 whatever is passed.
     */
    public TextStyle3(String label, float translationX, float translationY, float rotation, float scaleX, float scaleY, float pivotX, float pivotY, List items, int flag) {
        items = (flag & 256) != 0 ? EmptyListHolder.EMPTY : items;

        this.label = (flag & 1) != 0 ? "" : label;
        this.translationX = (flag & 2) != 0 ? 0.0F : translationX;
        this.translationY = (flag & 4) != 0 ? 0.0F : translationY;
        this.rotation = (flag & 8) != 0 ? 0.0F : rotation;
        this.scaleX = (flag & 16) != 0 ? 1.0F : scaleX;
        this.scaleY = (flag & 32) != 0 ? 1.0F : scaleY;
        this.pivotX = (flag & 64) != 0 ? 0.0F : pivotX;
        this.pivotY = (flag & 128) != 0 ? 0.0F : pivotY;
        this.items = items;
    }
}
