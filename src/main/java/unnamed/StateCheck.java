/*
 * Single-method interface that reports through isReady whether an implementer is ready.
 */
package unnamed;

public interface StateCheck {
    boolean isReady();
}
