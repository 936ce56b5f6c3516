package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the wrapped upstream flow through one of several screen-specific collectors,
 * chosen by {@code kind}.
 */
public final class ScopedFlowCollector implements FlowSource {
    /**
     * Fixed at construction. It selects the wrapper used by collect, and any value outside 0 to
     * 28, including negatives, takes the default branch.
     */
    public final int kind;
    /**
     * Must be set before collect, since its delegate is dereferenced without a null check.
     */
    public WrappedFlow upstream;

    public ScopedFlowCollector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // Each branch builds a fresh wrapper, so concurrent collections never share one.
                WrappedFlow source = this.upstream;
                com.obrodex.android.settings.ui.category.audio.AudioMappingCollector1 wrapper = new com.obrodex.android.settings.ui.category.audio.AudioMappingCollector1();
                wrapper.downstream = collector;
                // Publish the collector's fields before handing it to the upstream flow
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.settings.ui.category.audio.AudioMappingCollector2 wrapper = new com.obrodex.android.settings.ui.category.audio.AudioMappingCollector2();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.settings.ui.category.audio.AudioMappingCollector3 wrapper = new com.obrodex.android.settings.ui.category.audio.AudioMappingCollector3();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.settings.ui.category.blackmagiccloud.ArrayListCollector wrapper = new com.obrodex.android.settings.ui.category.blackmagiccloud.ArrayListCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.settings.ui.category.blackmagiccloud.ListCollector wrapper = new com.obrodex.android.settings.ui.category.blackmagiccloud.ListCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 5: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.chat.ui.components.sidebar.ProfileNameCollector wrapper = new com.obrodex.android.chat.ui.components.sidebar.ProfileNameCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 6: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.cloud.ui.profiles.ProfileBitmapCollector wrapper = new com.obrodex.android.cloud.ui.profiles.ProfileBitmapCollector();
                // In this wrapper the downstream collector goes into the field named target.
                wrapper.target = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 7: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.cloud.ui.login.LoginStateCollector wrapper = new com.obrodex.android.cloud.ui.login.LoginStateCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 8: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.camera.ui.component.SliderItemValueMapper wrapper = new com.obrodex.android.camera.ui.component.SliderItemValueMapper();
                // Here the field named upstream receives the downstream collector, not the source
                // flow.
                wrapper.upstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 9: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.camera.ui.viewmodel.HdmiOutPrimaryFlagCollector wrapper = new com.obrodex.android.camera.ui.viewmodel.HdmiOutPrimaryFlagCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 10: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.camera.ui.viewmodel.HdmiOutSecondaryFlagCollector wrapper = new com.obrodex.android.camera.ui.viewmodel.HdmiOutSecondaryFlagCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 11: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.camera.ui.viewmodel.HdmiOutMediaNameCollector wrapper = new com.obrodex.android.camera.ui.viewmodel.HdmiOutMediaNameCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 12: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.settings.ui.category.livestream.NonNullCollector wrapper = new com.obrodex.android.settings.ui.category.livestream.NonNullCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 13: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.settings.ui.category.livestream.ActiveDestinationFilterCollector wrapper = new com.obrodex.android.settings.ui.category.livestream.ActiveDestinationFilterCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 14: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.media.ui.media.components.UploadInProgressMapper wrapper = new com.obrodex.android.media.ui.media.components.UploadInProgressMapper();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 15: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.media.ui.media.components.PairSecondMapper wrapper = new com.obrodex.android.media.ui.media.components.PairSecondMapper();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 16: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.media.ui.media.components.PairFirstMapper wrapper = new com.obrodex.android.media.ui.media.components.PairFirstMapper();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 17: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.media.ui.media.NullCheckCollector wrapper = new com.obrodex.android.media.ui.media.NullCheckCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 18: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.media.ui.media.components.sidebar.ProjectsLoadingCollector wrapper = new com.obrodex.android.media.ui.media.components.sidebar.ProjectsLoadingCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 19: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.media.ui.media.components.syncpanel.HasItemsCollector wrapper = new com.obrodex.android.media.ui.media.components.syncpanel.HasItemsCollector();
                // As in kind 8, the field named upstream holds the downstream collector.
                wrapper.upstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 20: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.camera.ui.viewmodel.NdFilterPresenceMapper wrapper = new com.obrodex.android.camera.ui.viewmodel.NdFilterPresenceMapper();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 21: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.camera.ui.viewmodel.NdFilterStopMapper wrapper = new com.obrodex.android.camera.ui.viewmodel.NdFilterStopMapper();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 22: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.media.ui.player.UploadNoneCollector wrapper = new com.obrodex.android.media.ui.player.UploadNoneCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 23: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.settings.ui.category.record.ResolutionCollector wrapper = new com.obrodex.android.settings.ui.category.record.ResolutionCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 24: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.camera.ui.remote.connection.ControllerRoleMapper wrapper = new com.obrodex.android.camera.ui.remote.connection.ControllerRoleMapper();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 25: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.camera.ui.remote.connection.ConnectionListFilter wrapper = new com.obrodex.android.camera.ui.remote.connection.ConnectionListFilter();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 26: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.camera.ui.remote.connection.FirstConnectionFieldMapper wrapper = new com.obrodex.android.camera.ui.remote.connection.FirstConnectionFieldMapper();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 27: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.camera.model.remote.controller.appcam.AppCamStateCollector wrapper = new com.obrodex.android.camera.model.remote.controller.appcam.AppCamStateCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 28: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.media.model.RemoteControllerFilter wrapper = new com.obrodex.android.media.model.RemoteControllerFilter();
                // Here too, upstream holds the downstream collector.
                wrapper.upstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                WrappedFlow source = this.upstream;
                // Handles kind 29 and every other value not listed above.
                com.obrodex.android.settings.ui.NonLocalRoleMapper wrapper = new com.obrodex.android.settings.ui.NonLocalRoleMapper();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
