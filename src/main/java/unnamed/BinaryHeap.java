/*
 * Keeps DelayedTask objects in an array-backed binary min-heap ordered by compareTo, so slot 0
 * holds the smallest task. Each task records its slot in heapIndex and its heap through setHeap.
 * swap moves tasks and rewrites heapIndex for both of them, which is what lets removeAt take a
 * task from any position. The count lives in a volatile field that is read and written through the
 * SIZE updater's get and set.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BinaryHeap {

    public static final AtomicIntegerFieldUpdater SIZE = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap.class, "_size$volatile");

    private volatile int _size$volatile;

    public DelayedTask[] _items;

    /**
     * Appends the task at slot size, then sifts it up. The array is created with 4 slots on first
     * use and doubled when full, so 4 tasks in 4 slots grow to 8. The cast passed to setHeap
     * requires this heap to be a DelayedTaskHeap.
     */
    public final void add(DelayedTask delayedTask) {
        delayedTask.setHeap((DelayedTaskHeap) this);
        DelayedTask[] tasks = this._items;
        AtomicIntegerFieldUpdater size = BinaryHeap.SIZE;

        if (tasks == null) {
            tasks = new DelayedTask[4];
            this._items = tasks;
        } else if (size.get(this) >= tasks.length) {
            tasks = Arrays.copyOf(tasks, size.get(this) * 2);
            this._items = tasks;
        }

        int pos = size.get(this);
        size.set(this, pos + 1);
        tasks[pos] = delayedTask;
        delayedTask.heapIndex = pos;

        siftUp(pos);
    }

    public final DelayedTask removeAt(int index) {
        DelayedTask[] tasks = this._items;
        AtomicIntegerFieldUpdater size = BinaryHeap.SIZE;

        // Shrinking first makes size the index of the last task. index must be below the old size;
        // on an empty heap the later read of tasks[-1] throws.
        size.set(this, size.get(this) - 1);
        boolean found = false;

        if (index < size.get(this)) {
            swap(index, size.get(this));

            int parent = (index - 1) / 2;
            if (index > 0) {
                DelayedTask child = tasks[index];
                DelayedTask parentTask = tasks[parent];

                // A moved-in last task that is smaller than its parent can only need to go up. For
                // example, removing slot 4 of 6 moves slot 5 there and compares it with slot 1.
                if (child.compareTo(parentTask) < 0) {
                    swap(index, parent);
                    siftUp(parent);
                    found = true;
                }
            }

            if (!found) {
                // sift down towards the smaller child
                while (true) {
                    int left = index * 2 + 1;
                    if (left >= size.get(this)) {
                        break;
                    }

                    DelayedTask[] localTasks = this._items;
                    int right = left + 1;
                    if (right < size.get(this)) {
                        DelayedTask rightChild = localTasks[right];
                        DelayedTask leftChild = localTasks[left];

                        // On ties the left child is kept; the right one is taken only when
                        // strictly smaller.
                        if (rightChild.compareTo(leftChild) < 0) {
                            left = right;
                        }
                    }

                    DelayedTask current = localTasks[index];
                    DelayedTask next = localTasks[left];

                    if (current.compareTo(next) <= 0) {
                        break;
                    }

                    swap(index, left);
                    index = left;
                }
            }
        }

        // With or without a swap, the removed task now sits in the old last slot, which is
        // detached and nulled.
        DelayedTask removed = tasks[size.get(this)];

        removed.setHeap(null);
        removed.heapIndex = -1;

        tasks[size.get(this)] = null;
        return removed;
    }

    public final void siftUp(int index) {
        DelayedTask[] tasks = this._items;
        while (index > 0) {
            int parent = (index - 1) / 2;
            DelayedTask parentTask = tasks[parent];
            DelayedTask currentTask = tasks[index];

            if (parentTask.compareTo(currentTask) <= 0) {
                break;
            }

            swap(index, parent);
            index = parent;
        }
    }

    public final void swap(int i, int j) {
        DelayedTask[] tasks = this._items;

        DelayedTask a = tasks[j];
        DelayedTask b = tasks[i];

        tasks[i] = a;
        tasks[j] = b;
        a.heapIndex = i;
        b.heapIndex = j;
    }
}
