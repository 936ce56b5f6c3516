/*
 * Builds its getter object lazily on first use, and getAccessor and getGetter then share it.
 * PUBLICATION mode lets several threads run the initializer at once, but all of them get the first
 * value stored.
 */
package unnamed;

import kotlin.Lazy;
import java.lang.invoke.VarHandle;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public class DelegatedProperty extends PropertyBase {
    public final Lazy getterValue;
    
    public DelegatedProperty(final kotlin.reflect.jvm.internal.d container, final String name, final Object rawBoundReceiver, final PropertyDescriptor descriptor) {
        super(container, name, rawBoundReceiver, descriptor);
        final LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        // LazyComputer gets this property as its source before the lazy holder is created.
        final LazyComputer lazyComputer = new LazyComputer(5);
        lazyComputer.source = this;
        // The fence makes the source write visible before the computer is handed to the lazy
        // holder.
        VarHandle.storeStoreFence();
        this.getterValue = LazyKt.lazy(lazyThreadSafetyMode, lazyComputer);
    }
    
    @Override
    public final GetterAccessor getAccessor() {
        return (PropertyGetter)this.getterValue.getValue();
    }
    
    @Override
    public final Getter getGetter() {
        return (PropertyGetter)this.getterValue.getValue();
    }
}
