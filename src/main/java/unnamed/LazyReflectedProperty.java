/*
 * Property wrapper whose getter and delegate are each built once, on first request, by a
 * LazyFactory that points back at this object. Reading the property calls the cached getter.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public class LazyReflectedProperty extends PropertyImplBase implements PropertyAccessor {
    public final Lazy getterLazy;
    public final Lazy delegateLazy;

    public LazyReflectedProperty(kotlin.reflect.jvm.internal.d container, String name, Object boundReceiver, PropertySource signature) {
        super(container, name, boundReceiver, signature);
        // PUBLICATION lets racing threads each run a factory, but only the first value stored is
        // kept and seen by all of them.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        LazyFactory getterFactory = new LazyFactory(0);
        getterFactory.property = this;
        this.getterLazy = LazyKt.lazy(mode, getterFactory);
        LazyFactory delegateFactory = new LazyFactory(1);
        delegateFactory.property = this;
        this.delegateLazy = LazyKt.lazy(mode, delegateFactory);
    }

    @Override
    public final Object getDelegate() {
        return this.delegateLazy.getValue();
    }

    @Override
    public final PropertyGetterView getGetter() {
        // getGetter and getBoundGetter hand back the same cached getter object.
        return (BoundGetter) this.getterLazy.getValue();
    }

    @Override
    public final Object invoke() {
        return ((BoundGetter) this.getterLazy.getValue()).call();
    }

    @Override
    public final GetterAccessor getBoundGetter() {
        return (BoundGetter) this.getterLazy.getValue();
    }
}
