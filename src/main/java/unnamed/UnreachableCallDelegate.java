/*
 * A ConnectionPlan that only reports a stored ConnectResult. getPlan and getNextPlan both return
 * connectResult, isReady is always false, and exchange, cancel and retry each throw
 * IllegalStateException. Until connectResult is assigned, both getters return null.
 */
package unnamed;

public final class UnreachableCallDelegate implements ConnectionPlan {
    public ConnectResult connectResult;

    @Override // unnamed.ConnectionPlan
    public final ExchangeHandle exchange() {
        throw new IllegalStateException("unexpected call");
    }

    @Override // unnamed.ConnectionPlan
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override // unnamed.ConnectionPlan
    public final ConnectResult getPlan() {
        return this.connectResult;
    }

    @Override // unnamed.ConnectionPlan
    public final ConnectionPlan retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override // unnamed.ConnectionPlan
    public final ConnectResult getNextPlan() {
        return this.connectResult;
    }

    @Override // unnamed.ConnectionPlan
    public final boolean isReady() {
        return false;
    }
}
