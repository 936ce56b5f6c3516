/*
 * StepBuffer carrying an expiry time in milliseconds that starts at Long.MAX_VALUE until it is
 * set.
 */
package unnamed;

public final class ExpiringItem extends StepBuffer {
    public long expiryMillis = Long.MAX_VALUE;

    public final long getExpiryMillis() {
        return this.expiryMillis;
    }

    public final void setExpiryMillis(long expiryMillis) {
        this.expiryMillis = expiryMillis;
    }
}
