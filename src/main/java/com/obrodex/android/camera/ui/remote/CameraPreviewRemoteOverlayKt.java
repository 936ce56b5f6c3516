/*
 * Draws a full-size box with a 3-unit rectangular border and an animated background colour. The
 * border colour comes from remoteBorderColorProvider, falling back to unspecified when it returns
 * null. The background colour lives in a remembered MutableState that starts as unspecified and is
 * animated toward its current value. A launched effect, built from a remembered coroutine scope,
 * the ItemSource2 argument and that state, is the only code given the state, so it drives the
 * background. After each pass a restart lambda is registered that holds both arguments.
 */
package com.obrodex.android.camera.ui.remote;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.Colors;
import unnamed.ColorAnimations;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.ItemSource2;
import unnamed.LambdaSwitch;
import unnamed.LayoutHelper;
import unnamed.LayoutModifiersKt;
import androidx.compose.ui.Modifier;
import unnamed.Mp3Tables;
import androidx.compose.runtime.MutableState;
import unnamed.Objects2;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ShapeStyle;
import unnamed.SharedUtils;
import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

public abstract class CameraPreviewRemoteOverlayKt {
    public static final void CameraPreviewRemoteOverlay(ItemSource2 modifier, Function0 remoteBorderColorProvider, Composer $composer, int i) {
        modifier.getClass();
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(1707700600);
        // Each argument contributes one of two bits: the ItemSource2 sets 4 if changed or 2 if
        // not, and the provider sets 32 or 16. With both unchanged and bit 0 of i clear, bitmap &
        // 19 is 18, and the composer is told the body may be skipped.
        int bitmap = (composer.changedInstance(modifier) ? 4 : 2) | i | (composer.changedInstance(remoteBorderColorProvider) ? 32 : 16);
        if (composer.shouldExecute((bitmap & 19) != 18, bitmap & 1)) {
            Object color = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The state is created only on the first composition, when the slot still holds the
            // empty marker; later passes reuse the same instance.
            if (color == empty) {
                color = SnapshotStateKt.mutableStateOf(Colors.of(Colors.unspecified), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(color);
            }
            MutableState opacityState = (MutableState) color;
            State animatedOpacity = ColorAnimations.animate(((Color) opacityState.getValue()).value, null, null, composer, 0, 14);
            Object effect = composer.rememberedValue();
            if (effect == empty) {
                effect = Mp3Tables.rememberScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(effect);
            }
            CoroutineScope alpha = (CoroutineScope) effect;
            // The effect lambda is rebuilt when either the scope or the ItemSource2 instance
            // changes, so it always captures the current pair.
            boolean z = composer.changedInstance(alpha) | composer.changedInstance(modifier);
            Object it2 = composer.rememberedValue();
            if (z || it2 == empty) {
                it2 = new CameraPreviewRemoteOverlayKt$CameraPreviewRemoteOverlay$2$1(alpha, modifier, opacityState, null);
                composer.updateRememberedValue(it2);
            }
            // The key is the constant Unit, so key changes never restart it; only a new lambda
            // instance can.
            Mp3Tables.launchedEffect(composer, (Function2) it2, Unit.INSTANCE);
            Modifier modifier2 = LayoutModifiersKt.fillSize(Modifier.Companion, 1.0F);
            Color provided = (Color) remoteBorderColorProvider.invoke();
            long borderColor2 = provided != null ? provided.value : Colors.unspecified;
            ShapeStyle rectangle = RectangleShapeKt.getRectangleShape();
            // The border is added to the chain before the background, and both use the same
            // rectangle shape.
            LayoutHelper.box(Objects2.background(SharedUtils.border(modifier2, 3.0F, borderColor2, rectangle), ((Color) animatedOpacity.getValue()).value, rectangle), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The lambda keeps both arguments so a restart recomposes with the same inputs. The
            // fence makes the field writes visible before the lambda is handed to the scope.
            LambdaSwitch restart = new LambdaSwitch(4);
            restart.first = modifier;
            restart.second = remoteBorderColorProvider;
            VarHandle.storeStoreFence();
            scopeUpdate.updateScope(restart);
        }
    }
}
