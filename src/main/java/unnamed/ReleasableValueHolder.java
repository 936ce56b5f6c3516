/*
 * Combines ValueHolder and ReleasableSource without adding any members of its own.
 */
package unnamed;

public interface ReleasableValueHolder extends ValueHolder, ReleasableSource {
}
