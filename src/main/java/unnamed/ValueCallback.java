/*
 * Callback with one method that receives a single Object value.
 */
package unnamed;

public interface ValueCallback {
    void onValue(Object file);
}
