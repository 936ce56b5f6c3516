/*
 * Walks a RingBuffer from a start index for a set number of elements, wrapping at capacity. Each
 * computeNext call hands out one element with state 1, and sets state 2 once remaining reaches 0.
 */
package unnamed;

public final class RingBufferIterator extends BaseIterator {
    public int index;
    public RingBuffer buffer;
    public int remaining;

    @Override
    public final void computeNext() {
        RingBuffer buffer = this.buffer;
        int remaining = this.remaining;
        if(remaining == 0) {
            this.state = 2;
            return;
        }

        Object[] elements = buffer.elements;
        int index = this.index;
        this.nextValue = elements[index];
        this.state = 1;
        // Wrap around to the start of the ring
        this.index = (index + 1) % buffer.capacity;
        remaining--;
        this.remaining = remaining;
    }
}
