/*
 * An immutable list of more than 32 elements, kept as a trie of 32-slot arrays plus a tail array
 * for the last block. Each operation copies the arrays on the path to the touched slot and builds
 * a new list. Appends and tail edits touch only the tail. A full tail is pushed into the trie
 * through pushLeaf and pushTail, and emptying the tail pulls the trie's last leaf back through
 * withTail and removeLast. Inserts and removals inside the trie ripple one element across every
 * later leaf via doAssoc and shiftLeft.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.ListIterator;

public final class PersistentVector extends PersistentList
{
    /**
     * Holds everything before tailOffset(). With shift 0 it is a single 32-element leaf; otherwise
     * interior nodes hold child arrays down to the leaves at level 0.
     */
    public final Object[] root;
    /**
     * The last block of up to 32 elements, starting at index tailOffset().
     */
    public final Object[] tail;
    public final int size;
    /**
     * Level of root in bits, a multiple of 5; get subtracts 5 per step down until it reaches 0.
     */
    public final int shift;

    public PersistentVector(Object[] root, Object[] tail, int size, int shift)
    {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;
        // Lists of 32 or fewer elements are built as SmallPersistentList (see withTail), so such a
        // size is reported through Requirements.fail.
        if (!(size() > 32)) {
            Requirements.fail("Trie-based persistent vector should have at least 33 elements, got " + size());
        }
        // evaluated for side effects only; the results are unused
        size();
        size();
        int tailLength = tail.length;
    }
    
    /**
     * Returns a copy of node with the full tail hung as a leaf on the path for index size()-1,
     * creating missing nodes along the way. At level 5 the slots hold leaves directly.
     */
    public final Object[] pushTail(Object[] node, Object[] tail, int level)
    {
        int ind = GraphicsUtils.extractBits(size() - 1, level);
        Object[] ret = node != null ? Arrays.copyOf(node, 32) : new Object[32];
        if (level == 5) {
            ret[ind] = tail;
            return ret;
        }
        Object[] child = (Object[]) ret[ind];
        ret[ind] = pushTail(child, tail, level - 5);
        return ret;
    }

    /**
     * Removes the element at index by shifting every later trie element one place left. Later
     * children are handled first, from the last used slot down, each giving up its first element.
     * removedNode carries that element into the last slot of the leaf to its left. removeAt seeds
     * removedNode with tail[0], so the trie stays full and the tail gives up its first element.
     */
    public final Object[] shiftLeft(Object[] curTail, int level, int index, Ref removedNode)
    {
        int ind = GraphicsUtils.extractBits(index, level);
        if (level == 0) {
            Object[] ret = ind == 0 ? new Object[32] : Arrays.copyOf(curTail, 32);
            ArrayCopy.copy(curTail, ind, ret, ind + 1, 32);
            ret[31] = removedNode.value;
            removedNode.value = curTail[ind];
            return ret;
        } else {
            Object[] ret = Arrays.copyOf(curTail, 32);
            // A null last slot means the node is partly filled, so the loop starts at the slot
            // holding the trie's last element instead of 31.
            int goTo = curTail[31] == null
                    ? GraphicsUtils.extractBits(tailOffset() - 1, level)
                    : 31;
            for (int i = goTo; i > ind; i--) {
                Object[] child = (Object[]) ret[i];
                ret[i] = shiftLeft(child, level - 5, 0, removedNode);
            }
            Object[] child = (Object[]) ret[ind];
            ret[ind] = shiftLeft(child, level - 5, index, removedNode);
            return ret;
        }
    }

    public static Object[] doSet(int level, int key, Object val, Object[] curTail) {
        int ind = GraphicsUtils.extractBits(key, level);
        Object[] ret = Arrays.copyOf(curTail, 32);
        if (level == 0) {
            ret[ind] = val;
        } else {
            Object[] child = (Object[]) ret[ind];
            ret[ind] = doSet(level - 5, key, val, child); 
        }
        return ret;
    }

    /**
     * Detaches the last leaf and returns it through dropped. A node left empty (slot 0 removed and
     * no subtree remaining) returns null, so its parent clears that slot too.
     */
    public static Object[] removeLast(Object[] curTail, int level, int key, Ref dropped)
    {
        int ind = GraphicsUtils.extractBits(key, level);
        Object[] maybeSubtree;
        if (level == 5) {
            dropped.value = curTail[ind];
            maybeSubtree = null;
        } else {
            Object[] child = (Object[]) curTail[ind];
            maybeSubtree = removeLast(child, level - 5, key, dropped);
        }
        if (maybeSubtree != null || ind != 0) {
            Object[] newLeaf = Arrays.copyOf(curTail, 32);
            newLeaf[ind] = maybeSubtree;
            return newLeaf;
        } else {
            return null;
        }
    }

    /**
     * Inserts val at key and shifts later trie elements right by one. The leaf's last element
     * spills into dropped and is inserted at position 0 of each following non-null sibling in
     * turn. dropped ends with the element pushed off the trie's end.
     */
    public static Object[] doAssoc(Object[] curTail, int level, int key, Object val, Ref dropped) {
        int ind = GraphicsUtils.extractBits(key, level);
        if (level == 0) {
            Object[] newLeaf = ind == 0 ? new Object[32] : Arrays.copyOf(curTail, 32);
            ArrayCopy.copy(curTail, ind + 1, newLeaf, ind, 31);
            dropped.value = curTail[31];
            newLeaf[ind] = val;
            return newLeaf;
        } else {
            Object[] newLeaf = Arrays.copyOf(curTail, 32);
            Object[] child = (Object[]) curTail[ind];
            newLeaf[ind] = doAssoc(child, level - 5, key, val, dropped);
            for (int i = ind + 1; i < 32 && newLeaf[i] != null; i++) {
                Object[] childOfChild = (Object[]) curTail[i];
                Object[] newChild = doAssoc(childOfChild, level - 5, 0, dropped.value, dropped);
                newLeaf[i] = newChild;
            }
            return newLeaf;
        }
    }

    @Override
    public final ListIterator listIterator(int index) {
        IndexChecks.checkPositionIndex(index, size());
        int size = size();
        // shift 5 gives 2 levels, root plus leaves; the trie iterator starts at index, clamped to
        // tailOffset when index lies in the tail.
        int lastLevel = shift / 5 + 1;
        var iterator = new PersistentVectorIterator(index, size);
        iterator.tail = tail;
        int tailOffset = (size - 1) & ~((1 << 5) - 1);
        int fromIndex = index > tailOffset ? tailOffset : index;
        iterator.trie = new TrieIterator(root, fromIndex, tailOffset, lastLevel);
        VarHandle.storeStoreFence();
        return iterator;
    }
    
    @Override
    public final PersistentVectorBuilder builder() {
        return new PersistentVectorBuilder(this, root, tail, shift);
    }

    @Override
    public final PersistentList removeAt(int index) {
        // With size 70, tailOffset is 64, so removing 66 edits only the tail. Removing 10 shifts
        // the trie left instead and then drops tail slot 0.
        IndexChecks.checkElementIndex(index, size());
        int tailOff = tailOffset();
        int currentShift = shift;
        Object[] curTail = root;
        if (index >= tailOff) {
            return withTail(curTail, tailOff, currentShift, index - tailOff);
        } else {
            Ref removedNode = new Ref(tail[0]);
            Object[] newTail = shiftLeft(curTail, currentShift, index, removedNode);
            return withTail(newTail, tailOff, currentShift, 0);
        }
    }

    @Override
    public final Object get(int key) {
        IndexChecks.checkElementIndex(key, size());
        Object[] curTail;
        // Elements from tailOffset on live in the tail; others are reached by descending from
        // root. key & 31 then picks the slot in the leaf, e.g. key 40 is slot 8.
        if (tailOffset() <= key) {
            curTail = tail;
        } else {
            curTail = root;
            int level = shift;
            while (level > 0) {
                Object[] newTail = (Object[]) curTail[GraphicsUtils.extractBits(key, level)];
                curTail = newTail;
                level -= 5;
            }
        }
        return curTail[key & 31];
    }

    /**
     * size()-1 rounded down to a multiple of 32: size 70 gives 64, and size 64 gives 32, so the
     * tail is never empty.
     */
    public final int tailOffset() {
        return (size() - 1) & ~31;
    }

    @Override
    public final PersistentList replace(int key, Object val) {
        IndexChecks.checkElementIndex(key, size());
        int tailOff = tailOffset();
        Object[] curTail = root;
        Object[] newTail = tail;
        int currentShift = shift;
        if (tailOff <= key) {
            newTail = Arrays.copyOf(newTail, 32);
            newTail[key & 31] = val;
            return new PersistentVector(curTail, newTail, size(), currentShift);
        } else {
            curTail = doSet(currentShift, key, val, curTail);
            return new PersistentVector(curTail, newTail, size(), currentShift);
        }
    }

    @Override
    public final PersistentList append(Object val) {
        int tailOff = tailOffset();
        int indexInTail = size() - tailOff;
        Object[] curTail = root;
        Object[] newTail = tail;
        // With size 70 the tail holds 6 elements and val goes to slot 6. With size 96 the tail is
        // full, so it is pushed into the trie and val starts a new tail.
        if (indexInTail < 32) { 
            newTail = Arrays.copyOf(newTail, 32);
            newTail[indexInTail] = val;
            return new PersistentVector(curTail, newTail, size() + 1, shift);
        } else {
            newTail = new Object[32];
            newTail[0] = val;
            return pushLeaf(curTail, tail, newTail);
        }
    }

    @Override
    public final PersistentList mutate(UnaryOperator fn) {
        var builder = new PersistentVectorBuilder(this, root, tail, shift);
        builder.mutate(fn);
        return builder.build();
    }

    @Override
    public final int getSize() {
        return size;
    }
    
    @Override
    public final PersistentList insert(int index, Object val) {
        IndexChecks.checkPositionIndex(index, size());
        // Inside the trie, the element doAssoc pushes off the trie's end becomes the tail's new
        // first element.
        if (index == size()) {
            return append(val);
        } else {
            int tailOff = tailOffset();
            Object[] curTail = root;
            if (index >= tailOff) {
                return insertInTail(index - tailOff, val, curTail);
            } else {
                var dropped = new Ref(null);
                Object[] newTail = doAssoc(curTail, shift, index, val, dropped);
                return insertInTail(0, dropped.value, newTail);
            }
        }
    }
    
    public final PersistentVector pushLeaf(Object[] root, Object[] tail, Object[] newLeaf) {
        // leafCount is the number of leaves once the full tail is pushed, and a root at level
        // shift holds 1 << shift leaves. Example: shift 0 and size 64 give 2 > 1, so a new root
        // holding the old one in slot 0 raises shift to 5.
        int leafCount = size() >>> 5;
        int currentShift = shift;
        if (leafCount > (1 << currentShift)) {
            Object[] newRoot = new Object[32];
            newRoot[0] = root;
            return new PersistentVector(pushTail(newRoot, tail, currentShift + 5), newLeaf, size() + 1, currentShift + 5);
        } else {
            return new PersistentVector(pushTail(root, tail, currentShift), newLeaf, size() + 1, currentShift);
        }
    }

    public final PersistentList withTail(Object[] curTail, int tailOffset, int shift, int index) {
        int indexInTail = size() - tailOffset;
        // The tail would become empty, so the trie's last leaf becomes the tail and tailOffset
        // becomes the new size.
        if (indexInTail == 1) {
            // At shift 0 the root is the only leaf, so its 32 elements go to a
            // SmallPersistentList.
            if (shift == 0) {
                if (curTail.length == 33)
                    curTail = Arrays.copyOf(curTail, 32);
                return new SmallPersistentList(curTail);
            } else {
                Ref dropped = new Ref(null);
                Object[] tail = (Object[]) removeLast(curTail, shift, tailOffset - 1, dropped);
                curTail = tail;
                Object[] newTail = (Object[]) dropped.value;
                // A root left with one child is replaced by that child, and shift drops by 5.
                if (curTail[1] == null) {
                    curTail = (Object[]) curTail[0];
                    return new PersistentVector(curTail, newTail, tailOffset, shift - 5);
                } else {
                    return new PersistentVector(curTail, newTail, tailOffset, shift);
                }
            }
        } else {
            // The tail loses the element at index, later ones move toward the front, and the last
            // used slot is cleared; size 70 becomes 69.
            Object[] newTail = Arrays.copyOf(tail, 32);
            if (index < indexInTail - 1) {
                ArrayCopy.copy(tail, index, newTail, index + 1, indexInTail);
            }
            newTail[indexInTail - 1] = null;
            return new PersistentVector(curTail, newTail, tailOffset + indexInTail - 1, shift);
        }
    }
    
    public final PersistentVector insertInTail(int index, Object elem, Object[] tempRoot) {
        int indexInTail = size() - tailOffset();
        Object[] newTail = Arrays.copyOf(tail, 32);
        if (indexInTail < 32) {
            ArrayCopy.copy(tail, index + 1, newTail, index, indexInTail);
            newTail[index] = elem;
            return new PersistentVector(tempRoot, newTail, size() + 1, shift);
        } else {
            // A full tail spills its last element into a fresh leaf that becomes the new tail, and
            // the edited full tail is pushed into the trie.
            Object derailed = tail[31];
            ArrayCopy.copy(tail, index + 1, newTail, index, indexInTail - 1);
            newTail[index] = elem;
            Object[] newLeaf = new Object[32];
            newLeaf[0] = derailed;
            return pushLeaf(tempRoot, newTail, newLeaf);
        }
    }
}
