/*
 * Reads one Compose state value and returns either that value or a value derived from it, with
 * index choosing the case. Most cases only cast the current value. Cases 3, 6 and 28 compare it to
 * an enum constant, 9 and 13 convert a number to Float, 19 takes the second element of a pair, and
 * 24 and 25 split a camera list by sync support. The default case boxes an Offset's packed value.
 */
package unnamed;

import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;
import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel;
import com.obrodex.android.ui.entity.EftOption;
import com.obrodex.android.ui.entity.ReticleState;
import com.obrodex.android.utils.entity.RemoteCamControlType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function0;

public final class ViewModelStateSelector implements Function0 {
    public State source;
    public final int index;

    /**
     * This constructor sets source. With the index-only constructor, source stays null until
     * assigned, and invoke throws NullPointerException.
     */
    public ViewModelStateSelector(MutableState mutableState, int index) {
        this.index = index;
        this.source = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return (Boolean) this.source.getValue();
            case 1:
                return (EftOption) this.source.getValue();
            case 2:
                return (EftOption) this.source.getValue();
            case 3:
                // True unless the focus panel is NONE.
                return Boolean.valueOf(((FocusSliderViewModel.FocusPanel) this.source.getValue()) != FocusSliderViewModel.FocusPanel.NONE);
            case 4:
                return (Boolean) this.source.getValue();
            case 5:
                return (TextLabel) this.source.getValue();
            case 6:
                // True unless the zoom section is slider.
                return Boolean.valueOf(((ZoomSliderViewModel.ZoomSection) this.source.getValue()) != ZoomSliderViewModel.ZoomSection.slider);
            case 7:
                return (TextLabel) this.source.getValue();
            case 8:
                return (TextLabel) this.source.getValue();
            case 9:
                // Converts any Number state to a Float, so an Integer 3 yields 3.0f.
                return Float.valueOf(((Number) this.source.getValue()).floatValue());
            case 10:
            case 11:
            case 12:
                return (TextLabel) this.source.getValue();
            case 13:
                return Float.valueOf(((Number) this.source.getValue()).floatValue());
            case 14:
                return (Boolean) this.source.getValue();
            case 15:
                return (Boolean) this.source.getValue();
            case 16:
                return (ReticleState) this.source.getValue();
            case 17:
                return (Boolean) this.source.getValue();
            case 18:
                return (Boolean) this.source.getValue();
            case 19:
                // Only the pair's second element is used; a null second element throws.
                Object second = ((Pair) this.source.getValue()).getSecond();
                ((Boolean) second).getClass();
                return Boolean.valueOf(((Boolean) second).booleanValue());
            case 20:
                return (Boolean) this.source.getValue();
            case 21:
                return (Boolean) this.source.getValue();
            case 22:
                return (EftOption) this.source.getValue();
            case 23:
                return (Boolean) this.source.getValue();
            case 24:
                // Builds a new list of cameras without sync support, in their original order; an
                // empty list yields an empty list. Case 25 keeps the other cameras, so together
                // the two cases hold each camera exactly once.
                Iterable iterable = (List) this.source.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    if (!((CameraItem) obj).supportsSync) {
                        arrayList.add(obj);
                    }
                }
                return arrayList;
            case 25:
                Iterable iterable2 = (List) this.source.getValue();
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : iterable2) {
                    if (((CameraItem) obj2).supportsSync) {
                        arrayList2.add(obj2);
                    }
                }
                return arrayList2;
            case 26:
                return (String) this.source.getValue();
            case 27:
                return (String) this.source.getValue();
            case 28:
                // True only for the CONTROLLER control type.
                return Boolean.valueOf(((RemoteCamControlType) this.source.getValue()) == RemoteCamControlType.CONTROLLER);
            default:
                {
                    ValueConverter converter = ValueConverters.defaultConverter;
                    // Boxes the Offset's packed long into a DimensionPair.
                    return DimensionPair.box(((Offset) this.source.getValue()).packedValue);
                }
        }
    }

    public ViewModelStateSelector(int index) {
        this.index = index;
    }
}
