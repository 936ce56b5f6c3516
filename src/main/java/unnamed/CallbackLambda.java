/*
 * Packs three callbacks into one function object, chosen by id: 0 publishes selection-handle info
 * into a semantics receiver, 1 forwards a byte with a StringBuilder to CodecsKt.d, and any other
 * id reports a layout's bottom edge to a view model. Whoever builds the object must set target to
 * the type the chosen id casts to, and set the flags, before invoke runs.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

import com.obrodex.android.camera.ui.viewmodel.SlateViewModel;

import io.ktor.http.CodecsKt;
import kotlin.Unit;

public final class CallbackLambda implements UnaryFunction {
    public final int id;
    public boolean secondFlag;
    public boolean firstFlag;
    public Object target;

    public CallbackLambda(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                // firstFlag picks the start or end handle and secondFlag picks the left or right
                // anchor; the offset is read fresh from the provider on each call.
                long offset = ((OffsetProvider) this.target).provide();
                // the last argument is false when the offset holds the packed "unspecified" value
                receiver.set(SemanticsKeys.handleInfo, new HandleInfo(this.firstFlag ? Handle.SelectionStart : Handle.SelectionEnd, offset, this.secondFlag ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right, (0x7fffffff7fffffffL & offset) != 9205357640488583168L));
                return unit;
            }
            case 1:
                return CodecsKt.d(this.firstFlag, (StringBuilder) this.target, this.secondFlag, (Byte) obj);
            default: {
                SlateViewModel viewModel = (SlateViewModel) this.target;
                NodeCoordinates coordinates = (NodeCoordinates) obj;
                if (this.firstFlag && this.secondFlag) {
                    // The packed root offset keeps y as float bits in its low 32 bits, and the
                    // size keeps height as an int in its low 32 bits. So y 120.5 and height 40
                    // emit 160.5, and nothing is emitted unless both flags are set.
                    TextUtils2.emitFloat(Float.intBitsToFloat((int) (coordinates.toRootOffset(0L) & 4294967295L)) + (int) (coordinates.size() & 4294967295L), viewModel.pendingFlow, null);
                }
                return unit;
            }
        }
    }
}
