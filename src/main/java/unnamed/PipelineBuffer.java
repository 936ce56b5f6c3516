/*
 * Queues BaseEntry steps in a growable array and later replays them in order against a fresh
 * BitReader, then resets itself for reuse. Each added step reserves offsetX int entries and
 * offsetY object slots, tracked by offsetSum and totalSlots. run executes the queue, reports any
 * throwable with the step's decoration before rethrowing it, and calls clear once every step has
 * run.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class PipelineBuffer extends CodecFormatUtils {
    public BaseEntry[] steps;
    public int stepCount;
    public int[] offsets;
    public Object[] slots;
    public int offsetSum;
    public int totalSlots;

    public PipelineBuffer() {
        // All three arrays start at capacity 16 and grow in add.
        steps = new BaseEntry[16];
        offsets = new int[16];
        slots = new Object[16];
    }

    public final void clear() {
        stepCount = 0;
        offsetSum = 0;
        // Only the used part of slots is nulled so queued objects are released; the int offsets
        // need no clearing.
        Arrays.fill(slots, 0, totalSlots, null);
        totalSlots = 0;
    }

    public final void run(ItemCallback2 callback, StepScope scope, StepTimer timer, ListingSource source) {
        if (this.stepCount != 0) {
            BitReader reader = new BitReader(0);
            reader.buffer = this;
            // Orders the reader's setup stores before any stores the steps make.
            VarHandle.storeStoreFence();
            // Executes each queued step in order, advancing the reader's offsets after each one
            while (true) {
                BaseEntry step = ((PipelineBuffer) reader.buffer).steps[reader.bytePosition];
                LocationHolder location = step.createDecoration(reader);
                try {
                    step.execute(reader, callback, scope, timer, source);
                } catch (Throwable throwable) {
                    ComposeFunctions.reportFailure(throwable, source, scope, location);
                    throw throwable;
                }
                // The position is read again because a step may move it; at or past the end, the
                // loop stops.
                int pos = reader.bytePosition;
                PipelineBuffer owner = (PipelineBuffer) reader.buffer;
                int count = owner.stepCount;
                if (pos >= count) {
                    break;
                }

                // These are the offsets of the step at the current position, which is the step
                // just run unless execute moved the position.
                BaseEntry nextStep = owner.steps[pos];
                reader.bitOffset += nextStep.offsetX;
                reader.byteLimit += nextStep.offsetY;

                pos++;
                reader.bytePosition = pos;
                if (pos >= count) {
                    break;
                }
            }
        }
        clear();
    }

    public final boolean isEmpty() {
        return this.stepCount == 0;
    }

    public final void add(BaseEntry step) {
        if (this.stepCount == this.steps.length) {
            // Growth adds the current size, capped at 1024: 16 full steps grow to 32, while 2048
            // grow to 3072.
            int growth = Math.min(this.stepCount, 1024);
            BaseEntry[] newSteps = new BaseEntry[this.stepCount + growth];
            System.arraycopy(this.steps, 0, newSteps, 0, this.stepCount);
            this.steps = newSteps;
        }

        int offsetX = step.offsetX;
        int offsetY = step.offsetY;

        int requiredOffsets = this.offsetSum + offsetX;
        if (requiredOffsets > this.offsets.length) {
            int growthOffsets = Math.min(this.offsets.length, 1024);
            int targetSize = this.offsets.length + growthOffsets;
            // The new array is at least as large as the requirement. Example: with 16 entries,
            // offsetSum 10 and offsetX 40, 50 are needed, the target of 32 is too small, so 50 are
            // allocated.
            int[] newOffsets = new int[targetSize >= requiredOffsets ? targetSize : requiredOffsets];
            ArrayCopy.copy(0, 0, this.offsets.length, this.offsets, newOffsets);
            this.offsets = newOffsets;
        }

        int requiredSlots = this.totalSlots + offsetY;
        if (requiredSlots > this.slots.length) {
            int growthSlots = Math.min(this.slots.length, 1024);
            int targetSlots = this.slots.length + growthSlots;
            Object[] newSlots = new Object[targetSlots >= requiredSlots ? targetSlots : requiredSlots];
            System.arraycopy(this.slots, 0, newSlots, 0, this.slots.length);
            this.slots = newSlots;
        }

        // Counters advance only after every array has room for the new step.
        this.steps[this.stepCount] = step;
        this.stepCount = this.stepCount + 1;
        this.offsetSum += step.offsetX;
        this.totalSlots += offsetY;
    }
}
