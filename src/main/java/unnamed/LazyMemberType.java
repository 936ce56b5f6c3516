/*
 * Base for function descriptors whose overridden functions come from a LazyComputation on the
 * given storage manager, fed by two helpers that point back to this instance. Hashing and equality
 * go by the declaration. A descriptor whose declaration is empty or local hashes by identity, and
 * any other hashes by its declaration name, cached after the first call. equals also needs the
 * parameter counts to match and a subclass-decided signature check to pass.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;

/**
 * Base class whose entries are computed lazily through a storage manager.
 */
public abstract class LazyMemberType implements CameraFunctionDescriptor {

    public final LazyComputation lazyParameters;

    public LazyMemberType(StorageManager2 storageManager) {
        storageManager.getClass();

        var referenceBuilder = new LazyMembersInit(1);
        referenceBuilder.owner = this;
        // The store fence keeps the owner assignment ordered before the later stores that hand the
        // helper to the LazyComputation.
        VarHandle.storeStoreFence();

        var referenceBuilder2 = new SelectionRequest(5);
        referenceBuilder2.owner = this;
        VarHandle.storeStoreFence();

        LazyMembersInit initializer = referenceBuilder;
        SelectionRequest computationValue = referenceBuilder2;

        this.lazyParameters = new LazyComputation(storageManager, initializer, computationValue);
    }

    public int cachedHash;

    @Override
    public final List getOverriddenFunctions() {
        // Every call goes through lazyParameters and returns the entries of the ItemHolder2 it
        // yields.
        return ((ItemHolder2) this.lazyParameters.invoke())
            .entries;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof CameraFunctionDescriptor) {
            if (other.hashCode() == this.hashCode()) {
                CameraFunctionDescriptor subcode = (CameraFunctionDescriptor) other;

                if (subcode.getParameters().size() == this.getParameters().size()) {
                    StateHolder4 a = this.getDeclaration();
                    StateHolder4 b = subcode.getDeclaration();
                    // A null declaration on the other side gives false. Both declarations must
                    // also be non-empty and non-local, so local descriptors are equal only to
                    // themselves.
                    if (b != null) {
                        return !EmptyValue.isEmpty(a) && !DescriptorUtils.isLocal(a) &&
                                  !EmptyValue.isEmpty(b) && !DescriptorUtils.isLocal(b) &&
                                  this.matchesSignature(b);
                    }
                }
            }
        }

        return false;
    }

    public abstract boolean matchesSignature(StateHolder4 otherSignature);

    public abstract ReceiverType getReceiver();

    public abstract ItemType getReturnType2();

    /**
     * Returns the given list unchanged after a null check. It is not final, so subclasses can
     * override it.
     */
    public List checkParameters(List parameters) {
        parameters.getClass();
        return parameters;
    }

    public abstract Collection getMembers();

    @Override
    public final int hashCode() {
        int cachedHash = this.cachedHash;
        // Zero means not yet computed, so a hash that really is 0 is recomputed on every call.
        if (cachedHash != 0) {
            return cachedHash;
        }

        // Declarations without a stable name fall back to the identity hash
        StateHolder4 encodedState = this.getDeclaration();
        int hash;
        if (EmptyValue.isEmpty(encodedState) || DescriptorUtils.isLocal(encodedState)) {
            hash = System.identityHashCode(this);
        } else {

            hash = DescriptorUtils.nameOf(encodedState).value.hashCode();
        }

        this.cachedHash = hash;
        return hash;
    }

}
