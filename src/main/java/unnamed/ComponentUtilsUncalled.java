/*
 * Static helpers that each work only from their arguments and constants, sharing no state. They
 * decode a byte range as UTF-8 with replacement characters, split a URI string into index marks,
 * and remove dot segments from a path held in a StringBuilder. Thin wrappers cover typefaces,
 * layout direction, media log session ids and activity pending intents. Compose pieces draw a
 * two-layer rounded shadow, pass a text cursor's bounds to a requester, and lay out a
 * view-model-backed grid section and an icon-with-two-texts row. The class leaves one layout
 * method abstract for subclasses.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaFormat;
import android.media.metrics.LogSessionId;
import android.text.TextUtils;
import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.ui.theme.WindowInfo;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Locale;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Members of ComponentUtils (R8-merged) that nothing calls: library copies (kotlinx.serialization json, okio UTF-8, Compose text selection and font helpers, kotlin-reflect lookup tracking, Media3/platform helpers), moved here as they were. Out of the build.
 */
abstract class ComponentUtilsUncalled {

    /**
     * The getClass calls throw NullPointerException on a null argument before any object is built.
     * The store-store fence keeps the write of source into reader.f ordered before any later store
     * that publishes the returned reference.
     */
    public static final de6 createSession(j23 json, String source) {
        json.getClass();
        source.getClass();
        de6 reader = new de6(json.a);
        reader.f = source;
        VarHandle.storeStoreFence();
        return reader;
    }

    /**
     * Draws two passes with the same corner radius, taken from d.m0(12.0F). They differ in the
     * is0.c factor applied to is0.b (0.3 then 0.4) and in the final flags argument (118 then 230).
     * Only the second pass gets a ue6 built from 2.0f.
     */
    public static final void drawShadowBorder(wl1 d) {
        float radius = d.m0(12.0F);
        // Both corner radius components carry the same value.
        long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        long black = is0.b;
        wl1.V(d, is0.c(black, 0.3f), 0L, 0L, cornerRadius, null, 0.0f, 118);
        wl1.V(d, is0.c(black, 0.4f), 0L, 0L, cornerRadius, new ue6(2.0f, 0.0f, 0, 0, 30), 0.0f, 230);
    }

    /**
     * Decodes bytes[beginIndex, endIndex) as UTF-8. Any malformed, truncated, overlong or
     * surrogate-range sequence becomes a single U+FFFD. The decoder then moves on only past the
     * bytes that belonged to that broken sequence, so the next valid lead byte is still decoded.
     */
    public static final String decodeUtf8(int beginIndex, int endIndex, byte[] bytes) {
        bytes.getClass();
        if (beginIndex >= 0 && endIndex <= bytes.length && beginIndex <= endIndex) {
            // One char per input byte is always enough. A one- to three-byte sequence yields one
            // char, and a four-byte sequence yields two.
            char[] chars = new char[endIndex - beginIndex];
            int length = 0;
            while (beginIndex < endIndex) {
                byte lead = bytes[beginIndex];
                // Java bytes are signed, so lead >= 0 means 0x00 to 0x7F, a plain ASCII byte.
                if (lead >= 0) {
                    // Copy a run of ASCII bytes directly.
                    int next = length + 1;
                    chars[length] = (char) lead;
                    beginIndex++;
                    while (beginIndex < endIndex) {
                        byte ascii = bytes[beginIndex];
                        if (ascii < 0) {
                            break;
                        }
                        beginIndex++;
                        chars[next] = (char) ascii;
                        next++;
                    }
                    length = next;
                    continue;
                }
                int next;
                int consumed;
                // On signed bytes, lead >> 5 == -2 matches 110xxxxx (0xC0 to 0xDF). lead >> 4 ==
                // -2 matches 1110xxxx, and lead >> 3 == -2 matches 11110xxx. A stray continuation
                // byte or 0xF8 to 0xFF falls through to the lone-replacement branch.
                if (lead >> 5 != -2) {
                    if (lead >> 4 == -2) {
                        // Three-byte sequence.
                        int lastIndex = beginIndex + 2;
                        // The sequence runs past endIndex. The replacement still consumes the
                        // second byte if it is a valid continuation (top bits 10), so a cut-off
                        // sequence yields only one U+FFFD.
                        if (endIndex <= lastIndex) {
                            next = length + 1;
                            chars[length] = '\ufffd';
                            int secondIndex = beginIndex + 1;
                            if (endIndex > secondIndex && (bytes[secondIndex] & 0xc0) == 128) {
                                consumed = 2;
                            } else {
                                consumed = 1;
                            }
                        } else {
                            byte second = bytes[beginIndex + 1];
                            if ((second & 0xc0) != 128) {
                                next = length + 1;
                                chars[length] = '\ufffd';
                                consumed = 1;
                            } else {
                                byte third = bytes[lastIndex];
                                if ((third & 0xc0) != 128) {
                                    next = length + 1;
                                    chars[length] = '\ufffd';
                                    consumed = 2;
                                } else {
                                    // The XOR mask strips the lead and continuation marker bits.
                                    int codePoint = lead << 12 ^ (third ^ 0xfffe1f80 ^ second << 6);
                                    // Example: E2 82 AC gives codePoint 0x20AC. Values below 0x800
                                    // are overlong encodings and are rejected. Values from 0xD800
                                    // to 0xDFFF are surrogate halves, which UTF-8 may not encode.
                                    if (codePoint < 2048) {
                                        next = length + 1;
                                        chars[length] = '\ufffd';
                                    } else if (55296 <= codePoint && codePoint < 57344) {
                                        next = length + 1;
                                        chars[length] = '\ufffd';
                                    } else {
                                        next = length + 1;
                                        chars[length] = (char) codePoint;
                                    }
                                    consumed = 3;
                                }
                            }
                        }
                        beginIndex += consumed;
                    } else if (lead >> 3 != -2) {
                        next = length + 1;
                        chars[length] = '\ufffd';
                        beginIndex++;
                    } else {
                        // Four-byte sequence, written as a surrogate pair.
                        int lastIndex = beginIndex + 3;
                        // Truncated four-byte sequence. consumed counts the lead plus however many
                        // continuation bytes are present before endIndex or the first bad byte.
                        if (endIndex <= lastIndex) {
                            next = length + 1;
                            chars[length] = '\ufffd';
                            int secondIndex = beginIndex + 1;
                            if (endIndex <= secondIndex || (bytes[secondIndex] & 0xc0) != 128) {
                                consumed = 1;
                            } else {
                                int thirdIndex = beginIndex + 2;
                                if (endIndex <= thirdIndex || (bytes[thirdIndex] & 0xc0) != 128) {
                                    consumed = 2;
                                } else {
                                    consumed = 3;
                                }
                            }
                        } else {
                            byte second = bytes[beginIndex + 1];
                            if ((second & 0xc0) != 128) {
                                next = length + 1;
                                chars[length] = '\ufffd';
                                consumed = 1;
                            } else {
                                byte third = bytes[beginIndex + 2];
                                if ((third & 0xc0) != 128) {
                                    next = length + 1;
                                    chars[length] = '\ufffd';
                                    consumed = 2;
                                } else {
                                    byte fourth = bytes[lastIndex];
                                    if ((fourth & 0xc0) == 128) {
                                        int codePoint = lead << 18 ^ (fourth ^ 0x381f80 ^ third << 6 ^ second << 12);
                                        // Rejects values above U+10FFFF, the surrogate range, and
                                        // overlong forms below 0x10000.
                                        if (codePoint > 1114111) {
                                            next = length + 1;
                                            chars[length] = '\ufffd';
                                        } else if (55296 <= codePoint && codePoint < 57344) {
                                            next = length + 1;
                                            chars[length] = '\ufffd';
                                        } else if (codePoint < 65536) {
                                            next = length + 1;
                                            chars[length] = '\ufffd';
                                        } else {
                                            if (codePoint != 65533) {
                                                // The pair is split as in UTF-16. Example: U+1F600
                                                // gives high (0x7D + 0xD7C0) = 0xD83D and low (0x200
                                                // + 0xDC00) = 0xDE00.
                                                int lowIndex = length + 1;
                                                chars[length] = (char) ((codePoint >>> 10) + 55232);
                                                length += 2;
                                                chars[lowIndex] = (char) ((codePoint & 0x3ff) + 56320);
                                            } else {
                                                chars[length] = '\ufffd';
                                                length++;
                                            }
                                            next = length;
                                        }
                                        consumed = 4;
                                    } else {
                                        next = length + 1;
                                        chars[length] = '\ufffd';
                                        consumed = 3;
                                    }
                                }
                            }
                        }
                        beginIndex += consumed;
                    }
                } else {
                    // Two-byte sequence.
                    int secondIndex = beginIndex + 1;
                    // A two-byte lead at the last position has no second byte, so only the lead is
                    // consumed.
                    if (endIndex <= secondIndex) {
                        next = length + 1;
                        chars[length] = '\ufffd';
                        consumed = 1;
                    } else {
                        byte second = bytes[secondIndex];
                        if ((second & 0xc0) != 128) {
                            next = length + 1;
                            chars[length] = '\ufffd';
                            consumed = 1;
                        } else {
                            // Example: C3 A9 gives (-61 << 6) ^ (-87 ^ 0xF80) = 0xE9, the char é.
                            int codePoint = lead << 6 ^ (second ^ 0xf80);
                            // A result below 0x80 would be an overlong encoding of ASCII, so it
                            // becomes U+FFFD.
                            if (codePoint < 128) {
                                next = length + 1;
                                chars[length] = '\ufffd';
                            } else {
                                chars[length] = (char) codePoint;
                                next = length + 1;
                            }
                            consumed = 2;
                        }
                    }
                    beginIndex += consumed;
                }
                length = next;
            }
            // Only the first length chars are handed on, because invalid or four-byte input leaves
            // the array's tail unused.
            return se6.n0(chars, 0, length);
        }
        // For indices outside the array or reversed, a text with the size and both indices is
        // built, and the method returns null.
        StringBuilder builder = new StringBuilder("size=");
        l92.s(bytes.length, beginIndex, " beginIndex=", " endIndex=", builder);
        w85.e(endIndex, builder);
        return null;
    }

    /**
     * Passes straight to Typeface.create with an explicit weight and italic flag.
     */
    public static Typeface createTypeface(Typeface typeface, int weight, boolean italic) {
        return Typeface.create(typeface, weight, italic);
    }

    /**
     * Returns a View layout direction constant for the locale, from TextUtils.
     */
    public static int getLayoutDirection(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }

    public static int[] parseUriParts(String url) {
        int[] parts = new int[4];
        if (TextUtils.isEmpty(url)) {
            parts[0] = -1;
            return parts;
        }
        // Char codes 35, 63, 47 and 58 are '#', '?', '/' and ':'. Without a '#', the fragment
        // starts at the end of the string.
        int fragmentIndex = url.length();
        int hashIndex = url.indexOf(35);
        if (hashIndex != -1) {
            fragmentIndex = hashIndex;
        }
        int queryIndex = url.indexOf(63);
        // A '?' after the '#' belongs to the fragment, so the query is treated as empty and starts
        // at the fragment.
        if (queryIndex == -1 || queryIndex > fragmentIndex) {
            queryIndex = fragmentIndex;
        }
        int slashIndex = url.indexOf(47);
        // The scheme colon must come before the first '/' and before the query. Otherwise it is
        // part of the path, as in "a/b:c".
        int schemeLimit = slashIndex == -1 || slashIndex > queryIndex ? queryIndex : slashIndex;
        int colonIndex = url.indexOf(58);
        if (colonIndex > schemeLimit) {
            colonIndex = -1;
        }
        int authorityStart = colonIndex + 2;
        int pathIndex;
        // An authority follows only when "//" comes right after the colon (or at index 0 when
        // there is no scheme). The path then starts at the next '/' after it, capped at the query
        // start.
        if (authorityStart < queryIndex && url.charAt(colonIndex + 1) == '/' && url.charAt(authorityStart) == '/') {
            pathIndex = url.indexOf(47, colonIndex + 3);
            if (pathIndex == -1 || pathIndex > queryIndex) {
                pathIndex = queryIndex;
            }
        } else {
            // Without an authority, the path starts right after the colon. For "a/b", colonIndex
            // is -1 and the path starts at 0.
            pathIndex = colonIndex + 1;
        }
        parts[0] = colonIndex;
        parts[1] = pathIndex;
        parts[2] = queryIndex;
        parts[3] = fragmentIndex;
        return parts;
    }

    /**
     * Runs only when active. It finds the cursor rectangle for the mapped offset, turns its
     * top-left corner through coordinates.X, and builds bounds of the same size from that origin.
     * It hands those bounds to requester.b.g only if rz2.o approves.
     */
    public static void updateSelectionDrag(rm6 fieldValue, el6 style, hn6 layout, pf3 coordinates, an6 requester, boolean active, xm4 offsetMapping) {
        if (active) {
            int offset = offsetMapping.l(sn6.f(fieldValue.b));
            String text = ml6.a;
            sb5 rect;
            // Inside the text, the rectangle at the offset itself is used. At the end of non-empty
            // text, the offset steps back one so layout.b gets a valid character index.
            if (offset < layout.a.a.f.length()) {
                rect = layout.b(offset);
            } else if (offset != 0) {
                offset--;
                rect = layout.b(offset);
            } else {
                // With empty text there is no character to measure. A rectangle one unit wide is
                // built, with the height taken from the low 32 bits of the measured size.
                long size = jy2.a(ml6.b(style.b, style.g, style.h)).a;
                rect = new sb5(0.0f, 0.0f, 1.0f, (int) (size & 0xffffffffL));
            }
            float top = rect.b;
            float left = rect.a;
            // Two floats travel in one long: x in the high 32 bits and y in the low 32 bits. The
            // result is unpacked the same way.
            long position = coordinates.X((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            float x = Float.intBitsToFloat((int) (position >> 32));
            float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
            long xBits = Float.floatToRawIntBits(x);
            long origin = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
            // rect.c and rect.d are taken as the right and bottom edges, so subtracting left and
            // top keeps the original width and height at the new origin.
            float rectWidth = rect.c - left;
            float rectHeight = rect.d - top;
            sb5 bounds = ry4.e(origin, (long) Float.floatToRawIntBits(rectWidth) << 32 | Float.floatToRawIntBits(rectHeight) & 0xffffffffL);
            if (rz2.o((an6) requester.a.b.get(), requester)) {
                requester.b.g(bounds);
            }
        }
    }

    /**
     * The getClass calls are null checks on every argument, and they run before the early return.
     * A null argument therefore throws even when tracker is q63.v.
     */
    public static final void recordLookup(q63 tracker, NoLookupLocation location, ls4 from, eg4 name) {
        tracker.getClass();
        location.getClass();
        from.getClass();
        name.getClass();
        String scopeName = ((ms4) from).v.a.a;
        name.b().getClass();
        scopeName.getClass();
        if (tracker == q63.v) {
            return;
        }
        location.getLocation();
    }

    /**
     * Removes "." and ".." segments in place between start and end, and returns the whole builder
     * as a string. Example: "a/./b/../c" becomes "a/c". When start >= end, nothing is changed.
     */
    public static String normalizePath(StringBuilder builder, int start, int end) {
        if (start >= end) {
            return builder.toString();
        }
        // A leading '/' is stepped over, so it is never removed and ".." cannot climb past it.
        if (builder.charAt(start) == '/') {
            start++;
        }
        int index = start;
        int segmentStart = index;
        while (index <= end) {
            int segmentEnd;
            if (index == end) {
                segmentEnd = index;
            } else {
                if (builder.charAt(index) != '/') {
                    index++;
                    continue;
                }
                segmentEnd = index + 1;
            }
            int afterSegmentStart = segmentStart + 1;
            if (index == afterSegmentStart && builder.charAt(segmentStart) == '.') {
                // Drop a "." segment.
                builder.delete(segmentStart, segmentEnd);
                // end shrinks by the deleted length, so it still marks the same logical end after
                // the shift.
                end -= segmentEnd - segmentStart;
            } else {
                if (index == segmentStart + 2 && builder.charAt(segmentStart) == '.' && builder.charAt(afterSegmentStart) == '.') {
                    // Drop a ".." segment together with the segment before it.
                    segmentStart -= 2;
                    index = builder.lastIndexOf("/", segmentStart) + 1;
                    int deleteFrom;
                    // The deletion never reaches before start. A ".." with no earlier segment
                    // removes only itself.
                    if (index > start) {
                        deleteFrom = index;
                    } else {
                        deleteFrom = start;
                    }
                    builder.delete(deleteFrom, segmentEnd);
                    end -= segmentEnd - deleteFrom;
                } else {
                    index++;
                }
                segmentStart = index;
            }
            // The scan restarts at the current segment start, because text after a deletion has
            // shifted left into that position.
            index = segmentStart;
        }
        return builder.toString();
    }

    /**
     * LOG_SESSION_ID_NONE is skipped, so the format gets the "log-session-id" key only for a real
     * session.
     */
    public static void setLogSessionId(MediaFormat mediaFormat, LogSessionId logSessionId) {
        if (logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            return;
        }
        mediaFormat.setString("log-session-id", logSessionId.getStringId());
    }

    /**
     * Uses request code 0 with flag 33554432, which is PendingIntent.FLAG_MUTABLE.
     */
    public static PendingIntent getActivityPendingIntent(Context context, Intent intent) {
        return PendingIntent.getActivity(context, 0, intent, 33554432);
    }

    // The what's-new sheet, whose only caller (MainScreenContent.java) no file of the build names.


    public static final void ViewModelListSection(xb7 viewModel, da2 onClick, mw0 composer, int $changed) {
        // Composes a column with a title, a grid of the view model's items, and a button that
        // calls onClick. The view model is resolved from the ViewModelStoreOwner when the caller
        // supplies no default. A restart block keeps the resolved instance for recomposition.
        onClick.getClass();
        vc2 impl = (vc2) composer;
        impl.d0(-651554469);
        // Bit 2 is always set. onClick adds 32 when impl.h reports it and 16 otherwise.
        int dirty = $changed | 2 | (impl.h(onClick) ? 32 : 16);
        xb7 resolvedViewModel;
        // (dirty & 19) == 18 only when impl.h(onClick) gave 16 and bit 0 of $changed is clear. In
        // that case the else branch skips the body.
        if (impl.S(dirty & 1, (dirty & 19) != 18)) {
            impl.X();
            int defaultsDirty;
            // When bit 0 is set and impl.B() is false, the given viewModel is kept. Otherwise a
            // new one is resolved.
            if (($changed & 1) != 0 && !impl.B()) {
                impl.V();
                defaultsDirty = dirty & ~0xe;
                resolvedViewModel = viewModel;
            } else {
                u87 owner = xs3.a(impl);
                if (owner == null) {
                    el.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                zi2 factory = zc1.q(owner, impl);
                // Creation extras come from the owner if it is a kh2, and fall back to a41.b
                // otherwise.
                c41 creationExtras = owner instanceof kh2 ? ((kh2) owner).getDefaultViewModelCreationExtras() : a41.b;
                resolvedViewModel = (xb7) j15.w(jd5.a.b(xb7.class), owner, factory, creationExtras, impl);
                defaultsDirty = dirty & ~0xe;
            }
            impl.q();
            oc7 info = (oc7) impl.j(ko6.b);
            boolean large = info.g;
            boolean stacked = info.j;
            eb6 itemsState = androidx.compose.runtime.h.b(resolvedViewModel.f, impl, 0);
            // The grid is flagged as long only in an info.i or stacked window with more than 4
            // items. Example: 5 items in a stacked window gives true.
            boolean manyItems = (info.i || stacked) && ((List) itemsState.getValue()).size() > 4;
            androidx.compose.foundation.lazy.grid.b gridState = th3.a(impl);
            oa4 base = oa4.a;
            // Horizontal padding is 46 when info.h is set and the window is not stacked, and 26
            // otherwise.
            ra4 columnModifier = es0.M(f46.e(base, 1.0f), (info.h && !stacked) ? 46.0f : 26.0f, 0.0f, 2);
            ix centerHorizontally = p8.F;
            vt0 columnPolicy = tt0.a(k60.h, centerHorizontally, impl, 54);
            int columnKeyHash = Long.hashCode(impl.T);
            sw4 columnLocals = impl.l();
            ra4 columnMaterialized = androidx.compose.ui.b.c(impl, columnModifier);
            hw0.b.getClass();
            da2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            impl.f0();
            // impl.S picks between creating the layout node with nodeFactory and reusing the
            // existing one. The g05.E setters after it apply to whichever node is current.
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.p0();
            }
            g05.E(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            g05.E(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
            g05.E(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(columnKeyHash));
            g05.A(impl, androidx.compose.ui.node.d.g);
            g05.E(impl, ComposeUiNode.Companion.getSetModifier(), columnMaterialized);
            Object remembered = impl.P();
            eb marker = kw0.a;
            // The slot holds kw0.a until first composition. The state is then created once, and
            // later passes read it back through impl.P.
            if (remembered == marker) {
                remembered = androidx.compose.runtime.h.f(fo6.a(tz4.Q(26)));
                impl.m0(remembered);
            }
            df4 fontSizeState = (df4) remembered;
            String title = ry4.F(2131887264, new Object[]{resolvedViewModel.i}, impl);
            long fontSize = ((fo6) fontSizeState.getValue()).a;
            r62 weight = r62.z;
            ra4 titleModifier = es0.N(f46.r(large ? info.b : 300.0f), 8.0f, 24.0f, 8.0f, 4.0f);
            // The remembered callback is given the same state object whose value supplies fontSize
            // above. It is built once and kept in the slot.
            Object layoutCallback = impl.P();
            if (layoutCallback == marker) {
                eg5 callback = new eg5(23);
                layoutCallback = callback;
                callback.f = fontSizeState;
                VarHandle.storeStoreFence();
                impl.m0(layoutCallback);
            }
            bm5.g(title, fontSize, titleModifier, weight, 0L, 3, 2, 0, 0, 0L, null, (fa2) layoutCallback, impl, 1575936, 48, 1936);
            ra4 gridModifier = k57.d(f46.g(new rg3(false, 1.0f), large ? 0.8f : 1.0f), gridState, 0.0F, is0.a(ps0.c), null, 0.0F, 0.0F, 118);
            eb verticalArrangement = k60.g;
            il itemSpacing = k60.o0(20.0f);
            // A large window uses two grid columns, and any other window uses one.
            rf2 columns = new rf2(large ? 2 : 1);
            boolean contentChanged = impl.f(itemsState) | impl.g(manyItems);
            Object gridContent = impl.P();
            // The grid content block is rebuilt whenever itemsState or manyItems changes, or on
            // first composition. Otherwise the stored block is reused.
            if (contentChanged || gridContent == marker) {
                hr0 contentBlock = new hr0(8);
                gridContent = contentBlock;
                contentBlock.i = itemsState;
                contentBlock.f_2 = manyItems;
                VarHandle.storeStoreFence();
                impl.m0(gridContent);
            }
            w02.c(columns, gridModifier, gridState, null, itemSpacing, verticalArrangement, null, false, null, (fa2) gridContent, impl, 1769472, 920);
            // The button is 240 wide, and 38 tall in a large window or 50 otherwise. onClick's
            // dirty bits are shifted by 3 into the argument slot that es0.b expects.
            es0.b(f46.t(es0.M(base, 0.0f, 4.0f, 1), 240.0f, large ? 38.0f : 50.0f), 2131886097, onClick, false, 0, 0, 0.0f, null, impl, (defaultsDirty << 3) & 896, 248);
            impl.p(true);
        } else {
            // Skipped composition keeps the caller's viewModel, so the restart block below still
            // has a value.
            impl.V();
            resolvedViewModel = viewModel;
        }
        // If a restart scope exists, it gets a block holding the view model and onClick, so a
        // later restart composes with the same arguments.
        ta5 scope = impl.t();
        if (scope != null) {
            a24 restart = new a24(16);
            restart.f = resolvedViewModel;
            restart.i = onClick;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    // IconLabelItem (its only caller, ComposableLambdaAdapter's default branch, is built by nothing) and resolveLayout (no subclass).


    public static final void IconLabelItem(int iconRes, int $changed, mw0 composer, ra4 modifier, String title, String subtitle, boolean compact) {
        // Composes a row with a 60-unit icon on the left and a column holding the title and, in
        // ps0.r color, the subtitle. compact switches padding and text sizes. A restart block
        // stores the arguments for recomposition.
        vc2 impl = (vc2) composer;
        impl.d0(-1096562742);
        // Each argument adds its higher bit when its impl check reports a change, and its lower
        // bit otherwise. Bits 2 and 4 are always set.
        int dirty = $changed | 6 | (impl.d(iconRes) ? 32 : 16) | (impl.f(title) ? 256 : 128) | (impl.f(subtitle) ? 2048 : 1024) | (impl.g(compact) ? 16384 : 8192);
        ra4 usedModifier;
        // (dirty & 9363) == 9362 only when every check gave its lower bit and bit 0 is clear. In
        // that case the body is skipped.
        if (impl.S(dirty & 1, (dirty & 9363) != 9362)) {
            oc7 info = (oc7) impl.j(ko6.b);
            boolean wide = info.h;
            boolean stacked = info.j;
            // The row width is 400 or 500 in a wide, unstacked window, depending on whether info.a
            // comes before WindowInfo.Type.J. Any other window gets 336.
            float width = wide && !stacked ? info.a.compareTo(WindowInfo.Type.J) < 0 ? 400.0f : 500.0f : 336.0f;
            boolean large = info.g;
            oa4 base = oa4.a;
            // A large window that is stacked or info.i gets no fixed width.
            ra4 sizedModifier = large && (stacked || info.i) ? base : f46.r(width);
            // The graphics-layer block is created once and kept in the slot, so each recomposition
            // passes the same instance.
            Object remembered = impl.P();
            if (remembered == kw0.a) {
                remembered = new p57(15);
                impl.m0(remembered);
            }
            ra4 paddedModifier = es0.M(GraphicsLayerModifierKt.graphicsLayer(sizedModifier, (fa2) remembered), 8.0f, 0.0f, 2);
            // The row's children are spaced 12 apart, and the column's children 6 apart.
            an5 rowPolicy = zm5.a(k60.o0(12.0F), p8.B, impl, 6);
            int rowKeyHash = Long.hashCode(impl.T);
            sw4 rowLocals = impl.l();
            ra4 rowModifier = androidx.compose.ui.b.c(impl, paddedModifier);
            hw0.b.getClass();
            da2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            impl.f0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.p0();
            }
            g05.E(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            g05.E(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
            ta2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            g05.E(impl, setKeyHash, Integer.valueOf(rowKeyHash));
            fa2 applyKeyHash = androidx.compose.ui.node.d.g;
            g05.A(impl, applyKeyHash);
            g05.E(impl, ComposeUiNode.Companion.getSetModifier(), rowModifier);
            // (dirty >> 3) & 14 moves iconRes's bits into the first argument slot of r71.x.
            r71.e(r71.x(iconRes, impl, (dirty >> 3) & 14), null, f46.s(base, 60.0F), null, null, 0.0f, null, impl, androidx.compose.ui.graphics.painter.a.$stable | 432, 120);
            // The column's bottom padding is 5 when compact and 21 otherwise.
            ra4 textModifier = es0.O(base, 0.0f, 8.0F, 0.0f, compact ? 5.0F : 21.0F, 5);
            vt0 columnPolicy = tt0.a(k60.o0(6.0F), p8.E, impl, 6);
            int columnKeyHash = Long.hashCode(impl.T);
            sw4 columnLocals = impl.l();
            ra4 columnModifier = androidx.compose.ui.b.c(impl, textModifier);
            impl.f0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.p0();
            }
            g05.E(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            g05.E(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
            gf2.w(columnKeyHash, impl, setKeyHash, impl, applyKeyHash);
            g05.E(impl, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            // The title is 14 when compact and 21 otherwise. Its dirty bits are shifted by 6 into
            // the first slot.
            bm5.g(title, compact ? tz4.Q(14) : tz4.Q(21), null, r62.z, 0L, 0, 0, 0, 0, 0L, null, null, impl, (dirty >> 6) & 14 | 0xc00, 0, 4084);
            // The subtitle is 12 with line height 14 when compact, and 18 with line height 21
            // otherwise.
            long subtitleSize = tz4.Q(compact ? 12 : 18);
            long subtitleLineHeight = compact ? tz4.Q(14) : tz4.Q(21);
            bm5.g(subtitle, subtitleSize, null, null, ps0.r, 0, 0, 0, 0, subtitleLineHeight, null, null, impl, (dirty >> 9) & 14, 0, 3564);
            // The two closing calls end the column node and then the row node, in reverse order of
            // opening.
            impl.p(true);
            impl.p(true);
            usedModifier = base;
        } else {
            // On a skip, the caller's modifier is carried into the restart block.
            impl.V();
            usedModifier = modifier;
        }
        // The restart block captures the modifier, icon, both texts and compact, so a
        // recomposition replays the same call.
        ta5 scope = impl.t();
        if (scope != null) {
            op1 restart = new op1(7);
            restart.w = usedModifier;
            restart.v = iconRes;
            restart.f = title;
            restart.i = subtitle;
            restart.n = compact;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Abstract, so each concrete subclass must supply it.
     */
    public abstract ol5 resolveLayout(yn input, ed3 environment);
}
