/*
 * Describes a property's setter as a callable. Name, parameters, container, equality and hash all
 * derive from getProperty(). The extra parameters and the caller are computed lazily, by
 * SetterInitializer variants 0 and 1. Parameter lists put the extra parameters before the
 * property's own.
 */
package unnamed;

import kotlin.Lazy;
import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SetterDescriptor extends CallableBase implements SetterCallable {
    public final Lazy extraParameters$delegate;
    public final Lazy caller$delegate;

    public SetterDescriptor() {
        // Each initializer receives its owner before the store-store fence, so that write is
        // ordered ahead of publishing the lazy holder. PUBLICATION mode lets several threads run
        // an initializer at once but keeps only the first published value.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        SetterInitializer tmp = new SetterInitializer(0);
        tmp.owner = this;
        VarHandle.storeStoreFence();
        this.extraParameters$delegate = LazyKt.lazy(lazyThreadSafetyMode, tmp);

        SetterInitializer callerInitializer = new SetterInitializer(1);
        callerInitializer.owner = this;
        VarHandle.storeStoreFence();
        this.caller$delegate = LazyKt.lazy(lazyThreadSafetyMode, callerInitializer);
    }

    @Override
    public final List getBoundParameters() {
        List parameters = getProperty().getBoundParameters();
        // The extra parameters come first, followed by the property's bound parameters, the same
        // order getParameters uses.
        return CollectionsKt.plus(this.extraParameters$delegate.getValue(), parameters);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two setters are equal exactly when their properties are equal, which matches hashCode
        // using the property's hash.
        return (obj instanceof SetterDescriptor) && Intrinsics.areEqual(getProperty(), ((SetterDescriptor) obj).getProperty());
    }

    @Override
    public final String getName() {
        // Produces names such as <set-count> for a property named count.
        return CommonUtils.appendAndClose(new StringBuilder("<set-"), getProperty().info.name, '>');
    }

    @Override
    public final List getParameters() {
        List parameters = getProperty().getParameters();
        return CollectionsKt.plus(this.extraParameters$delegate.getValue(), parameters);
    }

    @Override
    public final TypeRef getReturnType() {
        // Every setter reports the shared Unit type as its return type.
        return TypeConstants.unitType;
    }

    @Override
    public final int hashCode() {
        return getProperty().hashCode();
    }

    @Override
    public final CallerRef getCaller() {
        return (CallerRef) this.caller$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "setter of " + getProperty();
    }

    @Override
    public final DeclarationContainer getContainer() {
        return getProperty().info.container;
    }
}
