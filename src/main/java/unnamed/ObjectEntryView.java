/*
 * Overrides c() to return whatever entry is stored in next; construction only forwards to the
 * superclass.
 */
package unnamed;

public final class ObjectEntryView extends com.google.common.collect.a1 {
    public com.google.common.collect.a1 next;

    @Override
    public final CountedEntry c() {
        return next;
    }

    public ObjectEntryView(Object obj, int i) {
        super(obj, i);
    }
}
