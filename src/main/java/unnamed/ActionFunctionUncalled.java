/*
 * Dispatches on an integer kind to one small action per case, each of which casts the untyped obj
 * and obj2 to the types that case expects and either acts on them or computes a value. Side-effect
 * cases return Unit, cases 0, 2 and 16 build display strings, and cases 13, 14, 15 and 21 return
 * Booleans from equality checks. Cases 5, 6, 7, 8, 18 and 19 return a holder object carrying the
 * targets they set up, and cases 26 and 28 return the scroll distance they absorbed as a Float.
 * Several cases only forward to helpers, passing obj2 before obj. A kind with no case throws
 * IllegalArgumentException.
 */
package unnamed;

import kotlin.Lazy;
import android.view.Surface;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import com.obrodex.android.remote.control.hwcam.HwCamManager;
import com.obrodex.android.remote.control.hwcam.entity.HwSubordinate;
import com.obrodex.android.remote.control.hwcam.entity.HwSubordinateInfo;
import com.obrodex.android.remote.signaling.BmdServiceInfo;
import com.obrodex.android.remote.signaling.ParticipantInfo;
import com.obrodex.android.remote.signaling.client.SignalingClient;
import com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel;
import com.obrodex.android.settings.ui.category.luts.LutsViewModel;
import com.obrodex.android.settings.ui.category.presets.PresetsViewModel;
import io.ktor.http.CodecsKt;
import io.ktor.http.cio.CIOHeaders;
import io.ktor.server.engine.CommandLineConfig;
import io.ktor.server.netty.EngineMain;
import io.ktor.server.netty.NettyApplicationEngine;
import io.ktor.server.netty.http2.HttpFrameAdapterKt;
import io.ktor.util.cio.FileChannelsKt;
import io.ktor.utils.io.ByteChannelUtilsKt;
import io.ktor.utils.io.ByteReadChannel;
import io.netty.buffer.ByteBuf;
import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

// Members of ActionFunction that nothing calls, moved here unchanged; this file stays out of the build.
abstract class ActionFunctionUncalled {
    // Cases of ActionFunction.invoke that nothing constructs, moved here unchanged.
    Object invokeCases(int kind, Object obj, Object obj2) {
        // f is shared by the two scroll cases and stays 0 when a delta is refused, so a refused
        // drag returns -0.0f, meaning zero absorbed.
        float f = 0.0f;
        // Both stay null unless a shifted measure result is accepted, and null is what sends the
        // scroll cases to their fallback branch.
        ListMeasureResult listMeasureResult = null;
        GridMeasureResult gridMeasureResult = null;
        Unit unit = Unit.INSTANCE;
        // Cases are not in numeric order, and a kind with no case falls through to the exception
        // after the switch.
        switch (kind) {
            case 8:
                EffectScope effectScope3 = (EffectScope) obj;
                View view = (View) obj2;
                // The controller can be null; then the bars are left alone, but the focus listener
                // below is still registered and a holder is still returned.
                WindowInsetsController windowInsetsController = view.getWindowInsetsController();
                if (windowInsetsController != null) {
                    windowInsetsController.hide(WindowInsets.Type.systemBars());
                    // 2 = BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    windowInsetsController.setSystemBarsBehavior(2);
                }
                WindowFocusListener windowFocusListener = new WindowFocusListener();
                windowFocusListener.view = view;
                // The fence orders the write of view before the listener is handed to the view
                // tree observer, so a thread that sees the listener also sees its view; the same
                // pattern follows each holder built in this method.
                VarHandle.storeStoreFence();
                view.getViewTreeObserver().addOnWindowFocusChangeListener(windowFocusListener);
                FocusListenerRemover focusListenerRemover = new FocusListenerRemover(1);
                focusListenerRemover.view = view;
                focusListenerRemover.listener = windowFocusListener;
                VarHandle.storeStoreFence();
                // The returned holder keeps both the view and the listener it was registered with,
                // so whoever holds it can reach that exact registration later.
                return focusListenerRemover;
            case 11:
                FocusStateHolder focusStateHolder = (FocusStateHolder) obj;
                CloudViewModel cloudViewModel = (CloudViewModel) obj2;
                // Only a focused state turns loading on; an unfocused one leaves the view model
                // untouched, and loading is not set back to false here.
                if (focusStateHolder.isFocused()) {
                    cloudViewModel.setLoading(true);
                }
                return unit;
            case 0:
                // An element that is the collection itself prints as a marker instead of going
                // through String.valueOf, which would call that same collection's toString again.
                return obj == ((BaseCollection) obj2) ? "(this Collection)" : String.valueOf(obj);
            case 1:
                JsonHandler jsonHandler = (JsonHandler) obj2;
                JsonTreeNode jsonTreeNode = (JsonTreeNode) obj;
                // The node is stored under the first entry of names; CollectionsKt.first throws
                // NoSuchElementException when names is empty.
                jsonHandler.putElement((String) CollectionsKt.first(jsonHandler.names), jsonTreeNode);
                return unit;
            case 2:
                Map.Entry entry2 = (Map.Entry) obj;
                ReadOnlyMapBase readOnlyMap = (ReadOnlyMapBase) obj2;
                StringBuilder sb = new StringBuilder();
                Object key = entry2.getKey();
                // Key and value each get the self-reference check, so an entry whose key is the
                // map and whose value is 5 renders as "(this Map)=5".
                sb.append(key == readOnlyMap ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry2.getValue();
                sb.append(value == readOnlyMap ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            case 3:
                ComposeHost composeHost = (ComposeHost) obj2;
                Event event = (Event) obj;
                // The handler gets the event plus a binding of the host to LocalContext, built
                // fresh on each call.
                composeHost.handler.invoke(event, PlatformUtils.bind(composeHost, AndroidCompositionLocals_androidKt.getLocalContext()));
                return unit;
            case 4:
                SemanticsApplier semanticsApplier = (SemanticsApplier) obj;
                // The position comes from the LongProvider at the moment of the call, so each
                // application reflects its current value.
                semanticsApplier.applySemantics(SemanticsPropertyKeys.KEY, new SelectionHandleInfo(Handle.Cursor, ((LongProvider) obj2).get(), SelectionHandleAnchor.Middle, true));
                return unit;
            case 5:
                ChildObserverTarget childObserverTarget = (ChildObserverTarget) obj;
                ControllerPair controllerPair = (ControllerPair) obj2;
                ((PrimaryFlagController) controllerPair.first).setEnabled(true);
                ((SecondaryFlagController) controllerPair.second).setEnabled(true);
                CleanupTask cleanupTask = new CleanupTask(0);
                cleanupTask.target = controllerPair;
                VarHandle.storeStoreFence();
                return cleanupTask;
            case 6:
                EffectScope effectScope = (EffectScope) obj;
                androidx.compose.foundation.text.contextmenu.provider.a aVar = (androidx.compose.foundation.text.contextmenu.provider.a) obj2;
                // Cases 6, 7, 18 and 19 ignore the effect scope and only wrap obj2 in a
                // DisposableAdapter with a fixed tag.
                DisposableAdapter disposableAdapter = new DisposableAdapter(3);
                disposableAdapter.target = aVar;
                VarHandle.storeStoreFence();
                return disposableAdapter;
            case 7:
                EffectScope effectScope2 = (EffectScope) obj;
                ExecutorProvider executorProvider = (ExecutorProvider) obj2;
                DisposableAdapter disposableAdapter2 = new DisposableAdapter(4);
                disposableAdapter2.target = executorProvider;
                VarHandle.storeStoreFence();
                return disposableAdapter2;
            case 9:
                // This and the other forwarding cases pass obj2 as the first argument and obj as
                // the second, the reverse of this method's own order.
                return ByteChannelUtilsKt.a((ByteReadChannel) obj2, (Throwable) obj);
            case 10:
                return CIOHeaders.a((CIOHeaders) obj2, (Integer) obj);
            case 12:
                return CodecsKt.b((StringBuilder) obj2, (Byte) obj);
            case 13:
                HwCamManager hwCamManager = (HwCamManager) obj2;
                Integer id = (Integer) obj;
                // Boxed Integer equality compares by value, so two distinct Integer objects
                // holding 3 match; a null id throws NullPointerException.
                return Boolean.valueOf(id.equals(hwCamManager.activeId));
            case 14:
                SignalingClient.Service service = (SignalingClient.Service) obj;
                // Intrinsics.areEqual tolerates a null identifier and returns false against the
                // UUID's string form rather than throwing.
                return Boolean.valueOf(Intrinsics.areEqual(service.getIdentifier(), ((BmdServiceInfo) obj2).getUuid().toString()));
            case 15:
                SignalingClient.Service service2 = (SignalingClient.Service) obj;
                return Boolean.valueOf(Intrinsics.areEqual(service2.getIdentifier(), ((ParticipantInfo) obj2).getUuid().toString()));
            case 16:
                EditCommand editCommand = (EditCommand) obj;
                // Identity, not equals, picks the marked command: the one that is obj2 gets " > "
                // and any other gets three spaces so the descriptions line up, e.g. " >
                // FinishComposingTextCommand()".
                boolean areEqual = editCommand == (EditCommand) obj2;
                String description;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(areEqual ? " > " : "   ");
                if (editCommand instanceof CommitTextCommand) {
                    // For commit and composing commands only the text length is logged, not the
                    // text itself.
                    StringBuilder sb3 = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextCommand commitTextCommand = (CommitTextCommand) editCommand;
                    sb3.append(commitTextCommand.text.text.length());
                    sb3.append(", newCursorPosition=");
                    description = LogWriter.appendValue(sb3, commitTextCommand.newCursorPosition, ')');
                } else if (editCommand instanceof SetComposingTextCommand) {
                    StringBuilder sb4 = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) editCommand;
                    sb4.append(setComposingTextCommand.text.text.length());
                    sb4.append(", newCursorPosition=");
                    description = LogWriter.appendValue(sb4, setComposingTextCommand.newCursorPosition, ')');
                } else if (editCommand instanceof SetComposingRegionCommand) {
                    description = ((SetComposingRegionCommand) editCommand).toString();
                } else if (editCommand instanceof DeleteSurroundingCommand) {
                    description = ((DeleteSurroundingCommand) editCommand).toString();
                } else if (editCommand instanceof DeleteSurroundingTextInCodePointsCommand) {
                    description = ((DeleteSurroundingTextInCodePointsCommand) editCommand).toString();
                } else if (editCommand instanceof SetSelectionCommand) {
                    description = ((SetSelectionCommand) editCommand).toString();
                } else if (editCommand instanceof FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()";
                } else if (editCommand instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                } else {
                    Class<?> cls = editCommand.getClass();
                    // Commands of any other type fall back to their class's simple name, with a
                    // fixed placeholder when the class has none.
                    String simpleName = TypeFactory.FACTORY.typeOf(cls).getSimpleName();
                    if (simpleName == null) {
                        simpleName = "{anonymous EditCommand}";
                    }
                    description = "Unknown EditCommand: ".concat(simpleName);
                }
                sb2.append(description);
                return sb2.toString();
            case 17:
                return EngineMain.a((CommandLineConfig) obj2, (NettyApplicationEngine.Configuration) obj);
            case 18:
                EffectScope effectScope4 = (EffectScope) obj;
                LutsViewModel lutsViewModel = (LutsViewModel) obj2;
                DisposableAdapter disposableAdapter3 = new DisposableAdapter(7);
                disposableAdapter3.target = lutsViewModel;
                VarHandle.storeStoreFence();
                return disposableAdapter3;
            case 19:
                EffectScope effectScope5 = (EffectScope) obj;
                PresetsViewModel presetsViewModel = (PresetsViewModel) obj2;
                DisposableAdapter disposableAdapter4 = new DisposableAdapter(8);
                disposableAdapter4.target = presetsViewModel;
                VarHandle.storeStoreFence();
                return disposableAdapter4;
            case 20:
                return FileChannelsKt.a((Lazy) obj2, (Throwable) obj);
            case 21:
                SurfaceWrapper surfaceWrapper = (SurfaceWrapper) obj;
                Surface surface = (Surface) obj2;
                // Comparison goes through the wrapped value's equals, so a null wrapped value
                // throws NullPointerException.
                return Boolean.valueOf(surfaceWrapper.value.equals(surface));
            case 22:
                return HttpFrameAdapterKt.a((ByteBuf) obj2, (ByteBuffer) obj);
            case 24:
                String str = (String) obj;
                ((StateStore) obj2).update(str);
                return unit;
            case 25:
                return ((SourceRequest) obj2).fetch((Integer) obj);
            case 26:
                androidx.compose.foundation.lazy.grid.b bVar = (androidx.compose.foundation.lazy.grid.b) obj2;
                // The incoming delta is negated; a negative result passes only when c() is true, a
                // positive one only when b() is true, and zero passes both checks. A refused delta
                // skips the whole block and returns -0.0f.
                float floatValue = -((Float) obj);
                if ((!(floatValue < 0.0f) || bVar.c()) && (!(floatValue > 0.0f) || bVar.b())) {
                    // The pending amount in g must start within half a pixel of zero; anything
                    // larger is reported through PreconditionChecks with the message shown.
                    if (!(Math.abs(bVar.g) <= 0.5f)) {
                        PreconditionChecks.throwIllegalState("entered drag with non-zero pending scroll");
                    }
                    // Fractions accumulate in g: with g at 0.2 and a delta of 0.4, g becomes 0.6,
                    // which is over the half-pixel threshold and rounds to a shift of 1.
                    bVar.g += floatValue;
                    if (Math.abs(bVar.g) > 0.5f) {
                        float f4 = bVar.g;
                        int roundToIntFloat = ComposeUtils.roundToIntFloat(f4);
                        // Try to shift the last measure result instead of remeasuring
                        GridMeasureResult copyWithScrollDelta = ((GridMeasureResult) bVar.e.getValue()).copyWithScrollDelta(roundToIntFloat, !bVar.b_2);
                        // The shift is accepted only if the main result could be shifted and, when
                        // an approach result exists, that one could be shifted too; otherwise
                        // gridMeasureResult stays null and bVar.c keeps its old value.
                        if (copyWithScrollDelta != null) {
                            GridMeasureResult approach = bVar.c;
                            if (approach != null) {
                                GridMeasureResult approachCopy = approach.copyWithScrollDelta(roundToIntFloat, true);
                                if (approachCopy != null) {
                                    bVar.c = approachCopy;
                                    gridMeasureResult = copyWithScrollDelta;
                                }
                            } else {
                                gridMeasureResult = copyWithScrollDelta;
                            }
                        }
                        if (gridMeasureResult != null) {
                            // The shifted result is applied first, then r is set to Unit, then h
                            // receives the difference between the accumulated amount read earlier
                            // and g now.
                            bVar.f(gridMeasureResult, bVar.b_2, true);
                            bVar.r.setValue(unit);
                            bVar.h(f4 - bVar.g, gridMeasureResult);
                        } else {
                            // Without a shifted result, k() is called on j when j is set, and h is
                            // given g() in place of a shifted result.
                            androidx.compose.ui.node.h hVar = bVar.j;
                            if (hVar != null) {
                                hVar.k();
                            }
                            bVar.h(f4 - bVar.g, bVar.g());
                        }
                    }
                    // A leftover above half a pixel is taken off the delta and g is cleared, so
                    // only the absorbed part is returned. E.g. an input of -10 gives a delta of
                    // 10; a leftover of 3 leaves 7, and -7 is returned.
                    if (!(Math.abs(bVar.g) <= 0.5f)) {
                        floatValue -= bVar.g;
                        bVar.g = 0.0f;
                    }
                    f = floatValue;
                }
                // Negating again gives the absorbed amount back in the caller's sign.
                return Float.valueOf(-f);
            case 27:
                LazyListItemMeasurer lazyListItemMeasurer = (LazyListItemMeasurer) obj2;
                // Measures the item at index obj with the measurer's own stored constraints.
                return lazyListItemMeasurer.measureItem((Integer) obj, lazyListItemMeasurer.constraints);
            case 28:
                androidx.compose.foundation.lazy.b bVar2 = (androidx.compose.foundation.lazy.b) obj2;
                // Same steps as the grid case, with list types, Math.round for the shift and
                // fields h_2, f, v and k; this case also sets d to true before accumulating.
                float floatValue2 = -((Float) obj);
                if ((!(floatValue2 < 0.0f) || bVar2.c()) && (!(floatValue2 > 0.0f) || bVar2.b())) {
                    if (!(Math.abs(bVar2.h_2) <= 0.5f)) {
                        PreconditionChecks.throwIllegalState("entered drag with non-zero pending scroll");
                    }
                    bVar2.d = true;
                    bVar2.h_2 += floatValue2;
                    if (Math.abs(bVar2.h_2) > 0.5f) {
                        float f8 = bVar2.h_2;
                        int round = Math.round(f8);
                        // Try to shift the last measure result instead of remeasuring
                        ListMeasureResult copyWithScrollDelta2 = ((ListMeasureResult) bVar2.f.getValue()).copyWithScrollDelta(round, !bVar2.b_2);
                        if (copyWithScrollDelta2 != null) {
                            ListMeasureResult approach2 = bVar2.c;
                            if (approach2 != null) {
                                ListMeasureResult approachCopy2 = approach2.copyWithScrollDelta(round, true);
                                if (approachCopy2 != null) {
                                    bVar2.c = approachCopy2;
                                    listMeasureResult = copyWithScrollDelta2;
                                }
                            } else {
                                listMeasureResult = copyWithScrollDelta2;
                            }
                        }
                        if (listMeasureResult != null) {
                            bVar2.f(listMeasureResult, bVar2.b_2, true);
                            bVar2.v.setValue(unit);
                            bVar2.h(f8 - bVar2.h_2, listMeasureResult);
                        } else {
                            androidx.compose.ui.node.h hVar2 = bVar2.k;
                            if (hVar2 != null) {
                                hVar2.k();
                            }
                            bVar2.h(f8 - bVar2.h_2, bVar2.g());
                        }
                    }
                    if (!(Math.abs(bVar2.h_2) <= 0.5f)) {
                        floatValue2 -= bVar2.h_2;
                        bVar2.h_2 = 0.0f;
                    }
                    f = floatValue2;
                }
                return Float.valueOf(-f);
        }
        // Reached for kind 23, for negative kinds and for anything above 28.
        throw new IllegalArgumentException("Unknown kind: " + kind);
    }

    public ActionFunction(EntryMarker entryMarker, int i) {
        this.kind = i;
        this.target = entryMarker;
    }
}
