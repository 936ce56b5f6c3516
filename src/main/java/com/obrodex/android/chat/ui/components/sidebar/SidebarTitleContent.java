/*
 * Content lambda for the sidebar title. It reads the CloudProfile2 held in titleState and checks
 * the subtitle state. It then hands name, email, that check and a cached click callback to
 * accountHeader.
 */
package com.obrodex.android.chat.ui.components.sidebar;

import unnamed.ChatLabelScope;
import unnamed.CloudProfile2;
import kotlin.jvm.functions.Function3;
import unnamed.ComposeUtils5;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SidebarTitleContent implements Function3 {
    public ChatSidebarViewModel viewModel;
    public MutableState titleState;
    public MutableState subtitleState;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = (Integer) obj3;
        ((ChatLabelScope) obj).getClass();
        Composer composerImpl = (Composer) ((Composer) obj2);
        // The third argument carries change flags. When the composer reports it may skip, nothing
        // is read.
        if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            String str = ((CloudProfile2) this.titleState.getValue()).name;
            String str2 = ((CloudProfile2) this.titleState.getValue()).email;
            // True only when subtitleState holds exactly the empty string; null or any other text
            // gives false.
            boolean zO = Intrinsics.areEqual((String) this.subtitleState.getValue(), "");
            boolean zF = composerImpl.changedInstance(this.viewModel);
            Object objP = composerImpl.rememberedValue();
            // The callback is created once and rebuilt only when a different view model instance
            // is held, so the header keeps getting the same object.
            if (zF || objP == Composer.Companion.getEmpty()) {
                objP = new ChatSidebarKt$ChatSidebar$2$2$1$1$1$1(this.viewModel);
                composerImpl.updateRememberedValue(objP);
            }
            ComposeUtils5.accountHeader(null, str, str2, 0, zO, (Function0) objP, composerImpl, 0, 9);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
