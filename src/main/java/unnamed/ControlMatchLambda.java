/*
 * Supplies a boolean computed from the camera's control states, with the test chosen by $arity.
 * Every case walks cameraState.controlStates and returns true as soon as an entry's stored state
 * has the same key as the state in target and also passes the case's own test. An empty map, or a
 * walk that finds no such entry, gives false. cameraState and target must be assigned before
 * invoke.
 */
package unnamed;

import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.ui.entity.Control;
import com.obrodex.android.ui.entity.ControlHashMap;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class ControlMatchLambda implements Function0 {
  public final int $arity;
  public CameraScreenViewModel cameraState;
  public MutableValueProvider target;

  public ControlMatchLambda(final int $arity) {
    this.$arity = $arity;
  }

  @Override
  public Object invoke() {
    final int $arity = this.$arity;
    boolean result = true;
    switch ($arity) {
      case 0: {
        // Whether the control matching the target is selected and is the LUTs control.
        final CameraScreenViewModel cameraState = this.cameraState;
        final ValueProvider2 target = this.target;
        final ControlHashMap controls = cameraState.controlStates;
        // An empty map returns false without reading target.
        if (!controls.isEmpty()) {
          final Iterator<Map.Entry<Control, MutableValueProvider>> iterator = controls.entrySet().iterator();
          Map.Entry entry;
          Control key;
          ControlState current;
          do {
            if (!iterator.hasNext()) {
              final boolean noMatch = false;
              return noMatch;
            }
            entry = iterator.next();
            // The key compared is the one inside the entry's stored state, not the map key.
            key = ((ControlState) ((MutableValueProvider) entry.getValue()).getValue()).key;
            // target is read again on each pass. When it holds null, its key counts as null, so
            // only a state whose key is null can match.
            current = (ControlState) target.getValue();
          } while (key != (current != null ? current.key : null) || !((ControlState) ((MutableValueProvider) entry.getValue()).getValue()).isSelected
                  || ((ControlState) ((MutableValueProvider) entry.getValue()).getValue()).key != Control.LUTS);
          return result;
        }
        result = false;
        return result;
      }
      case 1: {
        // Whether the control matching the target is expanded.
        final CameraScreenViewModel cameraState = this.cameraState;
        final ValueProvider2 target = this.target;
        final ControlHashMap controls = cameraState.controlStates;
        if (!controls.isEmpty()) {
          final Iterator<Map.Entry<Control, MutableValueProvider>> iterator = controls.entrySet().iterator();
          Map.Entry entry;
          Control key;
          ControlState current;
          do {
            if (!iterator.hasNext()) {
              final boolean noMatch = false;
              return noMatch;
            }
            entry = iterator.next();
            key = ((ControlState) ((MutableValueProvider) entry.getValue()).getValue()).key;
            current = (ControlState) target.getValue();
          } while (key != (current != null ? current.key : null) || !((ControlState) ((MutableValueProvider) entry.getValue()).getValue()).isExpanded);
          return result;
        }
        result = false;
        return result;
      }
      // Any $arity other than 0 and 1 runs the same expansion test as case 1.
      default: {
        // Whether the control matching the target is expanded.
        final CameraScreenViewModel cameraState = this.cameraState;
        final ValueProvider2 target = this.target;
        final ControlHashMap controls = cameraState.controlStates;
        if (!controls.isEmpty()) {
          final Iterator<Map.Entry<Control, MutableValueProvider>> iterator = controls.entrySet().iterator();
          Map.Entry entry;
          Control key;
          ControlState current;
          do {
            if (!iterator.hasNext()) {
              final boolean noMatch = false;
              return noMatch;
            }
            entry = iterator.next();
            key = ((ControlState) ((MutableValueProvider) entry.getValue()).getValue()).key;
            current = (ControlState) target.getValue();
          } while (key != (current != null ? current.key : null) || !((ControlState) ((MutableValueProvider) entry.getValue()).getValue()).isExpanded);
          return result;
        }
        result = false;
        return result;
      }
    }
  }
}
