/*
 * Holds single branches of SwitchLambda5.invoke, one per method, each reading receiver and p1 and
 * casting them to the types its case expects. The branches share no state: small forwarding cases
 * (0 to 2), watch-set bookkeeping for a single-subscription flow manager (3), recording a state
 * read under a lock (4), hiding camera overlays (5), turning on wear support when a nearby node is
 * connected (default), and building the main screen's navigation graph with its nested camera and
 * media graphs (6). Objects that are built and then handed on are followed by
 * VarHandle.storeStoreFence, so their fields are written before the reference escapes.
 */
package unnamed;
import com.obrodex.android.blackmagiccam.ui.wear.WearManager;
import com.obrodex.android.camera.model.SessionModel;
import com.obrodex.android.camera.ui.CameraScreenViewModel;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Branches of SwitchLambda5.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class SwitchLambda5Uncalled {
    /* SwitchLambda5 invoke, case 0, as it was. */
    public final void case0() {
        switch (0) {
            case 0: {
                androidx.compose.foundation.gestures.s state = (androidx.compose.foundation.gestures.s) receiver;
                PackedValue value = (PackedValue) p1;
                // Unboxes the PackedValue, passes its packed field with state.k and state.j to
                // state.c, and boxes that result back into a PackedValue.
                return PackedValue.box(state.c(state.k, value.packed, state.j));
            }
        }
    }

    /* SwitchLambda5 invoke, case 1, as it was. */
    public final void case1() {
        switch (0) {
            case 1: {
                Function0 callback = (Function0) receiver;
                // p1 is only null-checked; the result is whatever the receiver Function0 returns.
                p1.getClass();
                return callback.invoke();
            }
        }
    }

    /* SwitchLambda5 invoke, case 2, as it was. */
    public final void case2() {
        switch (0) {
            case 2: {
                SessionModel session = (SessionModel) receiver;
                AudioState[] scores = (AudioState[]) p1;
                scores.getClass();
                // After the null check, the whole AudioState array goes to the session's scope
                // function and Unit is returned.
                session.scope.invoke(scores);
                return Unit.INSTANCE;
            }
        }
    }

    /* SwitchLambda5 invoke, case 3, as it was. */
    public final void case3() {
        switch (0) {
            case 3: {
                SingleSubscriptionFlowManager manager = (SingleSubscriptionFlowManager) receiver;
                Subscription subscription = manager.subscription;
                subscription.getClass();
                if (!Intrinsics.areEqual(manager.subscription, subscription)) {
                    RuntimeChecks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                // The manager keeps its watched objects in one of two forms: a single object in
                // workingSoleWatchedObject, or an ObjectHashSet once there are two or more; the
                // steps below move from the first form to the second and check that both are not
                // filled.
                ObjectHashSet workingWatchSet = manager.workingWatchSet;
                Object workingSoleWatchedObject = manager.workingSoleWatchedObject;
                // Growing the watch: watching A fills the sole slot; then B builds a set {A, B}
                // and clears the slot; then C goes straight into the set.
                if (workingWatchSet == null) {
                    if (workingSoleWatchedObject == null) {
                        manager.workingSoleWatchedObject = p1;
                    } else {
                        ObjectHashSet emptySet = EmptyCache.emptySet;
                        ObjectHashSet newWorkingSet = new ObjectHashSet();
                        newWorkingSet.insert(workingSoleWatchedObject);
                        newWorkingSet.insert(p1);
                        manager.workingWatchSet = newWorkingSet;
                        manager.workingSoleWatchedObject = null;
                    }
                } else {
                    if (workingSoleWatchedObject != null) {
                        // A filled sole slot beside a set is reported through RuntimeChecks.fail
                        // before p1 is added.
                        RuntimeChecks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    // Once the set exists, each further object goes straight into it and the sole
                    // slot stays null.
                    workingWatchSet.insert(p1);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /* SwitchLambda5 invoke, case 4, as it was. */
    public final void case4() {
        switch (0) {
            case 4: {
                StateObserver state = (StateObserver) receiver;
                Object value = p1;
                // Holding state.lock keeps the current scope, token and read set consistent while
                // another holder of the lock records into the same ScopeMap.
                synchronized (state.lock) {
                    ScopeMap scopeMap = state.currentScopeMap;
                    scopeMap.getClass();
                    Object scope = scopeMap.currentScope;
                    // A read with no current scope throws NullPointerException at this check
                    // instead of being recorded nowhere.
                    scope.getClass();
                    int token = scopeMap.currentToken;
                    ReadSet reads = scopeMap.currentReads;
                    if (reads == null) {
                        // first read in this scope: create and register its read set
                        reads = new ReadSet();
                        scopeMap.currentReads = reads;
                        // Registering the set in scopeToReads as well as currentReads lets later
                        // reads in this scope reuse it through the null test above.
                        scopeMap.scopeToReads.put(scope, reads);
                    }
                    // recordRead gets the value, the scope's token, the scope and its read set
                    // together.
                    scopeMap.recordRead(value, token, scope, reads);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /* SwitchLambda5 invoke, case 5, as it was. */
    public final void case5() {
        switch (0) {
            case 5: {
                CameraScreenViewModel viewModel = (CameraScreenViewModel) receiver;
                ChildObserverTarget observer = (ChildObserverTarget) p1;
                observer.getClass();
                // Both overlays are hidden only in stealth mode while an overlay state is set; in
                // any other case the view model is untouched.
                if (viewModel.isStealthMode() && viewModel.overlayState.getValue() != null) {
                    viewModel.setPrimaryOverlayVisible(false);
                    viewModel.setSecondaryOverlayVisible(false);
                }
                // A fresh EffectResult is returned on each call, fenced so its construction is
                // complete before it escapes.
                EffectResult effectResult = new EffectResult();
                VarHandle.storeStoreFence();
                return effectResult;
            }
        }
    }

    /* SwitchLambda5 invoke, default case, as it was. */
    public final void caseDefault() {
        switch (0) {
            default: {
                WearManager wearManager = (WearManager) receiver;
                NodeListResult nodes = (NodeListResult) p1;
                Set connectedNodes = nodes.getNodes();
                // getNodes is null-checked; a null set throws NullPointerException before any
                // scan.
                connectedNodes.getClass();
                Iterable nodeIterable = connectedNodes;
                // An empty node collection skips the scan; an Iterable that is not a Collection is
                // always scanned.
                if (!(nodeIterable instanceof Collection) || !((Collection) nodeIterable).isEmpty()) {
                    Iterator<Node2> it = nodeIterable.iterator();
                    // The loop stops at the first nearby node; if none is nearby it returns Unit
                    // with no change.
                    do {
                        if (!it.hasNext()) {
                            return Unit.INSTANCE;
                        }
                    } while (!it.next().nearby);
                    // at least one connected node is nearby
                    wearManager.wearSettings.setValue(true);
                    wearManager.logger.log("Phone connected to wear device");
                    // initWear runs only after wearSettings is set to true and the connection is
                    // logged, once per call that finds a nearby node.
                    wearManager.initWear();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /* SwitchLambda5 invoke, case 6, as it was (replaced by SwitchLambda5Graph.kt mainTabsGraph). */
    public final void case6() {
        switch (0) {
            case 6: {
                // Fallback argument type for any builder that leaves its type unset.
                NavArgType defaultType = NavArgTypes.DEFAULT;
                NavigationHost navHost = (NavigationHost) receiver;
                GraphBuilder navGraphBuilder = (GraphBuilder) p1;
                navGraphBuilder.getClass();
                // The root graph's destination list; each nested graph is added to it as one
                // destination once built.
                ArrayList destinations = navGraphBuilder.destinations;
                navHost.getClass();
                CameraGraphRoute cameraGraphRoute = CameraGraphRoute.INSTANCE;
                CameraMainRoute cameraMainRoute = CameraMainRoute.INSTANCE;
                // Both nested graphs are created with the root builder's navigators.
                NavigatorRegistry navigators = navGraphBuilder.navigators;

                // nested camera graph
                GraphBuilder cameraGraph = new GraphBuilder(navigators, "camera/main", "camera");
                // camera/main is both the start route handed to the nested builder and its first
                // destination, so the camera graph opens on it.
                NavBuilderExtensions.composableDestination(cameraGraph, "camera/main", null, null, null, null, null,
                        CameraScreens.mainScreen, 254);
                AvailableCamerasRoute availableCamerasRoute = AvailableCamerasRoute.INSTANCE;
                NavContentLambda availableCamerasContent = new NavContentLambda(1);
                availableCamerasContent.host = navHost;
                // The host is written before the fence, so the content lambda sees navHost when
                // the dialog is composed.
                VarHandle.storeStoreFence();
                NavBuilderExtensions.simpleDestination(cameraGraph, "availableCameras", null,
                        new androidx.compose.runtime.internal.ComposableLambda(-1314767274, availableCamerasContent, true), 14);
                int cameraPasswordFlags = CameraPasswordRoute.stableFlags;
                // The argument recipe used for every route argument here: a config lambda fills an
                // ArgumentBuilder, the built type is kept if set and otherwise defaultType is
                // used, and the spec is marked non-nullable before being named; e.g. a builder
                // whose type stays null gives cameraId the type defaultType.
                ArgumentConfigLambda cameraIdConfig = new ArgumentConfigLambda(15, false);
                ArgumentBuilder cameraIdBuilder = new ArgumentBuilder(12, false);
                cameraIdConfig.builder = cameraIdBuilder;
                VarHandle.storeStoreFence();
                cameraIdConfig.run();
                // This Unit is also the value the whole case returns at the end.
                Unit unit = Unit.INSTANCE;
                NavArgType cameraIdBuiltType = (NavArgType) cameraIdBuilder.type;
                NavArgType cameraIdType = cameraIdBuiltType == null ? defaultType : cameraIdBuiltType;
                ArgumentSpec cameraIdSpec = new ArgumentSpec();
                cameraIdSpec.type = cameraIdType;
                cameraIdSpec.nullable = false;
                VarHandle.storeStoreFence();
                NamedArgument cameraIdArgument = new NamedArgument();
                cameraIdArgument.name = "cameraId";
                cameraIdArgument.spec = cameraIdSpec;
                VarHandle.storeStoreFence();
                // The password dialog takes exactly this one argument, matching the {cameraId}
                // placeholder in its route.
                List cameraPasswordArguments = ComposeUtils.listOf(cameraIdArgument);
                NavContentLambda cameraPasswordContent = new NavContentLambda(4);
                cameraPasswordContent.host = navHost;
                VarHandle.storeStoreFence();
                NavBuilderExtensions.simpleDestination(cameraGraph, "cameraPassword/{cameraId}", cameraPasswordArguments,
                        new androidx.compose.runtime.internal.ComposableLambda(2145631743, cameraPasswordContent, true), 12);
                // The camera graph is built only after its three destinations are registered, so
                // the built graph contains all of them.
                destinations.add(((DestinationBuilder) cameraGraph).build());

                // nested media graph
                MediaGraphRoute mediaGraphRoute = MediaGraphRoute.INSTANCE;
                MediaPoolRoute mediaPoolRoute = MediaPoolRoute.INSTANCE;
                // Same shape as the camera graph, starting at media/pool.
                GraphBuilder mediaGraph = new GraphBuilder(navigators, "media/pool", "media");
                MediaContentLambda mediaPoolContent = new MediaContentLambda(1);
                mediaPoolContent.host = navHost;
                VarHandle.storeStoreFence();
                // The pool screen is the media graph's start and first destination, the same
                // arrangement as camera/main.
                NavBuilderExtensions.composableDestination(mediaGraph, "media/pool", null, null, null, null, null,
                        new androidx.compose.runtime.internal.ComposableLambda(-1298256325, mediaPoolContent, true), 254);
                int mediaPlayerFlags = MediaPlayerRoute.stableFlags;
                ArgumentConfigLambda mediaIdConfig = new ArgumentConfigLambda(15, false);
                ArgumentBuilder mediaIdBuilder = new ArgumentBuilder(12, false);
                mediaIdConfig.builder = mediaIdBuilder;
                VarHandle.storeStoreFence();
                mediaIdConfig.run();
                NavArgType mediaIdBuiltType = (NavArgType) mediaIdBuilder.type;
                NavArgType mediaIdType = mediaIdBuiltType == null ? defaultType : mediaIdBuiltType;
                ArgumentSpec mediaIdSpec = new ArgumentSpec();
                mediaIdSpec.type = mediaIdType;
                mediaIdSpec.nullable = false;
                VarHandle.storeStoreFence();
                NamedArgument mediaIdArgument = new NamedArgument();
                mediaIdArgument.name = "mediaId";
                mediaIdArgument.spec = mediaIdSpec;
                VarHandle.storeStoreFence();
                List mediaPlayerArguments = ComposeUtils.listOf(mediaIdArgument);
                // Only the player destination passes a lambda in this position; the other
                // composable destinations pass null there.
                TransitionLambda mediaPlayerTransition = new TransitionLambda(13);
                MediaContentLambda mediaPlayerContent = new MediaContentLambda(2);
                mediaPlayerContent.host = navHost;
                VarHandle.storeStoreFence();
                // The player route's {mediaId} placeholder matches the one-argument list built
                // above.
                NavBuilderExtensions.composableDestination(mediaGraph, "media/player/{mediaId}", mediaPlayerArguments,
                        null, null, null, mediaPlayerTransition,
                        new androidx.compose.runtime.internal.ComposableLambda(2003713892, mediaPlayerContent, true), 188);
                // Added after both media destinations, like the camera graph.
                destinations.add(((DestinationBuilder) mediaGraph).build());

                ChatRoute chatRoute = ChatRoute.INSTANCE;
                // chat is registered on the root graph directly, with no arguments.
                NavBuilderExtensions.composableDestination(navGraphBuilder, "chat", null, null, null, null, null,
                        Objects2.chatScreen, 254);
                SettingsRoute settingsRoute = SettingsRoute.INSTANCE;
                ArgumentConfigLambda categoryConfig = new ArgumentConfigLambda(15, false);
                ArgumentBuilder categoryBuilder = new ArgumentBuilder(12, false);
                categoryConfig.builder = categoryBuilder;
                VarHandle.storeStoreFence();
                categoryConfig.run();
                NavArgType categoryBuiltType = (NavArgType) categoryBuilder.type;
                NavArgType categoryType = categoryBuiltType == null ? defaultType : categoryBuiltType;
                ArgumentSpec categorySpec = new ArgumentSpec();
                categorySpec.type = categoryType;
                categorySpec.nullable = false;
                VarHandle.storeStoreFence();
                NamedArgument categoryArgument = new NamedArgument();
                categoryArgument.name = "category";
                categoryArgument.spec = categorySpec;
                VarHandle.storeStoreFence();
                // The category argument is declared non-nullable, with the same recipe as
                // cameraId.
                NavBuilderExtensions.composableDestination(navGraphBuilder, "settings/{category}",
                        ComposeUtils.listOf(categoryArgument), null, null, null, null, SettingsScreens.categoryScreen, 252);

                // Five more root destinations follow, three with one path argument (serviceName,
                // lut, remoteCamera) and two without.
                int liveStreamDeleteFlags = LiveStreamDeleteRoute.stableFlags;
                ArgumentConfigLambda serviceNameConfig = new ArgumentConfigLambda(15, false);
                ArgumentBuilder serviceNameBuilder = new ArgumentBuilder(12, false);
                serviceNameConfig.builder = serviceNameBuilder;
                VarHandle.storeStoreFence();
                serviceNameConfig.run();
                NavArgType serviceNameBuiltType = (NavArgType) serviceNameBuilder.type;
                NavArgType serviceNameType = serviceNameBuiltType == null ? defaultType : serviceNameBuiltType;
                ArgumentSpec serviceNameSpec = new ArgumentSpec();
                serviceNameSpec.type = serviceNameType;
                serviceNameSpec.nullable = false;
                VarHandle.storeStoreFence();
                NamedArgument serviceNameArgument = new NamedArgument();
                serviceNameArgument.name = "serviceName";
                serviceNameArgument.spec = serviceNameSpec;
                VarHandle.storeStoreFence();
                List liveStreamDeleteArguments = ComposeUtils.listOf(serviceNameArgument);
                // Each simple destination gets its own NavContentLambda with the host written
                // before the fence.
                NavContentLambda liveStreamDeleteContent = new NavContentLambda(0);
                liveStreamDeleteContent.host = navHost;
                VarHandle.storeStoreFence();
                // serviceName is the only argument of the live-stream delete route, declared the
                // same way as cameraId.
                NavBuilderExtensions.simpleDestination(navGraphBuilder, "liveStreamDelete/{serviceName}",
                        liveStreamDeleteArguments,
                        new androidx.compose.runtime.internal.ComposableLambda(1768792336, liveStreamDeleteContent, true), 12);

                LiveStreamKeyEntryRoute keyEntryRoute = LiveStreamKeyEntryRoute.INSTANCE;
                NavContentLambda keyEntryContent = new NavContentLambda(2);
                keyEntryContent.host = navHost;
                VarHandle.storeStoreFence();
                // Routes without a placeholder pass null instead of an argument list.
                NavBuilderExtensions.simpleDestination(navGraphBuilder, "liveStreamKeyEntry", null,
                        new androidx.compose.runtime.internal.ComposableLambda(-764790919, keyEntryContent, true), 14);

                LiveStreamPassphraseEntryRoute passphraseEntryRoute = LiveStreamPassphraseEntryRoute.INSTANCE;
                NavContentLambda passphraseEntryContent = new NavContentLambda(6);
                passphraseEntryContent.host = navHost;
                VarHandle.storeStoreFence();
                NavBuilderExtensions.simpleDestination(navGraphBuilder, "liveStreamPassphraseEntry", null,
                        new androidx.compose.runtime.internal.ComposableLambda(-595647144, passphraseEntryContent, true), 14);

                int lutDeleteFlags = LutDeleteRoute.stableFlags;
                ArgumentConfigLambda lutConfig = new ArgumentConfigLambda(15, false);
                ArgumentBuilder lutBuilder = new ArgumentBuilder(12, false);
                lutConfig.builder = lutBuilder;
                VarHandle.storeStoreFence();
                // lut follows the same recipe, and so does remoteCamera below.
                lutConfig.run();
                NavArgType lutBuiltType = (NavArgType) lutBuilder.type;
                NavArgType lutType = lutBuiltType == null ? defaultType : lutBuiltType;
                ArgumentSpec lutSpec = new ArgumentSpec();
                lutSpec.type = lutType;
                lutSpec.nullable = false;
                VarHandle.storeStoreFence();
                NamedArgument lutArgument = new NamedArgument();
                lutArgument.name = "lut";
                lutArgument.spec = lutSpec;
                VarHandle.storeStoreFence();
                List lutDeleteArguments = ComposeUtils.listOf(lutArgument);
                NavContentLambda lutDeleteContent = new NavContentLambda(7);
                lutDeleteContent.host = navHost;
                VarHandle.storeStoreFence();
                NavBuilderExtensions.simpleDestination(navGraphBuilder, "LutDelete/{lut}", lutDeleteArguments,
                        new androidx.compose.runtime.internal.ComposableLambda(-426503369, lutDeleteContent, true), 12);

                int remoteCameraDeleteFlags = RemoteCameraDeleteRoute.stableFlags;
                ArgumentConfigLambda remoteCameraConfig = new ArgumentConfigLambda(15, false);
                ArgumentBuilder remoteCameraBuilder = new ArgumentBuilder(12, false);
                remoteCameraConfig.builder = remoteCameraBuilder;
                VarHandle.storeStoreFence();
                remoteCameraConfig.run();
                NavArgType remoteCameraBuiltType = (NavArgType) remoteCameraBuilder.type;
                // Same fallback as the other arguments, with the test written the other way round.
                NavArgType remoteCameraType = remoteCameraBuiltType != null ? remoteCameraBuiltType : defaultType;
                ArgumentSpec remoteCameraSpec = new ArgumentSpec();
                remoteCameraSpec.type = remoteCameraType;
                remoteCameraSpec.nullable = false;
                VarHandle.storeStoreFence();
                NamedArgument remoteCameraArgument = new NamedArgument();
                remoteCameraArgument.name = "remoteCamera";
                remoteCameraArgument.spec = remoteCameraSpec;
                VarHandle.storeStoreFence();
                List remoteCameraDeleteArguments = ComposeUtils.listOf(remoteCameraArgument);
                NavContentLambda remoteCameraDeleteContent = new NavContentLambda(8);
                remoteCameraDeleteContent.host = navHost;
                VarHandle.storeStoreFence();
                NavBuilderExtensions.simpleDestination(navGraphBuilder, "RemoteCameraDelete/{remoteCamera}",
                        remoteCameraDeleteArguments,
                        new androidx.compose.runtime.internal.ComposableLambda(-257359594, remoteCameraDeleteContent, true), 12);
                // Returns the Unit captured after the first argument was configured.
                return unit;
            }
        }
    }
}
