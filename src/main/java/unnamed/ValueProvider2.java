/*
 * Single-method interface for anything that supplies a value on request, typed as Object.
 */
package unnamed;

public interface ValueProvider2 {
    Object getValue();
}
