/*
 * Runs a stored no-argument Kotlin function when executed as a Runnable; action must be set before
 * run is called, and every kind value invokes it the same way.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Runnable {
  public final int kind;

  public Function0 action;

  public ActionRunnable(int kind) {
    this.kind = kind;
  }

  @Override
  public void run() {
    int otherwise = kind;
    Function0 action = this.action;
    switch (otherwise) {
      case 0:
        action.invoke();
      break;
      default:
        action.invoke();
      break;
    }
  }
}
