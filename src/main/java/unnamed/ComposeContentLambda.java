/*
 * One Function3 class whose variant picks one of five composable bodies, with payload holding the
 * captured object cast to the type that variant needs. Variants 0 to 3 receive an argument, the
 * Composer and an integer of change flags; they work out from the flags whether the body may be
 * skipped, then either draw or call skipToGroupEnd. Any other variant acts as a Modifier transform
 * that returns a new Modifier scaled and faded by two animations driven by a visibility
 * transition.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;

public final class ComposeContentLambda implements Function3 {
    /**
     * Holds a TextContextMenuItem for variant 0, a String for 1, a Drawable for 2, a RemoteAction
     * for 3 and a Transition3 otherwise.
     */
    public Object payload;
    public final int variant;

    public ComposeContentLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        // 4 marks the first argument as changed in the flags, 2 marks it as unchanged.
        int changedBit = 4;
        Unit unit = Unit.INSTANCE;
        boolean z = false;

        switch (variant) {
            case 0: {
                boolean z1 = true;
                long packedValue = ((Color) obj).value;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When the caller left bits 1 and 2 unset, the change state is worked out here
                // from composer.changed on the packed color; e.g. flags 0 with a changed color
                // become 4.
                if ((intValue & 6) == 0) {
                    intValue |= !((Composer) composer).changed(packedValue) ? 2 : changedBit;
                }
                // A skip is allowed only when the bits under mask 0x13 equal 18: bit 1 set
                // (argument unchanged), bit 4 set and bit 0 clear; bit 0 is also passed to
                // shouldExecute on its own.
                boolean z2 = (intValue & 0x13) == 18 ? false : z1;
                int i1 = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, i1)) {
                    // Shifting left by 3 and masking with 0x70 moves the color's change bits into
                    // the callee's second-argument slot; e.g. flags 4 become 32.
                    MenuItemIcon.draw(((TextContextMenuItem) this.payload).icon, packedValue, composerImpl, intValue << 3 & 0x70);
                } else {
                    // On a skip the composer jumps past this group, so the content emitted earlier
                    // stays in place.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                boolean z1 = true;
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 6) == 0) {
                    // With bit 8 set the scope is compared by instance through changedInstance,
                    // otherwise with changed; the result sets 4 or 2 as in variant 0.
                    intValue |= !((intValue & 8) == 0 ? ((Composer) composer).changed(scope) : ((Composer) composer).changedInstance(scope)) ? 2 : changedBit;
                }
                boolean z2 = (intValue & 0x13) == 18 ? false : z1;
                int i1 = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, i1)) {
                    String str = (String) this.payload;
                    // Wraps the captured string in a ContentLambda7 of variant 2, which becomes
                    // the content passed to render.
                    ContentLambda7 lambda = new ContentLambda7(2);
                    lambda.state = str;
                    // The fence publishes the lambda's state field before the lambda is handed to
                    // rememberLambda.
                    VarHandle.storeStoreFence();
                    // Forwards the scope's own change bits (intValue & 0xe) ORed with the fixed
                    // value 0x30000000; the other arguments are passed as explicit defaults.
                    ScopedContainer.render(scope, null, 0.0F, null, 0L, 0L, ComposeUtils.rememberLambda(-999924215, lambda, composerImpl), composerImpl, intValue & 0xe | 0x30000000);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                long packedValue = ((Color) obj).value;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The first argument is not checked for changes here; the body is skipped only
                // when the bits under mask 0x11 equal 16, that is bit 4 set and bit 0 clear.
                boolean z1 = (intValue & 0x11) != 16 ? true : z;
                int i1 = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z1, i1)) {
                    // Draws the captured Drawable with the fixed flag value 48.
                    MenuIconSet.DEFAULT.drawableIcon((Drawable) this.payload, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                long packedValue = ((Color) obj).value;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                boolean z1 = (intValue & 0x11) != 16 ? true : z;
                int i1 = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z1, i1)) {
                    // Same shape as variant 2, but the icon comes from the captured RemoteAction.
                    MenuIconSet.DEFAULT.platformIcon(((RemoteAction) this.payload).getIcon(), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The transition's current and target booleans are mapped to a scale of 1 or 0.8
                // and an alpha of 1 or 0; each pair is animated, and the animated values are
                // applied to the incoming modifier.
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-1498516085);
                // The FastSpatial spec drives the scale animation and FastEffects drives the
                // alpha.
                MotionSpec knownScheme = AppUtils4.getKnownScheme(MotionSchemeKeyTokens.FastSpatial, composerImpl);
                MotionSpec knownScheme2 = AppUtils4.getKnownScheme(MotionSchemeKeyTokens.FastEffects, composerImpl);
                Transition3 transition = (Transition3) this.payload;
                ListenerPair pairA = CodecPairs.pairA;
                TransitionStateHolder transitionState = transition.transitionState;
                androidx.compose.runtime.MutableState targetState = transition.targetState;
                // Start values come from the transition's current state and end values from
                // targetState; e.g. going from hidden to visible animates scale from 0.8 to 1.0
                // and alpha from 0 to 1.
                boolean currentVisible = (Boolean) transitionState.currentState();
                // Every startReplaceGroup here is closed by a matching endReplaceGroup before the
                // next one opens, which keeps the group structure balanced.
                composerImpl.startReplaceGroup(-1553362193);
                float fullValue = 1.0F;
                float initialScale = currentVisible ? 1.0F : 0.8F;
                composerImpl.endReplaceGroup();
                Float initialScaleValue = initialScale;
                boolean targetVisible = (Boolean) targetState.getValue();
                composerImpl.startReplaceGroup(-1553362193);
                float targetScale = targetVisible ? 1.0F : 0.8F;
                composerImpl.endReplaceGroup();
                Float targetScaleValue = targetScale;
                transition.getSegment();
                composerImpl.startReplaceGroup(386845748);
                composerImpl.endReplaceGroup();
                TransitionAnimation scale = androidx.compose.animation.core.f.h(transition, initialScaleValue, targetScaleValue, knownScheme, pairA, composerImpl, 196608);
                boolean currentVisible2 = (Boolean) transition.transitionState.currentState();
                composerImpl.startReplaceGroup(2073045083);
                float initialAlpha = currentVisible2 ? 1.0F : 0.0F;
                composerImpl.endReplaceGroup();
                Float initialAlphaValue = initialAlpha;
                boolean targetVisible2 = (Boolean) targetState.getValue();
                composerImpl.startReplaceGroup(2073045083);
                float targetAlpha = !targetVisible2 ? 0.0F : fullValue;
                composerImpl.endReplaceGroup();
                Float targetAlphaValue = targetAlpha;
                transition.getSegment();
                composerImpl.startReplaceGroup(-281714272);
                composerImpl.endReplaceGroup();
                TransitionAnimation alpha = androidx.compose.animation.core.f.h(transition, initialAlphaValue, targetAlphaValue, knownScheme2, pairA, composerImpl, 196608);
                // The animated scale fills both of the first two float arguments and the animated
                // alpha fills the third.
                Modifier result = androidx.compose.ui.graphics.d.b(modifier, ((Number) scale.animatedValue.getValue()).floatValue(),
                        ((Number) scale.animatedValue.getValue()).floatValue(), ((Number) alpha.animatedValue.getValue()).floatValue(), 0.0F,
                        null, 131064);
                // Closes the outer group opened at the start of this branch before the modifier is
                // returned.
                composerImpl.endReplaceGroup();
                return result;
            }
        }
    }
}
