/*
 * A no-argument function whose action is chosen by kind and applied to the public state field,
 * which must be set before invoke. Some kinds write true, false or null, or toggle a Boolean, and
 * return Unit. Others read the state back as a Boolean or as a RecordingUiState's timeCode. Any
 * kind not listed throws IllegalStateException.
 */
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

public final class StateValueReader implements Function0 {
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
         case 2:
            // Stores the negation of the current Boolean; a null value fails on unboxing with
            // NullPointerException.
            state.setValue(!(Boolean) state.getValue());
            return result;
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
            // The cast throws ClassCastException if the state holds anything other than a Boolean.
            return (Boolean) state.getValue();
         case 17:
            state.setValue(null);
            return result;
         case 21:
            state.setValue(false);
            return result;
         case 22:
            return (Boolean) state.getValue();
         case 26:
            return (Boolean) state.getValue();
         case 27:
            // The state must hold a RecordingUiState here, or the cast throws ClassCastException.
            return ((RecordingUiState) state.getValue()).timeCode;
         default:
             throw new IllegalStateException("StateValueReader: no such case");
      }
   }

}
