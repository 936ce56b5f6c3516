/*
 * Immutable value holding a continuation's result together with its cancel hook, cancellation
 * callback, idempotent-resume token and cancellation cause. A defaults constructor and a static
 * copy use bitmask flags to decide which arguments are kept or replaced, and equals, hashCode and
 * toString cover all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CompletedContinuation {
  public final Object result;
  public final CancelHook cancelHandler;
  public final CancellationCallback onCancellation;
  public final Object idempotentResume;
  public final Throwable cancelCause;

  public CompletedContinuation(Object obj, CancelHook cancelHook, CancellationCallback callback, Object obj2, Throwable th) {
    this.result = obj;
    this.cancelHandler = cancelHook;
    this.onCancellation = callback;
    this.idempotentResume = obj2;
    this.cancelCause = th;
  }

  /**
   * Bit 2 nulls the cancel hook, bit 4 the callback and bit 16 the cause; the idempotent-resume
   * token is always null. For example, i = 6 keeps only the result and the cause.
   */
  public CompletedContinuation(Object obj, CancelHook cancelHook, CancellationCallback callback, Throwable th, int i) {
    this(obj, (i & 2) != 0 ? null : cancelHook, (i & 4) != 0 ? null : callback, null, (i & 16) != 0 ? null : th);
  }

  /**
   * Result, callback and token always come from the source; bit 2 takes the source's cancel hook
   * instead of the argument and bit 16 takes its cause, so i = 18 returns a copy equal to the
   * source.
   */
  public static CompletedContinuation copy(CompletedContinuation completedContinuation, CancelHook cancelHook, Throwable th, int i) {
    Object obj = completedContinuation.result;
    if ((i & 2) != 0) {
      cancelHook = completedContinuation.cancelHandler;
    }
    CancelHook cancelHook2 = cancelHook;
    CancellationCallback callback = completedContinuation.onCancellation;
    Object obj2 = completedContinuation.idempotentResume;
    if ((i & 16) != 0) {
      th = completedContinuation.cancelCause;
    }
    return new CompletedContinuation(obj, cancelHook2, callback, obj2, th);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CompletedContinuation)) {
      return false;
    }
    CompletedContinuation completedContinuation = (CompletedContinuation) obj;
    if (!Intrinsics.areEqual(this.result, completedContinuation.result) || !Intrinsics.areEqual(this.cancelHandler, completedContinuation.cancelHandler) || !Intrinsics.areEqual(this.onCancellation, completedContinuation.onCancellation) || !Intrinsics.areEqual(this.idempotentResume, completedContinuation.idempotentResume) || !Intrinsics.areEqual(this.cancelCause, completedContinuation.cancelCause)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    Object obj = this.result;
    // Multiplies by 31 between fields and counts a null field as 0, so any two instances that are
    // equal hash to the same value.
    int iHashCode = (obj == null ? 0 : obj.hashCode()) * 31;
    CancelHook cancelHook = this.cancelHandler;
    int iHashCode2 = (iHashCode + (cancelHook == null ? 0 : cancelHook.hashCode())) * 31;
    CancellationCallback callback = this.onCancellation;
    int iHashCode3 = (iHashCode2 + (callback == null ? 0 : callback.hashCode())) * 31;
    Object obj2 = this.idempotentResume;
    int iHashCode4 = (iHashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
    Throwable th = this.cancelCause;
    return iHashCode4 + (th != null ? th.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
  }
}
