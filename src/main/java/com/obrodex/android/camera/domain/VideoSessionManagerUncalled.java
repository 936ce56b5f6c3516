/*
 * A line of VideoSessionManager.restartSession moved here as it was: the session's AudioMeterState
 * field went to VideoSessionUncalled.kt (no such class in the tree; the recorder has no meter
 * sink), and AppComponent has no audioMeterState provider. Out of the build (any *Uncalled.java).
 */

            session.audioMeterState = (AudioMeterState) ((AppComponent) (AppEntryPoint) EntryPointAccessors.fromApplication(context, AppEntryPoint.class)).audioMeterState.get();

/*
 * VideoSessionManager.restartSession, the stream handler's property providers: the four constant
 * ones (isBakedLUT false, isCompressed false, playbackFPS and captureFPS (1, 1), as the session's
 * CaptureVideoPropertiesProviders orders them) have no slot in unnamed.CaptureSettings, the class
 * CaptureStreamHandler reads (it reads none of these four).
 */
            DefaultValueProvider defaultProvider6 = new DefaultValueProvider(10);
            DefaultValueProvider defaultProvider9 = new DefaultValueProvider(10);
            DefaultValueProvider defaultProvider10 = new DefaultValueProvider(11);
            DefaultValueProvider defaultProvider11 = new DefaultValueProvider(9);
            surfaceProps.provider6 = defaultProvider6;
            surfaceProps.provider9 = defaultProvider9;
            surfaceProps.provider10 = defaultProvider10;
            surfaceProps.provider11 = defaultProvider11;

/*
 * VideoSessionManager's collector launch block (the session's VideoSession$2$1..$2$29), moved here
 * as it was. The bodies the tree holds under other names are launched by
 * VideoSession.launchCollectors (VideoSessionCollectors.kt), in these scopes and under these
 * conditions; the launches that file lacks have no body in the tree that compiles (see its notes).
 */
            // Every job handle goes into outputStreams in launch order. These first collectors run
            // with ioDispatcher; later ones use mainDispatcher.
            collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.ioDispatcher, null,
                    new com.obrodex.android.camera.domain.VideoSession$2$1(sessionItem, null), 2, null));
            collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.ioDispatcher, null,
                    new com.obrodex.android.camera.domain.VideoSession$2$2(sessionItem, null), 2, null));
            collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.ioDispatcher, null,
                    new com.obrodex.android.camera.domain.VideoSession$2$3(sessionItem, null), 2, null));

            // This collector starts only when secondaryFlagFlow is true. The next starts only
            // under remote control, and one further collector depends on the device check; all
            // others always start.
            if ((Boolean) sessionItem.settings.secondaryFlagFlow.getValue()) {
                collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.ioDispatcher, null,
                        new com.obrodex.android.camera.domain.VideoSession$2$4(sessionItem, null), 2, null));
            }
            if (sessionItem.isRemoteControlled()) {
                collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.ioDispatcher, null,
                        new com.obrodex.android.camera.domain.VideoSession$2$5(sessionItem, null), 2, null));
            }

            collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.ioDispatcher, null,
                    new com.obrodex.android.camera.domain.VideoSession$2$6(sessionItem, null), 2, null));
            collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.ioDispatcher, null,
                    new com.obrodex.android.camera.domain.VideoSession$2$7(sessionItem, null), 2, null));

            collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.mainDispatcher, null,
                    new com.obrodex.android.camera.domain.VideoSession$2$8(sessionItem, null), 2, null));
            collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.mainDispatcher, null,
                    new com.obrodex.android.camera.domain.VideoSession$2$9(sessionItem, null), 2, null));
            collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.mainDispatcher, null,
                    new com.obrodex.android.camera.domain.VideoSession$2$10(sessionItem, null), 2, null));
            collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.mainDispatcher, null,
                    new com.obrodex.android.camera.domain.VideoSession$2$11(sessionItem, null), 2, null));
            collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.mainDispatcher, null,
                    new com.obrodex.android.camera.domain.VideoSession$2$12(sessionItem, null), 2, null));
            collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.mainDispatcher, null,
                    new com.obrodex.android.camera.domain.VideoSession$2$13(sessionItem, null), 2, null));
            collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.mainDispatcher, null,
                    new com.obrodex.android.camera.domain.VideoSession$2$14(sessionItem, null), 2, null));
            if (DeviceChecks.isMotorolaDevice()) {
                collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.mainDispatcher, null,
                        new com.obrodex.android.camera.domain.VideoSession$2$15(sessionItem, null), 2, null));
            }

            collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.mainDispatcher, null,
                    new com.obrodex.android.camera.domain.VideoSession$2$16(sessionItem, null), 2, null));
            collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.mainDispatcher, null,
                    new com.obrodex.android.camera.domain.VideoSession$2$17(sessionItem, null), 2, null));
            collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.mainDispatcher, null,
                    new com.obrodex.android.camera.domain.VideoSession$2$18(sessionItem, null), 2, null));
            collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.mainDispatcher, null,
                    new com.obrodex.android.camera.domain.VideoSession$2$19(sessionItem, null), 2, null));
            collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.mainDispatcher, null,
                    new com.obrodex.android.camera.domain.VideoSession$2$20(sessionItem, null), 2, null));
            collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.mainDispatcher, null,
                    new com.obrodex.android.camera.domain.VideoSession$2$21(sessionItem, null), 2, null));
            collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.mainDispatcher, null,
                    new com.obrodex.android.camera.domain.VideoSession$2$22(sessionItem, null), 2, null));
            collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.mainDispatcher, null,
                    new com.obrodex.android.camera.domain.VideoSession$2$23(sessionItem, null), 2, null));
            collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.mainDispatcher, null,
                    new com.obrodex.android.camera.domain.VideoSession$2$24(sessionItem, null), 2, null));
            // optionEnabled is read once here and passed by value, so later changes to the option
            // do not reach this collector through its argument.
            boolean optionEnabled = (Boolean) sessionItem.settings.getFlipImage().getValue();
            collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.mainDispatcher, null,
                    (kotlin.jvm.functions.Function2) (s, c) -> ReloadPendingWatcherKt.watchReloadPending(sessionItem, optionEnabled, (kotlin.coroutines.Continuation) c), 2, null));
            collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.mainDispatcher, null,
                    new com.obrodex.android.camera.domain.VideoSession$2$26(sessionItem, null), 2, null));
            collectors.add(BuildersKt.launch$default(sessionItem.scope, null, null,
                    new com.obrodex.android.camera.domain.VideoSession$2$27(sessionItem, null), 3, null));
            collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.mainDispatcher, null,
                    new com.obrodex.android.camera.domain.VideoSession$2$28(sessionItem, null), 2, null));
            collectors.add(BuildersKt.launch$default(sessionItem.scope, sessionItem.mainDispatcher, null,
                    new com.obrodex.android.camera.domain.VideoSession$2$29(sessionItem, null), 2, null));

/*
 * VideoSessionManager.restartSession, the configurator's onFallback: SessionAction (kind 2) is in
 * no file of the tree, and nothing says what the session does when the configurator has turned the
 * OpenGL features off; the manager now passes a fallback that does nothing more. Moved as they were.
 */
import unnamed.SessionAction;
            SessionAction openerCallback = new SessionAction(2);
            openerCallback.session = sessionItem;
            VarHandle.storeStoreFence();

