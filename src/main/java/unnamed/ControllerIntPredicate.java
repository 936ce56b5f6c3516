/*
 * Predicate on Integer values that passes the stored operand and the tested value to
 * BaseCameraController.OooO00o when mode is 0, or to OooO0O0 for any other mode.
 */
package unnamed;

import com.melsatra.insta360.basecamera.camera.BaseCameraController;

import java.util.function.Predicate;

public final class ControllerIntPredicate implements Predicate {
  public int operand;
  public final int mode;

  public ControllerIntPredicate(int i) {
    this.mode = i;
  }

  @Override
  public final boolean test(Object object) {
    int i = this.mode;
    int i2 = this.operand;
    switch (i) {
      case 0:
        return BaseCameraController.OooO00o(i2, (Integer) object);
      default:
        return BaseCameraController.OooO0O0(i2, (Integer) object);
    }
  }
}
