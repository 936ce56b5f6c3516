package unnamed;

import kotlin.Result;

/**
 * Holds the pool size read once at class load.
 */
public abstract class JsonPoolConfig {
    // Read from a system property; falls back to 2097152 when it is missing or not a number.
    public static final int POOL_SIZE;

    static {
        Object fallback = null;
        Object result;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            result = Result.constructor_impl(property != null ? StringNumberParsing.toIntOrNull(property) : null);
        } catch (Throwable e) {
            result = TextUtils2.createFailure(e);
        }
        Integer integer = (Integer) (!Result.isFailure_impl(result) ? result : fallback);
        // A failure or non-numeric text falls back to 2097152, which is 2 × 1024 × 1024.
        POOL_SIZE = integer != null ? integer.intValue() : 2097152;
    }
}
