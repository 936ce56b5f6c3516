/*
 * Compose buttons built on one shared body. textButton passes an int label to drawSwitch, and
 * primaryButton passes a String to drawLabeledSwitch; both wrap the label and forward to
 * drawSwitchContent, which builds the modifier, a rounded shape and a label lambda and then calls
 * the material3 component. Each of these composables opens a restart group, merges the caller's
 * changed bits with the composer's own checks into a dirty mask, runs or skips the body, and
 * registers an updater with the same arguments. Defaults are filled between startDefaults and
 * endDefaults, driven by bits in changed1. The rest are small list, stream and modifier helpers,
 * and the Object-typed overloads route through ComposeUtilsComposeKt.labeledButton.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.compose.ui.unit.LayoutDirection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import static java.util.Collections.singletonList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// The R8 forms of ComposeUtils' button composables (drawSwitch, drawLabeledSwitch, primaryButton,
// textButton): they need the missing BrushSpec (button colours) and their lambda classes. Kept out of the build.
abstract class ComposeUtilsUncalled {
    /**
     * For modifier, state and content, the composer is asked only when the caller left that slot's
     * bits (6, 48, 384) zero. It then adds 4, 32 or 256 if the value changed, or 2, 16 or 128 if
     * not.
     */
    public static final void drawSwitch(Modifier modifier, int state, Function0 content, boolean enabled, int width, int height, float weight, BrushSpec arrangement, Composer composer, int changed, int changed1) {
        Composer composer1 = (Composer)composer;
        composer1.startRestartGroup(-187565732);
        int mask1;
        if ((changed & 6) == 0) {
            mask1 = changed | (composer1.changed(modifier) ? 4 : 2);
        } else {
            mask1 = changed;
        }

        if ((changed & 48) == 0) {
            mask1 |= composer1.changed(state) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            mask1 |= composer1.changedInstance(content) ? 256 : 128;
        }

        // Bits 8, 16 and 32 of changed1 mark enabled, width and height as omitted; an omitted
        // value gets both of its slot bits set and is never compared.
        int enabledDefault = changed1 & 8;
        if (enabledDefault != 0) {
            mask1 |= 3072;
        } else if ((changed & 3072) == 0) {
            mask1 |= composer1.changed(enabled) ? 2048 : 1024;
        }

        int widthDefault = changed1 & 16;
        if (widthDefault != 0) {
            mask1 |= 24576;
        } else if ((changed & 24576) == 0) {
            mask1 |= composer1.changed(width) ? 16384 : 8192;
        }

        int heightDefault = changed1 & 32;
        if (heightDefault != 0) {
            mask1 |= 196608;
        } else if ((changed & 196608) == 0) {
            mask1 |= composer1.changed(height) ? 131072 : 65536;
        }

        // Both of weight's slot bits are always set, so weight is never compared here.
        mask1 |= 1572864;
        BrushSpec effectiveArrangement = arrangement;
        if ((changed & 12582912) == 0) {
            // An omitted arrangement (bit 128 of changed1) is marked unchanged without asking the
            // composer.
            if ((changed1 & 128) == 0 && composer1.changed(arrangement)) {
                mask1 |= 8388608;
            } else {
                mask1 |= 4194304;
            }
        }

        // The body runs unless the tested bits equal 4793490, subject to the composer's own
        // shouldExecute decision; otherwise the whole group is skipped.
        if (composer1.shouldExecute((4793491 & mask1) != 4793490, mask1 & 1)) {
            composer1.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, defaults are not
            // recomputed and the passed values stand.
            if ((changed & 1) != 0 && !composer1.getDefaultsInvalid()) {
                composer1.skipToGroupEnd();
                if ((changed1 & 128) != 0) {
                    // -29360129 is ~29360128, which clears bits 22 to 24, the arrangement flags
                    // set above.
                    mask1 &= -29360129;
                }
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }

                if (widthDefault != 0) {
                    width = Integer.MAX_VALUE;
                }

                if (heightDefault != 0) {
                    height = 1;
                }

                if ((changed1 & 128) != 0) {
                    effectiveArrangement = defaultPadding(composer1);
                    mask1 &= -29360129;
                }
                // Whenever defaults are evaluated, weight is set to 38 regardless of the value
                // passed.
                weight = 38.0F;
            }

            composer1.endDefaults();
            // 33554318 is even, so bit 0 is cleared and drawSwitchContent always evaluates its own
            // defaults block.
            drawSwitchContent(modifier, new ResourceRef(state), content, enabled, width, height, weight, effectiveArrangement, composer1, mask1 & 33554318);
        } else {
            composer1.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composer1.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater captures the resolved arrangement and the original changed values, so
            // recomposition re-enters drawSwitch with the same inputs.
            endRestartGroup.updateScope(new DrawSwitchUpdater(modifier, state, content, enabled, width, height, weight, effectiveArrangement, changed, changed1));
        }
    }

    /**
     * Builds a dirty mask for all eight parameters the same way the callers do, then renders the
     * button.
     */
    public static final void drawSwitchContent(Modifier modifier, MediaUtils state, Function0 content, boolean enabled, int width, int height, float weight, BrushSpec arrangement, Composer composer, int changed) {
        Composer composer1 = (Composer)composer;
        composer1.startRestartGroup(-908488919);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer1.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer1.changed(state) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer1.changedInstance(content) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composer1.changed(enabled) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            dirty |= composer1.changed(width) ? 16384 : 8192;
        }

        if ((changed & 196608) == 0) {
            dirty |= composer1.changed(height) ? 131072 : 65536;
        }

        if ((changed & 1572864) == 0) {
            dirty |= composer1.changed(weight) ? 1048576 : 524288;
        }

        if ((changed & 12582912) == 0) {
            dirty |= composer1.changed(arrangement) ? 8388608 : 4194304;
        }

        if (composer1.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            composer1.startDefaults();
            // There are no defaults to fill in this method, so the only work between startDefaults
            // and endDefaults is the skip path.
            if ((changed & 1) != 0 && !composer1.getDefaultsInvalid()) {
                composer1.skipToGroupEnd();
            }
            composer1.endDefaults();

            PaddingValuesPair defaultPaddingValues = BrushFactory.contentPadding;
            BrushFactory.createGradientBrush(ColorPalette.defaultColor, PathFactory.defaultSize, PathFactory.scaleAlpha(ColorPalette.defaultColor, 0.25F), PathFactory.scaleAlpha(PathFactory.defaultSize, 0.25F), composer1);
            Modifier modifier2 = LayoutModifiersKt.sizeIn(modifier, 0.0F, weight, 1);
            TypeDescriptor outlinedShape = ShapeFactory.roundedCornerShape(10.0F);
            // The label lambda captures state, width and height, and is passed through
            // rememberLambda under the key -1219171015.
            SizedPainterContent labelContent = new SizedPainterContent();
            labelContent.label = state;
            labelContent.width = width;
            labelContent.height = height;
            // The callee's flags are taken from dirty. Content's bits shift down by 6 into 14 (256
            // becomes 4), enabled's shift down by 3 into 896 (2048 becomes 256), and arrangement's
            // shift down by 9 into 57344 (8388608 becomes 16384).
            androidx.compose.material3.a.a(content, modifier2, enabled, outlinedShape, arrangement, null, null, null, rememberLambda(-1219171015, labelContent, composer1), composer1, ((dirty >> 6) & 14) | 805306368 | ((dirty >> 3) & 896) | ((dirty >> 9) & 57344), 480);
        } else {
            composer1.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composer1.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures every argument so the group can be run again with the same values when it
            // recomposes.
            ComposableInvoker2 block = new ComposableInvoker2();
            block.modifier = modifier;
            block.state = state;
            block.content = content;
            block.enabled = enabled;
            block.width = width;
            block.height = height;
            block.weight = weight;
            block.arrangement = arrangement;
            block.changed = changed;
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Works like drawSwitch but takes a String label, which it wraps in TextContent. Width and
     * height are always marked unchanged (221184 sets both of their slots), and only weight has a
     * default bit (bit 64 of changed1).
     */
    public static final void drawLabeledSwitch(Modifier modifier, String label, Function0 content, boolean enabled, int width, int height, float weight, BrushSpec arrangement, Composer composer, int changed, int changed1) {
        Composer composer1 = (Composer)composer;
        composer1.startRestartGroup(152561948);
        int mask1;
        if ((changed & 6) == 0) {
            mask1 = changed | (composer1.changed(modifier) ? 4 : 2);
        } else {
            mask1 = changed;
        }

        if ((changed & 48) == 0) {
            mask1 |= composer1.changed(label) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            mask1 |= composer1.changedInstance(content) ? 256 : 128;
        }

        int enabledDefault = changed1 & 8;
        if (enabledDefault != 0) {
            mask1 |= 3072;
        } else if ((changed & 3072) == 0) {
            mask1 |= composer1.changed(enabled) ? 2048 : 1024;
        }

        int mask2 = 221184 | mask1;
        int weightDefault = changed1 & 64;
        if (weightDefault != 0) {
            mask2 = 1794048 | mask1;
        } else if ((changed & 1572864) == 0) {
            mask2 |= composer1.changed(weight) ? 1048576 : 524288;
        }

        if ((changed & 12582912) == 0) {
            // When the caller left the arrangement bits zero, the arrangement is marked unchanged
            // without asking the composer.
            mask2 |= 4194304;
        }

        BrushSpec effectiveArrangement;
        if (composer1.shouldExecute((4793491 & mask2) != 4793490, mask2 & 1)) {
            composer1.startDefaults();
            int newMask;
            if ((changed & 1) != 0 && !composer1.getDefaultsInvalid()) {
                composer1.skipToGroupEnd();
                newMask = mask2 & -29360129;
                effectiveArrangement = arrangement;
            } else {
                // When defaults are evaluated, the arrangement becomes defaultPadding, width
                // becomes Integer.MAX_VALUE and height becomes 1 regardless of the passed values.
                // enabled becomes true and weight becomes 38 only when each was omitted.
                enabled = enabledDefault != 0 ? true : enabled;
                if (weightDefault != 0) {
                    weight = 38.0F;
                }

                effectiveArrangement = defaultPadding(composer1);
                width = Integer.MAX_VALUE;
                height = 1;
                newMask = mask2 & -29360129;
            }

            composer1.endDefaults();
            TextContent labelState = new TextContent();
            labelState.text = label;
            drawSwitchContent(modifier, labelState, content, enabled, width, height, weight, effectiveArrangement, composer1, newMask & 33554318);
        } else {
            composer1.skipToGroupEnd();
            // On skip, the caller's arrangement is kept, so the updater below reruns with it.
            effectiveArrangement = arrangement;
        }

        ScopeUpdateScope endRestartGroup = composer1.endRestartGroup();
        if (endRestartGroup != null) {
            ComposeSettingsLambda settingsLambda = new ComposeSettingsLambda();
            settingsLambda.modifier = modifier;
            settingsLambda.label = label;
            settingsLambda.content = content;
            settingsLambda.enabled = enabled;
            settingsLambda.width = width;
            settingsLambda.height = height;
            settingsLambda.weight = weight;
            settingsLambda.arrangement = effectiveArrangement;
            settingsLambda.changed = changed;
            settingsLambda.changedDefaults = changed1;
            endRestartGroup.updateScope(settingsLambda);
        }
    }

    /**
     * Builds the default colours as a gradient brush from defaultColor and defaultSize, plus each
     * of them at 0.25 alpha.
     */
    public static final BrushSpec defaultPadding(Composer composer) {
        PaddingValuesPair defaultPaddingValues = BrushFactory.contentPadding;
        return BrushFactory.createGradientBrush(ColorPalette.defaultColor, PathFactory.defaultSize, PathFactory.scaleAlpha(ColorPalette.defaultColor, 0.25F), PathFactory.scaleAlpha(PathFactory.defaultSize, 0.25F), composer);
    }

    /**
     * Because colors is typed BrushSpec, this forwards unchanged to the BrushSpec overload of
     * drawLabeledSwitch.
     */
    public static final void primaryButton(Modifier modifier, String label, Function0 onClick, boolean enabled, int width, int height, float weight, BrushSpec colors, Composer composer, int changed, int changed1) {
        drawLabeledSwitch(modifier, label, onClick, enabled, width, height, weight, colors, composer, changed, changed1);
    }

    /**
     * Passes labelRes as the int state of drawSwitch, which wraps it in a ResourceRef.
     */
    public static final void textButton(Modifier modifier, int labelRes, Function0 onClick, boolean enabled, int width, int height, float weight, BrushSpec colors, Composer composer, int changed, int changed1) {
        drawSwitch(modifier, labelRes, onClick, enabled, width, height, weight, colors, composer, changed, changed1);
    }

    // From ComposeUtils, members no file in the build calls, as they were.
    public static List listOfNullable(Object element) {
        // Null gives the shared EmptyList; any other element gives a one-item immutable list.
        return element != null ? singletonList(element) : EmptyList.INSTANCE;
    }

    /**
     * A single element is rewrapped in an immutable singletonList, while two or more elements
     * return the same list instance.
     */
    public static final List optimizeReadOnlyList(List list) {
        switch(list.size()) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return singletonList(list.get(0));
            default:
                return list;
        }
    }

    public static final Modifier paddingValues(Modifier modifier, androidx.compose.foundation.layout.PaddingValues paddingValues) {
        return androidx.compose.foundation.layout.PaddingKt.padding(modifier, paddingValues);
    }

    /**
     * The buffer starts at the larger of 8192 and available() bytes; any failure, checked or not,
     * is rethrown unchecked.
     */
    public static final byte[] readAllBytes(InputStream stream) {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, stream.available()));
            copyStream(stream, buffer);
            byte[] byteArray = buffer.toByteArray();
            return byteArray;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static final androidx.compose.foundation.layout.PaddingValues paddingLtrbValues(float left, float top, float right, float bottom) {
        return ComposeUtilsComposeKt.paddingValuesOf(left, top, right, bottom);
    }

    public static ArrayList arrayListOfCopy(Object... values) {
        return kotlin.collections.CollectionsKt.arrayListOf(values);
    }

    /**
     * Example: offset 12 gives 12 % 10 = 2, so shift is 6 and the result is factor << 7.
     */
    public static final int shiftLeftMod(int factor, int offset) {
        int shift = offset % 10 * 3;
        return factor << (shift + 1);
    }

    /**
     * Copies in 8192-byte chunks until read returns -1 and returns the number of bytes copied; it
     * neither closes nor flushes either stream.
     */
    public static long copyStream(InputStream input, OutputStream outputStream) throws IOException {
        byte[] bufferArray = new byte[8192];
        int bytesRead = input.read(bufferArray);
        long totalBytesRead = 0L;

        // A read of 0 writes nothing and the loop continues; only a negative result ends it.
        for(int read = bytesRead; read >= 0; read = input.read(bufferArray)) {
            outputStream.write(bufferArray, 0, read);
            totalBytesRead += (long)read;
        }

        return totalBytesRead;
    }

    public static final Modifier onPlaced(Modifier modifier, kotlin.jvm.functions.Function1 onPlaced) {
        return androidx.compose.ui.layout.OnPlacedModifierKt.onPlaced(modifier, onPlaced);
    }

    public static final Modifier onSizeChanged(Modifier modifier, kotlin.jvm.functions.Function1 onSizeChanged) {
        return androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }

    /**
     * Returns the shared EmptyList instance, so nothing is allocated.
     */
    public static EmptyList emptyList() {
        return EmptyList.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at each call site, so the compiler treats the throw as unchecked. The
        // declared RuntimeException return lets callers write throw sneakyThrow(e), although the
        // method never returns.
        throw (T) thrown;
    }

    public static final Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeUtilsComposeKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static final int toArgb(long color) {
        return ComposeUtilsComposeKt.toArgb(color);
    }

    /**
     * This overload ignores width, height, arrangement and changed. It always uses
     * Integer.MAX_VALUE and 1, passes null colours and 0 flags, makes enabled true when bit 8 of
     * changed1 is set, and uses weight 38 when bit 64 is set.
     */
    public static final void drawLabeledSwitch(Modifier modifier, String label, Function0 content, boolean enabled, int width, int height, float weight, Object arrangement, Composer composer, int changed, int changed1) {
        ComposeUtilsComposeKt.labeledButton(modifier, label, content, (changed1 & 8) != 0 || enabled, Integer.MAX_VALUE, 1,
                (changed1 & 64) != 0 ? 38.0F : weight, null, composer, 0);
    }

    /**
     * Because colors is typed Object, this call selects the Object overload of drawLabeledSwitch.
     */
    public static final void primaryButton(Modifier modifier, String label, Function0 onClick, boolean enabled, int width, int height, float weight, Object colors, Composer composer, int changed, int changed1) {
        drawLabeledSwitch(modifier, label, onClick, enabled, width, height, weight, colors, composer, changed, changed1);
    }

    // ComposeUtils' field that nothing reads, as it was.
    public static final NoOpTag defaultTokens = new NoOpTag();
}
