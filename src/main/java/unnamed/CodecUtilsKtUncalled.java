/*
 * Compose functions that draw a dialog host, a restyled toggle, bordered text cards, a two-image
 * preview row, a progress canvas and an accessories settings panel with its list pickers, plus two
 * line-drawing helpers and a mode-to-string-id mapping. Each composable follows one pattern: open
 * a restart group, fold its parameters into 3-bit slots of a flags word, run or skip the body from
 * that word, then close the group and hand the runtime a block that captures the arguments for a
 * later restart. labeledCard and resourceCard both end in animatedCard, which builds the card
 * itself. The panel and all four pickers resolve an AccessoriesPanelViewModel from the current
 * ViewModelStoreOwner when defaults are evaluated, turn its fields into State objects, and keep
 * their callbacks in remembered slots that must be read in the same order on every run.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.obrodex.android.blackmagiccam.core.BmcApp;
import com.obrodex.android.settings.entity.SettingsSubPanel;
import com.obrodex.android.settings.ui.category.accessories.AccessoriesPanelViewModel;
import com.obrodex.android.utils.LoggerManager;
import com.obrodex.android.utils.entity.NucleusWirelessMode;

import java.io.File;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$PackageFragment;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$QualifiedNameTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$StringTable;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.media3.common.Format;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

// The R8 composables that stood in CodecUtilsKt (accessories panel and pickers, cards, bitmap preview,
// progress indicator, popup host); their callers name other, capitalised functions. Kept out of the build.
public abstract class CodecUtilsKtUncalled {
    /**
     * Each static ComposableLambda wraps one content block under a fixed integer key with false as
     * the last argument. Because the fields are static, every composition that uses one of them
     * gets the same instance, so an argument slot holding it can be marked static instead of being
     * compared on each run.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3 = new androidx.compose.runtime.internal.ComposableLambda(-293314719, new ContentLambda(3), false);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda4 = new androidx.compose.runtime.internal.ComposableLambda(285451426, new ContentLambda(4), false);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda5 = new androidx.compose.runtime.internal.ComposableLambda(-1112473799, new ComposeTextLabel(0), false);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda6 = new androidx.compose.runtime.internal.ComposableLambda(1234867422, new ContentLambda(15), false);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda7 = new androidx.compose.runtime.internal.ComposableLambda(1006530259, new ContentLambda(16), false);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda8 = new androidx.compose.runtime.internal.ComposableLambda(-1137927094, new ContentLambda(17), false);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda9 = new androidx.compose.runtime.internal.ComposableLambda(-221545633, new ContentLambda(18), false);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda10 = new androidx.compose.runtime.internal.ComposableLambda(1027759166, new ContentLambda2(28), false);

    static {
        // Built but not kept.
        new androidx.compose.runtime.internal.ComposableLambda(-1968159606, new ContentLambda2(29), false);
    }

    /**
     * onDismissRequest takes the first 3-bit slot: 4 when it changed, 2 when not. The body runs
     * unless the low two bits read exactly 2.
     */
    public static final void popupHost(NoArgCallback onDismissRequest, Composer composer, int changed) {
        // getClass() is used only for its side effect: it throws NullPointerException when
        // onDismissRequest is null, before any group is opened on the composer.
        onDismissRequest.getClass();
        Composer popupComposer = (Composer) composer;
        // The restart group opened here must be closed by endRestartGroup on both the run path and
        // the skip path; the key is fixed so the runtime can match this group across
        // recompositions.
        popupComposer.startRestartGroup(-1222087247);

        // Example: a new callback instance with changed 0 gives validChange 4, so the low two bits
        // read 0 and the body runs; the same instance gives 2 and the body may be skipped.
        int validChange = changed | (popupComposer.changedInstance(onDismissRequest) ? 4 : 2);

        if (popupComposer.shouldExecute(validChange & 1, (validChange & 3) != 2)) {
            // (validChange & 14) forwards this slot as the first argument's slot, and 384 sets the
            // third argument's slot to 3.
            androidx.compose.ui.window.b.a(onDismissRequest, null, DialogContent.body, popupComposer,
                    (validChange & 14) | 384, 2);
        } else {
            // Skipping leaves the group's previous content in place, so the dialog stays as it was
            // when the callback has not changed.
            popupComposer.skipToGroupEnd();
        }

        // The restart block captures onDismissRequest, so the group can be recomposed alone with
        // the same argument.
        ScopeUpdateScope scope = popupComposer.endRestartGroup();
        // A null scope means the runtime needs no restart block for this group, so none is built.
        if (scope != null) {
            DismissBlock updater = new DismissBlock(0);
            updater.onDismiss = onDismissRequest;
            // The fence orders the store to onDismiss before the block is published through
            // updateScope, so code that later runs the block sees the field already written.
            VarHandle.storeStoreFence();
            scope.updateScope(updater);
        }
    }

    /**
     * Draws a toggle through Switches.toggle with a fixed sixteen-colour set built from base
     * colours, theme tokens and the scheme surface, inside a modifier chain scaled by 0.7. checked
     * and onCheckedChange are handed straight through; this function keeps no state of its own.
     */
    public static final void gradientBox(Modifier modifier, boolean checked, SingleArgCallback onCheckedChange, boolean enabled, Composer composer, int changed) {
        // Throws NullPointerException on a null onCheckedChange; the other parameters are not
        // checked here.
        onCheckedChange.getClass();

        Composer vc = (Composer) composer;
        vc.startRestartGroup(-1348386648);

        int flags;
        // Each parameter has a 3-bit slot starting at bit 1: modifier at bits 1-3, checked at 4-6,
        // onCheckedChange at 7-9 and enabled at 10-12. A slot the caller left at 0 is filled with
        // 2 (same) or 4 (different), shifted into place.
        if ((changed & 6) == 0) {
            // The slot value the caller passed in bits 1-3 is kept when nonzero, so a caller that
            // already knows the modifier is unchanged saves the comparison.
            flags = (vc.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            // Example: checked flipped since the last run makes changed(checked) true and sets 32,
            // the "different" value of the second slot.
            flags |= vc.changed(checked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= vc.changedInstance(onCheckedChange) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= vc.changed(enabled) ? 2048 : 1024;
        }

        // 1170 is the "same" bit of all four slots (2 + 16 + 128 + 1024), and 1171 adds bit 0. The
        // body is skipped only when every slot is unchanged and bit 0 is clear.
        if (vc.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            // The 0.7 factors go to UiHelpers.scale on the empty modifier, and the caller's
            // modifier is chained after it with then, so the caller's own sizing and padding come
            // after the scale step in the chain.
            Modifier cardModifier = UiHelpers.scale(Modifier.Companion, 0.7f, 0.7f).then(modifier);

            // Four base colours are read from static fields; as plain longs they need no
            // remembering and cost nothing to read again on each run.
            long color1 = Colors.baseColor;
            long color2 = Palette.accent;
            long color3 = Colors.transparent;
            long color4 = Palette.muted;

            // The next five values pass base colours through Colors.withAlpha with factors 0.3,
            // 0.4, 0.5, 0.4 and 0.2; they are recomputed on every run of the body.
            long fade = Colors.withAlpha(color4, 0.3f);
            long halfTransparent = Colors.withAlpha(color1, 0.4f);
            long weakAccent = Colors.withAlpha(color2, 0.5f);
            long whiteHighlight = Colors.withAlpha(color1, 0.4f);
            long transparentGlass = Colors.withAlpha(color4, 0.2f);

            // These reads go through the composer, so the three values follow whatever theme
            // tokens are in scope for this composition.
            long accentPink = ThemeColors.resolve(SwitchTokens.selectedIcon, vc);
            long accentBlue = ThemeColors.resolve(SwitchTokens.unselectedIcon, vc);
            long disabledTrack = Colors.withAlpha(ThemeColors.resolve(SwitchTokens.disabledSelectedTrack, vc), SwitchTokens.disabledSelectedTrackAlpha);

            LocalKey cardTypography = ThemeColors.localScheme;
            // Both disabled-track colours are composited over the surface colour of the scheme
            // consumed from ThemeColors.localScheme; the local is consumed once per colour.
            long tintedGreen = GraphicsHelpers.compositeOver(disabledTrack, ((SchemeColors) vc.consume(cardTypography)).surface);
            long tintedBlue = GraphicsHelpers.compositeOver(
                    Colors.withAlpha(ThemeColors.resolve(SwitchTokens.disabledUnselectedTrack, vc), SwitchTokens.disabledUnselectedTrackAlpha),
                    ((SchemeColors) vc.consume(cardTypography)).surface
            );

            // The sixteen values are positional, in four rows of four; color3 is the third entry
            // of every row and color1 is the first entry of the first two rows. Reordering them
            // changes which state of the toggle gets which colour.
            SwitchColorSet gradientBrush = new SwitchColorSet(
                    color1, color2, color3, accentPink,
                    color1, fade, color3, accentBlue,
                    halfTransparent, weakAccent, color3, tintedGreen,
                    whiteHighlight, transparentGlass, color3, tintedBlue
            );

            // The shared static thumb content is passed as the fourth argument, which is why its
            // slot can be set to 3 below without a comparison.
            androidx.compose.runtime.internal.ComposableLambda thumbContent = SharedSingletons.thumbContent;
            // Example: checked "different" sets 32 in flags; 32 >> 3 is 4, and 4 & 14 keeps it as
            // slot value 2 in bits 1-3 of the toggle's word.
            int shifted = flags >> 3;
            // Repacks the slots for the toggle. checked moves from bits 4-6 to 1-3,
            // onCheckedChange from 7-9 to 4-6, and enabled from 10-12 to 13-15; 3072 sets the
            // fourth slot (thumbContent) to 3. The modifier slot stays 0 because cardModifier is
            // built anew on every run.
            Switches.toggle(checked, onCheckedChange, cardModifier, thumbContent, enabled, gradientBrush, vc,
                    (shifted & 112) | ((shifted & 14) | 3072) | ((flags << 3) & 57344));

        } else {
            vc.skipToGroupEnd();
        }

        // The restart block receives changed, not flags, so a restart recomputes every slot the
        // caller left at 0.
        ScopeUpdateScope recompose = vc.endRestartGroup();
        if (recompose != null) {
            // The SwitchRestart takes all four arguments and changed, so a restart calls the
            // function again with the exact same values.
            SwitchRestart updater = new SwitchRestart(0);
            updater.modifier = modifier;
            updater.checked = checked;
            updater.onCheckedChange = onCheckedChange;
            updater.enabled = enabled;
            updater.changed = changed;
            VarHandle.storeStoreFence();
            recompose.updateScope(updater);
        }
    }

    /**
     * Shows a plain string in a card by wrapping it in a TextResource and passing it to
     * animatedCard, with defaults for enabled (bit 2 of defaults) and minHeight (bit 5). maxLines
     * and minLines are accepted but replaced before the call.
     */
    public static final void labeledCard(Modifier modifier, String text, boolean enabled, int maxLines, int minLines, float minHeight, NoArgCallback onClick, Composer composer, int changed, int defaults) {

        // Both null checks throw NullPointerException before the restart group opens, so a null
        // text or onClick never leaves a group half open.
        text.getClass();
        onClick.getClass();

        Composer vc = (Composer) composer;
        vc.startRestartGroup(-2070523027);

        int flags;
        if ((changed & 6) == 0) {
            flags = (vc.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= vc.changed(text) ? 32 : 16;
        }

        // A defaulted enabled gets slot value 3 (384), which the skip test counts as unchanged;
        // the body then forces enabled to true.
        int enabledDefault = defaults & 4;
        // Example: defaults 36 sets both bit 2 (4) and bit 5 (32), so enabled and minHeight are
        // both taken as defaulted and neither is compared.
        if (enabledDefault != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= vc.changed(enabled) ? 256 : 128;
        }

        // 0x6c00 sets the maxLines and minLines slots to 3, because the body always passes
        // Integer.MAX_VALUE and 1 in their place. 0x36c00 does the same for minHeight when it
        // defaults to 38.
        int resolvedFlags = flags | 0x6c00;
        // Bit 5 of defaults marks minHeight; when set, the 0x36c00 word replaces the one built
        // above and does not include the 0x6c00 from the previous step separately, since 0x36c00
        // already contains it.
        int heightDefault = defaults & 32;
        if (heightDefault != 0) {
            resolvedFlags = 0x36c00 | flags;
        } else if ((changed & 0x30000) == 0) {
            resolvedFlags |= vc.changed(minHeight) ? 131072 : 65536;
        }

        // onClick is compared by instance, so a new lambda with the same body still counts as
        // different and reruns the body.
        if ((changed & 0x180000) == 0) {
            resolvedFlags |= vc.changedInstance(onClick) ? 0x100000 : 0x80000;
        }

        // 599186 (0x92492) is the "same" bit of all seven slots, and 0x92493 adds bit 0.
        if (vc.shouldExecute(resolvedFlags & 1, (resolvedFlags & 0x92493) != 599186)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (heightDefault != 0) {
                minHeight = 38.0F;
            }

            // A fresh TextResource is built on every run of the body, so animatedCard always sees
            // a new object and compares it itself.
            TextResource resourceWrapper = new TextResource();
            resourceWrapper.text = text;
            // The restart block below receives these values too, so a restart recomposes with
            // MAX_VALUE and 1 whatever the caller passed.
            maxLines = Integer.MAX_VALUE;
            minLines = 1;

            // 0x3fff8e clears bit 0 and the text slot (bits 4-6). The TextResource is a new object
            // on every run, so its slot is left for animatedCard to check again.
            animatedCard(modifier, resourceWrapper, enabled, Integer.MAX_VALUE, 1, minHeight, onClick, vc, resolvedFlags & 0x3fff8e);
        } else {
            vc.skipToGroupEnd();
        }

        // The restart block keeps defaults as passed, so a restart resolves enabled and minHeight
        // again instead of reusing the forced values.
        ScopeUpdateScope recompose = vc.endRestartGroup();
        if (recompose != null) {
            LabeledCardRestart updater = new LabeledCardRestart();
            updater.modifier = modifier;
            updater.text = text;
            updater.enabled = enabled;
            updater.maxLines = maxLines;
            updater.minLines = minLines;
            updater.minHeight = minHeight;
            updater.onClick = onClick;
            updater.changed = changed;
            updater.defaults = defaults;
            VarHandle.storeStoreFence();
            recompose.updateScope(updater);
        }
    }

    /**
     * Like labeledCard, but the card text is a fixed string resource wrapped in an IdResource, and
     * enabled and minHeight are always passed as true and 38 whatever the caller gave.
     */
    public static final void resourceCard(Modifier modifier, boolean enabled, int maxLines, int minLines, float minHeight, NoArgCallback onClick, Composer composer, int changed) {
        // Throws NullPointerException on a null onClick before the group opens.
        onClick.getClass();

        Composer vc = (Composer) composer;
        vc.startRestartGroup(-1901591585);

        // 0x30180 sets the enabled and minHeight slots to 3, because the body always passes true
        // and 38. maxLines and minLines are not compared here, so their slots stay as the caller
        // set them.
        int flags = changed
                | (vc.changed(modifier) ? 4 : 2)
                | (vc.changed(2131886267) ? 32 : 16)
                | 0x30180
                | (vc.changedInstance(onClick) ? 0x100000 : 0x80000);

        // The same seven-slot skip test as in animatedCard, because this word is passed on to it
        // after the mask below.
        if (vc.shouldExecute(flags & 1, (flags & 0x92493) != 599186)) {
            // enabled and minHeight are overwritten after the call, so the restart block captures
            // true and 38.
            animatedCard(modifier, new IdResource(2131886267), true, maxLines, minLines, 38.0F, onClick, vc, flags & 0x3fff8e);
            enabled = true;
            minHeight = 38.0F;
        } else {
            // On skip, enabled and minHeight stay as the caller passed them, and those are the
            // values the restart block then captures.
            vc.skipToGroupEnd();
        }

        ScopeUpdateScope recompose = vc.endRestartGroup();
        if (recompose != null) {
            ResourceCardRestart updater = new ResourceCardRestart();
            updater.modifier = modifier;
            updater.enabled = enabled;
            updater.maxLines = maxLines;
            updater.minLines = minLines;
            updater.minHeight = minHeight;
            updater.onClick = onClick;
            VarHandle.storeStoreFence();
            recompose.updateScope(updater);
        }
    }

    /**
     * Builds the bordered card: the modifier gets a minimum height, a 10-unit rounded shape, a
     * 2-unit stroke from the base colour at 0.4 alpha, and card colours from CardStyles, and the
     * text resource and line limits go into a content block drawn inside the card.
     */
    public static final void animatedCard(Modifier modifier, Resource resource, boolean enabled, int maxLines, int minLines, float minHeight, NoArgCallback onClick, Composer composer, int changed) {
        onClick.getClass();

        Composer vc = (Composer) composer;
        vc.startRestartGroup(1697671290);

        int flags;
        // All seven slots follow the same rule: a nonzero slot from the caller is kept, and a zero
        // slot is filled by comparing the argument with the value stored for this call site.
        if ((changed & 6) == 0) {
            flags = (vc.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= vc.changed(resource) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= vc.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= vc.changed(maxLines) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= vc.changed(minLines) ? 0x4000 : 0x2000;
        }
        if ((changed & 0x30000) == 0) {
            flags |= vc.changed(minHeight) ? 0x20000 : 0x10000;
        }
        if ((changed & 0x180000) == 0) {
            flags |= vc.changedInstance(onClick) ? 0x100000 : 0x80000;
        }

        if (vc.shouldExecute(flags & 1, (flags & 0x92493) != 599186)) {

            // minHeight is passed to Sizing.sizeIn together with 0 and 1, so the card gets no less
            // than that height; labeledCard and resourceCard both default it to 38.
            Modifier cardModifier = Sizing.sizeIn(modifier, 0.0F, minHeight, 1);

            // The shape, border and colours are built anew on every run of the body; they are not
            // remembered.
            RoundedShape shape = Shapes.rounded(10.0F);

            long border1 = Colors.baseColor;
            Border borderStroke = Borders.stroke(Colors.withAlpha(border1, 0.4F), 2.0F);
            CardColorSet cardColors = CardStyles.colors(border1, vc);

            // The CardContent carries the resource and line limits into the content block; it is a
            // new object each run and is handed to ComposeHelpers.composableLambda under a fixed
            // key.
            CardContent row = new CardContent();
            row.text = resource;
            row.maxLines = maxLines;
            row.minLines = minLines;
            // Example for the flags word passed to the card: onClick "different" is 0x100000;
            // shifted right by 18 it becomes 4, and & 14 keeps it as slot value 2 in bits 1-3.
            VarHandle.storeStoreFence();

            // ((flags >> 18) & 14) moves the onClick slot from bits 19-21 to bits 1-3; (flags &
            // 896) keeps the enabled slot at bits 7-9, the third argument's position.
            androidx.compose.material3.a.a(
                    onClick,
                    cardModifier,
                    enabled,
                    shape,
                    cardColors,
                    null,
                    borderStroke,
                    null,
                    ComposeHelpers.composableLambda(1219679882, row, vc),
                    vc,
                    ((flags >> 18) & 14) | 0x30180000 | (flags & 896),
                    416
            );

        } else {
            vc.skipToGroupEnd();
        }

        ScopeUpdateScope recompose = vc.endRestartGroup();
        if (recompose != null) {
            // The restart block keeps the caller's changed word, so a restart compares again any
            // slot the caller left at 0.
            CardRestart updater = new CardRestart();
            updater.modifier = modifier;
            updater.text = resource;
            updater.enabled = enabled;
            updater.maxLines = maxLines;
            updater.minLines = minLines;
            updater.minHeight = minHeight;
            updater.onClick = onClick;
            updater.changed = changed;
            VarHandle.storeStoreFence();
            recompose.updateScope(updater);
        }
    }

    /**
     * Lays out a centred row, sized, clipped to a rounded shape and filled with a background, that
     * shows the thumbnail's bitmap or a placeholder, and then bitmapImage or a second placeholder.
     * modifier and size can be defaulted through defaults; cornerRadius and backgroundColor are
     * replaced whenever defaults are evaluated.
     */
    public static final void bitmapPreview(Modifier modifier, Bitmap bitmapImage, ThumbnailSource thumbnail, float size, float cornerRadius, long backgroundColor, Composer composer, int changed, int defaults) {

        Composer vc = (Composer) composer;
        vc.startRestartGroup(-59165366);

        // Bit 0 of defaults marks modifier as defaulted and bit 3 (value 8) marks size. Defaulted
        // slots are set to 3, so they count as unchanged.
        int modifierDefault = defaults & 1;
        int flags;
        Modifier resolvedModifier;
        // Both branches start from the caller's modifier; the defaulted branch only marks its slot
        // as 3 (6 is 3 << 1) without comparing it.
        if (modifierDefault != 0) {
            flags = changed | 6;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            flags = (vc.changed(modifier) ? 4 : 2) | changed;
        }

        // bitmapImage and thumbnail are always compared by instance here, even when the caller set
        // their slots, because the result is ORed into flags regardless of the incoming bits.
        flags = flags | (vc.changedInstance(bitmapImage) ? 32 : 16) | (vc.changedInstance(thumbnail) ? 256 : 128);

        // Example: defaults 9 sets bit 0 (modifier) and bit 3 (size), so the modifier becomes the
        // empty modifier and size becomes 31 when defaults are evaluated.
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= vc.changed(size) ? 2048 : 1024;
        }

        // 0x16000 marks cornerRadius as static and backgroundColor as unchanged without comparing
        // them. Whenever defaults are evaluated, both are replaced by 10 and the panel background.
        flags |= 0x16000;

        // The mask keeps only the middle bit of each slot plus bit 0, so a slot value of 3 reads
        // the same as 2 and counts as unchanged.
        if (vc.shouldExecute(flags & 1, (flags & 0x12493) != 74898)) {
            // startDefaults and endDefaults bracket the default resolution, so the runtime can
            // tell the caller's values apart from defaults on later runs.
            vc.startDefaults();
            Modifier.Companion emptyModifier = Modifier.Companion;

            // When bit 0 of changed is set and defaults are still valid, the passed values are
            // kept. Otherwise a defaulted modifier becomes the empty modifier and a defaulted size
            // becomes 31, and cornerRadius and backgroundColor are always reset.
            if ((changed & 1) != 0 && !vc.getDefaultsInvalid()) {
                vc.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = emptyModifier;
                }
                if (sizeDefault != 0) {
                    size = 31.0F;
                }
                backgroundColor = Palette.panelBackground;
                cornerRadius = 10.0F;
            }
            vc.endDefaults();

            // The modifier chain is built from the inside out: size first, then clip with a
            // rounded shape of cornerRadius, then background with the colour and a rectangle
            // shape.
            Modifier boxModifier = Objects2.background(GraphicsHelpers.clip(Sizing.size(resolvedModifier, size), Shapes.rounded(cornerRadius)), backgroundColor, RectangleShapeKt.getRectangleShape());

            VerticalAlignment alignment = Alignment.Companion.getCenterVertically();
            // The row's measure policy is built from a centred arrangement and vertical centre
            // alignment, so the images sit in the middle of the box.
            MeasurePolicy boxScope = RowLayouts.measurePolicy(Arrangements.Center, alignment, vc, 48);

            // The composite key hash, the current composition locals and the modifier resolved for
            // this composer are gathered before the node opens, because they are set on the node
            // right after it is created or reused.
            int hashCode = Long.hashCode(vc.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = vc.getCurrentCompositionLocalMap();
            Modifier modifierComposed = androidx.compose.ui.b.c(vc, boxModifier);

            UiNodeHolder.companion.getClass();
            NoArgCallback factory = ComposeUiNode.Companion.getConstructor();

            // startReusableNode must be matched by endNode after the images are emitted; both
            // image sections lie inside this node.
            vc.startReusableNode();

            // A node is created only while inserting; on recomposition the existing node is
            // reused, and only its properties are set below.
            if (vc.getInserting()) {
                vc.createNode(factory);
            } else {
                vc.useNode();
            }

            // Each NodeUpdater call hands one ComposeUiNode.Companion setter and its value to the
            // composer; the measure policy, locals, key hash and modifier are set in that order on
            // every run.
            NodeUpdater.set(vc, ComposeUiNode.Companion.getSetMeasurePolicy(), boxScope);
            NodeUpdater.set(vc, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(vc, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            NodeUpdater.init(vc, androidx.compose.ui.node.d.g);
            NodeUpdater.set(vc, ComposeUiNode.Companion.getSetModifier(), modifierComposed);

            // Unit.INSTANCE is used only as a non-null marker: a branch that drew an image stores
            // it, and a null marker later selects the placeholder branch.
            Unit shown = Unit.INSTANCE;
            Unit imageView = null;

            // No thumbnail draws nothing, a thumbnail without a bitmap draws the first
            // placeholder, and one with a bitmap draws it cropped. Each branch opens its own group
            // key, and untaken branches open empty groups, so the slot layout stays stable between
            // recompositions.
            if (thumbnail != null) {
                // The thumbnail branch holds two groups in sequence: one for the cropped bitmap
                // and one for its placeholder, and exactly one of them draws.
                vc.startReplaceGroup(-1667849440);

                Bitmap bitmap = thumbnail.bitmap;
                Unit thumbnailShown;

                if (bitmap == null) {
                    vc.startReplaceGroup(-1667843861);
                    vc.endReplaceGroup();
                    thumbnailShown = null;
                } else {
                    vc.startReplaceGroup(-1667843860);

                    // weight 1 with a full fill fraction makes this image share the row width
                    // equally with the other image shown.
                    Modifier imageModifier = RowScopes.weight(1.0F, Sizing.fillFraction(emptyModifier, 1.0F), false);

                    // The thumbnail bitmap is drawn with an empty content description and crop
                    // scaling.
                    Images.image(
                            new BitmapImage(bitmap),
                            "",
                            imageModifier,
                            ContentScales.crop,
                            vc,
                            25008,
                            232
                    );

                    vc.endReplaceGroup();
                    thumbnailShown = shown;
                }

                // Example: a thumbnail whose bitmap is null leaves thumbnailShown null, so the
                // first placeholder resource is drawn in its place.
                if (thumbnailShown == null) {
                    vc.startReplaceGroup(-1667507324);
                    Images.painterImage(Images.painterResource(2131231273, vc, 0), "", RowScopes.weight(1.0F, Sizing.fillFraction(emptyModifier, 1.0F), false), null, null, 0.0F, null, vc,
                            androidx.compose.ui.graphics.painter.a.$stable | 0x1b0, 120);
                    vc.endReplaceGroup();
                } else {
                    vc.startReplaceGroup(916029730);
                    vc.endReplaceGroup();
                }
                vc.endReplaceGroup();
            } else {
                // With no thumbnail at all, only an empty group is opened, so nothing is drawn for
                // it, not even the placeholder.
                vc.startReplaceGroup(-1667197572);
                vc.endReplaceGroup();
            }

            // bitmapImage is drawn with its own content description, or the second placeholder
            // when it is null. Every image has weight 1, so the images shown split the row evenly.
            if (bitmapImage == null) {
                vc.startReplaceGroup(-1667170944);
                vc.endReplaceGroup();
            } else {
                // bitmapImage gets its content description from a string resource, while the two
                // placeholders and the thumbnail use an empty string.
                vc.startReplaceGroup(-1667170943);

                Modifier bitmapModifier = RowScopes.weight(1.0F, Sizing.fillFraction(emptyModifier, 1.0F), false);

                Images.image(
                        new BitmapImage(bitmapImage),
                        Strings.get(vc, 2131887246),
                        bitmapModifier,
                        null,
                        vc,
                        384,
                        248
                );

                vc.endReplaceGroup();
                imageView = shown;
            }

            // Unlike the thumbnail, a null bitmapImage always draws the second placeholder, so
            // this section is never empty.
            if (imageView == null) {
                vc.startReplaceGroup(-1666886828);
                Images.painterImage(Images.painterResource(2131231369, vc, 0), "", RowScopes.weight(1.0F, Sizing.fillFraction(emptyModifier, 1.0F), false), null, null, 0.0F, null, vc,
                        androidx.compose.ui.graphics.painter.a.$stable | 0x1b0, 120);
                vc.endReplaceGroup();
            } else {
                vc.startReplaceGroup(916051637);
                vc.endReplaceGroup();
            }

            // Closes the row node opened by startReusableNode; every group opened inside it has
            // been closed by this point.
            vc.endNode();
        } else {
            vc.skipToGroupEnd();
        }

        // The restart block captures resolvedModifier, size, cornerRadius and backgroundColor as
        // they stand after default resolution, with the original defaults mask, so a restart
        // resolves the defaulted ones again.
        ScopeUpdateScope updateScope = vc.endRestartGroup();
        if (updateScope != null) {
            PreviewRestart updater = new PreviewRestart();
            updater.modifier = resolvedModifier;
            updater.bitmap = bitmapImage;
            updater.thumbnail = thumbnail;
            updater.size = size;
            updater.cornerRadius = cornerRadius;
            updater.backgroundColor = backgroundColor;
            updater.changed = changed;
            updater.defaults = defaults;
            VarHandle.storeStoreFence();
            updateScope.updateScope(updater);
        }
    }

    /**
     * Draws the indicator on a canvas whose draw block holds pixel sizes, a tint from alpha and a
     * derived layout state built from progressState and the theme. The flag slots follow the order
     * modifier, progressState, alpha, not the Java parameter order.
     */
    public static final void progressIndicator(float alpha, int changed, Composer composer, Modifier modifier, ProgressState progressState) {
        // Both null checks throw NullPointerException before the group opens; alpha is a primitive
        // and needs none.
        modifier.getClass();
        progressState.getClass();

        Composer vc = (Composer) composer;
        vc.startRestartGroup(738872710);

        int flags;
        if ((changed & 6) == 0) {
            flags = (vc.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= vc.changedInstance(progressState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // alpha is compared by value; its slot, bits 7-9, decides below whether the draw block
            // is rebuilt.
            flags |= vc.changed(alpha) ? 256 : 128;
        }

        if (vc.shouldExecute(flags & 1, (flags & 147) != 146)) {

            // The dark theme flag and density are read from composition locals on every run of the
            // body.
            boolean darkTheme = ((ThemeState) vc.consume(ThemeLocals.current)).darkTheme;
            DensityScope density = (DensityScope) vc.consume(CompositionLocalsKt.getLocalDensity());

            // Radius 40 and stroke 2 are converted to pixels once and remembered; a later density
            // change does not recompute them.
            Object boxedRadius = vc.rememberedValue();
            // Four remembered slots are read in a fixed order: radius, stroke width, layout state
            // and draw block. Each is filled only when it still holds the EMPTY marker, and
            // reordering them would hand one slot's value to another.
            EmptyMarker startMarker = ComposerCompanion.EMPTY;
            if (boxedRadius == startMarker) {
                boxedRadius = density.toPx(40.0F);
                vc.updateRememberedValue(boxedRadius);
            }
            float fixedRadius = ((Number) boxedRadius).floatValue();

            Object boxedStrokeWidth = vc.rememberedValue();
            if (boxedStrokeWidth == startMarker) {
                boxedStrokeWidth = density.toPx(2.0F);
                vc.updateRememberedValue(boxedStrokeWidth);
            }
            float fixedStrokeWidth = ((Number) boxedStrokeWidth).floatValue();

            // flags >> 3 & 14 moves the progressState slot from bits 4-6 to bits 1-3; example: 32
            // becomes 4, slot value 2.
            State progress = androidx.compose.runtime.h.b(progressState, vc, flags >> 3 & 14);

            // The layout state is built on first composition only and keeps the darkTheme and
            // progress values captured then.
            Object layoutHolder = vc.rememberedValue();
            if (layoutHolder == startMarker) {
                IndicatorLayout layout = new IndicatorLayout();
                layout.radius = fixedRadius;
                layout.strokeWidth = fixedStrokeWidth;
                layout.darkTheme = darkTheme;
                layout.progress = progress;
                VarHandle.storeStoreFence();
                // derivedStateOf wraps the IndicatorLayout, so readers of layoutState are tied to
                // the states the layout block reads.
                layoutHolder = SnapshotStateKt.derivedStateOf(layout);
                vc.updateRememberedValue(layoutHolder);
            }
            State layoutState = (State) layoutHolder;

            // Alpha is halved with a floor of 0.25: alpha 1 gives 0.5, alpha 0.3 gives 0.25.
            long tint = Colors.withAlpha(Colors.baseColor, Math.max(0.25F, 0.5F * alpha));
            // The draw block is rebuilt when the alpha slot reads "different" (256) or the tint
            // changed. The non-short-circuit | makes changedLong run every time, which keeps the
            // remembered-value slots in step.
            boolean colorChanged = (flags & 896) == 256 | vc.changedLong(tint);

            // The draw block is rebuilt on the first run or when the colour test is true;
            // otherwise the remembered block is reused with the alpha and tint it captured.
            Object gradientCache = vc.rememberedValue();
            if (colorChanged || gradientCache == startMarker) {
                IndicatorDraw draw = new IndicatorDraw();
                gradientCache = draw;
                draw.radius = fixedRadius;
                draw.strokeWidth = fixedStrokeWidth;
                draw.color = tint;
                draw.alpha = alpha;
                draw.layout = layoutState;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(gradientCache);
            }

            // flags & 14 forwards the modifier slot, the only argument of the canvas that comes
            // from this function's caller.
            GraphicsHelpers.canvas(modifier, (SingleArgCallback) gradientCache, vc, flags & 14);
        } else {
            vc.skipToGroupEnd();
        }

        ScopeUpdateScope recompose = vc.endRestartGroup();
        if (recompose != null) {
            // The restart block carries modifier, progressState, alpha and changed, so a restart
            // repeats the same call.
            IndicatorRestart updater = new IndicatorRestart(0);
            updater.modifier = modifier;
            updater.progress = progressState;
            updater.alpha = alpha;
            updater.changed = changed;
            VarHandle.storeStoreFence();
            recompose.updateScope(updater);
        }
    }

    /**
     * Builds a column of settings rows from the view model's states: optional zoom and focus
     * demand rows, an accessory control switch, a lens control row with a device name, mode and
     * channel rows while a device is selected, and a Flow control row unless the primary ABI is
     * x86_64.
     */
    public static final void accessoriesPanel(AccessoriesPanelViewModel viewModel, Composer composer, int changed) {
        Composer vc = (Composer) composer;
        vc.startRestartGroup(-497856176);
        // The viewModel slot is forced to 2, so the skip test reduces to bit 0 of changed.
        int flags = changed | 2;
        AccessoriesPanelViewModel resolved;
        if (vc.shouldExecute(flags & 1, (flags & 3) != 2)) {
            vc.startDefaults();
            // Defaults are resolved only when they are not skipped. The view model then comes from
            // the current ViewModelStoreOwner, with the owner's default creation extras when it
            // provides them and empty extras otherwise.
            if ((changed & 1) != 0 && !vc.getDefaultsInvalid()) {
                vc.skipToGroupEnd();
                resolved = viewModel;
            } else {
                // The ViewModelStoreOwner comes from a composition local; without one the call
                // fails with an IllegalStateException carrying the message below.
                ViewModelStoreOwner owner = LocalStoreOwner.current(vc);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The view model is looked up by its Kotlin class together with the owner, a
                // factory and the creation extras.
                ViewModelFactory factory = ViewModelFactories.create(owner, vc);
                CreationExtrasBase extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolved = (AccessoriesPanelViewModel) ViewModelLoader.get(ClassReflection.factory.getOrCreateKotlinClass(AccessoriesPanelViewModel.class),
                        owner, factory, extras, vc);
            }
            vc.endDefaults();

            // The column fills the width and stacks rows from the top, aligned to the start.
            Modifier fillWidth = SizeModifiers.fillWidth;
            MeasurePolicy policy = ColumnLayouts.measurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), vc, 0);
            int hashCode = Long.hashCode(vc.getCompositeKeyHashCode());
            CompositionLocalMap localMap = vc.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.b.c(vc, fillWidth);
            UiNodeHolder.companion.getClass();
            NoArgCallback nodeFactory = ComposeUiNode.Companion.getConstructor();
            vc.startReusableNode();
            if (vc.getInserting()) {
                vc.createNode(nodeFactory);
            } else {
                vc.useNode();
            }
            NodeUpdater.set(vc, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            NodeUpdater.set(vc, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(vc, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            NodeUpdater.init(vc, androidx.compose.ui.node.d.g);
            NodeUpdater.set(vc, ComposeUiNode.Companion.getSetModifier(), materialized);

            // All six States are created before any branch, so their slots exist on every run
            // whichever rows end up shown.
            State enabledState = androidx.compose.runtime.h.b(resolved.controlsEnabled, vc, 0);
            State zoomDemandState = androidx.compose.runtime.h.b(resolved.zoomDemandConnected, vc, 0);
            State focusDemandState = androidx.compose.runtime.h.b(resolved.focusDemandConnected, vc, 0);
            State accessoryControlState = androidx.compose.runtime.h.b(resolved.accessoryControlEnabled, vc, 0);
            State nucleusDeviceState = androidx.compose.runtime.h.b(resolved.selectedNucleusDevice, vc, 0);
            State flowDeviceState = androidx.compose.runtime.h.b(resolved.selectedFlowDevice, vc, 0);

            // The zoom and focus demand rows appear only while their device is connected. Each
            // branch keeps its own group key so slots stay aligned.
            if ((Boolean) zoomDemandState.getValue()) {
                // Each optional row is followed by a divider, so a hidden row takes its divider
                // with it.
                vc.startReplaceGroup(1982270234);
                UiHelpers.settingsItem((Boolean) enabledState.getValue(), SettingsSubPanel.BLACKMAGIC_ZOOM_DEMAND, null, null, null, null, null,
                        null, vc, 48, 252);
                SettingsUiUtils.divider(0, 3, vc, null);
                vc.endReplaceGroup();
            } else {
                vc.startReplaceGroup(1982487420);
                vc.endReplaceGroup();
            }

            if ((Boolean) focusDemandState.getValue()) {
                vc.startReplaceGroup(1982532153);
                UiHelpers.settingsItem((Boolean) enabledState.getValue(), SettingsSubPanel.BLACKMAGIC_FOCUS_DEMAND, null, null, null, null, null,
                        null, vc, 48, 252);
                SettingsUiUtils.divider(0, 3, vc, null);
                vc.endReplaceGroup();
            } else {
                vc.startReplaceGroup(1982750300);
                vc.endReplaceGroup();
            }

            boolean switchEnabled = (Boolean) enabledState.getValue();
            // The switch label is a string resource id, boxed as an Integer for switchItem.
            Integer switchLabel = 2131887242;
            boolean switchChecked = (Boolean) accessoryControlState.getValue();
            boolean viewModelChanged = vc.changedInstance(resolved);
            Object toggle = vc.rememberedValue();
            // The toggle action is rebuilt only when the view model instance changes.
            if (viewModelChanged || toggle == ComposerCompanion.EMPTY) {
                // The ViewModelAction holds the resolved view model and is the callback the switch
                // calls when toggled.
                ViewModelAction action = new ViewModelAction(0);
                toggle = action;
                action.viewModel = resolved;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(toggle);
            }
            SettingsSwitches.switchItem(switchEnabled, switchLabel, null, null, null, 0, switchChecked, (NoArgCallback) toggle, vc, 0, 124);
            SettingsUiUtils.divider(0, 3, vc, null);

            boolean lensEnabled = (Boolean) enabledState.getValue();
            SettingsSubPanel lensPanel = SettingsSubPanel.NUCLEUS_WIRELESS_LENS_CONTROL;
            // A null selected device and a device with a null name both lead to the fallback text.
            NucleusDevice nucleusDevice = (NucleusDevice) nucleusDeviceState.getValue();
            String nucleusName;
            if (nucleusDevice != null) {
                nucleusName = nucleusDevice.name;
            } else {
                nucleusName = null;
            }
            // With no selected device, or one without a name, the row shows a fallback string.
            if (nucleusName == null) {
                // stringInGroup opens its own group while the other branch opens an empty group
                // under a different key, so both paths keep the slot layout aligned.
                nucleusName = GroupedResources.stringInGroup(vc, -1044403229, 2131886889, vc, false);
            } else {
                vc.startReplaceGroup(-1044404345);
                vc.endReplaceGroup();
            }
            UiHelpers.settingsItem(lensEnabled, lensPanel, null, null, null, null, null, nucleusName, vc, 48, 124);

            // The mode and channel rows appear only while a Nucleus device is selected.
            if ((NucleusDevice) nucleusDeviceState.getValue() != null) {
                vc.startReplaceGroup(1983348104);
                // The mode and channel States are created only inside this group, so they exist
                // only while a device is selected.
                State modeState = androidx.compose.runtime.h.b(resolved.nucleusWirelessMode, vc, 0);
                Object[] formatArgs = new Object[1];
                State channelState = androidx.compose.runtime.h.b(resolved.nucleusChannel, vc, 0);
                SettingsUiUtils.divider(0, 3, vc, null);
                UiHelpers.settingsItem((Boolean) enabledState.getValue(), SettingsSubPanel.NUCLEUS_WIRELESS_MODE, null, null, null, null,
                        wirelessModeLabel((NucleusWirelessMode) modeState.getValue()), null, vc, 48, 188);
                SettingsUiUtils.divider(0, 3, vc, null);
                boolean channelEnabled = (Boolean) enabledState.getValue();
                SettingsSubPanel channelPanel = SettingsSubPanel.NUCLEUS_WIRELESS_CHANNEL;
                // The channel is boxed as the only format argument; example: channel 7 gives
                // formatArgs [7] for the string resource.
                formatArgs[0] = ((Number) channelState.getValue()).intValue();
                UiHelpers.settingsItem(channelEnabled, channelPanel, null, null, null, null, null, Strings.format(2131886277, formatArgs, vc), vc, 48, 124);
                vc.endReplaceGroup();
            } else {
                vc.startReplaceGroup(1984043868);
                vc.endReplaceGroup();
            }

            String buildLabel = BuildInfo.label;
            // SUPPORTED_ABIS lists the device's ABIs in order of preference, so element 0 is the
            // preferred one.
            String[] abis = Build.SUPPORTED_ABIS;
            String primaryAbi;
            if (abis != null && abis.length != 0) {
                primaryAbi = abis[0];
            } else {
                primaryAbi = null;
            }
            // The Flow control row is hidden when no ABI is reported or when the primary ABI
            // starts with x86_64.
            if (primaryAbi != null && !StringMatching.startsWith(primaryAbi, "x86_64", false)) {
                vc.startReplaceGroup(1984134109);
                SettingsUiUtils.divider(0, 3, vc, null);
                // The Flow row repeats the name logic of the lens row: the selected device name,
                // or the same fallback string resource.
                boolean flowEnabled = (Boolean) enabledState.getValue();
                SettingsSubPanel flowPanel = SettingsSubPanel.INSTA_360_FLOW_CONTROL;
                FlowDevice flowDevice = (FlowDevice) flowDeviceState.getValue();
                String flowName;
                if (flowDevice != null) {
                    flowName = flowDevice.name;
                } else {
                    flowName = null;
                }
                if (flowName == null) {
                    flowName = GroupedResources.stringInGroup(vc, -1044366109, 2131886889, vc, false);
                } else {
                    vc.startReplaceGroup(-1044367008);
                    vc.endReplaceGroup();
                }
                UiHelpers.settingsItem(flowEnabled, flowPanel, null, null, null, null, null, flowName, vc, 48, 124);
                vc.endReplaceGroup();
            } else {
                vc.startReplaceGroup(1984440668);
                vc.endReplaceGroup();
            }
            vc.endNode();
        } else {
            vc.skipToGroupEnd();
            // On skip, the caller's view model is passed on to the restart block.
            resolved = viewModel;
        }

        ScopeUpdateScope recompose = vc.endRestartGroup();
        if (recompose != null) {
            // The restart block receives the resolved view model, so a restart does not look it up
            // again.
            ViewModelBlock updater = new ViewModelBlock(5);
            updater.viewModel = resolved;
            VarHandle.storeStoreFence();
            recompose.updateScope(updater);
        }
    }

    /**
     * Lists the devices from viewModel.flowDevices with the selected entry, a selection callback
     * and an enabled check, all passed to Pickers.deviceList. The parameter is reassigned when
     * defaults are evaluated, so the restart block captures the resolved view model.
     */
    public static final void insta360DevicePicker(AccessoriesPanelViewModel viewModel, Composer composer, int changed) {
        Composer vc = (Composer) composer;
        vc.startRestartGroup(1891339435);
        int flags = changed | 2;
        if (vc.shouldExecute(flags & 1, (flags & 3) != 2)) {
            vc.startDefaults();
            if ((changed & 1) != 0 && !vc.getDefaultsInvalid()) {
                vc.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalStoreOwner.current(vc);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.create(owner, vc);
                CreationExtrasBase extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (AccessoriesPanelViewModel) ViewModelLoader.get(ClassReflection.factory.getOrCreateKotlinClass(AccessoriesPanelViewModel.class),
                        owner, factory, extras, vc);
            }
            vc.endDefaults();

            // Three States are read from the view model: enabled, the device list and the selected
            // device.
            State enabledState = androidx.compose.runtime.h.b(viewModel.controlsEnabled, vc, 0);
            State devicesState = androidx.compose.runtime.h.b(viewModel.flowDevices, vc, 0);
            State selectedState = androidx.compose.runtime.h.b(viewModel.selectedFlowDevice, vc, 0);

            Object derived = vc.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // The derived state is created once and reads devicesState through the block; it is
            // not rebuilt when the list changes.
            if (derived == empty) {
                // DerivedBlock(0) reads the devices State, and the derived state built from it is
                // kept for the life of this call site.
                DerivedBlock block = new DerivedBlock(0);
                block.state = devicesState;
                VarHandle.storeStoreFence();
                derived = SnapshotStateKt.derivedStateOf(block);
                vc.updateRememberedValue(derived);
            }
            State derivedState = (State) derived;

            Modifier fillSize = SizeModifiers.fillSize;
            List devices = (List) devicesState.getValue();
            // The StateGroupBlock is built on every run, not remembered, and reads the derived
            // state.
            StateGroupBlock itemKey = new StateGroupBlock(0);
            itemKey.state = derivedState;
            VarHandle.storeStoreFence();

            // vc.changed receives the State holder itself, not its value, so a new value inside
            // the same State does not rebuild the callback.
            boolean selectedChanged = vc.changed(selectedState);
            Object isSelected = vc.rememberedValue();
            // Each callback is rebuilt on first composition and whenever the state it reads
            // changes.
            if (selectedChanged || isSelected == empty) {
                StateBlock block = new StateBlock(5);
                isSelected = block;
                block.state = selectedState;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(isSelected);
            }
            ValueCallback selection = (ValueCallback) isSelected;

            // The select callback is rebuilt only when the view model instance changes.
            boolean viewModelChanged = vc.changedInstance(viewModel);
            Object onSelect = vc.rememberedValue();
            if (viewModelChanged || onSelect == empty) {
                ViewModelBlock block = new ViewModelBlock(6);
                onSelect = block;
                block.viewModel = viewModel;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(onSelect);
            }
            ValueCallback select = (ValueCallback) onSelect;

            boolean enabledChanged = vc.changed(enabledState);
            Object isEnabled = vc.rememberedValue();
            if (enabledChanged || isEnabled == empty) {
                StateBlock block = new StateBlock(6);
                isEnabled = block;
                block.state = enabledState;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(isEnabled);
            }

            // The 6 marks the first argument, the static fillSize modifier, as slot value 3, so
            // deviceList need not compare it.
            Pickers.deviceList(fillSize, devices, itemKey, selection, select, (ValueCallback) isEnabled, null, vc, 6);
        } else {
            vc.skipToGroupEnd();
        }

        ScopeUpdateScope recompose = vc.endRestartGroup();
        if (recompose != null) {
            // The restart block carries the view model resolved in this run.
            ViewModelBlock updater = new ViewModelBlock(7);
            updater.viewModel = viewModel;
            VarHandle.storeStoreFence();
            recompose.updateScope(updater);
        }
    }

    /**
     * Lists the channels from viewModel.nucleusChannels with labels built from the current
     * Context, the current channel as selection, and callbacks that reach the view model.
     */
    public static final void nucleusChannelPicker(AccessoriesPanelViewModel viewModel, Composer composer, int changed) {
        Composer vc = (Composer) composer;
        vc.startRestartGroup(836441454);
        int flags = changed | 2;
        AccessoriesPanelViewModel resolved;
        if (vc.shouldExecute(flags & 1, (flags & 3) != 2)) {
            vc.startDefaults();
            if ((changed & 1) != 0 && !vc.getDefaultsInvalid()) {
                vc.skipToGroupEnd();
                resolved = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalStoreOwner.current(vc);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.create(owner, vc);
                CreationExtrasBase extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolved = (AccessoriesPanelViewModel) ViewModelLoader.get(ClassReflection.factory.getOrCreateKotlinClass(AccessoriesPanelViewModel.class),
                        owner, factory, extras, vc);
            }
            vc.endDefaults();

            State enabledState = androidx.compose.runtime.h.b(resolved.controlsEnabled, vc, 0);
            State channelState = androidx.compose.runtime.h.b(resolved.nucleusChannel, vc, 0);
            Context context = (Context) vc.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier fillSize = SizeModifiers.fillSize;
            // The channel list is read straight from a field, not through a State, so a change to
            // the list alone does not trigger a recomposition here.
            List channels = resolved.nucleusChannels;
            // The label block holds the Context; it is built on every run, not remembered.
            ContextBlock label = new ContextBlock(1);
            label.context = context;
            VarHandle.storeStoreFence();

            boolean channelChanged = vc.changed(channelState);
            Object isSelected = vc.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (channelChanged || isSelected == empty) {
                StateBlock block = new StateBlock(3);
                isSelected = block;
                block.state = channelState;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(isSelected);
            }
            ValueCallback selection = (ValueCallback) isSelected;

            boolean viewModelChanged = vc.changedInstance(resolved);
            Object onSelect = vc.rememberedValue();
            if (viewModelChanged || onSelect == empty) {
                ViewModelBlock block = new ViewModelBlock(3);
                onSelect = block;
                block.viewModel = resolved;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(onSelect);
            }
            ValueCallback select = (ValueCallback) onSelect;

            boolean enabledChanged = vc.changed(enabledState);
            Object isEnabled = vc.rememberedValue();
            if (enabledChanged || isEnabled == empty) {
                StateBlock block = new StateBlock(4);
                isEnabled = block;
                block.state = enabledState;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(isEnabled);
            }

            // The 6 marks fillSize as static; the trailing arguments leave the optional parameters
            // to optionList's defaults.
            Pickers.optionList(fillSize, channels, label, selection, select, (ValueCallback) isEnabled, null, null, null, null, null, vc, 6, 0, 1984);
        } else {
            vc.skipToGroupEnd();
            resolved = viewModel;
        }

        ScopeUpdateScope recompose = vc.endRestartGroup();
        if (recompose != null) {
            ViewModelBlock updater = new ViewModelBlock(4);
            updater.viewModel = resolved;
            VarHandle.storeStoreFence();
            recompose.updateScope(updater);
        }
    }

    /**
     * Lists the devices from viewModel.nucleusDevices, but only after the Bluetooth connect
     * permission is granted; the selection and enabled callbacks follow the same pattern as the
     * other device picker.
     */
    public static final void nucleusDevicePicker(AccessoriesPanelViewModel viewModel, Composer composer, int changed) {
        Composer vc = (Composer) composer;
        vc.startRestartGroup(-1457037880);
        int flags = changed | 2;
        if (vc.shouldExecute(flags & 1, (flags & 3) != 2)) {
            vc.startDefaults();
            if ((changed & 1) != 0 && !vc.getDefaultsInvalid()) {
                vc.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalStoreOwner.current(vc);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.create(owner, vc);
                CreationExtrasBase extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (AccessoriesPanelViewModel) ViewModelLoader.get(ClassReflection.factory.getOrCreateKotlinClass(AccessoriesPanelViewModel.class),
                        owner, factory, extras, vc);
            }
            vc.endDefaults();

            State enabledState = androidx.compose.runtime.h.b(viewModel.controlsEnabled, vc, 0);
            State devicesState = androidx.compose.runtime.h.b(viewModel.nucleusDevices, vc, 0);
            State selectedState = androidx.compose.runtime.h.b(viewModel.selectedNucleusDevice, vc, 0);

            Object derived = vc.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (derived == empty) {
                DerivedBlock block = new DerivedBlock(1);
                block.state = devicesState;
                VarHandle.storeStoreFence();
                derived = SnapshotStateKt.derivedStateOf(block);
                vc.updateRememberedValue(derived);
            }
            State derivedState = (State) derived;

            // Devices are only listed once Bluetooth access has been granted.
            boolean permissionGranted = CompatUtils.checkPermission((Context) vc.consume(AndroidCompositionLocals_androidKt.getLocalContext()), "android.permission.BLUETOOTH_CONNECT") == 0;
            Modifier fillSize = SizeModifiers.fillSize;
            // A check result of 0 is PackageManager.PERMISSION_GRANTED. Any other result gives an
            // empty list, even if the view model already holds devices; the selection callbacks
            // are still built.
            List devices = permissionGranted ? (List) devicesState.getValue() : EmptyList.INSTANCE;
            // StateGroupBlock(1) reads the derived state built from the device list.
            StateGroupBlock itemKey = new StateGroupBlock(1);
            itemKey.state = derivedState;
            VarHandle.storeStoreFence();

            boolean selectedChanged = vc.changed(selectedState);
            Object isSelected = vc.rememberedValue();
            if (selectedChanged || isSelected == empty) {
                StateBlock block = new StateBlock(7);
                isSelected = block;
                block.state = selectedState;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(isSelected);
            }
            ValueCallback selection = (ValueCallback) isSelected;

            boolean viewModelChanged = vc.changedInstance(viewModel);
            Object onSelect = vc.rememberedValue();
            if (viewModelChanged || onSelect == empty) {
                ViewModelBlock block = new ViewModelBlock(8);
                onSelect = block;
                block.viewModel = viewModel;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(onSelect);
            }
            ValueCallback select = (ValueCallback) onSelect;

            boolean enabledChanged = vc.changed(enabledState);
            Object isEnabled = vc.rememberedValue();
            if (enabledChanged || isEnabled == empty) {
                // StateBlock(0) reads the enabled State; it is rebuilt when that State holder
                // changes.
                StateBlock block = new StateBlock(0);
                isEnabled = block;
                block.state = enabledState;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(isEnabled);
            }

            // The same flags word 6 as in the other picker marks fillSize as static.
            Pickers.deviceList(fillSize, devices, itemKey, selection, select, (ValueCallback) isEnabled, null, vc, 6);
        } else {
            vc.skipToGroupEnd();
        }

        ScopeUpdateScope recompose = vc.endRestartGroup();
        if (recompose != null) {
            ViewModelBlock updater = new ViewModelBlock(0);
            updater.viewModel = viewModel;
            VarHandle.storeStoreFence();
            recompose.updateScope(updater);
        }
    }

    /**
     * Lists every wireless mode, in enum declaration order, with labels built from the current
     * Context and the current mode as selection.
     */
    public static final void nucleusModePicker(AccessoriesPanelViewModel viewModel, Composer composer, int changed) {
        Composer vc = (Composer) composer;
        vc.startRestartGroup(305074548);
        int flags = changed | 2;
        AccessoriesPanelViewModel resolved;
        if (vc.shouldExecute(flags & 1, (flags & 3) != 2)) {
            vc.startDefaults();
            if ((changed & 1) != 0 && !vc.getDefaultsInvalid()) {
                vc.skipToGroupEnd();
                resolved = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalStoreOwner.current(vc);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.create(owner, vc);
                CreationExtrasBase extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolved = (AccessoriesPanelViewModel) ViewModelLoader.get(ClassReflection.factory.getOrCreateKotlinClass(AccessoriesPanelViewModel.class),
                        owner, factory, extras, vc);
            }
            vc.endDefaults();

            State enabledState = androidx.compose.runtime.h.b(resolved.controlsEnabled, vc, 0);
            State modeState = androidx.compose.runtime.h.b(resolved.nucleusWirelessMode, vc, 0);
            Context context = (Context) vc.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier fillSize = SizeModifiers.fillSize;
            // getEntries returns the enum constants in declaration order, so the list order
            // follows the enum.
            EnumEntryList entries = NucleusWirelessMode.getEntries();
            // ContextBlock(0) builds the mode labels; it is a new object on each run.
            ContextBlock label = new ContextBlock(0);
            label.context = context;
            VarHandle.storeStoreFence();

            boolean modeChanged = vc.changed(modeState);
            Object isSelected = vc.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (modeChanged || isSelected == empty) {
                StateBlock block = new StateBlock(1);
                isSelected = block;
                block.state = modeState;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(isSelected);
            }
            ValueCallback selection = (ValueCallback) isSelected;

            boolean viewModelChanged = vc.changedInstance(resolved);
            Object onSelect = vc.rememberedValue();
            if (viewModelChanged || onSelect == empty) {
                ViewModelBlock block = new ViewModelBlock(1);
                onSelect = block;
                block.viewModel = resolved;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(onSelect);
            }
            ValueCallback select = (ValueCallback) onSelect;

            boolean enabledChanged = vc.changed(enabledState);
            Object isEnabled = vc.rememberedValue();
            if (enabledChanged || isEnabled == empty) {
                StateBlock block = new StateBlock(2);
                isEnabled = block;
                block.state = enabledState;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(isEnabled);
            }

            // The entries list replaces the channel list used by the channel picker; the rest of
            // the call is the same.
            Pickers.optionList(fillSize, entries, label, selection, select, (ValueCallback) isEnabled, null, null, null, null, null, vc, 6, 0, 1984);
        } else {
            vc.skipToGroupEnd();
            resolved = viewModel;
        }

        ScopeUpdateScope recompose = vc.endRestartGroup();
        if (recompose != null) {
            ViewModelBlock updater = new ViewModelBlock(2);
            updater.viewModel = resolved;
            VarHandle.storeStoreFence();
            recompose.updateScope(updater);
        }
    }

    /**
     * Draws a horizontal line of length 2 * halfLength through the center, moved by offset in y.
     * Center (50, 50), halfLength 10 and offset 3 give (40, 53) to (60, 53).
     */
    public static final void translateQuad(float halfLength, float strokeWidth, float offset, long color, DrawingScope scope) {
        // The center is packed as two float bit patterns, x in the high 32 bits and y in the low
        // 32 bits.
        float startX = Float.intBitsToFloat((int) (scope.getCenter() >> 32)) - halfLength;
        // The y half of the packed center is taken from the low 32 bits; example: with offset -3
        // and center y 50, startY is 47.
        float startY = Float.intBitsToFloat((int) (scope.getCenter() & 0xFFFFFFFFL)) + offset;

        // & binds tighter than |, so only y is masked; the mask keeps a negative y bit pattern
        // from sign-extending over x.
        long start = (long) Float.floatToRawIntBits(startX) << 32
                | (long) Float.floatToRawIntBits(startY) & 0xFFFFFFFFL;

        // The center is read again for the end point; both ends share the same y, so the line is
        // horizontal.
        float endX = Float.intBitsToFloat((int) (scope.getCenter() >> 32)) + halfLength;
        float endY = Float.intBitsToFloat((int) (scope.getCenter() & 0xFFFFFFFFL)) + offset;

        long end = (long) Float.floatToRawIntBits(endX) << 32
                | (long) Float.floatToRawIntBits(endY) & 0xFFFFFFFFL;

        // The color and strokeWidth pass straight to drawLine; a halfLength of 0 draws a
        // zero-length line at the offset center.
        DrawingScope.drawLine(scope, color, start, end, strokeWidth, 1, null, 480);
    }

    /**
     * Vertical counterpart: a line of length 2 * halfLength through the center, moved by offset in
     * x. Center (50, 50), halfLength 10 and offset 3 give (53, 40) to (53, 60).
     */
    public static final void rotateQuad(float halfLength, float strokeWidth, float offset, long color, DrawingScope scope) {
        // x is moved by offset at both ends, so the line stays vertical; example: offset -3 and
        // center x 50 give x 47.
        float startX = Float.intBitsToFloat((int) (scope.getCenter() >> 32)) + offset;
        float startY = Float.intBitsToFloat((int) (scope.getCenter() & 0xFFFFFFFFL)) - halfLength;

        long start = (long) Float.floatToRawIntBits(startX) << 32
                | (long) Float.floatToRawIntBits(startY) & 0xFFFFFFFFL;

        float endX = Float.intBitsToFloat((int) (scope.getCenter() >> 32)) + offset;
        // Example: center y 50 and halfLength 10 give endY 60.
        float endY = Float.intBitsToFloat((int) (scope.getCenter() & 0xFFFFFFFFL)) + halfLength;

        long end = (long) Float.floatToRawIntBits(endX) << 32
                | (long) Float.floatToRawIntBits(endY) & 0xFFFFFFFFL;

        // As in translateQuad, color and strokeWidth go straight to drawLine.
        DrawingScope.drawLine(scope, color, start, end, strokeWidth, 1, null, 480);
    }

    /**
     * Maps each mode to a string resource id. The default branch is reached only by a constant not
     * listed here.
     */
    public static final int wirelessModeLabel(NucleusWirelessMode nucleusWirelessMode) {
        // Throws NullPointerException on a null mode before the switch.
        nucleusWirelessMode.getClass();

        // Each listed constant returns a different string resource id.
        switch (nucleusWirelessMode) {
            case MAX:
                return 2131886753;

            case MID:
                return 2131886761;

            case MIN:
                return 2131886764;

            case OFF:
                return 2131886107;

            default:
                ThrowHelpers.noWhenBranchMatched();
                return 0;
        }
    }
}
