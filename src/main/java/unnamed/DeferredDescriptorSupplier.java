/*
 * Supplies one of two lazily computed collections for a DeserializedClassMemberScope, chosen by
 * the id fixed at construction. Id 0 yields every contributed descriptor of the owner, and any
 * other id yields the overridden functions of the owner's descriptor. owner must be set before
 * invoke, or the call fails with a NullPointerException.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.jvm.functions.Function0;

public final class DeferredDescriptorSupplier implements Function0 {
    public DeserializedClassMemberScope owner;
    public final int id;

    public DeferredDescriptorSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        DeserializedClassMemberScope owner = this.owner;
        switch (id) {
            case 0:
                DescriptorKindFilter kindFilter = DescriptorKindFilter.ALL_KINDS;
                // The bare getClass() calls in this method throw NullPointerException when their
                // receiver is null, so they act as null checks before use.
                KotlinTypeDelegate.INSTANCE.getClass();
                return owner.getContributedDescriptors(kindFilter, NameFilters.ACCEPT_ALL, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS);
            default:
                AbstractDelegate delegate = owner.delegate;
                kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b descriptor = owner.descriptor;
                ((ForegroundGesturePlugin) delegate).getClass();
                descriptor.getClass();
                ResolvedNodeRef descriptor1 = (ResolvedNodeRef) descriptor.e();
                Collection overriddenFunctions = ((CameraFunctionDescriptor) descriptor1).getOverriddenFunctions();
                overriddenFunctions.getClass();
                return overriddenFunctions;
        }
    }
}
