/*
 * A single two-argument invoke whose behaviour is chosen by classId. Cases 0 to 3 forward their
 * cast arguments to ktor HTTP and CIO helpers. Case 4 consumes a pointer change, and case 5 joins
 * description parts into one comma-separated string. Every other case takes a Composer and its
 * changed flags, and emits one small piece of UI or nothing: a white icon, a sized or tinted
 * image, a spacer or a line of text. All composable cases return Unit and skip their body when
 * Compose reports nothing changed.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

import androidx.compose.ui.graphics.painter.Painter;

import io.ktor.http.HttpMethod;
import io.ktor.http.cio.internals.AsciiCharTree;
import io.ktor.http.cio.internals.CharsKt;
import io.ktor.server.netty.CIOKt;

import java.lang.invoke.VarHandle;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Members of PreviewRenderer that nothing in the build calls (library copies or dead code), kept verbatim. */
final class PreviewRendererUncalled {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        // The starting modifier that the size and fill chains below build on. Each case adds to it
        // rather than taking one from a caller.
        BaseModifier modifier = BaseModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0:
                return ((AsciiCharTree.Companion) null).b((CharSequence) obj, (Integer) obj2);
            case 1:
                // Cases 1 and 2 both take a throwable and an execution context, but call different
                // CIO helpers and return their results unchanged.
                return CIOKt.a((Throwable) obj, (ExecutionContext) obj2);
            case 2:
                return CIOKt.b((Throwable) obj, (ExecutionContext) obj2);
            case 3:
                return CharsKt.a((HttpMethod) obj, (Integer) obj2);
            case 4:
                {
                    // Case 4 is a one-argument handler in practice: obj2 is ignored and Unit is
                    // returned after the change is consumed.
                    PointerChange change = (PointerChange) obj;
                    change.consume();
                    return unit;
                }
            case 5:
                {
                    String text = (String) obj;
                    DescriptionPart part = (DescriptionPart) obj2;
                    // Acts as an accumulating step. An empty text is replaced by the part, and a
                    // non-empty one gets ", " and the part appended. For example, "" with part
                    // Wide gives "Wide", and "Wide" with part 4K gives "Wide, 4K".
                    return text.length() == 0 ? part.toString() : text + ", " + part;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The low two bits of the changed value tell whether anything changed:
                    // (intValue & 3) == 2 means nothing did, so shouldExecute may return false.
                    // For example, intValue 2 passes false and allows a skip, while 0 or 1 passes
                    // true and the icon is emitted. Bit 0 is passed on as the flags.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The icon is drawn in white from a vector resource, with null content
                        // description and modifier. The trailing 4 leaves its modifier argument at
                        // the default.
                        IconViews.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230889, composer, 0), null, null, Colors.white, composer,
                                Painter.$stable | 0xc30, 4);
                    } else {
                        // When the body is skipped, skipToGroupEnd moves the composer past this
                        // group's slots. Without it, the following groups would be read at the
                        // wrong position in the slot table.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Case 7 differs from case 6 only in the icon resource.
                        IconViews.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231352, composer, 0), null, null, Colors.white, composer,
                                Painter.$stable | 0xc30, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Cases 8, 12, 22, 23 and 24 emit nothing when they execute. When skipping,
                    // they still call skipToGroupEnd, so the empty group is closed the same way as
                    // the others.
                    if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // A spacer of size 16 in both directions on the base modifier separates
                        // the items around it.
                        SpacerKt.Spacer(SizeModifiers.size(modifier, 16.0F), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Widgets.show gets two nulls and changed flags 0, so it composes with its
                        // own defaults.
                        Widgets.show(null, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // SpacerSection gets 6, 2, the composer and SettingsModifiers.SECTION, in
                        // that order.
                        SettingsUiUtils.SpacerSection(6, 2, composer, SettingsModifiers.SECTION);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Cases 13 to 16 pass an empty content description where cases 6 and 7
                        // pass null. Case 13 uses the same resource as case 6, and 14 to 16 each
                        // use their own.
                        IconViews.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230889, composer, 0), "", null, Colors.white, composer,
                                Painter.$stable | 0xc30, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        IconViews.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231314, composer, 0), "", null, Colors.white, composer,
                                Painter.$stable | 0xc30, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        IconViews.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231318, composer, 0), "", null, Colors.white, composer,
                                Painter.$stable | 0xc30, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        IconViews.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230890, composer, 0), "", null, Colors.white, composer,
                                Painter.$stable | 0xc30, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The spacer fills the available size at fraction 1 and is painted with
                        // the BACKDROP colour clipped to DEFAULT_SHAPE. Changed flags 6 are passed
                        // with it.
                        SpacerKt.Spacer(SharedUtils.background(SizeKt.fillMaxSize(modifier, 1.0F), Colors.BACKDROP, SharedUtils.DEFAULT_SHAPE), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Cases 18 to 21 each show one string resource at text size 13 and differ
                        // only in the resource id. Every other argument is 0 or null, and 48 and
                        // 4092 are passed as the trailing flags.
                        TextViews.text(2131887037, TextUnits.textSize(13), null, null, 0L, 0, 0, 0, 0, 0L, null, null, composer, 48, 4092);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        TextViews.text(2131886937, TextUnits.textSize(13), null, null, 0L, 0, 0, 0, 0, 0L, null, null, composer, 48, 4092);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        TextViews.text(2131886269, TextUnits.textSize(13), null, null, 0L, 0, 0, 0, 0, 0L, null, null, composer, 48, 4092);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        TextViews.text(2131886270, TextUnits.textSize(13), null, null, 0L, 0, 0, 0, 0, 0L, null, null, composer, 48, 4092);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Cases 25 to 27 are identical: the same vector resource drawn as an Image
                        // of size 23 with no content description.
                        Painter loadVectorResourcePainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230889, composer, 0);
                        ModifierChain base = SettingsModifiers.BASE;
                        // Image's last argument is its default mask, where bit i leaves parameter
                        // i at its default. 120 sets bits 3 to 6, so alignment, content scale,
                        // alpha and colour filter take their defaults, while the painter, null
                        // description and sized modifier are used as given.
                        androidx.compose.foundation.ImageKt.Image(loadVectorResourcePainter, null, SizeModifiers.size(modifier, 23.0F), null, null, 0.0F, null, composer,
                                Painter.$stable | 0x1b0, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Painter loadVectorResourcePainter2 = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230889, composer, 0);
                        ModifierChain base = SettingsModifiers.BASE;
                        androidx.compose.foundation.ImageKt.Image(loadVectorResourcePainter2, null, SizeModifiers.size(modifier, 23.0F), null, null, 0.0F, null, composer,
                                Painter.$stable | 0x1b0, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Painter loadVectorResourcePainter3 = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230889, composer, 0);
                        ModifierChain base = SettingsModifiers.BASE;
                        androidx.compose.foundation.ImageKt.Image(loadVectorResourcePainter3, null, SizeModifiers.size(modifier, 23.0F), null, null, 0.0F, null, composer,
                                Painter.$stable | 0x1b0, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Painter loadVectorResourcePainter4 = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230860, composer, 0);
                        // The tint is ICON_TINT at alpha 0.3. It is kept both as the Compose
                        // colour and, after toArgb, inside a platform BlendModeColorFilter. Blend
                        // mode code 5 goes to both, so the TintFilter holds the colour in both
                        // forms.
                        long tint = Colors.withAlpha(ColorPalette.ICON_TINT, 0.3F);
                        int argb = TextViews.toArgb(tint);
                        BlendMode mode = BlendModes.toPlatform(5);
                        BlendModeColorFilter filter = new BlendModeColorFilter(argb, mode);
                        TintFilter tintFilter = new TintFilter();
                        tintFilter.platformFilter = filter;
                        tintFilter.color = tint;
                        tintFilter.blendMode = 5;
                        // The fence orders the three field writes before the filter is handed to
                        // Image, so any reader of the filter sees them set.
                        VarHandle.storeStoreFence();
                        // Mask 60 sets bits 2 to 5, so modifier, alignment, content scale and
                        // alpha take their defaults while the tint filter is used. A new filter is
                        // built on every execution of this body.
                        androidx.compose.foundation.ImageKt.Image(loadVectorResourcePainter4, null, null, null, null, 0.0F, tintFilter, composer,
                                Painter.$stable | 0x30, 60);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cases 0 to 28 are all listed, so only a classId below 0 or above 28 reaches here. It
            // draws the same dimmed image as case 28.
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Painter loadVectorResourcePainter5 = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230860, composer, 0);
                        long tint = Colors.withAlpha(ColorPalette.ICON_TINT, 0.3F);
                        int argb = TextViews.toArgb(tint);
                        BlendMode mode = BlendModes.toPlatform(5);
                        BlendModeColorFilter filter = new BlendModeColorFilter(argb, mode);
                        TintFilter tintFilter = new TintFilter();
                        tintFilter.platformFilter = filter;
                        tintFilter.color = tint;
                        tintFilter.blendMode = 5;
                        VarHandle.storeStoreFence();
                        androidx.compose.foundation.ImageKt.Image(loadVectorResourcePainter5, null, null, null, null, 0.0F, tintFilter, composer,
                                Painter.$stable | 0x30, 60);
                    } else {
                        // As in every composable case, the skip path does no drawing and only
                        // closes the group.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
