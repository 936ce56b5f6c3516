/*
 * A map entry view. getKey returns the wrapped entry's key. getValue applies transform to the
 * entry's current key and value on every call, so the result is never cached and later changes to
 * the entry show through.
 */
package unnamed;

import java.util.Map;

public final class TransformedEntry extends MapEntryBase {
    public Map.Entry entry;
    public BinaryFunction transform;

    @Override
    public final Object getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        BinaryFunction binaryFunc = this.transform;
        return binaryFunc.apply(this.entry.getKey(), this.entry.getValue());
    }

    public TransformedEntry() {
        super(0);
    }
}
