/*
 * Retry policy that answers false for every error; the retry condition is only passed on to
 * RetryPolicy.
 */
package unnamed;

public final class NonRetryablePolicy extends RetryPolicy {

    public NonRetryablePolicy(RetryCondition retryCondition) {
        super(retryCondition);
    }

    @Override
    public final boolean isRetryable(Throwable error) {
        return false;
    }
}
