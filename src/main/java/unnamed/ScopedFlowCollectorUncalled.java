/*
 * Keeps, one per method, the branches of a kind-selected invoke that wraps a downstream collector
 * and collects an upstream flow into it. Each branch reads the upstream flow, builds a new wrapper
 * of the type tied to its kind, stores the downstream collector in one field of that wrapper,
 * issues a store-store fence, and then has the upstream's delegate flow collect into the wrapper
 * with the caller's continuation. What comes back is either the coroutine suspension marker,
 * passed through unchanged so the caller suspends as well, or Unit once collection finished
 * without suspending. The branches share only the upstream field and the collector and
 * continuation they read, and no branch relies on another having run.
 */
package unnamed;
import java.lang.invoke.VarHandle;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Branches of ScopedFlowCollector.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class ScopedFlowCollectorUncalled {
    /* ScopedFlowCollector invoke, case 0, as it was. */
    public final void case0() {
        // Kind 0 opens the set of branches; every numbered branch below repeats its five steps
        // with another wrapper type, so a change to the order of those steps has to be carried
        // into each one.
        switch (0) {
            case 0: {
                // Each branch builds a fresh wrapper, so concurrent collections never share one.
                WrappedFlow source = this.upstream;
                com.obrodex.android.settings.ui.category.audio.AudioMappingCollector1 wrapper = new com.obrodex.android.settings.ui.category.audio.AudioMappingCollector1();
                // The collector must be stored before the fence below, because the fence orders
                // only stores issued before it against stores issued after it.
                wrapper.downstream = collector;
                // Publish the collector's fields before handing it to the upstream flow
                VarHandle.storeStoreFence();
                // The caller's continuation goes straight through, so if the upstream suspends, it
                // is this same continuation that is resumed later rather than one created by the
                // branch.
                Object result = source.delegate.collect(wrapper, continuation);
                // Identity, not equality, is checked against the suspension marker: when collect
                // suspends it returns COROUTINE_SUSPENDED, and that object is passed back so the
                // caller suspends too; any other result, for example Unit or some other object, is
                // replaced by Unit.INSTANCE.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 1, as it was. */
    public final void case1() {
        // Kind 1 differs from kind 0 only in the wrapper type, and the source is read from
        // this.upstream at call time, as in every branch.
        switch (0) {
            case 1: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.settings.ui.category.audio.AudioMappingCollector2 wrapper = new com.obrodex.android.settings.ui.category.audio.AudioMappingCollector2();
                wrapper.downstream = collector;
                // Without this fence, a later store that makes the wrapper reachable from another
                // thread could become visible before the store of the collector field, and that
                // thread could then read the field still null.
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 2, as it was. */
    public final void case2() {
        // Kind 2 uses a third wrapper type from the audio settings package and, like kinds 0 and
        // 1, stores the collector in downstream.
        switch (0) {
            case 2: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.settings.ui.category.audio.AudioMappingCollector3 wrapper = new com.obrodex.android.settings.ui.category.audio.AudioMappingCollector3();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 3, as it was. */
    public final void case3() {
        // Kinds 3 and 4 use two wrapper types from the same settings category package, and each
        // collection gets a new instance of its type.
        switch (0) {
            case 3: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.settings.ui.category.blackmagiccloud.ArrayListCollector wrapper = new com.obrodex.android.settings.ui.category.blackmagiccloud.ArrayListCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                // The delegate field of source, not source itself, is what gets collected, so the
                // wrapper sits between that delegate flow and the downstream collector.
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 4, as it was. */
    public final void case4() {
        switch (0) {
            case 4: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.settings.ui.category.blackmagiccloud.ListCollector wrapper = new com.obrodex.android.settings.ui.category.blackmagiccloud.ListCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 5, as it was. */
    public final void case5() {
        switch (0) {
            case 5: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.chat.ui.components.sidebar.ProfileNameCollector wrapper = new com.obrodex.android.chat.ui.components.sidebar.ProfileNameCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                // Any exception thrown by collect is not caught here, so it leaves the branch
                // before the return and reaches the caller as it is.
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 6, as it was. */
    public final void case6() {
        switch (0) {
            // Kind 6 is one of two branches whose wrapper receives the collector under a name
            // other than downstream; the other is kind 19.
            case 6: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.cloud.ui.profiles.ProfileBitmapCollector wrapper = new com.obrodex.android.cloud.ui.profiles.ProfileBitmapCollector();
                // In this wrapper the downstream collector goes into the field named target.
                wrapper.target = collector;
                VarHandle.storeStoreFence();
                // The fence above covers the store into target just as it covers downstream
                // elsewhere, since it orders all earlier stores whatever field they write.
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 7, as it was. */
    public final void case7() {
        // Kind 7 goes back to the usual downstream field.
        switch (0) {
            case 7: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.cloud.ui.login.LoginStateCollector wrapper = new com.obrodex.android.cloud.ui.login.LoginStateCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 9, as it was. */
    public final void case9() {
        // Kinds 9, 10 and 11 each use a wrapper from the same camera view-model package, yet each
        // gets its own instance and its own collect call.
        switch (0) {
            case 9: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.camera.ui.viewmodel.HdmiOutPrimaryFlagCollector wrapper = new com.obrodex.android.camera.ui.viewmodel.HdmiOutPrimaryFlagCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 10, as it was. */
    public final void case10() {
        switch (0) {
            case 10: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.camera.ui.viewmodel.HdmiOutSecondaryFlagCollector wrapper = new com.obrodex.android.camera.ui.viewmodel.HdmiOutSecondaryFlagCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 11, as it was. */
    public final void case11() {
        switch (0) {
            case 11: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.camera.ui.viewmodel.HdmiOutMediaNameCollector wrapper = new com.obrodex.android.camera.ui.viewmodel.HdmiOutMediaNameCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                // The result is compared by reference, and since COROUTINE_SUSPENDED is an enum
                // constant, only that very constant counts as a suspension.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 12, as it was. */
    public final void case12() {
        // Kinds 12 and 13 take wrappers from the livestream settings package and, like most
        // branches, write the collector into downstream.
        switch (0) {
            case 12: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.settings.ui.category.livestream.NonNullCollector wrapper = new com.obrodex.android.settings.ui.category.livestream.NonNullCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 13, as it was. */
    public final void case13() {
        switch (0) {
            case 13: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.settings.ui.category.livestream.ActiveDestinationFilterCollector wrapper = new com.obrodex.android.settings.ui.category.livestream.ActiveDestinationFilterCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 14, as it was. */
    public final void case14() {
        // Kinds 14, 15 and 16 use three mapper types from the same media components package, each
        // reached only through its own case label.
        switch (0) {
            case 14: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.media.ui.media.components.UploadInProgressMapper wrapper = new com.obrodex.android.media.ui.media.components.UploadInProgressMapper();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 15, as it was. */
    public final void case15() {
        switch (0) {
            case 15: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.media.ui.media.components.PairSecondMapper wrapper = new com.obrodex.android.media.ui.media.components.PairSecondMapper();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 16, as it was. */
    public final void case16() {
        switch (0) {
            case 16: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.media.ui.media.components.PairFirstMapper wrapper = new com.obrodex.android.media.ui.media.components.PairFirstMapper();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 17, as it was. */
    public final void case17() {
        switch (0) {
            case 17: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.media.ui.media.NullCheckCollector wrapper = new com.obrodex.android.media.ui.media.NullCheckCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 18, as it was. */
    public final void case18() {
        switch (0) {
            case 18: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.media.ui.media.components.sidebar.ProjectsLoadingCollector wrapper = new com.obrodex.android.media.ui.media.components.sidebar.ProjectsLoadingCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 19, as it was. */
    public final void case19() {
        switch (0) {
            // Two fields named upstream meet in this branch: this.upstream gives the flow to
            // collect, while wrapper.upstream receives the collector, so the two must not be
            // swapped when editing.
            case 19: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.media.ui.media.components.syncpanel.HasItemsCollector wrapper = new com.obrodex.android.media.ui.media.components.syncpanel.HasItemsCollector();
                // As in kind 8, the field named upstream holds the downstream collector.
                wrapper.upstream = collector;
                VarHandle.storeStoreFence();
                // Values travel from source.delegate into the wrapper and on to the collector it
                // holds, even though the wrapper's field for that collector is named upstream.
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 20, as it was. */
    public final void case20() {
        // Kinds 20 and 21 both use wrappers from the camera view-model package and otherwise match
        // kind 0 step for step.
        switch (0) {
            case 20: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.camera.ui.viewmodel.NdFilterPresenceMapper wrapper = new com.obrodex.android.camera.ui.viewmodel.NdFilterPresenceMapper();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 21, as it was. */
    public final void case21() {
        switch (0) {
            case 21: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.camera.ui.viewmodel.NdFilterStopMapper wrapper = new com.obrodex.android.camera.ui.viewmodel.NdFilterStopMapper();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 22, as it was. */
    public final void case22() {
        switch (0) {
            case 22: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.media.ui.player.UploadNoneCollector wrapper = new com.obrodex.android.media.ui.player.UploadNoneCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 23, as it was. */
    public final void case23() {
        switch (0) {
            case 23: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.settings.ui.category.record.ResolutionCollector wrapper = new com.obrodex.android.settings.ui.category.record.ResolutionCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 24, as it was. */
    public final void case24() {
        // Kinds 24, 25 and 26 draw their wrappers from one remote connection package; each branch
        // still reads this.upstream, builds its own wrapper and runs its own collect.
        switch (0) {
            case 24: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.camera.ui.remote.connection.ControllerRoleMapper wrapper = new com.obrodex.android.camera.ui.remote.connection.ControllerRoleMapper();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 25, as it was. */
    public final void case25() {
        switch (0) {
            case 25: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.camera.ui.remote.connection.ConnectionListFilter wrapper = new com.obrodex.android.camera.ui.remote.connection.ConnectionListFilter();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 26, as it was. */
    public final void case26() {
        switch (0) {
            case 26: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.camera.ui.remote.connection.FirstConnectionFieldMapper wrapper = new com.obrodex.android.camera.ui.remote.connection.FirstConnectionFieldMapper();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, case 27, as it was. */
    public final void case27() {
        // Kind 27 is the last numbered branch; its wrapper comes from a remote controller model
        // package rather than a UI package.
        switch (0) {
            case 27: {
                WrappedFlow source = this.upstream;
                com.obrodex.android.camera.model.remote.controller.appcam.AppCamStateCollector wrapper = new com.obrodex.android.camera.model.remote.controller.appcam.AppCamStateCollector();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /* ScopedFlowCollector invoke, default case, as it was. */
    public final void caseDefault() {
        switch (0) {
            default: {
                WrappedFlow source = this.upstream;
                // Handles kind 29 and every other value not listed above.
                com.obrodex.android.settings.ui.NonLocalRoleMapper wrapper = new com.obrodex.android.settings.ui.NonLocalRoleMapper();
                wrapper.downstream = collector;
                VarHandle.storeStoreFence();
                // The default branch ends like the numbered ones, so an unlisted kind still passes
                // a suspension through and otherwise yields Unit.INSTANCE.
                Object result = source.delegate.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
