/*
 * Lazily computed annotation group whose isEmpty reports false without evaluating its contents.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NonEmptyGroup extends LazyAnnotations {

    public NonEmptyGroup(StorageManager2 storageManager, Function0 compute) {
        super(storageManager, compute);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
