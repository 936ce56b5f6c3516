/*
 * Adds nothing; passes an int and a SelectionLayoutHelper on to PrefixedBufferBase.
 */
package unnamed;

public final class PrefixedBuffer extends PrefixedBufferBase {

    public PrefixedBuffer(int i, SelectionLayoutHelper selectionLayoutHelper) {
        super(i, selectionLayoutHelper);
    }
}
