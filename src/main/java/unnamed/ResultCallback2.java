/*
 * Callback receiving either a success value or a failure Throwable.
 */
package unnamed;

public interface ResultCallback2 {
    void onFailure(Throwable th);

    void onSuccess(Object obj);
}
