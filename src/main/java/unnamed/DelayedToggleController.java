/*
 * Sends running and paused state changes to the main handler, and also schedules a delayed action
 * when the state is anything other than running and paused.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DelayedToggleController {
  public MessageDispatcher delayedHandler;
  public MessageDispatcher mainHandler;
  public ToggleListener listener;
  public boolean running;
  public boolean paused;

  /**
   * When both flags are true, a plain update is posted at once. Otherwise a delayed action is
   * queued on delayedHandler for 1000 ms and a guarded update is posted to the main handler at
   * once.
   */
  public final void postUpdate(boolean running, boolean paused) {
    MessageDispatcher mainHandler = this.mainHandler;
    if (running && paused) {
      ToggleUpdateAction update = new ToggleUpdateAction(1);
      update.controller = this;
      update.running = running;
      update.paused = paused;
      mainHandler.post(update);
      return;
    }
    // shared by the delayed action and the immediate update
    AtomicBoolean atomicBoolean = new AtomicBoolean(true);
    DelayedToggleAction delayedAction = new DelayedToggleAction(24);
    delayedAction.controller = this;
    delayedAction.pending = atomicBoolean;
    delayedHandler.postDelayed(delayedAction, 1000L);
    GuardedToggleUpdateAction guardedUpdate = new GuardedToggleUpdateAction(1);
    guardedUpdate.controller = this;
    guardedUpdate.pending = atomicBoolean;
    guardedUpdate.running = running;
    guardedUpdate.paused = paused;
    mainHandler.post(guardedUpdate);
  }

  /**
   * Posts only when the value really changes, so repeated calls with the same value send no
   * messages.
   */
  public final void setRunning(boolean running) {
    if (this.running == running) {
      return;
    }
    this.running = running;
    postUpdate(running, paused);
  }

  /**
   * The new paused value is always stored, but it is posted only while running; a later
   * setRunning(true) sends the stored value along.
   */
  public final void setPaused(boolean paused) {
    if (this.paused == paused) {
      return;
    }
    this.paused = paused;
    if (running) {
      postUpdate(true, paused);
    }
  }
}
