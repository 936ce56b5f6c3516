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

/**
 * One class serves many two-argument lambdas. switchId selects the body, and capturedF and
 * capturedI hold captures whose types depend on the case. Both must be set before invoke, or the
 * casts fail. Any id above 15 runs the default body.
 */
public final class ComposeLambda3 implements kotlin.jvm.functions.Function2 {
    public Object capturedF;
    public Object capturedI;
    public final int switchId;

    public ComposeLambda3(int id) {
        this.switchId = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final int id = this.switchId;
        Unit returnValue = Unit.INSTANCE;
        switch (id) {
            case 0: {
                MeasureBlock measureBlock = (MeasureBlock) this.capturedI;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.capturedF;
                SubcomposeScope scope = (SubcomposeScope) p1;
                SizeUtils constraints = (SizeUtils) p2;
                // Wraps the measure scope and the packed constraints into a box scope. That scope
                // is then given to the content through a case-1 lambda.
                long constraintsValue = constraints.packedValue;
                ConstrainedBoxScope boxScope = new ConstrainedBoxScope();
                boxScope.delegate = ModifierFactory.INSTANCE;
                boxScope.measureScope = scope;
                boxScope.constraints = constraintsValue;
                VarHandle.storeStoreFence();
                ComposeLambda3 composeLambda = new ComposeLambda3(1);
                composeLambda.capturedF = content;
                composeLambda.capturedI = boxScope;
                VarHandle.storeStoreFence();
                // The Unit instance is the subcompose key, so every measure pass of this lambda
                // uses the same key.
                return measureBlock.measure(scope, scope.subcompose(returnValue, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-431986394, composeLambda, true)), constraints.packedValue);
            }
            case 1: {
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.capturedF;
                ConstrainedBoxScope boxScope = (ConstrainedBoxScope) this.capturedI;
                ComposeContext composer = (ComposeContext) p1;
                int changed = (Integer) p2;
                // shouldRun is false only when the low two bits of changed equal 2. For example, 6
                // gives 6 & 3 = 2. Bit 0 is passed on separately. A skipped body still calls
                // skipToGroupEnd.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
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
                // The changed argument is only null-checked and otherwise ignored. A fixed flag
                // from interleaveBits(1) is passed instead.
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
                    LazyItemProvider itemProvider = (LazyItemProvider) itemProviderState.providerFactory.invoke();
                    int index = factory.lastIndex;
                    Object key = factory.key;
                    // the cached index is stale when it is out of range or points at another key
                    if (index >= itemProvider.getItemCount() || !itemProvider.getKey(index).equals(key)) {
                        index = itemProvider.getIndex(key);
                        // A failed lookup keeps the old cached index, so a later pass checks it
                        // again rather than caching -1.
                        if (index != -1) {
                            factory.lastIndex = index;
                        }
                    }
                    // -1 means the key is no longer present. An empty replace group with its own
                    // key is still emitted, so both branches leave a group.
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
                    // A new dispatcher is remembered only when factory changed or nothing has been
                    // remembered yet. Otherwise the previous one is reused for the keyed effect.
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
                // The item provider is fetched afresh on every measure pass. The fence orders the
                // state's field stores before the state is passed to measure.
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
                // Unlike the other cases, this one passes interleaveBits(7).
                ComposeUiUtils2.LifecycleContent(host, callback, composer, ComposeHelpers.interleaveBits(7));
                return returnValue;
            }
            case 8: {
                NavigationHost navigationHost = (NavigationHost) this.capturedI;
                MainActivityViewModel viewModel = (MainActivityViewModel) this.capturedF;
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).getClass();
                MainScreenKt.ContentBox(navigationHost, viewModel, composer, ComposeHelpers.interleaveBits(1));
                return returnValue;
            }
            case 9: {
                SettingsNavigator navigator = (SettingsNavigator) this.capturedI;
                ValueHolder holder = (ValueHolder) this.capturedF;
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).getClass();
                MainScreenKt.NavigationStatus(navigator, holder, composer, ComposeHelpers.interleaveBits(1));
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
            case 11: {
                ValueProvider2 provider = (ValueProvider2) this.capturedI;
                Function0 callback = (Function0) this.capturedF;
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).getClass();
                PermissionStatusUtils.showPermissionStatus(provider, callback, composer, ComposeHelpers.interleaveBits(1));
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
            case 14: {
                Modifier modifier = (Modifier) this.capturedI;
                Function0 callback = (Function0) this.capturedF;
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).getClass();
                // This callee takes the flags and composer first. Case 15 also takes its captures
                // in reversed order.
                ReticleComposables.Reticle(ComposeHelpers.interleaveBits(1), composer, callback, modifier);
                return returnValue;
            }
            case 15: {
                CameraScreenViewModel viewModel = (CameraScreenViewModel) this.capturedI;
                Modifier modifier = (Modifier) this.capturedF;
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).getClass();
                ControlLayoutsKt.animatedPanel(ComposeHelpers.interleaveBits(1), composer, modifier, viewModel);
                return returnValue;
            }
            default: {
                Modifier modifier = (Modifier) this.capturedI;
                NavigationHost navigationHost = (NavigationHost) this.capturedF;
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).getClass();
                ScreenHostKt.ScreenHost(modifier, navigationHost, composer, ComposeHelpers.interleaveBits(1));
                return returnValue;
            }
        }
    }
}
