/*
 * Pairs a failure with a flag. When FutureSupport.causesEnabled is false, the static block creates
 * two shared instances with a null failure, one for each flag value. Otherwise both shared fields
 * stay null.
 */
package unnamed;

public final class CancelledResult {
    public static CancelledResult disabled;
    public static CancelledResult enabled;
    public final boolean enabledFlag;
    public final Throwable failure;

    static {
        if (FutureSupport.causesEnabled) {
            disabled = null;
            enabled = null;
        } else {
            disabled = new CancelledResult(null, false);
            enabled = new CancelledResult(null, true);
        }
    }

    public CancelledResult(Throwable failure, boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        this.failure = failure;
    }
}
