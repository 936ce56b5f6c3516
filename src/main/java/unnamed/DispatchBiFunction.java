/*
 * Two-argument callback: mode 0 renders `target` with PrimaryPanel and any other mode with
 * SecondaryPanel, passing the composer and `g05.I(1)`. `target` must be set before `invoke`, and
 * the result is always `mz6.a`.
 */
package unnamed;

public final class DispatchBiFunction implements ta2 {
  public final int mode;
  public PanelContent target;

  public DispatchBiFunction(int mode) {
    this.mode = mode;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    int mode = this.mode;
    mz6 unit = mz6.a;
    PanelContent target = this.target;
    mw0 composer = (mw0) composerArg;
    ((Integer) changedArg).getClass();
    switch (mode) {
      case 0:
        PrimaryPanel.render(target, composer, g05.I(1));
        return unit;
      default:
        SecondaryPanel.render(target, composer, g05.I(1));
        return unit;
    }
  }
}
