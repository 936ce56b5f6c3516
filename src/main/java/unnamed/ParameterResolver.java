/*
 * Base for tasks that report whether they apply to a CallContext and supply the AccountEntry
 * candidates for it.
 */
package unnamed;

public abstract class ParameterResolver extends RemoteCallTask {
    public ParameterResolver(int challenges) {
        super(challenges);
    }

    public abstract boolean isApplicable(CallContext tempRef);
    public abstract AccountEntry[] getCandidates(CallContext tempRef);
}
