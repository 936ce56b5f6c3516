/*
 * Routes each indexed float write from the IndexedWriter API to FloatWriter.setValueAt on the
 * wrapped target.
 */
package unnamed;

public final class FloatIndexWriter extends IndexedWriter
{
    public final FloatWriter target;
    
    public FloatIndexWriter(final FloatWriter target) {
        this.target = target;
        super(target);
    }
    
    @Override
    public final void setValue(final int n, final float n2) {
        FloatWriter.setValueAt(this.target, n, n2);
    }
}
