/*
 * Composable body that provides either the enabled or the disabled color of a ColorSet through
 * DefaultThemeHolder.defaultTextStyle. It then runs the wrapped content inside that provider, or
 * skips the group when the composer says no work is needed.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
    public ColorSet colors;
    public boolean enabled;
    public androidx.compose.runtime.internal.ComposableLambda content;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = ((Number) object2).intValue();
        boolean bl2 = this.enabled;
        ColorSet colorSet = this.colors;
        // shouldRun is false only when the two low bits read binary 10: changed 6 (110) gives
        // false, while 7 (111) and 4 (100) give true; bit 0 is passed on separately as forceBit.
        boolean shouldRun = (changed & 3) != 2;
        int forceBit = changed & 1;
        ComposerInstance composer2 = (ComposerInstance) composer;
        if (composer2.shouldExecute(shouldRun, forceBit)) {
            // An empty replace group with a fixed key is opened and closed on each side of the
            // provider call.
            composer2.startReplaceGroup(-864293207);
            composer2.end(false);
            ProvidedLocal provided = DefaultThemeHolder.defaultTextStyle.provides(
                    ColorValue.box(bl2 ? colorSet.enabledColor : colorSet.disabledColor));
            androidx.compose.runtime.internal.ComposableLambda content = this.content;
            ContentWrapper wrapper = new ContentWrapper(0);
            wrapper.content = content;
            // Makes sure the content field write is visible before the wrapper is handed to
            // rememberLambda.
            VarHandle.storeStoreFence();
            ProviderHost.provide(provided,
                    CollectionsKt.rememberLambda(-893579015, wrapper, composer2),
                    composer2, 56);
            composer2.startReplaceGroup(-863072055);
            composer2.end(false);
        } else {
            // When the composer declines execution, the rest of this group is skipped, and the
            // provider and content are not run.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
