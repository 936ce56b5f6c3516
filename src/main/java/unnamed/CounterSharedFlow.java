/*
 * Gives an int view of the inherited flow, reading and updating one slot of its array y while
 * holding the object's lock.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class CounterSharedFlow extends kotlinx.coroutines.flow.x implements ValueFlow {
    public CounterSharedFlow(int i, int i2, BufferOverflow bufferOverflow) {
        super(i, i2, bufferOverflow);
    }

    // Reads the most recently replayed value from the ring buffer.
    @Override
    public final Object getValue() {
        Integer num;
        synchronized (this) {
            Object[] objArr = this.y;
            // The index reduces to q() + B - 1 masked by length - 1. That acts as a wrap only for
            // a power-of-two length: q() + B = 9 with length 8 gives slot 0.
            num = ((Number) objArr[((int) (this.z + ((int) ((q() + this.B) - this.z)) + (-1))) & (objArr.length - 1)]).intValue();
        }
        return num;
    }

    public final void incrementValue(int i) {
        synchronized (this) {
            Object[] objArr = this.y;
            // Reads the same slot, adds i and hands the sum to b, all within one locked block.
            b(((Number) objArr[((int) (this.z + ((int) ((q() + this.B) - this.z)) + (-1))) & (objArr.length - 1)]).intValue() + i);
        }
    }
}
