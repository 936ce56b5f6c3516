/*
 * Static helpers that mostly stand apart from one another. The kotlin-reflect descriptor factories
 * (enum valueOf, values and entries members, getters, setters and receiver parameters) report a
 * null argument through throwNotNullViolation. Each Compose function folds its changed and
 * defaults arguments into a dirty bitmask, lets composerImpl.S choose between emitting and
 * skipping, and then stores a restart object in the scope from composerImpl.t(). urlEncode and
 * urlDecode rewrite %XY triples, getAudioManager caches in AudioHelper.audioManager, and
 * openSocketSession ends in createStreamSession. splitToWordSet and toStringArray meet through the
 * b field of ma, and createAnimation builds the fj6 that nanosToMillis reads.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.media.AudioManager;
import android.os.Looper;
import android.text.Layout;
import android.text.SegmentFinder;
import com.melsatra.onestream.ImageData;
import com.obrodex.android.camera.DynamicRangeProfile;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.cloud.model.LoginResult;
import com.obrodex.android.settings.entity.BaseSettingsCategory;
import com.obrodex.android.ui.entity.EftOption;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.net.Socket;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.text.Regex;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

// Members of AudioHelper that nothing calls, moved here unchanged; this file stays out of the build.
abstract class AudioHelperUncalled {
    public static c36 createEnumValueOfMethod(va4 enumClass) {
        if (enumClass == null) {
            throwNotNullViolation(24);
            throw null;
        }
        dg emptyAnnotations = fo1.w;
        c36 function = c36.G0(enumClass, sa6.c, CallableMemberDescriptor$Kind.SYNTHESIZED, enumClass.c());
        // The single parameter sits at index 0 and is named "value". Its type is the v() of what
        // descriptorUtil.a.e returns for the enum class; the three false flags and the trailing
        // null are passed as they stand.
        j27 parameter = new j27(function, null, 0, emptyAnnotations, eg4.e("value"),
                kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.e(enumClass).v(), false, false, false, null,
                enumClass.c());
        List emptyList = Collections.EMPTY_LIST;
        // I0 gets two nulls, the two empty lists, the one-element parameter list, enumClass.E() as
        // the return type, FINAL and mg1.e. createEnumValuesMethod differs only in its empty
        // parameter list and its wrapped return type.
        return function.I0(null, null, emptyList, emptyList, Collections.singletonList(parameter), enumClass.E(),
                Modality.FINAL, mg1.e);
    }

    /**
     * Built the same way as createEnumValueOfMethod, but under the name sa6.a. A null enumClass
     * reports index 22, and its message names parameter enumClass of createEnumValuesMethod.
     */
    public static c36 createEnumValuesMethod(va4 enumClass) {
        if (enumClass == null) {
            throwNotNullViolation(22);
            throw null;
        }
        c36 function = c36.G0(enumClass, sa6.a, CallableMemberDescriptor$Kind.SYNTHESIZED, enumClass.c());
        List emptyList = Collections.EMPTY_LIST;
        jb3 builtIns = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.e(enumClass);
        Variance variance = Variance.INVARIANT;
        // The return type is builtIns.i applied to the enum's E() type with INVARIANT variance.
        // The parameter list passed in the parameter slot is empty.
        return function.I0(null, null, emptyList, emptyList, emptyList, builtIns.i(enumClass.E(), variance),
                Modality.FINAL, mg1.e);
    }

    /**
     * Unlike the other descriptor factories here, a null receiverType yields null rather than an
     * exception, and owner and annotations go unchecked. Otherwise receiverType is wrapped in a
     * pw1 bound to owner, and that pw1 goes into the returned vg3.
     */
    public static vg3 createReceiverWrapper(ob0 owner, ad3 receiverType, eg annotations) {
        if (receiverType == null) {
            return null;
        }
        return new vg3(owner, new pw1(owner, receiverType), annotations);
    }

    /**
     * Computes two packed offsets from canvas.e() and the direction, then hands them to wl1.D0
     * together with a color and 2.0F. canvas.e() is unpacked as two floats: the high 32 bits are
     * the x extent and the low 32 bits are the y extent. TOP_TO_BOTTOM uses ps0.q as the color;
     * every other direction uses is0.b passed through is0.c with 0.3F.
     */
    public static final void drawDirectionalGradient(wl1 canvas, Direction direction, boolean isStart) {
        long color = direction == Direction.TOP_TO_BOTTOM ? ps0.q : is0.c(is0.b, 0.3F);
        Direction rightToLeft = Direction.RIGHT_TO_LEFT;
        float edgeOffset = 2.0F;
        float zero = 0.0F;
        long startHigh;
        long startLow;
        // RIGHT_TO_LEFT starts at x 0, with y 0 when isStart and the full y extent otherwise.
        // Every other direction starts at y 0, with x at the x extent minus 2 when isStart and x 0
        // otherwise. With a 100 by 50 extent and isStart set, RIGHT_TO_LEFT starts at (0, 0) and
        // any other direction at (98, 0).
        if (direction == rightToLeft) {
            float startY = isStart ? 0.0F : Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL));
            long xBits = Float.floatToRawIntBits(0.0F);
            long yBits = Float.floatToRawIntBits(startY);
            startHigh = xBits << 32;
            startLow = yBits & 0xffffffffL;
        } else {
            long xBits = Float.floatToRawIntBits(
                    isStart ? Float.intBitsToFloat((int) (canvas.e() >> 32)) - 2.0F : 0.0F);
            long yBits = Float.floatToRawIntBits(0.0F);
            startHigh = xBits << 32;
            startLow = yBits & 0xffffffffL;
        }
        // Offsets are packed as two float bit patterns: x in the high word, y in the low word
        long startOffset = startHigh | startLow;
        long endOffset;
        // RIGHT_TO_LEFT ends at the full x extent, with y 0 when isStart and the y extent minus 2
        // otherwise. Other directions end at the full y extent, with x at the x extent minus 2
        // when isStart and 2.0 otherwise. With a 100 by 50 extent and isStart set, this runs from
        // (0, 0) to (100, 0) for RIGHT_TO_LEFT and from (98, 0) to (98, 50) for the others.
        if (direction == rightToLeft) {
            float endX = Float.intBitsToFloat((int) (canvas.e() >> 32));
            float endY = !isStart ? Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL)) - 2.0F : zero;
            endOffset = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
        } else {
            float endX = isStart ? Float.intBitsToFloat((int) (canvas.e() >> 32)) - 2.0F : edgeOffset;
            float endY = Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL));
            long endXBits = Float.floatToRawIntBits(endX);
            // The packing is written in the other order here, but it gives the same layout as the
            // start offset: endX bits in the high word, endY bits masked to the low word.
            endOffset = Float.floatToRawIntBits(endY) & 0xffffffffL | endXBits << 32;
        }
        // Besides the color and the two offsets, wl1.D0 receives 2.0F, 0, null and 496, passed as
        // they stand.
        wl1.D0(canvas, color, startOffset, endOffset, 2.0F, 0, null, 496);
    }

    /**
     * The mask on lowByte is what keeps its sign from spreading: 0x12 and (byte) 0xAB give 0x1200
     * | 0xAB = 0x12AB. Without the mask, 0xAB would widen to 0xFFFFFFAB and the result would
     * become 0xFFAB. The sign bits that highByte << 8 can carry above bit 15 are dropped by the
     * char cast.
     */
    public static char combineBytesToChar(byte highByte, byte lowByte) {
        return (char) (highByte << 8 | lowByte & 0xff);
    }

    /**
     * Returns the AudioManager held in AudioHelper.audioManager and fetches one when that field is
     * null. The method is synchronized on the class, so callers fetch one at a time, and the latch
     * wait below also happens while the lock is held.
     */
    public static synchronized AudioManager getAudioManager(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            AudioHelper.audioManager = null;
        }
        // A non-null cached manager is returned as is. The lookups below run only when the field
        // is null.
        AudioManager cached = AudioHelper.audioManager;
        if (cached != null) {
            return cached;
        }
        // A thread whose Looper is not the main one hands the lookup to the ws.E() executor and
        // blocks. The main thread, and any thread with no Looper at all (myLooper returns null),
        // calls getSystemService directly.
        Looper looper = Looper.myLooper();
        if (looper != null && looper != Looper.getMainLooper()) {
            // Obtain the service on a background executor and wait for it
            by0 latch = new by0();
            Executor executor = ws.E();
            z7 task = new z7(3);
            task.f = applicationContext;
            task.i = latch;
            // The fence orders the stores into task.f and task.i before the stores that follow, so
            // the executor cannot see the task with those fields unset.
            VarHandle.storeStoreFence();
            executor.execute(task);
            // latch.b() blocks until the task releases it. The value read afterwards is whatever
            // AudioHelper.audioManager holds at that point, and getClass() throws
            // NullPointerException if it is still null.
            latch.b();
            AudioManager result = AudioHelper.audioManager;
            result.getClass();
            return result;
        }
        // "audio" is the value of Context.AUDIO_SERVICE. The result is stored in the field before
        // getClass() checks it, so a null service leaves the field null and the call then throws.
        AudioManager systemService = (AudioManager) applicationContext.getSystemService("audio");
        AudioHelper.audioManager = systemService;
        systemService.getClass();
        return systemService;
    }

    /**
     * getClass() rejects a null value. The value must be an ma whose b field is a Collection of
     * Strings; otherwise the cast throws ClassCastException, or toArray throws
     * ArrayStoreException. splitToWordSet builds exactly such an ma, so passing its result here
     * gives the words back as an array.
     */
    public static final String[] toStringArray(a11 value) {
        value.getClass();
        return (String[]) ((Collection) ((ma) value).b).toArray(new String[0]);
    }

    /**
     * Integer division by 1,000,000 truncates toward zero, so a d() of 1,999,999 gives 1 and
     * anything below 1,000,000 gives 0.
     */
    public static final long nanosToMillis(fj6 animation) {
        return animation.d() / 1000000L;
    }

    /**
     * The a4 and its word BreakIterator are created only while a4.f is null, so the locale counts
     * only on the call that creates them. Every later call returns that same instance, whatever
     * locale it passes.
     */
    public static a4 getWordBreakIterator(Locale locale) {
        if (a4.f == null) {
            a4 iterator = new a4(1);
            iterator.d = BreakIterator.getWordInstance(locale);
            a4.f = iterator;
        }
        a4 instance = a4.f;
        instance.getClass();
        return instance;
    }

    /**
     * Granularity 1 walks word segments through d36 over the layout text and textLayout.j(). Any
     * other value takes the finder that kb.o builds from kb.n, after kb.r() runs.
     * Layout.getRangeForRect then returns the start and end character offsets of the segments in
     * rect that the wrapped inclusionStrategy accepts, or null when there are none.
     */
    public static int[] getRangesForRect(fn6 textLayout, RectF rect, int granularity, e inclusionStrategy) {
        SegmentFinder finder;
        if (granularity == 1) {
            d36 wordIterator = new d36(textLayout.f.getText(), textLayout.j());
            finder = new sg(wordIterator);
        } else {
            kb.r();
            finder = kb.o(kb.n(textLayout.f.getText(), textLayout.a));
        }
        Layout layout = textLayout.f;
        lb strategy = new lb();
        strategy.a = inclusionStrategy;
        VarHandle.storeStoreFence();
        return layout.getRangeForRect(rect, finder, strategy);
    }

    /**
     * Returns true at the first lq0 entry whose i field is set, and false when no entry has it,
     * including for an empty list. filterPartiallyDisabled walks the same d list but tests the h
     * field.
     */
    public static final boolean anySelected(xo0 item) {
        List entries = item.d;
        if (entries == null || !entries.isEmpty()) {
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                if (((lq0) iterator.next()).i) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The strict < check requires the whole "%XY" triple to lie before limit. For "%2F" at pos 0,
     * limit 3 gives hexEnd 2 < 3, so both digits are tested with hf7.p, where -1 means rejected.
     * With limit 2 the method returns false without reading them.
     */
    public static final boolean isPercentEncodedAt(int pos, int limit, String s) {
        s.getClass();
        int hexEnd = pos + 2;
        return hexEnd < limit && s.charAt(pos) == '%' && hf7.p(s.charAt(pos + 1)) != -1 && hf7.p(s.charAt(hexEnd)) != -1;
    }

    /**
     * Both arguments are null-checked through getClass() before navigator.f receives the route
     * that the category supplies.
     */
    public static final void navigateToCategory(jk navigator, BaseSettingsCategory category) {
        navigator.getClass();
        category.getClass();
        navigator.f(category.getNavigationRoute());
    }

    /**
     * Mask bit 1 resets pos to 0 and bit 2 sets limit to s.length(). Every mask bit that is clear
     * leaves the caller's value in place. When the range holds no '%' and no '+' to decode, the
     * plain substring is returned and no buffer is created.
     */
    public static String urlDecode(int pos, int limit, int mask, String s) {
        if ((mask & 1) != 0) {
            pos = 0;
        }
        if ((mask & 2) != 0) {
            limit = s.length();
        }
        // With bit 4 clear, '+' decodes to a space; with bit 4 set, '+' is kept literally.
        boolean plusIsSpace = (mask & 4) == 0;
        s.getClass();
        int index = pos;
        // The scan moves past ordinary characters one char at a time and stops at the first '%',
        // or at the first '+' that is to become a space.
        while (index < limit) {
            char ch = s.charAt(index);
            if (ch != '%' && (ch != '+' || !plusIsSpace)) {
                index++;
                continue;
            }
            // The untouched prefix from pos up to the first special character is copied with X.
            // The rest of the range is then rewritten code point by code point.
            f80 out = new f80(0);
            out.X(pos, index, s);
            while (index < limit) {
                int codePoint = s.codePointAt(index);
                int hexEnd;
                // A '%' (37) followed by two valid hex digits inside limit becomes one byte, (high
                // << 4) + low, and index skips all three characters: for "%2F", high is 2 and low
                // is 15, giving 47. A '%' without two valid digits falls through and is copied
                // literally.
                if (codePoint == 37 && (hexEnd = index + 2) < limit) {
                    int high = hf7.p(s.charAt(index + 1));
                    int low = hf7.p(s.charAt(hexEnd));
                    if (high != -1 && low != -1) {
                        out.T((high << 4) + low);
                        index = Character.charCount(codePoint) + hexEnd;
                        continue;
                    }
                } else if (codePoint == 43 && plusIsSpace) {
                    out.T(32);
                    index++;
                    continue;
                }
                out.Z(codePoint);
                index += Character.charCount(codePoint);
            }
            // For "a%20b+c" with mask 3, out receives "a" from X, then byte 32, "b", byte 32 and
            // "c" before B() builds the returned string.
            return out.B();
        }
        return s.substring(pos, limit);
    }

    /**
     * Wraps block as the a field of a new qk6 and returns it as an ra4; the fence orders that
     * store before the object is handed out.
     */
    public static final ra4 createCustomModifier(ta2 block) {
        qk6 modifier = new qk6();
        modifier.a = block;
        VarHandle.storeStoreFence();
        return modifier;
    }

    /**
     * The order of the checks sets the preference: REF, then OEM, then REF_PO, then OEM_PO. A list
     * holding OEM_PO and OEM therefore yields OEM, and an empty list, or one with none of the
     * four, yields STANDARD.
     */
    public static final DynamicRangeProfile selectBestDynamicRange(List list) {
        DynamicRangeProfile refProfile = DynamicRangeProfile.DOLBY_VISION_10B_HDR_REF;
        if (list.contains(refProfile)) {
            return refProfile;
        }
        DynamicRangeProfile oemProfile = DynamicRangeProfile.DOLBY_VISION_10B_HDR_OEM;
        if (list.contains(oemProfile)) {
            return oemProfile;
        }
        DynamicRangeProfile refPoProfile = DynamicRangeProfile.DOLBY_VISION_10B_HDR_REF_PO;
        if (list.contains(refPoProfile)) {
            return refPoProfile;
        }
        DynamicRangeProfile oemPoProfile = DynamicRangeProfile.DOLBY_VISION_10B_HDR_OEM_PO;
        if (list.contains(oemPoProfile)) {
            return oemPoProfile;
        }
        return DynamicRangeProfile.STANDARD;
    }

    /**
     * The dirty mask keeps three bits per argument: progress in 0x6, active in 0x30 and trackColor
     * in 0x180. Each slot gets its higher value (4, 32, 256) when the composer check h, g or e
     * returns true, and its lower value (2, 16, 128) otherwise. A slot is filled only when the
     * caller's changed bits for it are zero.
     */
    public static final void showSpinner(da2 progress, boolean active, long trackColor, mw0 composer, int changed,
            int defaults) {
        progress.getClass();
        vc2 composerImpl = (vc2) composer;
        composerImpl.d0(1254825501);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Defaults bit 2 marks active as defaulted (false) and bit 4 marks trackColor as defaulted
        // (ps0.z). A defaulted slot is forced to its full pattern, 0x30 or 0x180, without a
        // composer check.
        int activeDefault = defaults & 2;
        if (activeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(active) ? 32 : 16;
        }
        int trackColorDefault = defaults & 4;
        if (trackColorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.e(trackColor) ? 256 : 128;
        }
        boolean activeValue = false;
        // 0x93 covers bit 0 and the lower bit of each slot (2, 16, 128), and 146 is that set
        // without bit 0. The second argument is therefore false only when bit 0 is clear and all
        // three lower bits are set. In that case S can take the skip branch, which calls V() and
        // keeps the passed active.
        if (composerImpl.S(dirty & 1, (dirty & 0x93) != 146)) {
            if (activeDefault == 0) {
                activeValue = active;
            }
            if (trackColorDefault != 0) {
                trackColor = ps0.z;
            }
            // The indicator gets its modifier from f46.g(f46.i(oa4.a, 3.0F), 1.0F). Its color is
            // ps0.F when active and ps0.c otherwise.
            ra4 modifier = f46.g(f46.i(oa4.a, 3.0F), 1.0F);
            long color = activeValue ? ps0.F : ps0.c;
            // The r4 is created once: only when P() returns the kw0.a marker is a new one made and
            // stored with m0. Later compositions get the stored object back.
            Object cached = composerImpl.P();
            if (cached == kw0.a) {
                cached = new r4(23);
                composerImpl.m0(cached);
            }
            // The flags move trackColor's slot up three bits, from 0x180 into 0x1c00, so 0x100
            // becomes 0x800. Progress keeps its bits 0xe, and the constant 0x1b0030 is ORed in.
            v55.b(progress, modifier, color, trackColor, 0.0F, (fa2) cached, composerImpl,
                    dirty & 0xe | 0x1b0030 | dirty << 3 & 0x1c00);
        } else {
            composerImpl.V();
            activeValue = active;
        }
        // When t() returns a scope, a z20 holding progress, the resolved active and trackColor,
        // changed and defaults is stored in scope.d. The fence orders its field stores before that
        // store.
        ta5 scope = composerImpl.t();
        if (scope != null) {
            z20 restart = new z20();
            restart.c = progress;
            restart.f = activeValue;
            restart.i = trackColor;
            restart.n = changed;
            restart.v = defaults;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Defaults bit 1 defaults modifier to oa4.a, bit 4 defaults enabled to true and bit 0x10
     * defaults fontWeight to r62.w. Text, color, style and onClick are checked without looking at
     * changed first. The slots run modifier 0x6, text 0x30, enabled 0x180, color 0xc00, fontWeight
     * 0x6000, style 0x30000 and onClick 0x180000.
     */
    public static final void TextButtonContent(ra4 modifier, String text, boolean enabled, long color,
            r62 fontWeight, bo6 style, da2 onClick, mw0 composer, int changed, int defaults) {
        text.getClass();
        onClick.getClass();
        vc2 composerImpl = (vc2) composer;
        composerImpl.d0(523338524);
        int modifierDefault = defaults & 1;
        int dirty;
        ra4 resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirty = changed | (composerImpl.f(modifier) ? 4 : 2);
        }
        dirty |= composerImpl.f(text) ? 32 : 16;
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else {
            dirty |= composerImpl.g(enabled) ? 256 : 128;
        }
        dirty |= composerImpl.e(color) ? 2048 : 1024;
        int fontWeightDefault = defaults & 0x10;
        r62 resolvedFontWeight;
        if (fontWeightDefault != 0) {
            dirty |= 0x6000;
            resolvedFontWeight = fontWeight;
        } else {
            resolvedFontWeight = fontWeight;
            dirty |= composerImpl.f(fontWeight) ? 16384 : 8192;
        }
        dirty = dirty | (composerImpl.f(style) ? 131072 : 65536) | (composerImpl.h(onClick) ? 1048576 : 524288);
        // 0x92493 covers bit 0 and the lower bit of all seven slots, and 599186 (0x92492) is that
        // set without bit 0. Emitting is skipped only when every slot holds its lower value and
        // bit 0 is clear.
        if (composerImpl.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            oa4 companion = oa4.a;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (fontWeightDefault != 0) {
                resolvedFontWeight = r62.w;
            }
            // The interaction source is made once with zc1.e() and remembered through P() and m0.
            // The click modifier and the pressed-state read therefore share the same object across
            // compositions.
            Object cached = composerImpl.P();
            eb empty = kw0.a;
            if (cached == empty) {
                cached = zc1.e();
                composerImpl.m0(cached);
            }
            fe4 interactionSource = (fe4) cached;
            // The alpha is 0.6 while the Boolean state that interaction.a.c reads from
            // interactionSource is true, and 1.0 otherwise.
            float pressedAlpha = ((Boolean) androidx.compose.foundation.interaction.a.c(interactionSource, composerImpl)
                    .getValue()).booleanValue() ? 0.6F : 1.0F;
            // The handler is rebuilt when onClick's slot reads 0x100000 or enabled's slot reads
            // 256, the values set when h(onClick) or g(enabled) returned true, and also when
            // nothing is stored yet. This keeps the o40 from holding a stale onClick or enabled.
            int invalid = ((dirty & 0x380000) == 1048576 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object clickHandler = composerImpl.P();
            if (invalid != 0 || clickHandler == empty) {
                o40 handler = new o40(1);
                clickHandler = handler;
                handler.f = enabled;
                handler.i = onClick;
                VarHandle.storeStoreFence();
                composerImpl.m0(clickHandler);
            }
            // The clickable row starts from the bare oa4.a, not from the caller's modifier;
            // resolvedModifier is handed to the text further down.
            ra4 clickable = bm5.C(companion, interactionSource, null, false, null, (da2) clickHandler, 28);
            an5 rowPolicy = zm5.a(k60.c_2, p8.B, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            sw4 localMap = composerImpl.l();
            ra4 materialized = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            hw0.b.getClass();
            da2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // f0 opens the node. When the composer's S field is set, a new node is made with the
            // ComposeUiNode constructor; otherwise p0 reuses the existing one. The g05 calls then
            // set its measure policy, locals, key hash and modifier in that order.
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.p0();
            }
            g05.E(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            g05.E(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKey = compositeKeyHash;
            g05.E(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            g05.A(composerImpl, androidx.compose.ui.node.d.g);
            g05.E(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // While enabled, the text color takes the pressed alpha, 0.6 when pressed. A disabled
            // button keeps the color at alpha 1.0.
            long textColor = is0.c(color, enabled ? pressedAlpha : 1.0F);
            int shifted = dirty << 6;
            // The text flags are rebuilt from dirty: text's slot moves down from 0x30 to 0xe,
            // modifier's moves up from 0x6 to 0x70, and style and fontWeight come from dirty << 6,
            // masked to 0x380000 and 0x1c00000.
            en6.b(text, resolvedModifier, textColor, null, 0L, resolvedFontWeight, null, 0L, null, 0L, 0, false, 0, 0,
                    null, style, composerImpl, dirty >> 3 & 0xe | dirty << 3 & 0x70 | shifted & 0x380000,
                    shifted & 0x1c00000, 131000);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        // The y40 stored for a restart holds the resolved modifier and fontWeight, plus text,
        // enabled, color, style, onClick and defaults.
        ta5 scope = composerImpl.t();
        if (scope != null) {
            y40 restart = new y40();
            restart.c = resolvedModifier;
            restart.f = text;
            restart.i = enabled;
            restart.n = color;
            restart.v = resolvedFontWeight;
            restart.w = style;
            restart.x = onClick;
            restart.y = defaults;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Both slots are always checked: result by its ordinal in 0x6, onDismiss in 0x30. Mask 0x13
     * against 18 skips only when both lower bits are set and bit 0 is clear.
     */
    public static final void showLoginResultBanner(LoginResult result, da2 onDismiss, mw0 composer, int changed) {
        result.getClass();
        onDismiss.getClass();
        vc2 composerImpl = (vc2) composer;
        composerImpl.d0(-23790237);
        int dirty = (composerImpl.d(result.ordinal()) ? 4 : 2) | changed | (composerImpl.h(onDismiss) ? 32 : 16);
        if (composerImpl.S(dirty & 1, (dirty & 0x13) != 18)) {
            // A pp0 holding result and onDismiss is wrapped by es0.S under a fixed key and handed
            // to m17.c. onDismiss is also passed to m17.c directly, and its slot is moved into
            // 0x380 by dirty << 3.
            pp0 content = new pp0(0);
            content.f = result;
            content.i = onDismiss;
            VarHandle.storeStoreFence();
            m17.c(false, false, onDismiss, es0.S(-1768536756, content, composerImpl), composerImpl,
                    dirty << 3 & 0x380 | 0xc00, 3);
        } else {
            composerImpl.V();
        }
        ta5 scope = composerImpl.t();
        if (scope != null) {
            // The restart ay(15) stores result in its i field and onDismiss in its f field.
            ay restart = new ay(15);
            restart.i = result;
            restart.f = onDismiss;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Puts the set from a15.B(s) into the b field of a new ma; toStringArray reads that field
     * back.
     */
    public static final ma splitToWordSet(String s) {
        Set words = a15.B(s);
        ma result = new ma();
        result.b = words;
        VarHandle.storeStoreFence();
        return result;
    }

    /**
     * Defaults bit 8 defaults enabled to true. Every other slot is filled from its composer check
     * only when changed leaves it zero: option by ordinal 0x6, selected 0x30, showIndicator 0x180,
     * enabled 0xc00, modifier 0x6000, onClick 0x30000 and fillWidth 0x180000. The 0x92493 test
     * skips emitting only when all seven lower bits are set and bit 0 is clear.
     */
    public static final void EftButton(EftOption option, boolean selected, boolean showIndicator, boolean enabled,
            ra4 modifier, fa2 onClick, boolean fillWidth, mw0 composer, int changed, int defaults) {
        option.getClass();
        modifier.getClass();
        onClick.getClass();
        vc2 composerImpl = (vc2) composer;
        composerImpl.d0(2103942507);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.d(option.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(showIndicator) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.f(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.h(onClick) ? 131072 : 65536;
        }
        int fullDirty = (0x180000 & changed) == 0 ? dirty | (composerImpl.g(fillWidth) ? 1048576 : 524288) : dirty;
        if (composerImpl.S(fullDirty & 1, (fullDirty & 0x92493) != 599186)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The background alpha animates toward 1.0 only while the button is both selected and
            // enabled, and toward 0.0 otherwise, under the label "eft-button-background".
            eb6 backgroundAlpha = AnimateAsStateKt.animateFloatAsState(selected && enabled ? 1.0F : 0.0F, null,
                    "eft-button-background", null, composerImpl, 3072, 22);
            ra4 companion = oa4.a;
            // The caller's modifier is extended first, with m71.g(1.0F, ...) when fillWidth and
            // with nothing otherwise. bm5.E with mm5.b(k46.e) then comes after that extension.
            ra4 sized = bm5.E(modifier.d(fillWidth ? m71.g(1.0F, companion, false) : companion), mm5.b(k46.e));
            // The yo1 click handler captures onClick and option. It is rebuilt when option's slot
            // reads 4 or onClick's reads 131072, or when nothing is stored yet.
            int invalid = ((fullDirty & 0xe) == 4 ? 1 : 0) | ((fullDirty & 0x70000) == 131072 ? 1 : 0);
            Object clickHandler = composerImpl.P();
            eb empty = kw0.a;
            if (invalid != 0 || clickHandler == empty) {
                yo1 handler = new yo1(0);
                clickHandler = handler;
                handler.f = onClick;
                handler.i = option;
                VarHandle.storeStoreFence();
                composerImpl.m0(clickHandler);
            }
            ra4 clickable = bm5.D(sized, enabled, null, (da2) clickHandler, 14);
            // The el0 draw block holding backgroundAlpha is rebuilt whenever the composer's f
            // check reports that state object as changed.
            boolean alphaChanged = composerImpl.f(backgroundAlpha);
            Object drawBlock = composerImpl.P();
            if (alphaChanged || drawBlock == empty) {
                el0 draw = new el0(3);
                drawBlock = draw;
                draw.f = backgroundAlpha;
                VarHandle.storeStoreFence();
                composerImpl.m0(drawBlock);
            }
            ra4 withBackground = es0.w(clickable, (fa2) drawBlock);
            h04 boxPolicy = t60.d(p8.w, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            sw4 localMap = composerImpl.l();
            ra4 materialized = ComposedModifierKt.materializeModifier(composerImpl, withBackground);
            hw0.b.getClass();
            da2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.p0();
            }
            g05.E(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            g05.E(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKey = compositeKeyHash;
            g05.E(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            g05.A(composerImpl, androidx.compose.ui.node.d.g);
            g05.E(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            long baseColor = is0.d;
            // The icon tint is is0.d at full alpha when enabled and at 0.4 when disabled. The
            // label from option.getLabelId goes to er2.b as its second argument.
            long iconTint = is0.c(baseColor, enabled ? 1.0F : 0.4F);
            Painter icon = r71.x(option.getIconId(), composerImpl, 0);
            String label = ry4.G(composerImpl, option.getLabelId());
            int painterStable = androidx.compose.ui.graphics.painter.a.$stable;
            er2.b(icon, label, null, iconTint, composerImpl, painterStable, 4);
            // The extra indicator icon is drawn only when showIndicator and enabled are both true;
            // it has an empty string as its second argument and is tinted with the untouched base
            // color. Each branch opens its own b0 group key and closes it with p(false).
            if (showIndicator && enabled) {
                composerImpl.b0(-1732120468);
                er2.b(r71.x(2131230930, composerImpl, 0), "", null, baseColor, composerImpl, painterStable | 0xc30, 4);
                composerImpl.p(false);
            } else {
                composerImpl.b0(-1731992655);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        // The zo1 restart keeps every argument, including changed and defaults.
        ta5 scope = composerImpl.t();
        if (scope != null) {
            zo1 restart = new zo1();
            restart.c = option;
            restart.f = selected;
            restart.i = showIndicator;
            restart.n = enabled;
            restart.v = modifier;
            restart.w = onClick;
            restart.x = fillWidth;
            restart.y = changed;
            restart.z = defaults;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * The parameter order differs from the other buttons: label ids and changed come first, and
     * the booleans come last. All six inputs are checked unconditionally, giving slots modifier
     * 0x6, enabled 0x30, activeLabelId 0x180, inactiveLabelId 0xc00, active 0x6000 and onClick
     * 0x30000. Mask 0x12493 against 74898 skips emitting only when all six lower bits are set and
     * bit 0 is clear.
     */
    public static final void MainControlButton(int activeLabelId, int inactiveLabelId, int changed, mw0 composer,
            da2 onClick, ra4 modifier, boolean enabled, boolean active) {
        vc2 composerImpl = (vc2) composer;
        composerImpl.d0(-468610441);
        int dirty = changed | (composerImpl.f(modifier) ? 4 : 2) | (composerImpl.g(enabled) ? 32 : 16)
                | (composerImpl.d(activeLabelId) ? 256 : 128) | (composerImpl.d(inactiveLabelId) ? 2048 : 1024)
                | (composerImpl.g(active) ? 16384 : 8192) | (composerImpl.h(onClick) ? 131072 : 65536);
        if (composerImpl.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The background color animates toward ps0.c when active and toward is0.h otherwise,
            // under the label "main-control-background-color"; IconToggleButton uses the same
            // label.
            eb6 backgroundColor = v36.a(active ? ps0.c : is0.h, null, "main-control-background-color", composerImpl,
                    384, 10);
            ra4 filled = f46.e(modifier, 1.0F);
            // The vo1(1) draw block is rebuilt when enabled's slot reads 32, when active's slot
            // reads 16384, or when the animated color state reports a change.
            boolean invalid = (dirty & 0x70) == 32 | (dirty & 0xe000) == 16384 | composerImpl.f(backgroundColor);
            Object drawBlock = composerImpl.P();
            if (invalid || drawBlock == kw0.a) {
                vo1 draw = new vo1(1);
                drawBlock = draw;
                draw.f = enabled;
                draw.i = active;
                draw.n = backgroundColor;
                VarHandle.storeStoreFence();
                composerImpl.m0(drawBlock);
            }
            ra4 clickable = bm5.D(es0.w(filled, (fa2) drawBlock), enabled, null, onClick, 14);
            h04 boxPolicy = t60.d(p8.w, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            sw4 localMap = composerImpl.l();
            ra4 materialized = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            hw0.b.getClass();
            da2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.p0();
            }
            g05.E(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            g05.E(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKey = compositeKeyHash;
            g05.E(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            g05.A(composerImpl, androidx.compose.ui.node.d.g);
            g05.E(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The label shown is activeLabelId while active and inactiveLabelId otherwise. The
            // text takes its size from tz4.Q(11), its weight from r62.z and its family from by6.a,
            // and is0.d drops to alpha 0.4 when disabled.
            String label = ry4.G(composerImpl, active ? activeLabelId : inactiveLabelId);
            u52 fontFamily = by6.a;
            r62 fontWeight = r62.z;
            long fontSize = tz4.Q(11);
            long textColor = enabled ? is0.d : is0.c(is0.d, 0.4F);
            bo6 style = new bo6(textColor, fontSize, fontWeight, fontFamily, 0L, null, null, 0, 0L, null, 16777176);
            en6.b(label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0,
                    131070);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        ta5 scope = composerImpl.t();
        if (scope != null) {
            uo1 restart = new uo1(0);
            restart.f = modifier;
            restart.i = enabled;
            restart.n = activeLabelId;
            restart.v = inactiveLabelId;
            restart.w = active;
            restart.x = onClick;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Defaults bit 0x10 defaults primaryLabelId and bit 0x20 defaults secondaryLabelId. A
     * defaulted label slot gets its lower value (8192 or 65536) without a composer check. The
     * modifier, the three actions and direction (by ordinal, 0x180000) are checked only when their
     * changed bits are zero.
     */
    public static final void DirectionalButton(ra4 modifier, da2 primaryAction, da2 secondaryAction,
            da2 tertiaryAction, int primaryLabelId, int secondaryLabelId, Direction direction, mw0 composer,
            int changed, int defaults) {
        primaryAction.getClass();
        secondaryAction.getClass();
        tertiaryAction.getClass();
        direction.getClass();
        vc2 composerImpl = (vc2) composer;
        composerImpl.d0(1324917217);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(primaryAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(secondaryAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(tertiaryAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            int bits;
            if ((defaults & 0x10) == 0 && composerImpl.d(primaryLabelId)) {
                bits = 16384;
            } else {
                bits = 8192;
            }
            dirty |= bits;
        }
        if ((0x30000 & changed) == 0) {
            int bits;
            if ((defaults & 0x20) == 0 && composerImpl.d(secondaryLabelId)) {
                bits = 131072;
            } else {
                bits = 65536;
            }
            dirty |= bits;
        }
        // OR-ing in 0xc00000 fills the eighth slot with a value whose lower bit 0x400000 is set.
        // That slot therefore never prevents the 0x492493 test from matching 4793490 (0x492492),
        // the all-lower-bits pattern without bit 0.
        int fullDirty = ((0x180000 & changed) == 0 ? dirty | (composerImpl.d(direction.ordinal()) ? 1048576 : 524288)
                : dirty) | 0xc00000;
        if (composerImpl.S(fullDirty & 1, (0x492493 & fullDirty) != 4793490)) {
            // Between X() and q(), defaults are resolved. When bit 0 of changed is set and B() is
            // false, V() runs and the passed label ids are kept. Otherwise a defaulted label id is
            // replaced by its default resource id. In both paths, a defaulted label's slot bits
            // are cleared from fullDirty.
            composerImpl.X();
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
                if ((defaults & 0x10) != 0) {
                    fullDirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    fullDirty &= ~0x70000;
                }
            } else {
                if ((defaults & 0x10) != 0) {
                    fullDirty &= ~0xe000;
                    primaryLabelId = 2131886109;
                }
                if ((defaults & 0x20) != 0) {
                    fullDirty &= ~0x70000;
                    secondaryLabelId = 2131886094;
                }
            }
            composerImpl.q();
            // The to1 holds both actions, direction, both label ids and the tertiary action, and
            // qz2.h receives it wrapped by es0.S.
            to1 content = new to1();
            content.c = primaryAction;
            content.f = secondaryAction;
            content.i = direction;
            content.n_2 = primaryLabelId;
            content.v = secondaryLabelId;
            content.w = tertiaryAction;
            VarHandle.storeStoreFence();
            // The flags take the modifier slot from 0xe and shift direction's slot down by 12,
            // from 0x180000 into 0x380; a direction slot of 0x100000 becomes 0x100. The constant
            // 0x30000030 is ORed in.
            qz2.h(modifier, null, direction, false, 0L, null, false, false, false,
                    es0.S(-1844961232, content, composerImpl), composerImpl,
                    fullDirty & 0xe | 0x30000030 | fullDirty >> 12 & 0x380, 504);
        } else {
            composerImpl.V();
        }
        ta5 scope = composerImpl.t();
        if (scope != null) {
            wo1 restart = new wo1();
            restart.c = modifier;
            restart.f = primaryAction;
            restart.i = secondaryAction;
            restart.n = tertiaryAction;
            restart.v = primaryLabelId;
            restart.w = secondaryLabelId;
            restart.x = direction;
            restart.y = changed;
            restart.z = defaults;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Follows MainControlButton's layout of the dirty mask and its skip test, with icon ids in
     * place of label ids. The box contains an icon chosen by active, not a text.
     */
    public static final void IconToggleButton(int activeIconId, int inactiveIconId, int changed, mw0 composer,
            da2 onClick, ra4 modifier, boolean enabled, boolean active) {
        vc2 composerImpl = (vc2) composer;
        composerImpl.d0(-1136171952);
        int dirty = changed | (composerImpl.f(modifier) ? 4 : 2) | (composerImpl.g(enabled) ? 32 : 16)
                | (composerImpl.d(activeIconId) ? 256 : 128) | (composerImpl.d(inactiveIconId) ? 2048 : 1024)
                | (composerImpl.g(active) ? 16384 : 8192) | (composerImpl.h(onClick) ? 131072 : 65536);
        if (composerImpl.S(dirty & 1, (dirty & 0x12493) != 74898)) {
            eb6 backgroundColor = v36.a(active ? ps0.c : is0.h, null, "main-control-background-color", composerImpl,
                    384, 10);
            // The icon alpha animates toward 0.4 only when the button is disabled and both icon
            // ids are equal, and toward 1.0 otherwise. Disabled with ids 5 and 5 gives 0.4;
            // disabled with 5 and 6 gives 1.0.
            eb6 iconAlpha = AnimateAsStateKt.animateFloatAsState(!enabled && activeIconId == inactiveIconId ? 0.4F : 1.0F,
                    null, "iconAlpha", null, composerImpl, 3072, 22);
            ra4 filled = f46.e(modifier, 1.0F);
            // The vo1(0) draw block is rebuilt when enabled's slot reads 32, when active's slot
            // reads 16384, or when the background color state changes.
            boolean invalid = (dirty & 0x70) == 32 | (dirty & 0xe000) == 16384 | composerImpl.f(backgroundColor);
            Object drawBlock = composerImpl.P();
            eb empty = kw0.a;
            if (invalid || drawBlock == empty) {
                vo1 draw = new vo1(0);
                drawBlock = draw;
                draw.f = enabled;
                draw.i = active;
                draw.n = backgroundColor;
                VarHandle.storeStoreFence();
                composerImpl.m0(drawBlock);
            }
            ra4 clickable = bm5.D(es0.w(filled, (fa2) drawBlock), enabled, null, onClick, 14);
            h04 boxPolicy = t60.d(p8.w, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            sw4 localMap = composerImpl.l();
            ra4 materialized = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            hw0.b.getClass();
            da2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.p0();
            }
            g05.E(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            g05.E(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKey = compositeKeyHash;
            g05.E(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            g05.A(composerImpl, androidx.compose.ui.node.d.g);
            g05.E(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Painter icon = r71.x(active ? activeIconId : inactiveIconId, composerImpl, 0);
            // The el0(2) block captures iconAlpha and is handed to graphicsLayer on a fresh oa4.a
            // modifier. It is rebuilt when the alpha state reports a change.
            boolean alphaChanged = composerImpl.f(iconAlpha);
            Object layerBlock = composerImpl.P();
            if (alphaChanged || layerBlock == empty) {
                el0 layer = new el0(2);
                layerBlock = layer;
                layer.f = iconAlpha;
                VarHandle.storeStoreFence();
                composerImpl.m0(layerBlock);
            }
            fa2 graphicsLayer = (fa2) layerBlock;
            r71.e(icon, null, GraphicsLayerModifierKt.graphicsLayer(oa4.a, graphicsLayer), null, null, 0.0F, null,
                    composerImpl, androidx.compose.ui.graphics.painter.a.$stable | 0x30, 120);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        ta5 scope = composerImpl.t();
        if (scope != null) {
            uo1 restart = new uo1(1);
            restart.f = modifier;
            restart.i = enabled;
            restart.n = activeIconId;
            restart.v = inactiveIconId;
            restart.w = active;
            restart.x = onClick;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Every slot is checked only when changed leaves it zero: modifier, the three actions, the two
     * label ids, and direction by ordinal. Defaults bit 0x80 defaults toggled to false and forces
     * its slot, 0xc00000, to its full pattern. The label ids have no defaults here.
     */
    public static final void DirectionalToggle(ra4 modifier, da2 primaryAction, da2 secondaryAction,
            da2 tertiaryAction, int primaryLabelId, int secondaryLabelId, Direction direction, boolean toggled,
            mw0 composer, int changed, int defaults) {
        primaryAction.getClass();
        secondaryAction.getClass();
        tertiaryAction.getClass();
        direction.getClass();
        vc2 composerImpl = (vc2) composer;
        composerImpl.d0(-2060528408);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(primaryAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(secondaryAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(tertiaryAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.d(primaryLabelId) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.d(secondaryLabelId) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.d(direction.ordinal()) ? 1048576 : 524288;
        }
        int toggledDefault = defaults & 0x80;
        if (toggledDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.g(toggled) ? 8388608 : 4194304;
        }
        // The skip test uses the same 0x492493 mask and 4793490 pattern as DirectionalButton. Here
        // the eighth slot comes from toggled rather than being forced.
        if (composerImpl.S(dirty & 1, (0x492493 & dirty) != 4793490)) {
            if (toggledDefault != 0) {
                toggled = false;
            }
            xo1 content = new xo1();
            content.c = primaryAction;
            content.f = secondaryAction;
            content.i = direction;
            content.n_2 = toggled;
            content.v = primaryLabelId;
            content.w = secondaryLabelId;
            content.x = tertiaryAction;
            VarHandle.storeStoreFence();
            // The flags are assembled as in DirectionalButton: the modifier slot in 0xe, the
            // direction slot shifted down by 12 into 0x380, and 0x30000030 ORed in.
            qz2.h(modifier, null, direction, false, 0L, null, false, false, false,
                    es0.S(-1666673737, content, composerImpl), composerImpl,
                    dirty & 0xe | 0x30000030 | dirty >> 12 & 0x380, 504);
        } else {
            composerImpl.V();
        }
        ta5 scope = composerImpl.t();
        if (scope != null) {
            // The z40(2) restart stores the resolved toggled along with every other argument,
            // changed and defaults.
            z40 restart = new z40(2);
            restart.n = modifier;
            restart.B = primaryAction;
            restart.v = secondaryAction;
            restart.w = tertiaryAction;
            restart.f = primaryLabelId;
            restart.i = secondaryLabelId;
            restart.A = direction;
            restart.z = toggled;
            restart.x = changed;
            restart.y = defaults;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * The initial velocity is passed through the a function of the converter, which must be a yv6
     * or the cast throws ClassCastException, before fj6 is built. nanosToMillis later reads d()
     * from such an fj6.
     */
    public static final fj6 createAnimation(we spec, xv6 converter, Object initialValue, Object targetValue,
            Object initialVelocity) {
        return new fj6(spec, converter, initialValue, targetValue, (cf) ((yv6) converter).a.invoke(initialVelocity));
    }

    public static final void LoginResultContent(ra4 modifier, boolean compact, LoginResult result, da2 onDismiss,
            mw0 composer, int changed) {
        vc2 composerImpl = (vc2) composer;
        composerImpl.d0(2019739182);
        // All four slots are checked unconditionally: modifier 0x6, compact 0x30, result by
        // ordinal 0x180 and onDismiss 0xc00. Mask 0x493 against 1170 skips emitting only when the
        // four lower bits are set and bit 0 is clear.
        int dirty = changed | (composerImpl.f(modifier) ? 4 : 2) | (composerImpl.g(compact) ? 32 : 16)
                | (composerImpl.d(result.ordinal()) ? 256 : 128) | (composerImpl.h(onDismiss) ? 2048 : 1024);
        if (composerImpl.S(dirty & 1, (dirty & 0x493) != 1170)) {
            // The switch map turns result's ordinal into a case number. Cases 1 and 2 select their
            // own title resource, cases 3 and 4 select none, and any other number, including one
            // outside 1 to 6, takes the default title id.
            int[] switchMap = qp0.$SwitchMap$com$obrodex$android$cloud$model$LoginResult;
            int titleCase = switchMap[result.ordinal()];
            String message = null;
            Number titleId;
            switch (titleCase) {
                case 1:
                    titleId = 2131886574;
                    break;
                case 2:
                    titleId = 2131887202;
                    break;
                case 3:
                case 4:
                    titleId = null;
                    break;
                default:
                    titleId = 2131887100;
                    break;
            }
            String title;
            // Each title branch opens its own b0 group and closes it with p(false). A missing
            // title becomes the empty string, so the text below is still emitted.
            if (titleId == null) {
                composerImpl.b0(1853276020);
                composerImpl.p(false);
                title = null;
            } else {
                composerImpl.b0(1853276021);
                title = ry4.G(composerImpl, titleId.intValue());
                composerImpl.p(false);
            }
            if (title == null) {
                title = "";
            }
            Number messageId;
            // Message ids follow the same switch map. Cases 1, 2, 5 and 6 have their own ids, 3
            // and 4 have none, and every other case takes the default. Here the two b0 groups are
            // closed by the single p(false) after the branch.
            switch (switchMap[result.ordinal()]) {
                case 1:
                    messageId = 2131886951;
                    break;
                case 2:
                    messageId = 2131887290;
                    break;
                case 3:
                case 4:
                    messageId = null;
                    break;
                case 5:
                    messageId = 2131886880;
                    break;
                case 6:
                    messageId = 2131887163;
                    break;
                default:
                    messageId = 2131887214;
                    break;
            }
            if (messageId == null) {
                composerImpl.b0(1853354388);
            } else {
                composerImpl.b0(1853354389);
                message = ry4.G(composerImpl, messageId.intValue());
            }
            composerImpl.p(false);
            String messageText = message == null ? "" : message;
            // The outer box aligns its content with p8.w when compact and with p8.z otherwise. The
            // column inside it is padded 18 horizontally and 25 or 34 vertically.
            h04 boxPolicy = t60.d(compact ? p8.w : p8.z, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            sw4 localMap = composerImpl.l();
            ra4 materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            hw0.b.getClass();
            da2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.p0();
            }
            ta2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            g05.E(composerImpl, setMeasurePolicy, boxPolicy);
            ta2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            g05.E(composerImpl, setLocalMap, localMap);
            Integer compositeKey = compositeKeyHash;
            ta2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            g05.E(composerImpl, setCompositeKey, compositeKey);
            fa2 applyCompletion = androidx.compose.ui.node.d.g;
            g05.A(composerImpl, applyCompletion);
            ta2 setModifier = ComposeUiNode.Companion.getSetModifier();
            g05.E(composerImpl, setModifier, materialized);
            float verticalPadding = compact ? 25.0F : 34.0F;
            oa4 companion = oa4.a;
            ra4 paddedColumn = es0.L(companion, 18.0F, verticalPadding);
            vt0 columnPolicy = tt0.a(k60.o0(0.0F), p8.F, composerImpl, 54);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            sw4 columnLocalMap = composerImpl.l();
            ra4 columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, paddedColumn);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.p0();
            }
            g05.E(composerImpl, setMeasurePolicy, columnPolicy);
            g05.E(composerImpl, setLocalMap, columnLocalMap);
            gf2.w(columnKeyHash, composerImpl, setCompositeKey, composerImpl, applyCompletion);
            g05.E(composerImpl, setModifier, columnMaterialized);
            // Title, 14 spacer, message, 24 spacer, dismiss button: this emission order is the
            // on-screen order. The message is drawn with tz4.Q(15), color ps0.F and 10 of
            // horizontal padding, and the button runs onDismiss.
            bm5.g(title, tz4.Q(18), null, null, 0L, 0, 0, 0, 0, 0L, null, null, composerImpl, 48, 0, 4092);
            l05.d(composerImpl, f46.i(companion, 14.0F));
            long messageSize = tz4.Q(15);
            long messageColor = ps0.F;
            bm5.g(messageText, messageSize, es0.M(companion, 10.0F, 0.0F, 2), null, messageColor, 3, 0, 0, 0, 0L, null,
                    null, composerImpl, 432, 0, 4040);
            l05.d(composerImpl, f46.i(companion, 24.0F));
            es0.d(f46.g(companion, 1.0F), ry4.G(composerImpl, 2131886902), onDismiss, false, 0, 0, 0.0F, null,
                    composerImpl, dirty >> 3 & 0x380 | 6, 248);
            // The two p(true) calls close the column node first and then the box node, matching
            // the two node openings above.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        ta5 scope = composerImpl.t();
        if (scope != null) {
            w30 restart = new w30(2);
            restart.i_2 = modifier;
            restart.f = compact;
            restart.n = result;
            restart.v = onDismiss;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Keeps, in list order, the lq0 items whose h field is set, then returns them sorted by cs0.U0
     * with a my comparator built around the z31 key selector. An empty input gives an empty
     * result.
     */
    public static final List sortEnabledItems(List list) {
        ArrayList enabledItems = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((lq0) item).h) {
                enabledItems.add(item);
            }
        }
        z31 keySelector = new z31(8);
        my comparator = new my(0);
        comparator.f = keySelector;
        VarHandle.storeStoreFence();
        return cs0.U0(enabledItems, comparator);
    }

    /**
     * Each xo0 is added at most once, at its first lq0 entry whose h field is clear; the break
     * stops the scan there. Entries h true and h false add the item once, and an item with an
     * empty entry list is skipped.
     */
    public static final ArrayList filterPartiallyDisabled(List list) {
        ArrayList result = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            List entries = ((xo0) item).d;
            if (entries != null && entries.isEmpty()) {
                continue;
            }
            Iterator entryIterator = entries.iterator();
            while (entryIterator.hasNext()) {
                if (!((lq0) entryIterator.next()).h) {
                    result.add(item);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * The session keeps the connection in its f field, wraps the null-checked connection.c() in a
     * z95 in its i field, and stores what fx1.u makes of connection.m() in its n field.
     */
    public static final p80 createStreamSession(m76 connection) {
        p80 session = new p80(0);
        session.f = connection;
        i86 source = connection.c();
        source.getClass();
        session.i = new z95(source);
        session.n = fx1.u(connection.m());
        VarHandle.storeStoreFence();
        return session;
    }

    /**
     * getInputStream and getOutputStream throw IOException when the socket is closed or not
     * connected. One r holder is shared by both halves through their i fields, and it starts with
     * a fresh AtomicInteger. The tb1 reads the input stream and the sb1 writes the output stream,
     * and each has its own o76 that holds the socket.
     */
    public static final p80 openSocketSession(Socket socket) throws IOException {
        r socketHolder = new r(3, false);
        socketHolder.i = socket;
        socketHolder.f = new AtomicInteger();
        tb1 socketSource = new tb1();
        socketSource.i = socketHolder;
        socketSource.c = socket.getInputStream();
        o76 sourceTimeout = new o76();
        sourceTimeout.n = socket;
        VarHandle.storeStoreFence();
        socketSource.f = sourceTimeout;
        VarHandle.storeStoreFence();
        // The source and the sink are stored on the holder in its n and v fields only after their
        // own fields are set, and each fence orders those stores before the one that publishes the
        // object.
        socketHolder.n = socketSource;
        sb1 socketSink = new sb1();
        socketSink.i = socketHolder;
        socketSink.c = socket.getOutputStream();
        o76 sinkTimeout = new o76();
        sinkTimeout.n = socket;
        VarHandle.storeStoreFence();
        socketSink.f = sinkTimeout;
        VarHandle.storeStoreFence();
        socketHolder.v = socketSink;
        VarHandle.storeStoreFence();
        return createStreamSession(socketHolder);
    }

    /**
     * Null-checks source, then returns a ka5 holding it in c and a new e80 in i.
     */
    public static final ka5 createPipeline(f95 source) {
        source.getClass();
        ka5 pipeline = new ka5();
        pipeline.c = source;
        pipeline.i = new e80();
        VarHandle.storeStoreFence();
        return pipeline;
    }

    public static void cancelTask(mg0 task) {
        task.cancel(null);
    }

    /**
     * Bits 1 and 2 reset pos and limit as in urlDecode. A set bit 8 clears alreadyEncoded, 0x10
     * clears strict, 0x20 clears plusIsSpace and 0x40 forbids non-ASCII. With all bits clear,
     * input counts as already encoded, a '%' must start a valid triple, '+' means space and
     * Unicode passes. When every code point in range may stay as is, the substring is returned
     * unchanged.
     */
    public static String urlEncode(String s, int pos, int limit, int mask, String encodeSet) {
        if ((mask & 1) != 0) {
            pos = 0;
        }
        if ((mask & 2) != 0) {
            limit = s.length();
        }
        boolean alreadyEncoded;
        if ((mask & 8) != 0) {
            alreadyEncoded = false;
        } else {
            alreadyEncoded = true;
        }
        boolean strict;
        if ((mask & 0x10) != 0) {
            strict = false;
        } else {
            strict = true;
        }
        boolean plusIsSpace;
        if ((mask & 0x20) != 0) {
            plusIsSpace = false;
        } else {
            plusIsSpace = true;
        }
        boolean unicodeAllowed = (mask & 0x40) == 0;
        s.getClass();
        int index = pos;
        while (index < limit) {
            int codePoint = s.codePointAt(index);
            // A code point may stay as is when it is 32 or above, is not 127, is ASCII or Unicode
            // is allowed, and is not in encodeSet. A '%' may stay only in already-encoded input,
            // and only when strict is off or a valid %XY follows it. A '+' may stay only when
            // plusIsSpace is off.
            if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unicodeAllowed)
                    && !le6.C0(encodeSet, (char) codePoint)
                    && (codePoint != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(index, limit, s)))
                    && (codePoint != 43 || !plusIsSpace)) {
                index += Character.charCount(codePoint);
                continue;
            }
            f80 out = new f80(0);
            out.X(pos, index, s);
            f80 utf8Buffer = null;
            int current;
            for (; index < limit; index += Character.charCount(current)) {
                current = s.codePointAt(index);
                // Already-encoded input drops tabs, line feeds, form feeds and carriage returns
                if (!alreadyEncoded || current != 9 && current != 10 && current != 12 && current != 13) {
                    String plus = "+";
                    // A space becomes "+" only when encodeSet is this very String instance: ==
                    // compares references, so an equal string built at run time takes the later
                    // branches.
                    if (current == 32 && encodeSet == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                        out.Y("+");
                    } else if (current == 43 && plusIsSpace) {
                        if (!alreadyEncoded) {
                            plus = "%2B";
                        }
                        out.Y(plus);
                    } else if (current >= 32 && current != 127 && (current < 128 || unicodeAllowed)
                            && !le6.C0(encodeSet, (char) current)
                            && (current != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(index, limit, s)))) {
                        out.Z(current);
                    } else {
                        // The second buffer is created only the first time a character needs
                        // escaping. Each byte that Z puts into it is drained at once as '%'
                        // followed by two digits from AudioHelper.hexDigitsUpper, high nibble
                        // first.
                        if (utf8Buffer == null) {
                            utf8Buffer = new f80(0);
                        }
                        utf8Buffer.Z(current);
                        while (!utf8Buffer.y()) {
                            byte readByte = utf8Buffer.readByte();
                            out.T(37);
                            char[] hexDigits = AudioHelper.hexDigitsUpper;
                            // Masking with 0xff before shifting undoes sign extension: byte 0xA9
                            // yields digit 10 ('A') and digit 9 ('9'), giving "%A9".
                            out.T(hexDigits[(readByte & 0xff) >> 4 & 0xf]);
                            out.T(hexDigits[readByte & 0xf]);
                        }
                    }
                }
            }
            return out.B();
        }
        return s.substring(pos, limit);
    }

    /**
     * The cast keeps only the low 16 bits, so the comparison is true only for values 0 to 65535.
     * 65 passes as 'A', while 65601 (0x10041) turns into 0x0041 and makes the condition given to
     * tz4.s false, along with "Out of range: %s".
     */
    public static char longToCharChecked(long value) {
        char result = (char) (int) value;
        tz4.s(result == value, "Out of range: %s", value);
        return result;
    }

    /**
     * A linear scan that returns at the first match. An empty array gives false.
     */
    public static boolean containsChar(char[] chars, char target) {
        for (char candidate : chars) {
            if (candidate == target) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the first frame of a fresh exception's stack trace, which is this method's own, and
     * builds a StackTraceElement with the class "_COROUTINE." plus ef7's simple name, the method
     * "_" and that frame's file name and line number. The element is not stored or returned.
     */
    public static void pushCoroutineDebugFrame() {
        Throwable marker = new Exception();
        String simpleName = ef7.class.getSimpleName();
        StackTraceElement element = marker.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
    }

    /**
     * owner is checked first (index 32) and annotations second (index 33), so either one being
     * null throws even when receiverType is null; a null receiverType then yields null. The
     * parameter name joins jg4.b, "_" and the index, so index 2 ends in "_2".
     */
    public static vg3 createIndexedProperty(ob0 owner, ad3 receiverType, eg4 label, eg annotations, int index) {
        if (owner == null) {
            throwNotNullViolation(32);
            throw null;
        }
        if (annotations == null) {
            throwNotNullViolation(33);
            throw null;
        }
        if (receiverType == null) {
            return null;
        }
        c11 receiver = new c11(owner, receiverType, label);
        Regex pattern = jg4.a;
        eg4 parameterName = eg4.e(jg4.b + "_" + index);
        return new vg3(owner, receiver, annotations, parameterName);
    }

    /**
     * Defers to createGetter with isDefault true and property.c() as the source element; when c()
     * is null, createGetter reports index 19 for sourceElement.
     */
    public static o65 createDefaultGetter(l65 property, eg annotations) {
        return createGetter(property, annotations, true, property.c());
    }

    /**
     * A null enumClass reports index 26. Returns null when the module from jg1.c has no class for
     * na6.D. Otherwise it builds a synthesized FINAL property named sa6.b with visibility mg1.e,
     * attaches a getter with matching settings through z0, and types it as that class applied to
     * the enum's E() type.
     */
    public static n65 createEnumEntriesProperty(va4 enumClass) {
        if (enumClass == null) {
            throwNotNullViolation(26);
            throw null;
        }
        xa4 module = jg1.c(enumClass);
        xj1 capability = vb6.a;
        module.getClass();
        un0 capabilityValue = (un0) module.K(vb6.a);
        qn0 entriesClass = kotlin.reflect.jvm.internal.impl.descriptors.a.a(module, na6.D);
        if (entriesClass == null) {
            return null;
        }
        dg emptyAnnotations = fo1.w;
        Modality modality = Modality.FINAL;
        lg1 visibility = mg1.e;
        eg4 propertyName = sa6.b;
        CallableMemberDescriptor$Kind kind = CallableMemberDescriptor$Kind.SYNTHESIZED;
        n65 property = n65.w0(enumClass, modality, visibility, false, propertyName, kind, enumClass.c());
        o65 getter = new o65(property, emptyAnnotations, modality, visibility, false, false, false, kind, null,
                enumClass.c());
        property.z0(getter, null, null, null);
        hw6.f.getClass();
        hw6 attributes = hw6.i;
        kw6 constructor = entriesClass.e();
        List arguments = Collections.singletonList(new ua6(enumClass.E()));
        attributes.getClass();
        constructor.getClass();
        arguments.getClass();
        List emptyList = Collections.EMPTY_LIST;
        // D0 is given the type built from hw6.i, the found class's constructor and the single ua6
        // argument. getter.y0 then receives property.getReturnType(), read after this call.
        property.D0(k42.k0(attributes, constructor, arguments, false), emptyList, null, null, emptyList);
        getter.y0(property.getReturnType());
        return property;
    }

    // The rest of AudioHelper (kotlin-reflect accessor factories, Compose lambda holders, an Insta360 image listener), moved here unchanged.
    public static AudioManager audioManager;
    /**
     * Lowercase hex digits, set inline. hexDigitsUpper holds the uppercase ones and is assigned in
     * the static block.
     */
    public static final char[] hexDigitsLower = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final androidx.compose.runtime.internal.ComposableLambda firstComposableLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda secondComposableLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda thirdComposableLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda fourthComposableLambda;
    /**
     * Created in the static block as ms2(false).
     */
    public static final ms2 inactiveState;
    public static final kg1 defaultHandler;
    public static final StackTraceElement[] emptyStackTrace;
    public static final char[] hexDigitsUpper;

    static {
        // Each ComposableLambda wraps a content object under its own fixed key with false as the
        // third argument. The fields are final, so they are set once when the class initializes.
        hm firstContent = new hm(6);
        firstComposableLambda = new androidx.compose.runtime.internal.ComposableLambda(1009327629, firstContent, false);
        hm secondContent = new hm(7);
        secondComposableLambda = new androidx.compose.runtime.internal.ComposableLambda(-169287593, secondContent, false);
        q4 thirdContent = new q4(14);
        thirdComposableLambda = new androidx.compose.runtime.internal.ComposableLambda(-1206770377, thirdContent, false);
        q4 fourthContent = new q4(22);
        fourthComposableLambda = new androidx.compose.runtime.internal.ComposableLambda(-884070511, fourthContent, false);
        inactiveState = new ms2(false);
        defaultHandler = new kg1(21);
        emptyStackTrace = new StackTraceElement[0];
        hexDigitsUpper = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    }

    /**
     * annotations is checked first (index 18), then sourceElement (index 19). A null property
     * fails at property.L() with NullPointerException. The getter copies the property's L() and
     * visibility and has the kind DECLARATION.
     */
    public static o65 createGetter(l65 property, eg annotations, boolean isDefault, k86 sourceElement) {
        if (annotations == null) {
            throwNotNullViolation(18);
            throw null;
        }
        if (sourceElement == null) {
            throwNotNullViolation(19);
            throw null;
        }
        return new o65(property, annotations, property.L(), property.getVisibility(), isDefault, false, false,
                CallableMemberDescriptor$Kind.DECLARATION, null, sourceElement);
    }

    public static p65 createSetter(l65 property, eg annotations, eg parameterAnnotations, boolean isDefault,
            lg1 visibility, k86 sourceElement) {
        if (annotations == null) {
            throwNotNullViolation(8);
            throw null;
        }
        if (parameterAnnotations == null) {
            throwNotNullViolation(9);
            throw null;
        }
        if (visibility == null) {
            throwNotNullViolation(10);
            throw null;
        }
        if (sourceElement == null) {
            throwNotNullViolation(11);
            throw null;
        }
        p65 setter = new p65(property, annotations, property.L(), visibility, isDefault, false, false,
                CallableMemberDescriptor$Kind.DECLARATION, null, sourceElement);
        setter.D = p65.x0(setter, property.getType(), parameterAnnotations);
        return setter;
    }

    // Builds the message for a violated @NotNull contract and throws it
    public static void throwNotNullViolation(int index) {
        // Indexes 12, 23 and 25 use the return-value template, with two arguments, and throw
        // IllegalStateException. Every other index uses the parameter template, with three
        // arguments, and throws IllegalArgumentException. Index 12 gives "@NotNull method
        // kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory.createSetter must not return
        // null".
        String template = index != 12 && index != 23 && index != 25
                ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[index != 12 && index != 23 && index != 25 ? 3 : 2];
        // The first argument names the parameter, or the factory class for the return-value cases.
        // Indexes with no case here, such as 0, 3, 7, 13, 15 and 17, name propertyDescriptor.
        switch (index) {
            case 1:
            case 4:
            case 8:
            case 14:
            case 16:
            case 18:
            case 31:
            case 33:
            case 35:
                args[0] = "annotations";
                break;
            case 2:
            case 5:
            case 9:
                args[0] = "parameterAnnotations";
                break;
            case 6:
            case 11:
            case 19:
                args[0] = "sourceElement";
                break;
            case 10:
                args[0] = "visibility";
                break;
            case 12:
            case 23:
            case 25:
                args[0] = "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory";
                break;
            case 20:
                args[0] = "containingClass";
                break;
            case 21:
                args[0] = "source";
                break;
            case 22:
            case 24:
            case 26:
                args[0] = "enumClass";
                break;
            case 27:
            case 28:
            case 29:
                args[0] = "descriptor";
                break;
            case 30:
            case 32:
            case 34:
                args[0] = "owner";
                break;
            default:
                args[0] = "propertyDescriptor";
                break;
        }
        // For parameter messages the second argument is the factory class. For 12, 23 and 25 it is
        // the method name, and the message then needs no third argument.
        if (index != 12) {
            if (index != 23) {
                if (index != 25) {
                    args[1] = "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory";
                } else {
                    args[1] = "createEnumValueOfMethod";
                }
            } else {
                args[1] = "createEnumValuesMethod";
            }
        } else {
            args[1] = "createSetter";
        }
        // The third argument names the method. Cases 12, 23 and 25 set nothing, since their array
        // has only two slots. Indexes 0, 1, 2 and any out-of-range value fall to
        // createDefaultSetter.
        switch (index) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                args[2] = "createSetter";
                break;
            case 12:
            case 23:
            case 25:
                break;
            case 13:
            case 14:
                args[2] = "createDefaultGetter";
                break;
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                args[2] = "createGetter";
                break;
            case 20:
            case 21:
                args[2] = "createPrimaryConstructorForObject";
                break;
            case 22:
                args[2] = "createEnumValuesMethod";
                break;
            case 24:
                args[2] = "createEnumValueOfMethod";
                break;
            case 26:
                args[2] = "createEnumEntriesProperty";
                break;
            case 27:
                args[2] = "isEnumValuesMethod";
                break;
            case 28:
                args[2] = "isEnumValueOfMethod";
                break;
            case 29:
                args[2] = "isEnumSpecialMethod";
                break;
            case 30:
            case 31:
                args[2] = "createExtensionReceiverParameterForCallable";
                break;
            case 32:
            case 33:
                args[2] = "createContextReceiverParameterForCallable";
                break;
            case 34:
            case 35:
                args[2] = "createContextReceiverParameterForClass";
                break;
            default:
                args[2] = "createDefaultSetter";
                break;
        }
        String message = String.format(template, args);
        throw index != 12 && index != 23 && index != 25 ? new IllegalArgumentException(message)
                : new IllegalStateException(message);
    }

    /**
     * Calls createSetter with the empty fo1.w as parameter annotations, isDefault true, and the
     * property's own visibility and source. A null source is reported as index 6, sourceElement of
     * createSetter.
     */
    public static p65 createDefaultSetter(l65 property, eg annotations) {
        dg emptyAnnotations = fo1.w;
        k86 source = property.c();
        if (source == null) {
            throwNotNullViolation(6);
            throw null;
        }
        return createSetter(property, annotations, emptyAnnotations, true, property.getVisibility(), source);
    }

    /**
     * Abstract callback for one ImageData; onImagePair below receives two at once.
     */
    public abstract void onImageData(ImageData image);

    public abstract void onImagePair(ImageData first, ImageData second);
}
