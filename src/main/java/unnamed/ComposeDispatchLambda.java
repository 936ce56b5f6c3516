/*
 * A two-argument Compose callback that draws one of four container composables around stateHolder
 * and content, chosen by the constructor index. Each branch casts the first argument to Composer
 * and checks that the second is a non-null Integer without using its value. Each then passes a
 * flag value computed by ComposeHelpers.interleaveBits from the fixed constant 49. Index 0 uses
 * ComposeUiHelpers.drawFramedContent, 1 ProfilesContainer, 2 VerifyContainer, and any other index
 * ContentContainer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchLambda implements Function2 {
    public final int index;
    /**
     * Passed as the Modifier argument to every container call.
     */
    public Modifier stateHolder;
    public androidx.compose.runtime.internal.ComposableLambda content;

    public ComposeDispatchLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int index = this.index;
        Unit result = Unit.INSTANCE;

        switch (index) {
            case 0: {
                Modifier modifier2 = this.stateHolder;
                androidx.compose.runtime.internal.ComposableLambda contentLambda = this.content;
                Composer composer2 = (Composer) composer;
                ((Integer) flags).getClass();
                int changedFlags = ComposeHelpers.interleaveBits(49);

                ComposeUiHelpers.drawFramedContent(modifier2, contentLambda, composer2, changedFlags);
                return result;
            }
            case 1: {
                Modifier modifier2 = this.stateHolder;
                androidx.compose.runtime.internal.ComposableLambda contentLambda = this.content;
                Composer composer3 = (Composer) composer;
                ((Integer) flags).getClass();
                int changedFlags = ComposeHelpers.interleaveBits(49);

                com.obrodex.android.cloud.ui.profiles.ProfilesScreenKt.ProfilesContainer(modifier2, contentLambda, composer3, changedFlags);
                return result;
            }
            case 2: {
                Modifier modifier2 = this.stateHolder;
                androidx.compose.runtime.internal.ComposableLambda contentLambda = this.content;
                Composer composer4 = (Composer) composer;
                ((Integer) flags).getClass();
                int changedFlags = ComposeHelpers.interleaveBits(49);

                com.obrodex.android.cloud.ui.login.verify.CloudLoginVerifyScreenKt.VerifyContainer(modifier2, contentLambda, composer4, changedFlags);
                return result;
            }
            default: {
                Modifier modifier2 = this.stateHolder;
                androidx.compose.runtime.internal.ComposableLambda contentLambda = this.content;
                Composer composer5 = (Composer) composer;
                ((Integer) flags).getClass();
                int changedFlags = ComposeHelpers.interleaveBits(49);

                ContentContainerKt.ContentContainer(modifier2, contentLambda, composer5, changedFlags);
                return result;
            }
        }
    }
}
