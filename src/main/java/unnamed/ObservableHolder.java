/*
 * Stores a new value after a main-thread check, bumps version, then dispatches it.
 */
package unnamed;

public class ObservableHolder extends LiveValue {


    public final void assign(Object value) {
        LiveValue.assertMainThread("setValue");
        version++;
        data = value;
        dispatchValue(null);
    }
}
