/*
 * Collects member descriptors into the declarations list, recording a lookup for each one. Any
 * duplicate reported through mergeInto ends collection with an IllegalStateException that names
 * the owner's scope and both descriptors.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopeCollector extends ComposeUtils4 {
    /**
     * Must be assigned before writeTo runs, otherwise add throws NullPointerException.
     */
    public ArrayList declarations;
    public ContributedMembersScope owner;

    @Override // unnamed.ComposeUtils4
    public final void mergeInto(MemberDescriptor memberDescriptor, MemberDescriptor duplicate) {
        // Null-checks the duplicate; conflicts are never merged here, and every call throws.
        duplicate.getClass();
        throw new IllegalStateException(("Conflict in scope of " + this.owner.scope + ": " + memberDescriptor + " vs " + duplicate).toString());
    }

    @Override // unnamed.ComposeUtils4
    public final void writeTo(MemberDescriptor descriptor) {
        descriptor.getClass();
        LookupUtils.recordLookup(descriptor, null);
        this.declarations.add(descriptor);
    }
}
