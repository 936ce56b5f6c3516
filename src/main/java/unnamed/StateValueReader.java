package unnamed;

import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;
import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel;
import com.obrodex.android.ui.entity.EftOption;
import com.obrodex.android.utils.entity.AutoExposurePriority;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 covering many small state actions, selected by kind. Setter cases return Unit;
 * reader cases return the state's value or a Boolean derived from it.
 */
public final class StateValueReader implements Function0 {
   /**
    * Must be assigned before invoke, which dereferences it without a null check. Its value type
    * must match what kind expects, or the cast throws.
    */
   public MutableState state;
   // selects which read or update of the state this instance performs
   public final int kind;

   public StateValueReader(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object result3 = null;
      Unit result = Unit.INSTANCE;
      MutableState state = this.state;
      switch (kind) {
         case 0:
            // True when the list holds at least one SelectedItem, and false for an empty list. The
            // loop stops at the first match.
            Iterator iterator = ((List) state.getValue()).iterator();

            while (iterator.hasNext()) {
               Object item = iterator.next();
               if (item instanceof SelectedItem) {
                  result3 = item;
                  break;
               }
            }

            return result3 != null;
         case 1:
            // Toggles a Boolean state. A null value throws on unboxing.
            state.setValue(!(Boolean) state.getValue());
            return result;
         case 2:
            state.setValue(!(Boolean) state.getValue());
            return result;
         case 3:
            return (LayoutCoordinates) state.getValue();
         case 4:
            return (EftOption) state.getValue();
         case 5:
            return (AutoExposurePriority) state.getValue() == AutoExposurePriority.SHUTTER_AND_ISO;
         case 6:
            return (FocusSliderViewModel.FocusPanel) state.getValue() != FocusSliderViewModel.FocusPanel.NONE;
         case 7:
            state.setValue(true);
            return result;
         case 8:
            state.setValue(true);
            return result;
         case 9:
            state.setValue(false);
            return result;
         case 10:
            return (Boolean) state.getValue();
         case 11:
            return (TextLabel) state.getValue();
         case 12:
            state.setValue(null);
            return result;
         case 13:
            // A null Float means no value is set.
            return (Float) state.getValue() != null;
         case 14:
            return (TextLabel) state.getValue();
         case 15:
            return (ZoomSliderViewModel.ZoomSection) state.getValue() == ZoomSliderViewModel.ZoomSection.speed;
         case 16:
            state.setValue(null);
            return result;
         case 17:
            state.setValue(null);
            return result;
         case 18:
            return (Boolean) state.getValue();
         case 19:
            return (Boolean) state.getValue();
         case 20:
            return (ZoomSliderViewModel.ZoomSection) state.getValue() != ZoomSliderViewModel.ZoomSection.slider;
         case 21:
            state.setValue(false);
            return result;
         case 22:
            return (Boolean) state.getValue();
         case 23:
            return (Boolean) ((Pair) state.getValue()).getFirst();
         case 24:
            return ((RecordingUiState) state.getValue()).isRecording;
         case 25:
            return ((RecordingUiState) state.getValue()).isRecordingPaused;
         case 26:
            return (Boolean) state.getValue();
         case 27:
            return ((RecordingUiState) state.getValue()).timeCode;
         case 28:
            return (Boolean) state.getValue();
         // Every kind above 28 reads the state as a Boolean.
         default:
            return (Boolean) state.getValue();
      }
   }

}
