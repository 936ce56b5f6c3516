/*
 * Runs the given action once on the new thread when start is called.
 */
package unnamed;

public final class ActionThread extends Thread {
    public final da2 action;

    public ActionThread(da2 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
