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
 * Branches of StateValueReader.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class StateValueReaderUncalled {
    /* StateValueReader invoke, case 0, as it was. */
    public final void case0() {
        switch (0) {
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
        }
    }

    /* StateValueReader invoke, case 1, as it was. */
    public final void case1() {
        switch (0) {
         case 1:
            // Toggles a Boolean state. A null value throws on unboxing.
            state.setValue(!(Boolean) state.getValue());
            return result;
        }
    }

    /* StateValueReader invoke, case 3, as it was. */
    public final void case3() {
        switch (0) {
         case 3:
            return (LayoutCoordinates) state.getValue();
        }
    }

    /* StateValueReader invoke, case 4, as it was. */
    public final void case4() {
        switch (0) {
         case 4:
            return (EftOption) state.getValue();
        }
    }

    /* StateValueReader invoke, case 5, as it was. */
    public final void case5() {
        switch (0) {
         case 5:
            return (AutoExposurePriority) state.getValue() == AutoExposurePriority.SHUTTER_AND_ISO;
        }
    }

    /* StateValueReader invoke, case 6, as it was. */
    public final void case6() {
        switch (0) {
         case 6:
            return (FocusSliderViewModel.FocusPanel) state.getValue() != FocusSliderViewModel.FocusPanel.NONE;
        }
    }

    /* StateValueReader invoke, case 11, as it was. */
    public final void case11() {
        switch (0) {
         case 11:
            return (TextLabel) state.getValue();
        }
    }

    /* StateValueReader invoke, case 12, as it was. */
    public final void case12() {
        switch (0) {
         case 12:
            state.setValue(null);
            return result;
        }
    }

    /* StateValueReader invoke, case 13, as it was. */
    public final void case13() {
        switch (0) {
         case 13:
            // A null Float means no value is set.
            return (Float) state.getValue() != null;
        }
    }

    /* StateValueReader invoke, case 14, as it was. */
    public final void case14() {
        switch (0) {
         case 14:
            return (TextLabel) state.getValue();
        }
    }

    /* StateValueReader invoke, case 15, as it was. */
    public final void case15() {
        switch (0) {
         case 15:
            return (ZoomSliderViewModel.ZoomSection) state.getValue() == ZoomSliderViewModel.ZoomSection.speed;
        }
    }

    /* StateValueReader invoke, case 16, as it was. */
    public final void case16() {
        switch (0) {
         case 16:
            state.setValue(null);
            return result;
        }
    }

    /* StateValueReader invoke, case 18, as it was. */
    public final void case18() {
        switch (0) {
         case 18:
            return (Boolean) state.getValue();
        }
    }

    /* StateValueReader invoke, case 19, as it was. */
    public final void case19() {
        switch (0) {
         case 19:
            return (Boolean) state.getValue();
        }
    }

    /* StateValueReader invoke, case 20, as it was. */
    public final void case20() {
        switch (0) {
         case 20:
            return (ZoomSliderViewModel.ZoomSection) state.getValue() != ZoomSliderViewModel.ZoomSection.slider;
        }
    }

    /* StateValueReader invoke, case 23, as it was. */
    public final void case23() {
        switch (0) {
         case 23:
            return (Boolean) ((Pair) state.getValue()).getFirst();
        }
    }

    /* StateValueReader invoke, case 24, as it was. */
    public final void case24() {
        switch (0) {
         case 24:
            return ((RecordingUiState) state.getValue()).isRecording;
        }
    }

    /* StateValueReader invoke, case 25, as it was. */
    public final void case25() {
        switch (0) {
         case 25:
            return ((RecordingUiState) state.getValue()).isRecordingPaused;
        }
    }

    /* StateValueReader invoke, case 28, as it was. */
    public final void case28() {
        switch (0) {
         case 28:
            return (Boolean) state.getValue();
         // Every kind above 28 reads the state as a Boolean.
        }
    }

    /* StateValueReader invoke, default case, as it was. */
    public final void caseDefault() {
        switch (0) {
         default:
            return (Boolean) state.getValue();
        }
    }
}
