/*
 * Contract for producing ColorStateValue variants with a new alpha or new colors, or plain copies.
 */
package unnamed;

public interface PaintFactory {
    boolean isEmpty();

    ColorStateValue withAlpha(float alpha);

    ColorStateValue withColors(int[] colors);

    ColorStateValue copy();
}
