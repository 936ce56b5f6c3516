/*
 * Plain mutable holder for a label, an x/y position, a width and height, and an int of flags. It
 * has no logic.
 */
package unnamed;

public final class Stats
{
    public String label;
    public int x;
    public int y;
    public int width;
    public int height;
    public int flags;
}
