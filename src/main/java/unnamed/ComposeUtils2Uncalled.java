/*
 * Three composable functions written directly against the Composer protocol, plus one helper that
 * returns a no-branch exception from a shared utility. Each composable opens a restart group and
 * folds whether its arguments changed into a flag word. It then runs its body or skips to the
 * group end. On closing, it registers a lambda holding the same arguments so the runtime can rerun
 * it. Costly values, such as a resolved theme resource or a tint filter, are cached with
 * rememberedValue and rebuilt only when their key inputs change or the slot is empty.
 */
package unnamed;
import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function0;

/**
 * Members of ComposeUtils2 that no file in the build calls, moved here as they were. Out of the build.
 */
public final class ComposeUtils2Uncalled {
    public static final kotlin.NoWhenBranchMatchedException throwNoWhenBranch(androidx.compose.runtime.Composer composer, int key, boolean isNode) {
        // Only builds the exception; the caller must throw it.
        return CommonUtils.throwNoWhenBranch(composer, key, isNode);
    }

    public static final void showInContext(ResourceHandle resources, TextContextMenuData menuData, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;

        composerImpl.startRestartGroup(1904307118);
        // Each argument gets a 3-bit slot where 4 means changed and 2 means the same: resources
        // uses bits 1-3 and menuData bits 4-6.
        int i2 = (composerImpl.changed(resources) ? 4 : 2) | i | (composerImpl.changedInstance(menuData) ? 32 : 16);
        // The body is skipped only when both slots say "same" and force bit 0 is clear: 2|16 is
        // 18, and 18 & 19 == 18.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            composerImpl.startReplaceGroup(-1009482584);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composerImpl.endReplaceGroup();
            // (i2 & 14) == 4 reuses the resources flag already computed instead of comparing
            // again.
            boolean changed = composerImpl.changedInstance(menuData) | ((i2 & 14) == 4) | composerImpl.changedInstance(context);
            Object objP = composerImpl.rememberedValue();
            if (changed || objP == Composer.Companion.getEmpty()) {
                LambdaDispatcher4 lambdaDispatcher4 = new LambdaDispatcher4(7);
                objP = lambdaDispatcher4;
                lambdaDispatcher4.captureA = menuData;
                lambdaDispatcher4.captureB = context;
                lambdaDispatcher4.captureC = resources;
                // The fence makes the captured fields visible before the lambda is stored in the
                // slot table and read later.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(objP);
            }
            ViewInterop.embed(null, null, (UnaryFunction) objP, composerImpl, 0, 3);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing can trigger a restart, so no lambda is registered.
        ScopeUpdateScope x = composerImpl.endRestartGroup();
        if (x != null) {
            LambdaSwitch lambdaSwitch = new LambdaSwitch(23);
            lambdaSwitch.capturedValue = resources;
            lambdaSwitch.capturedOther = menuData;
            VarHandle.storeStoreFence();
            x.updateScope(lambdaSwitch);
        }
    }

    public static final void paintThemeIcon(int i, long j, Composer composer, int i2) {
        Composer composerImpl = (Composer) composer;

        composerImpl.startRestartGroup(-1240244237);
        // A nonzero slot from the caller is kept as given; only an empty slot is filled by
        // comparing the argument.
        int i3 = (i2 & 6) == 0 ? (composerImpl.changed(i) ? 4 : 2) | i2 : i2;
        if ((i2 & 48) == 0) {
            i3 |= composerImpl.changed(j) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean attrChanged = ((i3 & 14) == 4) | composerImpl.changed(context);
            Object objP = composerImpl.rememberedValue();
            if (attrChanged || objP == Composer.Companion.getEmpty()) {
                // The attribute is resolved against the current context's theme, and -1 marks that
                // it names no resource.
                android.content.res.TypedArray typedArray = context.obtainStyledAttributes(new int[]{i});
                // The id is cached in boxed form, which is why it is read back as a Number below.
                objP = typedArray.getResourceId(0, -1);
                typedArray.recycle();
                composerImpl.updateRememberedValue(objP);
            }
            int iIntValue = ((Number) objP).intValue();
            if (iIntValue == -1) {
                // No drawable for the attribute: only register the restart block.
                ScopeUpdateScope missing = composerImpl.endRestartGroup();
                if (missing != null) {
                    ThemeIconLambda missingLambda = new ThemeIconLambda(1);
                    missingLambda.attr = i;
                    missingLambda.tint = j;
                    missingLambda.changedFlags = i2;
                    VarHandle.storeStoreFence();
                    missing.updateScope(missingLambda);
                }
                return;
            }
            Painter painterX = androidx.compose.ui.res.PainterResources_androidKt.painterResource(iIntValue, composerImpl, 0);
            boolean tintChanged = (i3 & 112) == 32;
            Object objP2 = composerImpl.rememberedValue();
            if (tintChanged || objP2 == Composer.Companion.getEmpty()) {
                // A tint of 16L gives a null filter, so the icon draws with its own colors.
                if (j == 16L) {
                    objP2 = null;
                } else {
                    int argb = Mp3Tables.toArgb(j);
                    BlendMode mode = BlendModes.fromCompose(5);
                    BlendModeColorFilter filter = new BlendModeColorFilter(argb, mode);
                    BlendModeColorFilter2 blendModeColorFilter2 = new BlendModeColorFilter2();
                    objP2 = blendModeColorFilter2;
                    blendModeColorFilter2.nativeFilter = filter;
                    // The wrapper keeps the color and blend-mode code alongside the platform
                    // filter it was built from.
                    blendModeColorFilter2.color = j;
                    blendModeColorFilter2.blendMode = 5;
                    VarHandle.storeStoreFence();
                }
                composerImpl.updateRememberedValue(objP2);
            }
            TintFilter tintFilter = (TintFilter) objP2;
            // The painter is drawn at the fixed icon size with the cached filter.
            LayoutKt.place(Mp3Tables.paint(LayoutModifiersKt.size(Modifier.Companion, Dimens.iconSize), painterX, null, ProgressTypeConstants.TYPE_21, 0.0f, tintFilter, 22), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope x = composerImpl.endRestartGroup();
        if (x != null) {
            ThemeIconLambda themeIconLambda = new ThemeIconLambda(0);
            themeIconLambda.attr = i;
            themeIconLambda.tint = j;
            themeIconLambda.changedFlags = i2;
            VarHandle.storeStoreFence();
            x.updateScope(themeIconLambda);
        }
    }

    public static final void showLabeled(Modifier modifier2, androidx.compose.runtime.internal.ComposableLambda aVar, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;

        composerImpl.startRestartGroup(1392105195);
        int i2 = (i & 6) == 0 ? (composerImpl.changed(modifier2) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(aVar) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // The content's bits are shifted two slots up, the modifier's bits stay in slot 0, and
            // 0x1b0 sets fixed values in slots 1 and 2. For example, i2 = 36 gives 2048 | 4 | 432
            // = 2484.
            Util.labeled(modifier2, DefaultLazyHolder.primaryStore, aVar, composerImpl, ((i2 << 6) & 7168) | ((i2 & 14) | 0x1b0));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope x = composerImpl.endRestartGroup();
        if (x != null) {
            LabeledLambda labeledLambda = new LabeledLambda(2);
            labeledLambda.modifier = modifier2;
            labeledLambda.content = aVar;
            // The caller's original flags are stored, not i2, so a rerun compares the arguments
            // afresh.
            labeledLambda.changedFlags = i;
            VarHandle.storeStoreFence();
            x.updateScope(labeledLambda);
        }
    }
}
