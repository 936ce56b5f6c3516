/*
 * Builds a kotlin.time.Instant from seconds plus a nanosecond count that may be out of range.
 * Whole seconds are carried over by floor division. The result is clamped to Instant.c or
 * Instant.f when the addition overflows or the total falls outside two fixed bounds.
 */
package unnamed;

import kotlin.time.Instant;

public final class InstantFactory {
    public static Instant createInstant(int nanos, long seconds) {
        // This is floor division. For nanos = -1 the truncated quotient 0 becomes -1, because the
        // signs differ and the remainder is not zero. For nanos = 2500000000 the quotient stays 2.
        long nanosAdjust = nanos / 1000000000;
        if ((nanos ^ 1000000000) < 0 && nanos % 1000000000 != 0) {
            nanosAdjust--;
        }

        long epochSeconds = seconds + nanosAdjust;
        // Overflow of the addition clamps to the earliest or latest instant.
        if ((seconds ^ epochSeconds) < 0 && (seconds ^ nanosAdjust) >= 0) {
            if (seconds > 0) {
                Instant.Companion.getClass();
                return Instant.f;
            } else {
                Instant.Companion.getClass();
                return Instant.c;
            }
        }

        // Totals below the lower bound return Instant.c, and totals above the upper bound return
        // Instant.f.
        if (epochSeconds < -31557014167219200L) {
            return Instant.c;
        }
        if (epochSeconds > 31556889864403199L) {
            return Instant.f;
        }

        // Floor modulo keeps the nanosecond part non-negative.
        long nanoAdjustment = nanos % 1000000000L;
        // The bit expression adds 1000000000 only when nanoAdjustment is negative. For example, -1
        // becomes 999999999, which pairs with the -1 second carried above.
        return new Instant(epochSeconds, (int) (nanoAdjustment + (((nanoAdjustment ^ 1000000000L) & (-nanoAdjustment | nanoAdjustment)) >> 63 & 1000000000L)));
    }
}
