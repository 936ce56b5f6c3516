/*
 * Holds an int array plus mutable size, offset, span bounds and ready flag.
 */
package unnamed;

public final class IntSpanState {
    public int[] values;
    public int size;
    public int offset;
    public int start;
    public int end;
    public boolean ready;
}
