/*
 * Dispatches lambda bodies that read two captured objects from capturedI and capturedF plus two
 * call arguments, returning either a measure result or returnValue. Case 0 is a measure block: it
 * wraps the subcompose scope and constraints in a ConstrainedBoxScope, builds a ComposeLambda3 of
 * kind 1 capturing that scope and the content, subcomposes it, and measures the result. Case 1 is
 * that composable body, running content with the box scope. Case 4 composes one lazy-layout item
 * located by key, and case 5 builds per-measure lazy-layout state. The remaining cases each
 * forward to a single composable.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;

import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel;
import com.obrodex.android.blackmagiccam.ui.MainScreenKt;
import com.obrodex.android.blackmagiccam.ui.components.remotealerts.RemoteMessagesViewModel;
import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.component.ReticleComposables;
import com.obrodex.android.camera.ui.layout.ControlLayoutsKt;
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;


// Cases of ComposeLambda3 that copy Compose library lambdas (BoxWithConstraints, NavHost, lazy layout,
// saveable state) or that no caller constructs. Kept out of the build.
final class ComposeLambda3Library {
    /**
     * capturedI and capturedF hold the two captured values, and each case casts them to its own
     * types.
     */
    Object capturedI;
    Object capturedF;
    /**
     * returnValue is the Unit result of the composable cases and, in case 0, also the slot id
     * passed to subcompose.
     */
    Object returnValue = Unit.INSTANCE;

    Object invoke(Object p1, Object p2) {
        switch (0) {
            case 0: {
                MeasureBlock measureBlock = (MeasureBlock) this.capturedI;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.capturedF;
                SubcomposeScope scope = (SubcomposeScope) p1;
                SizeUtils constraints = (SizeUtils) p2;
                long constraintsValue = constraints.packedValue;
                // The box scope carries the measure scope and the packed constraints, so content
                // run through case 1 can read the constraints of this measure pass.
                ConstrainedBoxScope boxScope = new ConstrainedBoxScope();
                boxScope.delegate = ModifierFactory.INSTANCE;
                boxScope.measureScope = scope;
                boxScope.constraints = constraintsValue;
                VarHandle.storeStoreFence();
                ComposeLambda3 composeLambda = new ComposeLambda3(1);
                composeLambda.capturedF = content;
                composeLambda.capturedI = boxScope;
                VarHandle.storeStoreFence();
                // Subcomposing under the one slot id returnValue makes every measure pass reuse
                // the same subcomposition. The measurables it returns go to measureBlock with the
                // same packed constraints.
                return measureBlock.measure(scope, scope.subcompose(returnValue, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-431986394, composeLambda, true)), constraints.packedValue);
            }
            case 1: {
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.capturedF;
                ConstrainedBoxScope boxScope = (ConstrainedBoxScope) this.capturedI;
                ComposeContext composer = (ComposeContext) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                // Low two bits of changed equal to 2 signal unchanged parameters and let the
                // composer skip. For example, changed 2 gives false and 0, while changed 3 gives
                // true and 1.
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    content.invoke(boxScope, composerImpl, Integer.valueOf(0));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return returnValue;
            }
            case 2: {
                List list = (List) this.capturedI;
                Collection collection = (Collection) this.capturedF;
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).getClass();
                androidx.navigation.compose.a.d(list, collection, composer, ComposeHelpers.interleaveBits(1));
                return returnValue;
            }
            case 3: {
                Modifier modifier = (Modifier) this.capturedI;
                ClassHolder2 holder = (ClassHolder2) this.capturedF;
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).getClass();
                ClassHolderKt.ClassHolderContent(modifier, holder, composer, ComposeHelpers.interleaveBits(1));
                return returnValue;
            }
            case 4: {
                LazyItemProviderState itemProviderState = (LazyItemProviderState) this.capturedI;
                CachedItemContent factory = (CachedItemContent) this.capturedF;
                ComposeContext composer = (ComposeContext) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // The provider is obtained from providerFactory on every execution, so the
                    // item count and keys reflect the current item list.
                    LazyItemProvider itemProvider = (LazyItemProvider) itemProviderState.providerFactory.invoke();
                    int index = factory.lastIndex;
                    Object key = factory.key;
                    // the cached index is stale when it is out of range or points at another key
                    if (index >= itemProvider.getItemCount() || !itemProvider.getKey(index).equals(key)) {
                        // Example: with lastIndex 5 and only 5 items, the cached index is out of
                        // range, so getIndex(key) runs. If it yields 3 the cache becomes 3; if it
                        // yields -1 the cache keeps 5 and no item is composed below.
                        index = itemProvider.getIndex(key);
                        if (index != -1) {
                            factory.lastIndex = index;
                        }
                    }
                    // The missing-item branch still opens a group under its own key, keeping group
                    // structure aligned whether or not the item is present.
                    if (index != -1) {
                        composerImpl.startReplaceGroup(-1664741271);
                        ComposeUiUtils2.ObserveItem(itemProvider, itemProviderState.stateHolder, index, factory.key, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1664505826);
                        composerImpl.endReplaceGroup();
                    }
                    boolean factoryChanged = composerImpl.changed(factory);
                    Object remembered = composerImpl.rememberedValue();
                    // The dispatcher capturing factory is recreated only when factory changed or
                    // nothing is remembered yet, and that remembered instance is passed with the
                    // item key to Mp3Tables.keyedEffect.
                    if (factoryChanged || remembered == Composer.Companion.getEmpty()) {
                        LambdaDispatcher dispatcher = new LambdaDispatcher(14);
                        remembered = dispatcher;
                        dispatcher.state = factory;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Mp3Tables.keyedEffect(key, (UnaryFunction) remembered, composerImpl);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return returnValue;
            }
            case 5: {
                LazyItemProviderState itemProviderState = (LazyItemProviderState) this.capturedI;
                ItemMeasurePolicy factory = (ItemMeasurePolicy) this.capturedF;
                SubcomposeScope scope = (SubcomposeScope) p1;
                SizeUtils constraints = (SizeUtils) p2;
                UiState state = new UiState();
                state.providerState = itemProviderState;
                state.subcomposeScope = scope;
                // Each measure pass gets a freshly invoked item provider and a new PlaceableCache,
                // with ItemScopeSupport.prepare run before the cache is created. The fence orders
                // these field writes before the state reaches factory.measure.
                state.itemProvider = (LazyItemProvider) itemProviderState.providerFactory.invoke();
                ItemScopeSupport.prepare();
                state.placeableCache = new PlaceableCache();
                VarHandle.storeStoreFence();
                return factory.measure(state, constraints.packedValue);
            }
            case 6: {
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.capturedF;
                SaveableHolder holder = (SaveableHolder) this.capturedI;
                ComposeContext composer = (ComposeContext) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // This uses the same run-or-skip check as case 1, here running content with
                    // the SaveableHolder as its first argument.
                    content.invoke(holder, composerImpl, Integer.valueOf(0));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return returnValue;
            }
            case 7: {
                LifecycleHost host = (LifecycleHost) this.capturedI;
                UnaryFunction callback = (UnaryFunction) this.capturedF;
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).getClass();
                // Unlike the other forwarding cases, this one passes interleaveBits(7) rather than
                // 1.
                ComposeUiUtils2.LifecycleContent(host, callback, composer, ComposeHelpers.interleaveBits(7));
                return returnValue;
            }
            case 10: {
                ComposableSlot slot = (ComposableSlot) this.capturedI;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.capturedF;
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).getClass();
                SlotLayouts.slotContent(slot, content, composer, ComposeHelpers.interleaveBits(1));
                return returnValue;
            }
            case 12: {
                CameraScreenViewModel cameraViewModel = (CameraScreenViewModel) this.capturedI;
                SlateViewModel slateViewModel = (SlateViewModel) this.capturedF;
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).getClass();
                Checks.display(cameraViewModel, slateViewModel, composer, ComposeHelpers.interleaveBits(1));
                return returnValue;
            }
            case 13: {
                Modifier modifier = (Modifier) this.capturedI;
                RemoteMessagesViewModel viewModel = (RemoteMessagesViewModel) this.capturedF;
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).getClass();
                RemoteAlertsKt.show(modifier, viewModel, composer, ComposeHelpers.interleaveBits(1));
                return returnValue;
            }
            default: {
                Modifier modifier = (Modifier) this.capturedI;
                NavigationHost navigationHost = (NavigationHost) this.capturedF;
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).getClass();
                // Like the other forwarding cases, this one uses p2 only for its type check and
                // passes interleaveBits(1) to ScreenHost.
                ScreenHostKt.ScreenHost(modifier, navigationHost, composer, ComposeHelpers.interleaveBits(1));
                return returnValue;
            }
        }
    }
}
