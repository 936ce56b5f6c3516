/*
 * Runs one of eight two-argument bodies chosen by classId, each reading the invalid flag once at
 * the start of the call. Cases 0, 3, 4 and the default pass that flag and the composer on to
 * another composable, and case 1 draws an icon itself. Cases 2, 5 and 6 just return the flag as a
 * Boolean.
 */
package unnamed;

import com.obrodex.android.utils.entity.RemoteCameraAvailableFor;
import com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;

// One class for several two-argument lambdas; classId picks the body.
public final class ComposableLambda2 implements kotlin.jvm.functions.Function2 {
    public final int classId;
    /**
     * Read once per invoke into a local, so a change made during a call does not affect that call.
     */
    public boolean invalid;

    public ComposableLambda2(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        boolean invalid = this.invalid;
        switch (this.classId) {
            case 0: {
                // Here and in the other cases, p1 is cast and unboxed even when its value goes
                // unused, so a null or non-Integer p1 makes the call throw.
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                StatusComposables.statusContent(invalid, composer, ComposeHelpers.interleaveBits(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p0;
                int bits = ((Integer) p1).intValue();
                // Low two bits equal to 2 mean no parameter changed: bits 2 give changed false,
                // while 3 or 0 give true, and shouldExecute then decides with bit 0.
                boolean changed = (bits & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, bits & 1)) {
                    int resId;
                    if (invalid) {
                        // Each branch opens a replace group with its own key, so the composer
                        // tells the two painter choices apart; endReplaceGroup below closes
                        // whichever one was opened.
                        composerImpl.startReplaceGroup(-558594282);
                        resId = 2131231016;
                    } else {
                        composerImpl.startReplaceGroup(-558592752);
                        resId = 2131231015;
                    }
                    Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(resId, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    // The tint follows the same flag: highlight when invalid, standard otherwise.
                    IconComposables.icon(painter, ComposeUiUtils.getStringResource(composerImpl, 2131886274), null, invalid ? AccentColors.highlight : BaseColors.standard, composerImpl, 0, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ((Integer) p1).intValue();
                return Boolean.valueOf(invalid);
            }
            case 3: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                ReflectionHelpers.LoadingIndicator(invalid, composer, ComposeHelpers.interleaveBits(1));
                return unit;
            }
            case 4: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                ComposeFunctions.flagContent(invalid, composer, ComposeHelpers.interleaveBits(1));
                return unit;
            }
            case 5: {
                RemoteCameraAvailableFor option = (RemoteCameraAvailableFor) p0;
                ((Integer) p1).intValue();
                // getClass() makes a null option fail with NullPointerException before the flag is
                // returned.
                option.getClass();
                return Boolean.valueOf(invalid);
            }
            case 6: {
                RemoteCameraMultiViewAngles angle = (RemoteCameraMultiViewAngles) p0;
                ((Integer) p1).intValue();
                angle.getClass();
                return Boolean.valueOf(invalid);
            }
            // Any classId other than 0 through 6 lands here.
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                AboutSectionContent.showAboutSection(invalid, composer, ComposeHelpers.interleaveBits(1));
                return unit;
            }
        }
    }
}
