/*
 * Deferred lookup that resolves the stored key against its source on every invoke; nothing is
 * cached here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueProvider3 implements Function0 {
    public PathEffectValue source;
    public long key;

    @Override
    public final Object invoke() {
        PathEffectValue source = this.source;
        long key = this.key;
        return ((PathEffectHolder) source).resolve(key);
    }
}
