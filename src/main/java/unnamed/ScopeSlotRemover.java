/*
 * When given a ScopeOwner, and only while the scope still carries the captured version and key
 * map, walks the key map's metadata words eight slots at a time. Each occupied slot whose recorded
 * version differs from the captured one is handled in turn. Its key is removed from the owner's
 * registry and its index is passed to keys.f. An fe1 key that no longer appears in the registry is
 * also purged from ownedKeys, and it is added to the scope's pending registry when that exists.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;

public final class ScopeSlotRemover implements UnaryFunction {
    /**
     * The scope whose version and keys are compared at invoke time. Any mismatch turns the call
     * into a no-op.
     */
    public ScopeUpdateScope scope;
    public int version;
    public ne4 keys;

    /**
     * When the scope still has this version and key map, removes every key whose
     * recorded version differs from the current one, also from the owner's registry.
     */
    @Override
    public final Object invoke(Object arg0) {
        // Fields are copied to locals once, so the whole pass sees one consistent snapshot of
        // them.
        ScopeUpdateScope scope = this.scope;
        int version = this.version;
        ne4 keys = this.keys;
        Object entry = arg0;
        // Any failed check skips all work, and Unit is still returned.
        if (scope.version == version && Intrinsics.areEqual(keys, scope.keys) && entry instanceof ScopeOwner) {
            long[] metadata = keys.a;
            // The index of the last metadata group. For an array of length 3 it is 1, and a length
            // of 1 gives -1, so no loop runs.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // skip groups without any occupied slot
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // The result is 8 for every group before the last and 7 for the last. With
                        // group 1 and lastGroup 1, ~0 >>> 31 is 1, giving 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A low byte below 128 has its high bit clear, which this loop takes
                            // as an occupied slot. Its key sits in keys.b and its version in
                            // keys.c at the same index.
                            if ((0xffL & word) < 128L) {
                                int index = (group << 3) + slot;
                                Object key = keys.b[index];
                                boolean stale;
                                if (keys.c[index] != version) {
                                    stale = true;
                                } else {
                                    stale = false;
                                }
                                if (stale) {
                                    ScopeOwner owner = (ScopeOwner) entry;
                                    KeyRegistry registry = owner.registry;
                                    ComposeHelpers.removeElement(registry, key, scope);
                                    if (key instanceof fe1) {
                                        fe1 derived = (fe1) key;
                                        // Owned-key cleanup happens only once no registry entry
                                        // for the key remains.
                                        if (!registry.contains(derived)) {
                                            ComposeHelpers.removeAllMatching(owner.ownedKeys, derived);
                                        }
                                        KeyRegistry pending = scope.pending;
                                        if (pending != null) {
                                            pending.add(key);
                                        }
                                    }
                                }
                                // The index goes to keys.f only after the registry updates, which
                                // still use the key read from it.
                                if (stale) {
                                    keys.f(index);
                                }
                            }
                            // Shifts the next slot's byte into the low position.
                            word >>= 8;
                        }
                        // A short count means the last group was just scanned, so the walk ends.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        // Unit is returned on every path, whether or not anything was removed.
        return kotlin.Unit.INSTANCE;
    }
}
