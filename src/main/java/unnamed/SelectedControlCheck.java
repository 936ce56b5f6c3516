/*
 * A no-argument function that reports whether any control state in the view model's map is
 * expanded and shares its key with the currently selected control state. Both kind branches run
 * the same scan, so kind does not change the result.
 */
package unnamed;

import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.ui.entity.Control;
import com.obrodex.android.ui.entity.ControlHashMap;

import java.util.Iterator;
import java.util.Map;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class SelectedControlCheck implements Function0 {
   public CameraScreenViewModel cameraUi;
   public MutableState selectedState;
   public final int kind;

   public SelectedControlCheck(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Iterator<Map.Entry<Control, MutableState>> iterator;
      ControlHashMap map;
      switch (this.kind) {
         case 0:
         // Kind 0 and any unknown kind share this branch.
         default:
            map = this.cameraUi.controlStates;
            iterator = map.entrySet().iterator();

            while (iterator.hasNext()) {
               Map.Entry<Control, MutableState> entry = iterator.next();
               // The selection is re-read for each entry. When nothing is selected, the compared
               // key is null.
               ControlState selected = (ControlState) ((ValueProvider2) this.selectedState).getValue();
               // Keys are compared by reference with ==, so equal but distinct key objects do not
               // match.
               if (((ControlState) entry.getValue().getValue()).key == (selected != null ? selected.key : null) && ((ControlState) entry.getValue().getValue()).isExpanded) {
                  return true;
               }
            }

            // An empty map or no expanded match gives false.
            return false;

         case 1:
            map = this.cameraUi.controlStates;
            iterator = map.entrySet().iterator();

            while (iterator.hasNext()) {
               Map.Entry<Control, MutableState> entry = iterator.next();
               ControlState selected = (ControlState) ((ValueProvider2) this.selectedState).getValue();
               if (((ControlState) entry.getValue().getValue()).key == (selected != null ? selected.key : null) && ((ControlState) entry.getValue().getValue()).isExpanded) {
                  return true;
               }
            }

            return false;
      }
   }
}
