/*
 * Wraps a content factory so that each provider it produces is returned inside a record carrying a
 * fixed timestamp. Equality and hashing are defined by the delegate together with that timestamp.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class StampedFactory implements ContentFactory {
    public final ContentFactory delegate;

    public final long timestamp;

    public StampedFactory(DelegateContentFactory delegate, long timestamp) {
        this.delegate = delegate;
        this.timestamp = timestamp;
    }

    @Override
    public final DefaultProvider wrap(ContentRequest request) {
        DefaultProvider provider = delegate.wrap(request);
        StampedItem record = new StampedItem();
        record.provider = provider;
        record.timestamp = timestamp;
        // make the field writes visible before the record is published
        VarHandle.storeStoreFence();

        return record;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof StampedFactory)) return false;
        StampedFactory that = (StampedFactory) other;
        return that.timestamp == timestamp && EqualityUtils.areEqual(that.delegate, delegate);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so factories that are equal also hash
        // alike.
        return 31 * delegate.hashCode() + Long.hashCode(timestamp);
    }
}
