/*
 * Two switch branches of a unary function. The default case picks the transition for a tab switch
 * and keeps a per-route offset in a float map. Case 0 registers the main navigation graph,
 * including a nested cloud graph. Both branches read their inputs from values named first, second,
 * third, callback, inner, value, state and scope, cast to the types each branch needs. The default
 * case reads and writes the offset map on every call, so each result depends on earlier calls;
 * case 0 only adds destinations to the builder it is given.
 */
package unnamed;
import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Branches of SwitchedUnaryFunction.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class SwitchedUnaryFunctionUncalled {
    /* SwitchedUnaryFunction invoke, default case, as it was. */
    public final void caseDefault() {
        switch (0) {
            default: {
                // The captured values are cast to this branch's types, so a wrong type fails with
                // ClassCastException here, before anything is read.
                ScatterFloatMap offsets = (ScatterFloatMap) third;
                NodeSpec parentNode = (NodeSpec) first;
                kotlin.jvm.functions.Function1 exitParam = inner;
                UnaryFunction enterParam = (UnaryFunction) second;
                UnaryFunction sizeParam = (UnaryFunction) callback;
                ValueProvider2 selectedTabsFlow = (ValueProvider2) value;
                ValueProvider2 targetState = state;
                GroupDelegate scope2 = (GroupDelegate) scope;
                // The selected tabs are read from the value provider on each call; a target
                // outside that list gets no animation (the else branch).
                List selectedTabs = (List) selectedTabsFlow.getValue();
                TransitionGroup group = (TransitionGroup) scope2;
                TransitionSpec spec;
                if (selectedTabs.contains(group.target())) {
                    String lastTab = ((NavEntry) group.target()).route;
                    // findKey returns a negative index when the route has no offset yet; the route
                    // is then stored at 0 so later calls find it.
                    int lastTabIndex = offsets.findKey(lastTab);
                    float lastTabOffset;
                    if (lastTabIndex >= 0) {
                        lastTabOffset = offsets.values[lastTabIndex];
                    } else {
                        offsets.set(lastTab, 0.0f);
                        lastTabOffset = 0.0f;
                    }
                    // The offset moves by one only when the route really changes, so re-selecting
                    // the same route keeps the stored offset. Example: target "b" is missing, so
                    // it starts at 0; initial "a" differs; with parentNode.active true the offset
                    // becomes -1, stored under "a".
                    if (!Intrinsics.areEqual(((NavEntry) group.initial()).route, ((NavEntry) group.target()).route)) {
                        // The offset grows by 1 only when the parent node is inactive and the
                        // target state is false; any other pair of values gives -1.
                        if (!((Boolean) parentNode.active.getValue()).booleanValue() && !((Boolean) targetState.getValue()).booleanValue()) {
                            lastTabOffset += 1.0f;
                        } else {
                            lastTabOffset -= 1.0f;
                        }
                    }
                    String currentTab = ((NavEntry) group.initial()).route;
                    // The new offset is written under the initial (outgoing) route, not the
                    // target, so the next switch back to that route starts from it.
                    offsets.set(currentTab, lastTabOffset);
                    // The arguments follow the constructor's order: the value from exitParam fills
                    // the EnterSpec slot and the one from enterParam fills the ExitSpec slot, with
                    // the offset third and the size spec last.
                    spec = new TransitionSpec((EnterSpec) exitParam.invoke(group), (ExitSpec) enterParam.invoke(group), lastTabOffset, (SizeSpec) sizeParam.invoke(group));
                } else {
                    EnterSpec noEnter = EnterSpec.NONE;
                    ExitSpec noExit = ExitSpec.NONE;
                    // Both sides are NONE, so the tab appears and leaves without animation.
                    spec = androidx.compose.animation.a.k(noEnter, noExit);
                }
                return spec;
            }
        }
    }

    /* SwitchedUnaryFunction invoke, case 0, as it was (now SwitchedUnaryFunctionGraph.kt). */
    public final Object case0() {
        switch (0) {
            case 0: {
                ChatSession chatSession = (ChatSession) third;
                ChatSession firstSession = (ChatSession) first;
                com.obrodex.android.blackmagiccam.ui.MainViewModel mainViewModel = (com.obrodex.android.blackmagiccam.ui.MainViewModel) second;
                MutableState previewState = state;
                Function0 onLogout = (Function0) callback;
                kotlin.jvm.functions.Function1 onPermission = inner;
                ScreenState currentScreen = (ScreenState) value;
                NavBuilder navBuilder = (NavBuilder) scope;
                // getClass() throws NullPointerException on a null builder, so a null builder
                // fails before any destination is added.
                navBuilder.getClass();
                MainStage main = MainStage.MAIN;
                AppNav2 appContent = new AppNav2(0);
                appContent.first = firstSession;
                appContent.second = mainViewModel;
                appContent.third = previewState;
                // The fence orders the three field writes before the holder is handed to the
                // ComposableLambda, so a thread that sees the lambda also sees its captured
                // values.
                VarHandle.storeStoreFence();
                ComposeUiUtils2.addComposableDestination(navBuilder, "main", null, null, null, null, null, new androidx.compose.runtime.internal.ComposableLambda(1103814141, appContent, true), 254);
                PermissionsRoute permissions = PermissionsRoute.PERMISSIONS;
                PermissionsTransition permissionsContent = new PermissionsTransition(0);
                AppNav2 permissionsAppContent = new AppNav2(1);
                permissionsAppContent.first = onLogout;
                permissionsAppContent.second = onPermission;
                permissionsAppContent.third = currentScreen;
                VarHandle.storeStoreFence();
                ComposeUiUtils2.addComposableDestination(navBuilder, "permissions", null, permissionsContent, null, null, null, new androidx.compose.runtime.internal.ComposableLambda(-898247450, permissionsAppContent, true), 246);
                ChatSession authSession = chatSession;
                authSession.getClass();
                LoginState2 login = LoginState2.LOGIN;
                // This nested graph has route "cloud" and start destination "login", and it shares
                // the outer builder's navigator provider.
                NavBuilder extendedGraph = new NavBuilder(navBuilder.navigatorProvider, "login", "cloud");
                InitService loginScreen = new InitService(0);
                loginScreen.whitelist = authSession;
                VarHandle.storeStoreFence();
                ComposeUiUtils2.addComposableDestination(extendedGraph, "login", null, null, null, null, null, new androidx.compose.runtime.internal.ComposableLambda(-18577317, loginScreen, true), 254);
                LogoutRoute logout = LogoutRoute.LOGOUT;
                DialogBody logoutDialog = new DialogBody(3);
                logoutDialog.captured = authSession;
                VarHandle.storeStoreFence();
                ComposeUiUtils2.addDialogDestination(extendedGraph, "logout", null, new androidx.compose.runtime.internal.ComposableLambda(707245848, logoutDialog, true), 14);
                ChatRoomMembersRoute chatRoomMembers = ChatRoomMembersRoute.CHAT_ROOM_MEMBERS;
                DialogBody chatRoomDialog = new DialogBody(5);
                chatRoomDialog.captured = authSession;
                VarHandle.storeStoreFence();
                ComposeUiUtils2.addDialogDestination(extendedGraph, "chatRoomMembers", null, new androidx.compose.runtime.internal.ComposableLambda(719785217, chatRoomDialog, true), 14);
                // The nested graph is built only after its three destinations are added, then
                // joins the outer builder as one destination.
                navBuilder.destinations.add(((NavDestinationBuilder) extendedGraph).build());
                WhatIsNewRoute whatIsNew = WhatIsNewRoute.WHAT_IS_NEW;
                com.obrodex.android.blackmagiccam.ui.WhatIsNewContent whatIsNewContent = new com.obrodex.android.blackmagiccam.ui.WhatIsNewContent();
                whatIsNewContent.viewModel = mainViewModel;
                VarHandle.storeStoreFence();
                ComposeUiUtils2.addComposableDestination(navBuilder, "whatIsNew", null, null, null, null, null, new androidx.compose.runtime.internal.ComposableLambda(-905627771, whatIsNewContent, true), 254);
                return Unit.INSTANCE;
            }
        }
        // switch (0) always enters case 0, which returns, so this throw is reached on no path.
        throw new IllegalStateException();
    }
}
