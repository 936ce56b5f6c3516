/*
 * Registry that builds a fixed, immutable map from view-model class-name strings to Boolean.TRUE
 * and wraps it in a ClassKeyMap. Every value is TRUE, so only whether a key is present carries
 * information. The keys mix fully qualified names with short names, and lookups match both only as
 * plain strings.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.lang.invoke.VarHandle;

public final class RetainedClassRegistry implements EntryPointProvider, ComponentBuilderProvider, GeneratedComponent, Marker3 {
    public AppComponent appComponent;
    public RetainedComponent retainedComponent;

    /**
     * Builds a new map on every call from 75 put calls.
     */
    public final ClassKeyMap getViewModelKeys() {
        // The expected size of 75 equals the number of entries added below, so the builder does
        // not need to grow.
        final ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(75);
        // Reads the holder classes' static fields before adding their keys.
        int classKey = ViewModelKeyHolder.lazyClassKey;
        // One shared Boolean.TRUE instance is used as the value for every key.
        final Boolean value = Boolean.TRUE;
        // ImmutableMap iterates in insertion order, so the order of these calls is the order in
        // which the keys are seen.
        builder.put("h", value);
        classKey = ComposeUtils.lazyClassKey;
        builder.put("com.obrodex.android.settings.ui.category.accessories.a", value);
        classKey = Mp3Tables.lazyClassKey;
        builder.put("com.obrodex.android.camera.ui.viewmodel.d", value);
        classKey = ViewModelKeyHolder.lazyClassKey;
        builder.put("com.obrodex.android.settings.ui.category.audio.d", value);
        classKey = CellInfoCdma.lazyClassKey;
        builder.put("ly", value);
        classKey = CellInfoCdma.lazyClassKey;
        builder.put("com.obrodex.android.settings.ui.category.camera.b", value);
        classKey = ComposeUtils.lazyClassKey;
        builder.put("com.obrodex.android.camera.ui.viewmodel.e", value);
        classKey = WakeLockEvent.lazyClassKey;
        builder.put("com.obrodex.android.camera.ui.l", value);
        classKey = CellInfoCdma.lazyClassKey;
        builder.put("sf0", value);
        classKey = Mp3Tables.lazyClassKey;
        builder.put("com.obrodex.android.chat.ui.components.messageslist.d", value);
        classKey = ViewModelKeyHolder.lazyClassKey;
        builder.put("com.obrodex.android.cloud.ui.chatroommembers.a", value);
        classKey = MutableStateFlowKt.lazyClassKey;
        builder.put("com.obrodex.android.chat.ui.a", value);
        classKey = ComposeUtils.lazyClassKey;
        builder.put("ml0", value);
        classKey = WakeLockEvent.lazyClassKey;
        builder.put("com.obrodex.android.chat.ui.components.sidebar.e", value);
        classKey = CellInfoCdma.lazyClassKey;
        builder.put("com.obrodex.android.chat.ui.components.toptoolbar.a", value);
        classKey = CellInfoCdma.lazyClassKey;
        builder.put("fp0", value);
        classKey = Objects2.lazyClassKey;
        builder.put("wp0", value);
        classKey = Mp3Tables.lazyClassKey;
        // Short names and fully qualified names are stored side by side; a lookup succeeds only
        // with the exact string used here.
        builder.put("com.obrodex.android.cloud.ui.login.CloudLoginViewModel", value);
        classKey = ViewModelKeyHolder.lazyClassKey;
        builder.put("com.obrodex.android.cloud.ui.logout.CloudLogoutViewModel", value);
        classKey = ViewModelKeyHolder.lazyClassKey;
        builder.put("k71", value);
        // From here on, keys are added one after another without reading a holder class field
        // first.
        builder.put("com.obrodex.android.camera.ui.viewmodel.g", value);
        builder.put("com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel", value);
        builder.put("com.obrodex.android.camera.ui.viewmodel.h", value);
        builder.put("mb2", value);
        builder.put("com.obrodex.android.camera.ui.viewmodel.i", value);
        builder.put("rh2", value);
        builder.put("com.obrodex.android.camera.ui.viewmodel.m", value);
        builder.put("com.obrodex.android.camera.ui.viewmodel.HistogramViewModel", value);
        builder.put("lp2", value);
        builder.put("up2", value);
        builder.put("com.obrodex.android.settings.ui.category.hwcam.b", value);
        builder.put("eq2", value);
        builder.put("fq2", value);
        builder.put("iq2", value);
        builder.put("ks2", value);
        builder.put("com.obrodex.android.camera.ui.viewmodel.o", value);
        builder.put("m93", value);
        builder.put("com.obrodex.android.camera.ui.viewmodel.r", value);
        builder.put("com.obrodex.android.settings.ui.category.livestream.m", value);
        builder.put("com.obrodex.android.camera.ui.viewmodel.u", value);
        builder.put("com.obrodex.android.settings.ui.category.luts.e", value);
        builder.put("com.obrodex.android.settings.ui.category.luts.h", value);
        builder.put("com.obrodex.android.blackmagiccam.ui.h", value);
        builder.put("com.obrodex.android.media.ui.player.components.info.i", value);
        builder.put("com.obrodex.android.settings.ui.category.media.b", value);
        // Several keys share a package prefix but are separate entries; nothing here groups them.
        builder.put("com.obrodex.android.media.ui.media.MediaScreenViewModel", value);
        builder.put("q44", value);
        builder.put("com.obrodex.android.media.ui.media.components.sidebar.e", value);
        builder.put("t44", value);
        builder.put("com.obrodex.android.media.ui.media.components.syncpanel.c", value);
        builder.put("com.obrodex.android.media.ui.media.components.toptoolbar.d", value);
        builder.put("com.obrodex.android.media.ui.media.components.uploadpanel.c", value);
        builder.put("com.obrodex.android.settings.ui.category.monitor.a", value);
        builder.put("com.obrodex.android.camera.ui.viewmodel.x", value);
        builder.put("com.obrodex.android.blackmagiccam.ui.permissions.c", value);
        builder.put("com.obrodex.android.media.ui.player.m", value);
        builder.put("com.obrodex.android.camera.ui.viewmodel.PresetsViewModel", value);
        builder.put("com.obrodex.android.settings.ui.category.presets.a", value);
        builder.put("gb5", value);
        builder.put("com.obrodex.android.blackmagiccam.ui.components.remotealerts.b", value);
        builder.put("nf5", value);
        builder.put("com.obrodex.android.camera.ui.remote.connection.g", value);
        builder.put("nh5", value);
        builder.put("com.obrodex.android.blackmagiccam.ui.components.remotealerts.c", value);
        builder.put("com.obrodex.android.camera.ui.remote.multicam.f", value);
        builder.put("com.obrodex.android.settings.ui.category.remotecontroller.d", value);
        builder.put("com.obrodex.android.settings.ui.c", value);
        builder.put("com.obrodex.android.settings.ui.category.reset.a", value);
        builder.put("com.obrodex.android.settings.ui.category.b", value);
        builder.put("com.obrodex.android.settings.ui.j", value);
        builder.put("com.obrodex.android.camera.ui.viewmodel.a0", value);
        builder.put("com.obrodex.android.camera.ui.viewmodel.b0", value);
        builder.put("com.obrodex.android.media.ui.player.n", value);
        builder.put("xb7", value);
        builder.put("com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel", value);
        // ImmutableMap.Builder.build throws IllegalArgumentException if any key was added twice,
        // so a repeated key added above makes this call fail.
        final ImmutableMap<String, Boolean> map = builder.build();
        final ClassKeyMap keyMap = new ClassKeyMap();
        // The map is assigned to the field before the ClassKeyMap reference leaves this method.
        keyMap.map = map;
        // The fence orders the store into keyMap.map before any later store that publishes keyMap.
        VarHandle.storeStoreFence();
        return keyMap;
    }
}
