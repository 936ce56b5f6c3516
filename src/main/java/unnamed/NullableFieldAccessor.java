/*
 * FieldAccessor variant whose kind picks how bindArgs checks arguments: kind 1 also passes the
 * first argument to checkReceiver, and any other kind runs only the parent check.
 */
package unnamed;

import java.lang.reflect.Field;
import kotlin.collections.ArraysKt;

public final class NullableFieldAccessor extends FieldAccessor {
    public final int kind;

    /**
     * Single-argument form uses kind 0 and passes true to the parent.
     */
    public NullableFieldAccessor(Field field) {
        super(field, true);
        this.kind = 0;
        field.getClass();
    }

    public NullableFieldAccessor(Field field, boolean z, int i) {
        super(field, z);
        this.kind = i;
    }

    @Override // unnamed.FieldAccessor
    public void bindArgs(Object[] objArr) {
        switch (this.kind) {
            case 1:
                objArr.getClass();
                super.bindArgs(objArr);
                checkReceiver(ArraysKt.firstOrNull(objArr));
                return;
            default:
                super.bindArgs(objArr);
                return;
        }
    }
}
