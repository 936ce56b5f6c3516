/*
 * Adapts a set of captured values into a two-argument Compose callback. The caller fills the
 * public fields and picks a variant at construction. invoke then receives the Composer and an
 * Integer, forwards the fields to one of two composables and always returns Unit: variant 0 goes
 * to Utf8Codec.ExposureDropdown, every other variant to ExposureLockComponents.exposureLockToggle.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ContainerPlacement;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContainerContentLambda implements Function2 {
    public UnaryFunction firstHandler;
    public ValueHolder fourthState;
    public Function0 secondCallback;
    public UnaryFunction secondHandler;
    /**
     * The two extra slots have no fixed type. Variant 0 casts both to List and the default branch
     * casts both to ValueHolder, so the stored type must match the variant or invoke throws
     * ClassCastException.
     */
    public Object firstExtra;
    public Object secondExtra;
    public Modifier modifier;
    public boolean firstFlag;
    public Function0 firstCallback;
    public boolean secondFlag;
    public ContainerPlacement placement;
    public ValueHolder firstState;
    public ValueHolder secondState;
    public ValueHolder thirdState;
    /**
     * Final and set once, it selects the branch in invoke. Only 0 has its own case; any other
     * number takes the default branch.
     */
    public final int variant;

    public ContainerContentLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ValueHolder valueHolder = this.firstState;
                ValueHolder valueHolder2 = this.secondState;
                ValueHolder valueHolder3 = this.thirdState;
                UnaryFunction unaryFunction = this.firstHandler;
                Function0 function0 = this.firstCallback;
                ValueHolder valueHolder4 = this.fourthState;
                UnaryFunction unaryFunction2 = this.secondHandler;
                List list = (List) this.firstExtra;
                List list2 = (List) this.secondExtra;
                Modifier modifier2 = this.modifier;
                boolean z = this.firstFlag;
                ContainerPlacement containerPlacement = this.placement;
                Function0 function02 = this.secondCallback;
                boolean z2 = this.secondFlag;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The two branches pass their arguments in different orders, so the fields are
                // read by name and reordered to fit each composable's parameter list. The last
                // argument is always interleaveBits(1), whatever Integer was received.
                Utf8Codec.ExposureDropdown(valueHolder, valueHolder2, valueHolder3, unaryFunction, function0, valueHolder4, unaryFunction2, list, list2, modifier2, z, containerPlacement, function02, z2, composer, ComposeHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier22 = this.modifier;
                boolean z3 = this.firstFlag;
                Function0 function03 = this.firstCallback;
                boolean z4 = this.secondFlag;
                ContainerPlacement containerPlacement2 = this.placement;
                ValueHolder valueHolder5 = this.firstState;
                ValueHolder valueHolder6 = this.secondState;
                ValueHolder valueHolder7 = this.thirdState;
                UnaryFunction unaryFunction3 = this.firstHandler;
                ValueHolder valueHolder8 = this.fourthState;
                Function0 function04 = this.secondCallback;
                ValueHolder valueHolder9 = (ValueHolder) this.firstExtra;
                ValueHolder valueHolder10 = (ValueHolder) this.secondExtra;
                UnaryFunction unaryFunction4 = this.secondHandler;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ExposureLockComponents.exposureLockToggle(modifier22, z3, function03, z4, containerPlacement2, valueHolder5, valueHolder6, valueHolder7, unaryFunction3, valueHolder8, function04, valueHolder9, valueHolder10, unaryFunction4, composer2, ComposeHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            }
        }
    }
}
