/*
 * Supplier that returns a new Guava builder on each get, chosen by kind.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;

import java.util.function.Supplier;

public final class BuilderSupplier implements Supplier {
    public final int kind;

    public BuilderSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        // Kind 0 gives an ImmutableList builder; every other kind gives an ImmutableListMultimap
        // builder.
        switch (this.kind) {
            case 0:
                return ImmutableList.builder();
            default:
                return ImmutableListMultimap.builder();
        }
    }
}
