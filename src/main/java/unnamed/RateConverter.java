/*
 * Changes the speed and pitch of interleaved audio frames held in a SampleBuffer. resample first
 * time-stretches the buffered input into the output by finding a pitch period and then
 * overlap-adding or repeating periods. Rounding error is carried in fractionalCarry, and plain
 * copies still owed are carried in pendingSkip, from one call to the next. If the effective rate
 * is not 1, the new frames are then linearly resampled through the pitch buffer. Leftover frames
 * stay at the front of their buffers, so calls must follow one continuous stream.
 */
package unnamed;

public final class RateConverter {
    public int inputLength, channelCount;
    public float sourceRate, targetRate, pitchFactor;
    public int minBound, maxBound, chunkSize;
    public SampleBuffer buffer;
    public int bufferedFrames, writePos, readPos, inputPhase, outputPhase, pendingSkip, lastBlockLength;
    public double fractionalCarry;

    /**
     * Offsets are in frames, so each is multiplied by channelCount to index the interleaved
     * arrays; writePos then advances past the copied frames.
     */
    public final void appendFrames(int sourceFrameOffset, int frameCount) {
        SampleBuffer buf = buffer;
        buf.ensureOutputCapacity(frameCount);
        Object src = buf.getInputBuffer();
        Object dst = buf.getOutputBuffer();
        int ch = channelCount;
        System.arraycopy(src, sourceFrameOffset * ch, dst, writePos * ch, frameCount * ch);
        writePos += frameCount;
    }

    public final void resample() {
        int inputLen = inputLength;
        SampleBuffer buf = buffer;
        int ch = channelCount;
        int originalWritePos = writePos;

        float sourceRate = this.sourceRate;
        float targetRate = this.targetRate;
        double rateRatio = sourceRate / targetRate;
        float effectiveRate = targetRate * pitchFactor;

        // Ratios this close to 1 are copied through without time stretching.
        boolean needsTimeStretch = rateRatio > 1.0000100135803223 || rateRatio < 0.9999899864196777;

        if (needsTimeStretch) {
            int buffered = bufferedFrames;
            int chunk = chunkSize;

            // A step starts only with at least chunkSize unread frames after offset, and the
            // do-while condition keeps this true for later steps.
            if (buffered >= chunk) {
                int offset = 0;

                do {
                    // Frames owed from an earlier step are copied unchanged first, at most one
                    // chunk per pass, before any new period search.
                    if (pendingSkip > 0) {
                        int skipCount = Math.min(chunk, pendingSkip);
                        appendFrames(offset, skipCount);
                        pendingSkip -= skipCount;
                        offset += skipCount;
                    } else {
                        int lowerBound = minBound;
                        int upperBound = maxBound;
                        // With inputLength 16000 the divisor is 4, so the search runs on a signal
                        // downsampled by 4, with the bounds divided by 4.
                        int divisor = inputLen > 4000 ? inputLen / 4000 : 1;

                        int numBlocks;
                        if (ch == 1 && divisor == 1) {
                            numBlocks = buf.findPitchPeriod(offset, lowerBound, upperBound);
                        } else {
                            buf.downSample(offset, divisor);
                            numBlocks = buf.findDownSampledPitchPeriod(lowerBound / divisor, upperBound / divisor);

                            if (divisor != 1) {
                                // Refine the coarse estimate around the downsampled result.
                                int coarseEstimate = numBlocks * divisor;
                                // With divisor 4 and a coarse period of 30, the refined search
                                // covers 104 to 136, clamped to minBound and maxBound.
                                int refineLower = coarseEstimate - 4 * divisor;
                                int refineUpper = coarseEstimate + 4 * divisor;
                                int lower = refineLower >= lowerBound ? refineLower : lowerBound;
                                int upper = refineUpper <= upperBound ? refineUpper : upperBound;

                                if (ch == 1) {
                                    numBlocks = buf.findPitchPeriod(offset, lower, upper);
                                } else {
                                    buf.downSample(offset, 1);
                                    numBlocks = buf.findDownSampledPitchPeriod(lower, upper);
                                }
                            }
                        }

                        int blocks;
                        // The previous length is used when the buffer rates it better.
                        // lastBlockLength is still set to the new search result either way.
                        if (!buf.isPreviousPeriodBetter()) {
                            blocks = numBlocks;
                        } else {
                            blocks = lastBlockLength;
                        }

                        int copyLen;
                        int insertLen;
                        double carry = fractionalCarry;

                        buf.commitPeriodSearch();
                        lastBlockLength = numBlocks;

                        if (rateRatio > 1.0) {
                            // Speeding up overlap-adds periods together. For rateRatio 3 and
                            // period 100, insertLen is 50, so 50 frames are written from 150
                            // consumed.
                            if (rateRatio >= 2.0) {
                                double exactInsert = (double) blocks / (rateRatio - 1.0) + carry;
                                int roundedInsert = (int) Math.round(exactInsert);
                                fractionalCarry = exactInsert - (double) roundedInsert;
                                insertLen = roundedInsert;
                                copyLen = blocks;
                            } else {
                                // For rateRatio 1.5 and period 100, one period is written from two
                                // and pendingSkip becomes 100. That gives 200 output frames for
                                // 300 input.
                                copyLen = blocks;
                                double exactInsert = ((2.0 - rateRatio) * (double) blocks / (rateRatio - 1.0)) + carry;
                                int roundedInsert = (int) Math.round(exactInsert);
                                pendingSkip = roundedInsert;
                                fractionalCarry = exactInsert - (double) roundedInsert;
                                insertLen = copyLen;
                            }

                            buf.ensureOutputCapacity(insertLen);
                            buf.overlapAdd(insertLen, channelCount, writePos, offset, offset + copyLen);
                            writePos += insertLen;
                            offset += copyLen + insertLen;
                        } else {
                            // For rateRatio 0.25 and period 100, the period is copied and 33
                            // frames are added. That gives 133 frames from 33 consumed, with 0.33
                            // carried forward.
                            if (rateRatio < 0.5) {
                                double exactInsert = (rateRatio * (double) blocks / (1.0 - rateRatio)) + carry;
                                int roundedInsert = (int) Math.round(exactInsert);
                                fractionalCarry = exactInsert - (double) roundedInsert;
                                insertLen = roundedInsert;
                                copyLen = blocks;
                            } else {
                                // For rateRatio 0.75 and period 100, a period is emitted twice and
                                // pendingSkip becomes 200. That gives 400 output frames from 300
                                // input.
                                copyLen = blocks;
                                double exactInsert = ((2.0 * rateRatio - 1.0) * (double) blocks / (1.0 - rateRatio)) + carry;
                                int roundedInsert = (int) Math.round(exactInsert);
                                pendingSkip = roundedInsert;
                                fractionalCarry = exactInsert - (double) roundedInsert;
                                insertLen = copyLen;
                            }

                            int totalDuplicated = copyLen + insertLen;
                            buf.ensureOutputCapacity(totalDuplicated);
                            Object src = buf.getInputBuffer();
                            System.arraycopy(src, offset * ch, buf.getOutputBuffer(), writePos * ch, copyLen * ch);
                            buf.overlapAdd(insertLen, channelCount, writePos + copyLen, offset + copyLen, offset);
                            writePos += totalDuplicated;
                            offset += insertLen;
                        }
                    }
                } while (offset + chunk <= buffered);

                // Unprocessed frames move to the front of the input buffer so the next call
                // appends after them.
                int remaining = bufferedFrames - offset;
                Object remaining2 = buf.getInputBuffer();
                System.arraycopy(remaining2, offset * ch, buf.getInputBuffer(), 0, remaining * ch);
                bufferedFrames = remaining;
            }
        } else {
            // The input buffer is emptied, and pendingSkip and fractionalCarry keep their values.
            appendFrames(0, bufferedFrames);
            bufferedFrames = 0;
        }

        if (effectiveRate != 1.0f && writePos != originalWritePos) {
            // With inputLength 44100 and effective rate 2, the numerator is 22050. Halving both
            // terms while both are even gives 11025 over 22050.
            long numerator = (long) (inputLen / effectiveRate);
            long denominator = inputLen;

            // Reduce the rate fraction by common factors of two.
            for (; numerator != 0L && denominator != 0L &&
                   numerator % 2L == 0L && denominator % 2L == 0L;
                   denominator /= 2L) {
                numerator /= 2L;
            }

            // The frames just written move to the pitch buffer after any kept frame. writePos
            // rewinds so that interpolated frames replace them.
            int diff = writePos - originalWritePos;
            buf.ensurePitchCapacity(diff);
            System.arraycopy(buf.getOutputBuffer(), originalWritePos * ch, buf.getPitchBuffer(), readPos * ch, diff * ch);
            writePos = originalWritePos;
            readPos += diff;

            int consumed = 0;
            // Every input frame but the last emits output frames while (inputPhase + 1) times
            // numerator exceeds outputPhase times denominator. The last frame is kept for the next
            // call.
            while (consumed < readPos - 1) {
                long scaledInput;
                for (;
                     (scaledInput = inputPhase + 1) * numerator > outputPhase * denominator;
                     outputPhase++, writePos++) {
                    buf.ensureOutputCapacity(1);
                    buf.interpolateFrame(consumed, denominator, numerator);
                }

                inputPhase = (int) scaledInput;
                // After denominator input frames, exactly numerator output frames must exist. Both
                // phases reset to 0, and checkState throws IllegalStateException if they drifted.
                if (scaledInput == denominator) {
                    inputPhase = 0;
                    com.google.common.base.Preconditions.checkState(outputPhase == numerator);
                    outputPhase = 0;
                }
                consumed++;
            }

            int toDrain = readPos - 1;
            // When readPos is 1 nothing moves. Otherwise the final frame shifts to index 0 and
            // readPos becomes 1.
            if (toDrain == 0) return;
            System.arraycopy(buf.getPitchBuffer(), toDrain * ch, buf.getPitchBuffer(), 0, (readPos - toDrain) * ch);
            readPos -= toDrain;
        }
    }
}
