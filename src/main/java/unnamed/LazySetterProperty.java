/*
 * Property that can be written, with its setter created lazily by a LazyComputer on first use.
 * getSetter and set share one Lazy, so both work with the same stored setter.
 */
package unnamed;

import kotlin.Lazy;
import java.lang.invoke.VarHandle;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class LazySetterProperty extends ReflectedProperty implements SetterProperty2 {
    public final Lazy setterLazy;

    public LazySetterProperty(kotlin.reflect.jvm.internal.d dVar, String str, Object obj, PropertyDescriptorRef descriptor) {
        super(dVar, str, obj, descriptor);
        // PUBLICATION mode lets several threads run the computer at once, but only the first
        // result is stored and returned to every caller.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        LazyComputer computer = new LazyComputer(0);
        computer.source = this;
        // The fence makes the computer's source field visible before the lazy is built around it.
        VarHandle.storeStoreFence();

        this.setterLazy = LazyKt.lazy(mode, computer);
    }

    @Override // unnamed.SetterProperty2
    public final PropertySetter getSetter() {
        return (PropertySetterImpl) this.setterLazy.getValue();
    }

    @Override // unnamed.SetterProperty2
    public final void set(Object receiver, Object value) {
        ((PropertySetterImpl) this.setterLazy.getValue()).call(receiver, value);
    }
}
