/*
 * Supplies the declared functions for a class member scope, with behaviour fixed by which
 * constructor built it. Built from an AbstractClassDescriptor (mode 0), it reads the owner as a
 * FunctionClassDescriptor and returns one invoke descriptor for plain or suspend function kinds.
 * Built from a ClassDescriptorImpl (mode 1), it returns an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ChildrenProvider extends ContributedMembersScope {
    /**
     * Set only by the constructors, which differ just in argument order: 1 for a
     * ClassDescriptorImpl, 0 for an AbstractClassDescriptor.
     */
    public final int mode;

    public ChildrenProvider(ClassDescriptorImpl classDescriptor, StorageManager storageManager) {
        super(storageManager, classDescriptor);
        this.mode = 1;
    }

    public ChildrenProvider(StorageManager storageManager, AbstractClassDescriptor classDescriptor) {
        super(storageManager, classDescriptor);
        this.mode = 0;
    }

    @Override
    public final List computeDeclaredFunctions() {
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException if scope holds anything but a
                // FunctionClassDescriptor.
                FunctionClassDescriptor descriptor = (FunctionClassDescriptor) this.scope;
                FunctionTypeKind kind = descriptor.functionTypeKind;
                // Plain functions get a non-suspend invoke, suspend functions a suspend one
                return Intrinsics.areEqual(kind, FunctionKind.INSTANCE) ? ComposeHelpers3.listOf(ComposeUtils.createValueFunctionDescriptor(descriptor, false))
                        : Intrinsics.areEqual(kind, SuspendFunctionKind.INSTANCE) ? ComposeHelpers3.listOf(ComposeUtils.createValueFunctionDescriptor(descriptor, true)) : EmptyList.INSTANCE;
            // Mode 1 declares no functions.
            default:
                return EmptyList.INSTANCE;
        }
    }
}
