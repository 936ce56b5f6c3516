/*
 * Builder whose d returns the builder itself for chaining. Its buildListMultimap turns the
 * inherited field a into an ImmutableListMultimap, or returns the shared empty one while a is
 * null.
 */
package unnamed;

import com.google.common.collect.ImmutableListMultimap;

import java.util.Map;

public final class ImmutableListMultimapBuilder extends com.google.common.collect.i0 {
    @Override
    public final com.google.common.collect.i0 d(Object key, Object value) {
        super.d(key, value);
        return this;
    }

    public final ImmutableListMultimap buildListMultimap() {
        Map map = this.a;
        return map == null ? ImmutableListMultimap.of() : ImmutableListMultimap.fromMapBuilderEntries(map.entrySet(), null);
    }

    /**
     * Same as d but without returning the builder.
     */
    public final void putPair(Object o, Object v) {
        super.d(o, v);
    }

    public ImmutableListMultimapBuilder() {}

    public ImmutableListMultimapBuilder(int i) {
        super(i);
    }
}
