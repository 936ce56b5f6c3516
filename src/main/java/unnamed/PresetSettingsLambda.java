/*
 * Composable restart lambda: each invoke with a Composer and an int re-runs ProfilesHeader with
 * the captured modifier, view model, enabled flag, amount and callback. The int argument is only
 * cast and null-checked, while the changed bits come from the captured flags.
 */
package unnamed;

import com.obrodex.android.cloud.ui.profiles.CloudLoginProfilesScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PresetSettingsLambda implements Function2 {
    public Modifier presetState;
    public CloudProfilesViewModel profile;
    public boolean enabled;
    public float amount;
    public Function2 callback;
    public int flags;
    public int extra;

    @Override
    public final Object invoke(Object o, Object o1) {
        Modifier presetState = this.presetState;
        CloudProfilesViewModel profile = this.profile;
        boolean enabled = this.enabled;
        float amount = this.amount;
        Function2 callback = this.callback;
        int flags = this.flags;
        int extra = this.extra;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // flags | 1 sets bit 0 before RecomposeFlags.interleaveBits transforms the value, and
        // extra is passed on unchanged.
        CloudLoginProfilesScreenKt.ProfilesHeader(presetState, profile, enabled, amount, callback, composer, RecomposeFlags.interleaveBits(flags | 1), extra);
        return Unit.INSTANCE;
    }
}
