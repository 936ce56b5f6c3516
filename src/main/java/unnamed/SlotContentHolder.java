/*
 * Keeps a list of composable content entries and renders them in order inside one restart group.
 * addContent$default wraps the given pieces into one composable lambda and appends it.
 * renderContents invokes every entry with the same menu properties and registers itself to be
 * rerun on recomposition.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SlotContentHolder {
    public androidx.compose.runtime.snapshots.SnapshotStateList contents;

    /**
     * When the mask has the 8 bit set, aVar was not supplied and null is captured instead; other
     * mask bits are not read here.
     */
    public static void addContent$default(SlotContentHolder slotContentHolder, BinaryFunction function2, androidx.compose.runtime.internal.ComposableLambda aVar, Function0 function0, int i) {
        if ((i & 8) != 0) {
            aVar = null;
        }
        ContentList contentList = slotContentHolder.contents;
        ComposeContentLambda2 composeContentLambda2 = new ComposeContentLambda2(0);
        composeContentLambda2.capturedFirst = function2;
        composeContentLambda2.capturedSecond = slotContentHolder;
        composeContentLambda2.capturedThird = aVar;
        composeContentLambda2.capturedFourth = function0;
        VarHandle.storeStoreFence();
        contentList.add(new androidx.compose.runtime.internal.ComposableLambda(-1789283891, composeContentLambda2, true));
    }

    public final void renderContents(ContextMenuColors contextMenuProperties, Composer composer, int i) {
        ComposerState o = (ComposerState) composer;
        o.startRestartGroup(-798501095);
        // Adds change bits for the two inputs: 4 or 2 for the properties and 32 or 16 for this
        // holder.
        int changed = i | (o.changed(contextMenuProperties) ? 4 : 2) | (o.changed(this) ? 32 : 16);
        // The body runs unless the masked bits equal 18, meaning both inputs are flagged unchanged
        // and bit 1 is clear. changed & 14 passes only the properties' bits on to each entry.
        if (o.shouldExecute((changed & 19) != 18, changed & 1)) {
            ContentList contentList = this.contents;
            int size = contentList.size();
            for (int i3 = 0; i3 < size; i3++) {
                ((Function3) contentList.get(i3)).invoke(contextMenuProperties, o, changed & 14);
            }
        } else {
            o.skipToGroupEnd();
        }
        // When the group can be recomposed, the scope gets a lambda capturing this holder and the
        // properties, so the group can be rerun with the same inputs.
        ScopeUpdateScope t = o.endRestartGroup();
        if (t != null) {
            LambdaSwitch lambdaSwitch = new LambdaSwitch(21);
            lambdaSwitch.capturedValue = this;
            lambdaSwitch.capturedOther = contextMenuProperties;
            VarHandle.storeStoreFence();
            t.updateScope(lambdaSwitch);
        }
    }
}
