/*
 * Shows a LabelButton with `primary` when `useFirst` is set and `fallback` otherwise, wired to a
 * kind-28 LambdaDispatcher3 that calls `emitter.onAction()`. The dispatcher is kept through
 * `vc.P()`/`vc.m0()` and rebuilt only when `vc.h(emitter)` is true or `vc.P()` returns `kw0.a`.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ConditionalEmitter implements wa2 {
  public boolean useFirst;
  public String primary;
  public String fallback;
  public SettingsListener emitter;

  @Override
  public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
    boolean useFirst = this.useFirst;
    String primary = this.primary;
    String fallback = this.fallback;
    SettingsListener emitter = this.emitter;
    uh3 scope = (uh3) scopeArg;
    ((Integer) indexArg).getClass();
    mw0 composer = (mw0) composerArg;
    int changed = (Integer) changedArg;
    scope.getClass();
    // Only bits 0x01 and 0x80 matter: a value with 0x80 set and 0x01 clear, such as 128, gives
    // false; 0, 1 and 129 give true.
    boolean shouldCompose = (changed & 0x81) != 128;
    int forceFlag = changed & 1;
    vc2 vc = (vc2) composer;
    if (vc.S(forceFlag, shouldCompose)) {
      String emitValue = primary;
      if (!useFirst) {
        emitValue = fallback;
      }
      boolean emitterChanged = vc.h(emitter);
      Object cached = vc.P();
      if (emitterChanged || cached == kw0.a) {
        LambdaDispatcher3 dx = new LambdaDispatcher3(28);
        cached = dx;
        dx.payload = emitter;
        // Orders the payload write before the dispatcher is handed to `m0`, so a reader that sees
        // the object also sees its emitter.
        VarHandle.storeStoreFence();
        vc.m0(cached);
      }
      LabelButton.render(emitValue, (da2) cached, vc, 0);
    } else {
      vc.V();
    }

    return mz6.a;
  }

}
