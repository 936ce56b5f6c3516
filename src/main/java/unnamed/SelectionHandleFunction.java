/*
 * Acts as a one-argument function over a TextFieldSelectionManager, with its behavior fixed by
 * switchId. 0 wraps the manager in a new DisposableAdapter(6), and 1 calls manager.s() and returns
 * Unit. Any other value treats the argument as viewport LayoutCoordinates and returns a rectangle
 * built from the current selection using manager.d, manager.b_2 and manager.o(). selectionManager
 * must be set before invoke; missing layout data or a false h() yields null or Rect2.Zero.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import java.lang.invoke.VarHandle;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;

public final class SelectionHandleFunction implements UnaryFunction {
    public TextFieldSelectionManager selectionManager;
    public final int switchId;

    public SelectionHandleFunction(int kind) {
        switchId = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        int school = switchId;
        TextFieldSelectionManager manager = selectionManager;
        switch (school) {
            case 0: {
                DisposableAdapter adapter = new DisposableAdapter(6);
                adapter.target = manager;
                // Orders the write to target before any store made after this point, such as the
                // one that publishes the returned adapter.
                VarHandle.storeStoreFence();
                return adapter;
            }
            case 1: {
                manager.s();
                return Unit.INSTANCE;
            }
            default: {
                LayoutCoordinates viewportCoords = (LayoutCoordinates) arg;
                // Stays Rect2.Zero when manager.d is null or its layoutResultStale flag is set;
                // the steps after the if still run with that zero rectangle.
                Rect2 rect2 = Rect2.Zero;

                TextFieldStateHolder textFieldSelectionState = manager.d;
                if (textFieldSelectionState != null) {
                    TextFieldStateHolder textFieldDelegate = textFieldSelectionState.layoutResultStale ? null : textFieldSelectionState;
                    if (textFieldDelegate != null) {
                        TextFieldScrollState state = manager.b_2;

                        // selection packs the start offset in its high 32 bits and the end offset
                        // in its low 32; for example 0x0000000300000007 yields 3 and 7, each then
                        // passed through mapOffset of manager.b_2.
                        long selection = manager.o().selection;
                        int i = Utf8Helper.initMarker;
                        int startOffset = state.mapOffset((int) (selection >> 32));
                        int endOffset = manager.b_2.mapOffset((int) (manager.o().selection & 0xFFFFFFFFL));

                        LayoutCoordinates layoutCoordinates;
                        long coordinates;

                        TextFieldStateHolder startState = manager.d;
                        // Each packed point below defaults to 0 when manager.d or its layout
                        // coordinates are missing; manager.d is re-read before every use instead
                        // of being taken once.
                        long endCoordinates = 0L;
                        if (startState != null && (layoutCoordinates = startState.getLayoutCoordinates()) != null) {
                            // X's result is read as two floats, with the high 32 bits as the
                            // horizontal value and the low 32 bits as the vertical one, as the
                            // min, max and bottom steps below decode them.
                            coordinates = layoutCoordinates.X(manager.m(true));
                        } else {
                            coordinates = 0L;
                        }
                        TextFieldStateHolder endState = manager.d;
                        if (endState != null && (layoutCoordinates = endState.getLayoutCoordinates()) != null) {
                            endCoordinates = layoutCoordinates.X(manager.m(false));
                        }
                        TextFieldStateHolder startTopState = manager.d;
                        float x3 = 0.0F;
                        float x2;
                        if (startTopState == null || (layoutCoordinates = startTopState.getLayoutCoordinates()) == null) {
                            x2 = 0.0F;
                        } else {
                            TextLayoutHolder layoutHolder = textFieldDelegate.getLayoutResult();
                            float x1;
                            if (layoutHolder != null) {
                                EditableText editableText = layoutHolder.result;
                                if (editableText != null) {
                                    x1 = editableText.getBoundingBox(startOffset).top;
                                } else {
                                    x1 = 0.0F;
                                }
                            } else {
                                x1 = 0.0F;
                            }
                            int zeroBits = Float.floatToRawIntBits(0.0F);
                            // Packs a point with 0 in the high half and the top of the start
                            // offset's bounding box in the low half, passes it through X and keeps
                            // only the low half, so x2 is that top after X.
                            x2 = Float.intBitsToFloat((int) (layoutCoordinates.X(
                                    Float.floatToRawIntBits(x1) & 0xFFFFFFFFL
                                            | (long) zeroBits << 32) & 0xFFFFFFFFL));
                        }
                        TextFieldStateHolder endTopState = manager.d;
                        if (endTopState != null && (layoutCoordinates = endTopState.getLayoutCoordinates()) != null) {
                            TextLayoutHolder endLayoutHolder = textFieldDelegate.getLayoutResult();
                            float x4;
                            if (endLayoutHolder != null) {
                                EditableText endText = endLayoutHolder.result;
                                if (endText != null) {
                                    x4 = endText.getBoundingBox(endOffset).top;
                                } else {
                                    x4 = 0.0F;
                                }
                            } else {
                                x4 = 0.0F;
                            }
                            // Same packing for the end offset; x3 stays 0 when the layout
                            // coordinates are missing.
                            x3 = Float.intBitsToFloat((int) (layoutCoordinates.X((long) Float.floatToRawIntBits(0.0F) <<
                                    32 | Float.floatToRawIntBits(x4) & 0xFFFFFFFFL) & 0xFFFFFFFFL));
                        }
                        // Left and right are the smaller and larger horizontal values of the two
                        // points, so the rectangle comes out the same whichever end of the
                        // selection comes first.
                        float left =
                                Math.min(
                                        Float.intBitsToFloat((int) (coordinates >> 32)),
                                        Float.intBitsToFloat((int) (endCoordinates >> 32)));
                        float right =
                                Math.max(
                                        Float.intBitsToFloat((int) (coordinates >> 32)),
                                        Float.intBitsToFloat((int) (endCoordinates >> 32)));
                        float top =
                                Math.min(x2, x3);
                        // The bottom is the larger vertical value plus 25 times the density; with
                        // density 2 and vertical values 100 and 120 it is 120 + 50 = 170.
                        float x5 =
                                textFieldDelegate.textDelegate.density.getDensity() * 25.0F
                                        + Math.max(
                                        Float.intBitsToFloat((int) (coordinates
                                                & 0xFFFFFFFFL)),
                                        Float.intBitsToFloat((int) (endCoordinates & 0xFFFFFFFFL)));
                        rect2 = new Rect2(
                                left,
                                top,
                                right,
                                x5);
                    }
                }

                TextFieldStateHolder finalState = manager.d;
                LayoutCoordinates ownCoords;
                if (finalState == null || (ownCoords = finalState.getLayoutCoordinates()) == null) {
                    // With no layout coordinates at all, the result is null instead of a
                    // rectangle.
                    return null;
                }
                // If h() is false for either set of coordinates, the result is Rect2.Zero and u is
                // never called.
                if (!ownCoords.h() || !viewportCoords.h()) {
                    return Rect2.Zero;
                }
                long topLeft = rect2.topLeft();
                // The rectangle's packed top-left goes to u along with the root that findRootNode
                // returns for ownCoords, and the returned position is paired with rect2.size() to
                // form the result.
                long position = viewportCoords.u(WhiteBalanceUiKt.findRootNode(ownCoords), topLeft);
                return ComposeUiUtils.unpackRectWithSize(position, rect2.size());
            }
        }
    }
}
