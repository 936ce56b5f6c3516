/*
 * For every kind, casts the argument to AbstractDelegate, reads the target's dispatch receiver and
 * then discards it, and returns null.
 */
package unnamed;

import java.util.List;

public final class UpdateConsumer implements UnaryFunction {
  public final int kind;

  public CameraFunctionDescriptor target;

  public List pending;

  public UpdateConsumer(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(Object obj) {
    int otherwise = kind;
    CameraFunctionDescriptor target = this.target;
    // An argument that is not an AbstractDelegate fails here with ClassCastException before any
    // branch runs.
    AbstractDelegate delegate = (AbstractDelegate) obj;
    switch (otherwise) {
      case 0:
        delegate.getClass();
        target.getDispatchReceiver();
      break;
      default:
        delegate.getClass();
        target.getDispatchReceiver();
      break;
    }
    return null;
  }
}
