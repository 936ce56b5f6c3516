/*
 * Single-method callback that produces an ApplyResult each time it runs.
 */
package unnamed;

public interface ApplyCallback {
    ApplyResult apply();
}
