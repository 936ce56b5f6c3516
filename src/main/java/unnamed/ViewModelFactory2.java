/*
 * Creates view models for the lifecycle library in one of three modes picked by kind. For kind 1,
 * create builds a fresh dependency component from the AppComponent in source, maps class names to
 * that component's providers, and picks the provider for the requested class. It then ties a
 * retained-lifecycle tracker to the new view model's clearing. Any other non-zero kind scans the
 * initializer array in source for one registered to the requested class and calls it with the
 * creation extras. Kind 0 always throws UnsupportedOperationException, and missing or conflicting
 * registrations surface as IllegalStateException or IllegalArgumentException.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import java.lang.invoke.VarHandle;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;

/**
 * Behavior depends on kind. Kind 0 (Hilt's activity-retained factory) is not used.
 * Kind 1 resolves a Hilt view model by class name from a 75-entry provider map. Any other kind
 * searches the InitializerEntry array held in source.
 */
public final class ViewModelFactory2 implements ViewModelProvider.Factory {
    /**
     * Fixed per instance, and it decides how create reads source.
     */
    public final int kind;

    /**
     * source is left null here. For any kind other than 0 it must be assigned before create is
     * first called.
     */
    public ViewModelFactory2(int kind) {
        this.kind = kind;
    }

    /**
     * The type of source must match kind: a Context for 0, a MultiTypeHolder whose value is an
     * AppComponent for 1 (MainActivity's default factory), and an InitializerEntry array otherwise. A mismatch throws
     * ClassCastException inside create.
     */
    public Object source;

    /**
     * c is the requested view model class and extras the creation extras. On the kind-1 path both
     * are dereferenced (extras explicitly, c through getName), so a null fails with
     * NullPointerException.
     */
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class c, CreationExtras extras) {
        int kindValue = this.kind;
        // Only the initializer search in the default branch uses this as its loop index.
        int i = 0;
        ViewModel viewModel = null;
        switch (kindValue) {
            case 0:
                // Kind 0 was Hilt's activity-retained component factory (library code): the app's
                // graph has no retained component, so nothing builds this kind.
                throw new UnsupportedOperationException("no activity-retained component in the app's graph");
            // Every call repeats the whole build below. Nothing is cached on this factory between
            // calls, so each view model gets its own component and providers.
            case 1:{
                    Object obj = this.source;
                    // A new tracker is made per call. Its dispatchOnCleared is bound to this
                    // call's view model further down, so clearing that view model reaches this
                    // tracker only.
                    RetainedLifecycleImpl tracker = new RetainedLifecycleImpl();
                    // extras is null-checked before any component is built.
                    extras.getClass();
                    // For kind 1, source must be the AppComponent itself. Any other type throws
                    // ClassCastException here.
                    AppComponent appComponent = (AppComponent) obj;
                    SidebarSlots screenComponent = new SidebarSlots();
                    // appComponent is assigned before the providers are created. Each provider
                    // also receives this same screen component, so every provider can reach the
                    // component's other fields.
                    screenComponent.appComponent = appComponent;
                    // Each SwitchingProvider is given the same two components and an index from 0
                    // through 75. The index is the only thing that differs between them.
                    screenComponent.provider0 = new SwitchingProvider(appComponent, screenComponent, 0);
                    screenComponent.provider1 = new SwitchingProvider(appComponent, screenComponent, 1);
                    screenComponent.provider2 = new SwitchingProvider(appComponent, screenComponent, 2);
                    screenComponent.provider3 = new SwitchingProvider(appComponent, screenComponent, 3);
                    screenComponent.provider4 = new SwitchingProvider(appComponent, screenComponent, 4);
                    screenComponent.provider5 = new SwitchingProvider(appComponent, screenComponent, 5);
                    screenComponent.provider6 = new SwitchingProvider(appComponent, screenComponent, 6);
                    screenComponent.provider7 = new SwitchingProvider(appComponent, screenComponent, 7);
                    screenComponent.provider8 = new SwitchingProvider(appComponent, screenComponent, 8);
                    screenComponent.provider9 = new SwitchingProvider(appComponent, screenComponent, 9);
                    screenComponent.provider10 = new SwitchingProvider(appComponent, screenComponent, 10);
                    screenComponent.provider11 = new SwitchingProvider(appComponent, screenComponent, 11);

                    screenComponent.provider12 = new SwitchingProvider(appComponent, screenComponent, 12);
                    screenComponent.provider13 = new SwitchingProvider(appComponent, screenComponent, 13);
                    screenComponent.provider14 = new SwitchingProvider(appComponent, screenComponent, 14);
                    screenComponent.provider15 = new SwitchingProvider(appComponent, screenComponent, 15);
                    screenComponent.provider16 = new SwitchingProvider(appComponent, screenComponent, 16);
                    screenComponent.provider17 = new SwitchingProvider(appComponent, screenComponent, 17);
                    screenComponent.provider18 = new SwitchingProvider(appComponent, screenComponent, 18);
                    screenComponent.provider19 = new SwitchingProvider(appComponent, screenComponent, 19);
                    screenComponent.provider20 = new SwitchingProvider(appComponent, screenComponent, 20);
                    screenComponent.provider21 = new SwitchingProvider(appComponent, screenComponent, 21);

                    screenComponent.provider22 = new SwitchingProvider(appComponent, screenComponent, 22);
                    screenComponent.provider23 = new SwitchingProvider(appComponent, screenComponent, 23);
                    screenComponent.provider24 = new SwitchingProvider(appComponent, screenComponent, 24);
                    screenComponent.provider25 = new SwitchingProvider(appComponent, screenComponent, 25);
                    screenComponent.provider26 = new SwitchingProvider(appComponent, screenComponent, 26);
                    screenComponent.provider27 = new SwitchingProvider(appComponent, screenComponent, 27);
                    screenComponent.provider28 = new SwitchingProvider(appComponent, screenComponent, 28);
                    screenComponent.provider29 = new SwitchingProvider(appComponent, screenComponent, 29);
                    screenComponent.provider30 = new SwitchingProvider(appComponent, screenComponent, 30);
                    screenComponent.provider31 = new SwitchingProvider(appComponent, screenComponent, 31);

                    screenComponent.provider32 = new SwitchingProvider(appComponent, screenComponent, 32);
                    screenComponent.provider33 = new SwitchingProvider(appComponent, screenComponent, 33);
                    screenComponent.provider34 = new SwitchingProvider(appComponent, screenComponent, 34);
                    screenComponent.provider35 = new SwitchingProvider(appComponent, screenComponent, 35);
                    screenComponent.provider36 = new SwitchingProvider(appComponent, screenComponent, 36);
                    screenComponent.provider37 = new SwitchingProvider(appComponent, screenComponent, 37);
                    screenComponent.provider38 = new SwitchingProvider(appComponent, screenComponent, 38);
                    screenComponent.provider39 = new SwitchingProvider(appComponent, screenComponent, 39);
                    screenComponent.provider40 = new SwitchingProvider(appComponent, screenComponent, 40);
                    screenComponent.provider41 = new SwitchingProvider(appComponent, screenComponent, 41);

                    screenComponent.provider42 = new SwitchingProvider(appComponent, screenComponent, 42);
                    screenComponent.provider43 = new SwitchingProvider(appComponent, screenComponent, 43);
                    screenComponent.provider44 = new SwitchingProvider(appComponent, screenComponent, 44);
                    screenComponent.provider45 = new SwitchingProvider(appComponent, screenComponent, 45);
                    screenComponent.provider46 = new SwitchingProvider(appComponent, screenComponent, 46);
                    screenComponent.provider47 = new SwitchingProvider(appComponent, screenComponent, 47);
                    screenComponent.provider48 = new SwitchingProvider(appComponent, screenComponent, 48);
                    screenComponent.provider49 = new SwitchingProvider(appComponent, screenComponent, 49);
                    screenComponent.provider50 = new SwitchingProvider(appComponent, screenComponent, 50);
                    screenComponent.provider51 = new SwitchingProvider(appComponent, screenComponent, 51);

                    screenComponent.provider52 = new SwitchingProvider(appComponent, screenComponent, 52);
                    screenComponent.provider53 = new SwitchingProvider(appComponent, screenComponent, 53);
                    screenComponent.provider54 = new SwitchingProvider(appComponent, screenComponent, 54);
                    screenComponent.provider55 = new SwitchingProvider(appComponent, screenComponent, 55);
                    screenComponent.provider56 = new SwitchingProvider(appComponent, screenComponent, 56);
                    screenComponent.provider57 = new SwitchingProvider(appComponent, screenComponent, 57);
                    screenComponent.provider58 = new SwitchingProvider(appComponent, screenComponent, 58);
                    screenComponent.provider59 = new SwitchingProvider(appComponent, screenComponent, 59);
                    screenComponent.provider60 = new SwitchingProvider(appComponent, screenComponent, 60);
                    screenComponent.provider61 = new SwitchingProvider(appComponent, screenComponent, 61);

                    screenComponent.provider62 = new SwitchingProvider(appComponent, screenComponent, 62);
                    screenComponent.provider63 = new SwitchingProvider(appComponent, screenComponent, 63);
                    screenComponent.provider64 = new SwitchingProvider(appComponent, screenComponent, 64);
                    screenComponent.provider65 = new SwitchingProvider(appComponent, screenComponent, 65);
                    screenComponent.provider66 = new SwitchingProvider(appComponent, screenComponent, 66);
                    screenComponent.provider67 = new SwitchingProvider(appComponent, screenComponent, 67);
                    screenComponent.provider68 = new SwitchingProvider(appComponent, screenComponent, 68);
                    screenComponent.provider69 = new SwitchingProvider(appComponent, screenComponent, 69);
                    screenComponent.provider70 = new SwitchingProvider(appComponent, screenComponent, 70);
                    screenComponent.provider71 = new SwitchingProvider(appComponent, screenComponent, 71);
                    screenComponent.provider72 = new SwitchingProvider(appComponent, screenComponent, 72);
                    screenComponent.provider73 = new SwitchingProvider(appComponent, screenComponent, 73);
                    screenComponent.provider74 = new SwitchingProvider(appComponent, screenComponent, 74);
                    screenComponent.provider75 = new SwitchingProvider(appComponent, screenComponent, 75);
                    // The fence orders all provider field writes before the component is reached
                    // through the map entries built below.
                    VarHandle.storeStoreFence();

                    // slots and screenComponent are the same object, and getClass only null-checks
                    // it.
                    SidebarSlots slots = screenComponent;
                    slots.getClass();
                    // The expected size is only a capacity hint. The builder accepts all 76
                    // entries put below.
                    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(75);
                    // Keys are compared against c.getName(), so a short key such as "h" only
                    // matches a class whose binary name is exactly that string.
                    builder.put("h", slots.provider0);
                    builder.put("com.obrodex.android.settings.ui.category.accessories.AccessoriesPanelViewModel", slots.provider1);
                    builder.put("com.obrodex.android.camera.ui.viewmodel.AudioMeterViewModel", slots.provider2);
                    builder.put("com.obrodex.android.settings.ui.category.audio.AudioPanelViewModel", slots.provider3);
                    builder.put("ly", slots.provider4);
                    builder.put("com.obrodex.android.settings.ui.category.camera.CameraPanelViewModel", slots.provider5);
                    // Keys written as class literals and keys written as string constants are both
                    // binary class names, so the two forms are interchangeable as long as the
                    // strings match exactly.
                    builder.put(com.obrodex.android.camera.ui.viewmodel.CameraPreviewViewModel.class.getName(), slots.provider6);
                    builder.put(com.obrodex.android.camera.ui.CameraScreenViewModel.class.getName(), slots.provider7);
                    builder.put(SettingsFlows.class.getName(), slots.provider8);
                    builder.put(com.obrodex.android.chat.ui.components.messageslist.ChatMessagesListViewModel.class.getName(), slots.provider9);
                    builder.put(com.obrodex.android.cloud.ui.chatroommembers.ChatRoomMembersViewModel.class.getName(), slots.provider10);
                    builder.put(com.obrodex.android.chat.ui.ChatScreenViewModel.class.getName(), slots.provider11);
                    builder.put(VisibilityToggle.class.getName(), slots.provider12);
                    builder.put(com.obrodex.android.chat.ui.components.sidebar.ChatSidebarViewModel.class.getName(), slots.provider13);
                    builder.put(com.obrodex.android.chat.ui.components.toptoolbar.ChatTopToolbarViewModel.class.getName(), slots.provider14);
                    builder.put(com.obrodex.android.cloud.ui.profiles.CloudLoginProfilesViewModel.class.getName(), slots.provider15);
                    builder.put(com.obrodex.android.cloud.ui.login.verify.CloudLoginVerifyViewModel.class.getName(), slots.provider16);
                    builder.put("com.obrodex.android.cloud.ui.login.CloudLoginViewModel", slots.provider17);
                    builder.put("com.obrodex.android.cloud.ui.logout.CloudLogoutViewModel", slots.provider18);
                    builder.put("unnamed.SettingsViewModel", slots.provider19);
                    builder.put(com.obrodex.android.camera.ui.viewmodel.CameraViewModel.class.getName(), slots.provider20);
                    builder.put("com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel", slots.provider21);
                    builder.put(com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel.class.getName(), slots.provider22);
                    builder.put("unnamed.LensMenuController", slots.provider23);
                    builder.put(com.obrodex.android.camera.ui.viewmodel.HdmiEftsViewModel.class.getName(), slots.provider24);
                    builder.put(HdmiOutController.class.getName(), slots.provider25);
                    builder.put(com.obrodex.android.camera.ui.viewmodel.HdmiOutViewModel.class.getName(), slots.provider26);
                    builder.put("com.obrodex.android.camera.ui.viewmodel.HistogramViewModel", slots.provider27);
                    builder.put("lp2", slots.provider28);
                    builder.put(SettingsViewModel2.class.getName(), slots.provider29);
                    builder.put("com.obrodex.android.settings.ui.category.hwcam.HwAudioPanelViewModel", slots.provider30);
                    builder.put("eq2", slots.provider31);
                    builder.put("fq2", slots.provider32);
                    builder.put("iq2", slots.provider33);
                    builder.put(com.obrodex.android.camera.ui.remote.ImmersiveEyeViewModel.class.getName(), slots.provider34);
                    builder.put(com.obrodex.android.camera.ui.viewmodel.IrisViewModel.class.getName(), slots.provider35);
                    builder.put(ActionHolder.class.getName(), slots.provider36);
                    builder.put("com.obrodex.android.camera.ui.viewmodel.LiveStreamViewModel", slots.provider37);
                    // Two entries here share a simple class name but differ in package, so their
                    // full names keep the keys distinct.
                    builder.put("com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel", slots.provider38);
                    builder.put(com.obrodex.android.camera.ui.viewmodel.LutViewModel.class.getName(), slots.provider39);
                    builder.put("com.obrodex.android.settings.ui.category.luts.e", slots.provider40);
                    builder.put(com.obrodex.android.settings.ui.category.luts.LutsViewModel.class.getName(), slots.provider41);
                    builder.put(com.obrodex.android.blackmagiccam.ui.MainActivityViewModel.class.getName(), slots.provider42);
                    builder.put("com.obrodex.android.media.ui.player.components.info.MediaInfoPanelViewModel", slots.provider43);
                    builder.put("com.obrodex.android.settings.ui.category.media.MediaPanelViewModel", slots.provider44);
                    builder.put("com.obrodex.android.media.ui.media.MediaScreenViewModel", slots.provider45);
                    builder.put("q44", slots.provider46);
                    builder.put("com.obrodex.android.media.ui.media.components.sidebar.MediaSidebarViewModel", slots.provider47);
                    builder.put(com.obrodex.android.media.ui.media.components.sortpannel.MediaSortViewModel.class.getName(), slots.provider48);
                    builder.put(com.obrodex.android.media.ui.media.components.syncpanel.MediaSyncViewModel.class.getName(), slots.provider49);
                    builder.put("com.obrodex.android.media.ui.media.components.toptoolbar.MediaTopToolbarViewModel", slots.provider50);
                    builder.put("com.obrodex.android.media.ui.media.components.uploadpanel.MediaUploadPanelViewModel", slots.provider51);
                    builder.put("com.obrodex.android.settings.ui.category.monitor.MonitorPanelViewModel", slots.provider52);
                    builder.put(com.obrodex.android.camera.ui.viewmodel.NdFilterViewModel.class.getName(), slots.provider53);
                    builder.put(com.obrodex.android.blackmagiccam.ui.permissions.PermissionsViewModel.class.getName(), slots.provider54);
                    builder.put("com.obrodex.android.media.ui.player.PlayerScreenViewModel", slots.provider55);
                    builder.put("com.obrodex.android.camera.ui.viewmodel.PresetsViewModel", slots.provider56);
                    builder.put("com.obrodex.android.settings.ui.category.presets.a", slots.provider57);
                    builder.put("gb5", slots.provider58);
                    builder.put(com.obrodex.android.blackmagiccam.ui.components.remotealerts.RemoteAlertsViewModel.class.getName(), slots.provider59);
                    builder.put(PasswordDialogViewModel.class.getName(), slots.provider60);
                    builder.put(com.obrodex.android.camera.ui.remote.connection.RemoteConnectionViewModel.class.getName(), slots.provider61);
                    builder.put("nh5", slots.provider62);
                    builder.put(com.obrodex.android.blackmagiccam.ui.components.remotealerts.RemoteMessagesViewModel.class.getName(), slots.provider63);
                    builder.put(com.obrodex.android.camera.ui.remote.multicam.RemoteMultiCamViewModel.class.getName(), slots.provider64);
                    builder.put("com.obrodex.android.settings.ui.category.remotecontroller.RemoteSettingsViewModel", slots.provider65);
                    builder.put(com.obrodex.android.settings.ui.RemoteViewModel.class.getName(), slots.provider66);
                    builder.put("com.obrodex.android.settings.ui.category.reset.ResetPanelViewModel", slots.provider67);
                    builder.put("com.obrodex.android.settings.ui.category.SettingsCategoryViewModel", slots.provider68);
                    builder.put("com.obrodex.android.settings.ui.SettingsScreenViewModel", slots.provider69);
                    builder.put(com.obrodex.android.camera.ui.viewmodel.SlateViewModel.class.getName(), slots.provider70);
                    builder.put(com.obrodex.android.camera.ui.viewmodel.StorageViewModel.class.getName(), slots.provider71);
                    builder.put("com.obrodex.android.media.ui.player.VideoPlayerViewModel", slots.provider72);
                    builder.put(VersionInfoState.class.getName(), slots.provider73);
                    builder.put("com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel", slots.provider74);
                    // The media screen asks for its sidebar's view model under this class (MediaScreenKt).
                    builder.put(VisibilityController.class.getName(), slots.provider75);
                    // buildOrThrow throws IllegalArgumentException if two puts share a key. For a
                    // requested class such as CameraScreenViewModel the lookup returns provider7,
                    // and a class with no entry yields null, which is handled below.
                    Provider provider = (Provider) builder.buildOrThrow().get(c.getName());
                    // The callback, if any, is read from the extras under Hilt's
                    // CREATION_CALLBACK_KEY.
                    Function1 creationCallback = (Function1) extras.get(HiltViewModelFactory.CREATION_CALLBACK_KEY);
                    SidebarSlots assistedSlots = screenComponent;
                    assistedSlots.getClass();
                    // The assisted map is empty, so this lookup yields null for every class. The
                    // provider branch therefore decides the outcome, and any supplied creation
                    // callback ends in IllegalStateException.
                    Object assistedFactory = ImmutableMap.of().get(c);
                    // Four outcomes. With no factory, a callback throws and a missing provider
                    // throws, and otherwise provider.get builds the view model. With a factory, a
                    // provider or a missing callback throws, and otherwise the callback builds it.
                    if (assistedFactory == null) {
                        if (creationCallback != null) {
                            throw new IllegalStateException("Found creation callback but class " + c.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                        }
                        // An unknown class fails here, before provider.get runs, although the
                        // component above has already been built.
                        if (provider == null) {
                            throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + c.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                        }
                        viewModel = (ViewModel) provider.get();
                    } else {
                        if (provider != null) {
                            throw new IllegalStateException("Found the @HiltViewModel-annotated class " + c.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                        }
                        if (creationCallback == null) {
                            throw new IllegalStateException("Found @HiltViewModel-annotated class " + c.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                        }
                        // On the assisted path the factory is handed to the callback, and the
                        // callback's return value becomes the view model.
                        viewModel = (ViewModel) creationCallback.invoke(assistedFactory);
                    }
                    // The method reference captures this call's tracker. Run as an AutoCloseable,
                    // it calls dispatchOnCleared on that tracker.
                    AutoCloseable callback = tracker::dispatchOnCleared;

                    // Throws NullPointerException if the provider or callback returned null,
                    // before any closeable is attached.
                    viewModel.getClass();

                    // If the view model was already cleared, the callback is closed right away
                    // instead of being queued.
                    viewModel.addCloseable(callback);
                    return viewModel;
                }
            default:
                {
                    // Initializers are matched by KClass, so the Java class is converted first.
                    // Equal Java classes map to equal KClass values, which areEqual relies on
                    // below.
                    kotlin.reflect.KClass type = kotlin.jvm.JvmClassMappingKt.getKotlinClass(c);
                    // A clone of the source array is searched. source must be a
                    // ViewModelInitializer array, or the cast throws ClassCastException.
                    ViewModelInitializer[] entries = (ViewModelInitializer[]) ((ViewModelInitializer[])this.source).clone();
                    int length = entries.length;
                    ViewModelInitializer entry = null;
                    // Linear scan that stops at the first match. If several entries name the same
                    // class, the earliest one wins, and an empty array leaves entry null.
                    while (i < length) {
                        ViewModelInitializer candidate = entries[i];
                        if (Intrinsics.areEqual(candidate.getClazz$lifecycle_viewmodel_release(), type)) {
                            entry = candidate;
                            break;
                        }
                        i++;
                    }
                    ViewModel created = null;
                    // A missing entry, a null initializer function and an initializer that returns
                    // null all end in the same IllegalArgumentException below.
                    if (entry != null) {
                        Function1 initializer = entry.getInitializer$lifecycle_viewmodel_release();
                        if (initializer != null) {
                            created = (ViewModel) initializer.invoke(extras);
                        }
                    }
                    if (created != null) {
                        viewModel = created;
                    } else {
                        // getQualifiedName returns null for local or anonymous classes, so the
                        // message then ends in null.
                        throw new IllegalArgumentException("No initializer set for given class " + type.getQualifiedName());
                    }
                    return viewModel;
                }
        }
    }
}
