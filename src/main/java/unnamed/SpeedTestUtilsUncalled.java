package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlendModeColorFilter;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.text.Layout;
import android.text.TextPaint;
import android.util.Size;
import androidx.compose.animation.core.RepeatMode;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor;
import java.io.ByteArrayInputStream;
import java.lang.invoke.VarHandle;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTable;

// Members of SpeedTestUtils that nothing calls, moved here unchanged; this file stays out of the build.
abstract class SpeedTestUtilsUncalled {
    public static void reportNullArgument(int index) {
        Object[] objArr = new Object[3];
        switch (index) {
            case 1:
            case 4:
                objArr[0] = "b";
                break;
            case 2:
            case 7:
                objArr[0] = "typeCheckingProcedure";
                break;
            case 5:
            case 10:
                objArr[0] = "subtype";
                break;
            case 6:
            case 11:
                objArr[0] = "supertype";
                break;
            case 8:
                objArr[0] = "type";
                break;
            case 9:
                objArr[0] = "typeProjection";
                break;
            default:
                objArr[0] = "a";
                break;
        }
        objArr[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (index) {
            case 3:
            case 4:
                objArr[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                objArr[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                objArr[2] = "capture";
                break;
            case 10:
            case 11:
                objArr[2] = "noCorrespondingSupertype";
                break;
            default:
                objArr[2] = "assertEqualTypes";
                break;
        }
        throw new IllegalArgumentException(
                String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr));
    }

    /**
     * The fallback is invoked only for NaN. Any other value, including infinities, is returned
     * unchanged.
     */
    public static final float floatOrDefault(float value, FloatProvider fallback) {
        if (!Float.isNaN(value)) {
            return value;
        }
        return ((Number) fallback.invoke()).floatValue();
    }

    /**
     * Only pointers pressed both now and in the previous event count. current picks the new
     * positions over the previous ones.
     */
    public static final long calculateCentroid(PointerChangeList pointerChangeList, boolean current) {
        List list = pointerChangeList.changes;
        int size = list.size();
        int count = 0;
        long sum = 0;
        for (int i = 0; i < size; i++) {
            PointerInputChangeData pointerInputChangeData = (PointerInputChangeData) list.get(i);
            if (pointerInputChangeData.pressed && pointerInputChangeData.previousPressed) {
                if (current) {
                    sum = DimensionPair.addOffsets(sum, pointerInputChangeData.position);
                } else {
                    sum = DimensionPair.addOffsets(sum, pointerInputChangeData.previousPosition);
                }
                count++;
            }
        }
        // No qualifying pointer returns a fixed sentinel. calculateCentroidSize tests for this
        // exact value.
        if (count == 0) {
            return 9205357640488583168L;
        }
        return DimensionPair.divideOffset(sum, count);
    }

    public static final float calculateCentroidSize(PointerChangeList pointerChangeList, boolean current) {
        long delta;
        long centroid = calculateCentroid(pointerChangeList, current);
        boolean unspecified = DimensionPair.equalsOffset(centroid, 9205357640488583168L);
        float total = 0.0f;
        if (unspecified) {
            return 0.0f;
        }
        List list = pointerChangeList.changes;
        int size = list.size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            PointerInputChangeData pointerInputChangeData = (PointerInputChangeData) list.get(i);
            if (pointerInputChangeData.pressed && pointerInputChangeData.previousPressed) {
                if (current) {
                    delta = DimensionPair.subtractOffset(pointerInputChangeData.position, centroid);
                } else {
                    delta = DimensionPair.subtractOffset(pointerInputChangeData.previousPosition, centroid);
                }
                total += DimensionPair.xOf(delta);
                count++;
            }
        }
        // count cannot be zero here: the same pressed filter produced a centroid that is not the
        // sentinel.
        return total / count;
    }

    public static final void set(HeadersBuilder headersBuilder, String name, String value) {
        headersBuilder.getClass();
        name.getClass();
        value.getClass();
        ArrayList arrayList = headersBuilder.headers;
        // Name and trimmed value are appended as two consecutive entries. Earlier entries with the
        // same name are kept.
        arrayList.add(name);
        arrayList.add(StringsKt.trim(value).toString());
    }

    public static VersionRequirementList fromProto(ProtoBuf$VersionRequirementTable table) {
        if (table.getRequirementCount() == 0) {
            // An empty table always returns the shared EMPTY instance instead of a new list.
            return VersionRequirementList.EMPTY;
        }
        return new VersionRequirementList(Objects.requireNonNull(table.getRequirementList()));
    }

    public static final float floatAt(int index, int lineStart, float[] array) {
        return array[LogWriter.index(index, lineStart, 2, 1)];
    }

    public static final ItemType unwrapFilter(ItemType type) {
        type.getClass();
        if (type instanceof FilteredSimpleTypeHolder) {
            return ((FilteredSimpleTypeHolder) type).getRequestData();
        }
        // Any type other than FilteredSimpleTypeHolder gives null. withFilter then passes null,
        // and wrapFilter returns the type unchanged.
        return null;
    }

    public static final int[] getCharRange(TextLayoutInfo textLayoutInfo, Layout layout,
                                           MultiModeHolder multiModeHolder, RectF rectF, int granularity,
                                           LambdaAdapter lambdaAdapter) {
        IntIndexMapper indexMapper;
        // Granularity 1 maps offsets one to one. Any other value builds a mapper over the text and
        // paint.
        if (granularity == 1) {
            indexMapper = new IdentityIndexMapper(textLayoutInfo.textLayout.getText(), textLayoutInfo.getTextLength());
        } else {
            CharSequence text = textLayoutInfo.textLayout.getText();
            TextPaint textPaint = textLayoutInfo.paint;
            TypedHolder holder = new TypedHolder(6);
            holder.first = text;
            holder.second = textPaint;
            VarHandle.storeStoreFence();
            indexMapper = holder;
        }
        int firstLine = layout.getLineForVertical((int) rectF.top);
        // A rectangle whose top lies below a line's top skips that partly covered line. If that
        // runs past the last line, there is no range.
        if (rectF.top > textLayoutInfo.lineTop(firstLine) && (firstLine = firstLine + 1) >= textLayoutInfo.lineCount) {
            return null;
        }
        int lastLine = layout.getLineForVertical((int) rectF.bottom);
        // A rectangle ending above the first line's bottom covers no full line.
        if (lastLine == 0 && rectF.bottom < textLayoutInfo.lineBottom(0)) {
            return null;
        }
        int startOffset = findLineOffset(textLayoutInfo, layout, multiModeHolder, firstLine, rectF, indexMapper, lambdaAdapter, true);
        // Lines without a match are skipped forward. firstLine is kept, so the backward search
        // below never goes above the line where the start was found.
        while (startOffset == -1 && firstLine < lastLine) {
            firstLine++;
            startOffset = findLineOffset(textLayoutInfo, layout, multiModeHolder, firstLine, rectF, indexMapper, lambdaAdapter, true);
        }
        if (startOffset == -1) {
            return null;
        }
        int endOffset = findLineOffset(textLayoutInfo, layout, multiModeHolder, lastLine, rectF, indexMapper, lambdaAdapter, false);
        while (endOffset == -1 && firstLine < lastLine) {
            lastLine--;
            endOffset = findLineOffset(textLayoutInfo, layout, multiModeHolder, lastLine, rectF, indexMapper, lambdaAdapter, false);
        }
        if (endOffset == -1) {
            return null;
        }
        // The start is nudged forward and the end back by one before mapping them to the final
        // boundaries.
        return new int[]{indexMapper.mapFirst(startOffset + 1), indexMapper.mapSecond(endOffset - 1)};
    }

    /**
     * Returns the character offset on this line where the first (fromStart) or last matching
     * segment begins or ends, or -1 if no segment inside the selection rectangle is accepted by
     * lambdaAdapter.
     */
    public static final int findLineOffset(TextLayoutInfo textLayoutInfo, Layout layout,
                                           MultiModeHolder multiModeHolder, int line, RectF selectRect, IntIndexMapper intIndexMapper,
                                           LambdaAdapter lambdaAdapter, boolean fromStart) {
        int lineTop = layout.getLineTop(line);
        int lineBottom = layout.getLineBottom(line);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // An empty line has no characters to test and falls through to -1.
        if (lineStart != lineEnd) {
            // Two floats per character, left edge and right edge. For example, a 5-character line
            // needs 10 entries.
            int arraySize = (lineEnd - lineStart) * 2;
            float[] array = new float[arraySize];
            Layout textLayout = textLayoutInfo.textLayout;
            int offset = textLayout.getLineStart(line);
            int textLineEnd = textLayoutInfo.lineEnd(line);
            // The per-character loop below writes (textLineEnd - offset) * 2 entries, so the array
            // must be at least that long.
            if (arraySize < (textLineEnd - offset) * 2) {
                Preconditions2.throwIllegalArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
            }
            HorizontalPositionCalculator horizontalPositionCalculator = new HorizontalPositionCalculator(textLayoutInfo);
            int ltrParagraph;
            // Layout reports 1 for a left-to-right paragraph. The four branches below pick which
            // boundary is the left edge, depending on paragraph and character direction.
            if (textLayout.getParagraphDirection(line) == 1) {
                ltrParagraph = 1;
            } else {
                ltrParagraph = 0;
            }
            // left and right edge of every character on the line
            int arrayIndex = 0;
            for (; offset < textLineEnd; offset++) {
                boolean rtlChar = textLayout.isRtlCharAt(offset);
                float charLeft;
                float charRight;
                if (ltrParagraph != 0 && !rtlChar) {
                    charLeft = horizontalPositionCalculator.horizontalPosition(false, false, offset, true);
                    charRight = horizontalPositionCalculator.horizontalPosition(true, true, offset + 1, true);
                } else if (ltrParagraph != 0 && rtlChar) {
                    charRight = horizontalPositionCalculator.horizontalPosition(false, false, offset, false);
                    charLeft = horizontalPositionCalculator.horizontalPosition(true, true, offset + 1, false);
                } else if (rtlChar) {
                    charRight = horizontalPositionCalculator.horizontalPosition(false, false, offset, true);
                    charLeft = horizontalPositionCalculator.horizontalPosition(true, true, offset + 1, true);
                } else {
                    charLeft = horizontalPositionCalculator.horizontalPosition(false, false, offset, false);
                    charRight = horizontalPositionCalculator.horizontalPosition(true, true, offset + 1, false);
                }
                array[arrayIndex] = charLeft;
                array[arrayIndex + 1] = charRight;
                arrayIndex += 2;
            }
            Layout bidiLayout = (Layout) multiModeHolder.layout;
            int runLineStart = bidiLayout.getLineStart(line);
            int runLineEnd = bidiLayout.getLineEnd(line);
            int paragraph = multiModeHolder.paragraphForOffset(runLineStart, false);
            int paragraphStart = multiModeHolder.paragraphStart(paragraph);
            Bidi paragraphBidi = multiModeHolder.paragraphBidi(paragraph);
            Bidi lineBidi;
            BidiRun[] bidiRuns;
            // An odd Bidi level marks a right-to-left run. Run bounds are shifted back from
            // paragraph-relative to text offsets by adding runLineStart.
            if (paragraphBidi != null && (lineBidi = paragraphBidi.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)) != null) {
                int runCount = lineBidi.getRunCount();
                bidiRuns = new BidiRun[runCount];
                for (int i = 0; i < runCount; i++) {
                    bidiRuns[i] = new BidiRun(lineBidi.getRunStart(i) + runLineStart, lineBidi.getRunLimit(i) + runLineStart,
                            lineBidi.getRunLevel(i) % 2 == 1);
                }
            } else {
                // Without a paragraph Bidi the whole line is treated as one run, with its
                // direction taken from its first character.
                bidiRuns = new BidiRun[]{new BidiRun(runLineStart, runLineEnd, bidiLayout.isRtlCharAt(runLineStart))};
            }
            ArgRange runRange;
            // Start offsets are searched from the first visual run forward, end offsets from the
            // last run backward. The first run that yields a match wins.
            if (fromStart) {
                runRange = new ForwardRange(0, bidiRuns.length - 1, 1);
            } else {
                runRange = new ArgRange(bidiRuns.length - 1, 0, -1);
            }
            int runIndex = runRange.first;
            int lastRun = runRange.last;
            int step = runRange.step;
            if (step > 0 && runIndex <= lastRun || step < 0 && lastRun <= runIndex) {
                while (true) {
                    BidiRun bidiRun = bidiRuns[runIndex];
                    boolean rtl = bidiRun.rtl;
                    int start = bidiRun.start;
                    int end = bidiRun.end;
                    float runLeft;
                    // In an RTL run the visually leftmost character is the last one, so its left
                    // edge comes from end - 1.
                    if (rtl) {
                        runLeft = array[(end - 1 - lineStart) * 2];
                    } else {
                        runLeft = array[(start - lineStart) * 2];
                    }
                    float runRight;
                    if (rtl) {
                        runRight = floatAt(start, lineStart, array);
                    } else {
                        runRight = floatAt(end - 1, lineStart, array);
                    }
                    float left = selectRect.left;
                    found: {
                        if (fromStart) {
                            if (runRight >= left) {
                                float right = selectRect.right;
                                if (runLeft <= right) {
                                    int firstOffset;
                                    // If the selection already covers the run's leading edge, the
                                    // search starts at the run's first character. Otherwise a
                                    // binary search is needed.
                                    if (!rtl && left <= runLeft || rtl && right >= runRight) {
                                        firstOffset = start;
                                    } else {
                                        int high = end;
                                        int low = start;
                                        // Invariant: low stays on the side of the selection edge
                                        // that is outside the rectangle and high on the inside.
                                        // The loop ends with high = low + 1.
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float position = array[(mid - lineStart) * 2];
                                            if (!rtl && position > selectRect.left || rtl && position < selectRect.right) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        firstOffset = rtl ? high : low;
                                    }
                                    // The hit offset is widened to the enclosing segment from the
                                    // mapper, then clipped to this run before testing against the
                                    // rectangle.
                                    int segmentEnd = intIndexMapper.mapSecond(firstOffset);
                                    if (segmentEnd != -1) {
                                        int segmentStart = intIndexMapper.mapFirst(segmentEnd);
                                        if (segmentStart < end) {
                                            if (segmentStart >= start) {
                                                start = segmentStart;
                                            }
                                            if (segmentEnd > end) {
                                                segmentEnd = end;
                                            }
                                            RectF segmentRect = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                            while (true) {
                                                segmentRect.left = rtl ? array[(segmentEnd - 1 - lineStart) * 2] : array[(start - lineStart) * 2];
                                                float segmentRight;
                                                if (rtl) {
                                                    segmentRight = floatAt(start, lineStart, array);
                                                } else {
                                                    segmentEnd--;
                                                    segmentRight = floatAt(segmentEnd, lineStart, array);
                                                }
                                                segmentRect.right = segmentRight;
                                                if ((Boolean) lambdaAdapter.invoke(segmentRect, selectRect)) {
                                                    break found;
                                                }
                                                // If the segment is rejected, the search advances to
                                                // the next segment. It stops when the mapper returns
                                                // -1 or the segment leaves the run.
                                                start = intIndexMapper.mapWidth(start);
                                                if (start == -1 || start >= end) {
                                                    break;
                                                }
                                                segmentEnd = intIndexMapper.mapSecond(start);
                                                if (segmentEnd > end) {
                                                    segmentEnd = end;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // No segment of this run matched in the forward direction.
                            start = -1;
                        } else {
                            foundEnd: {
                                if (runRight >= left) {
                                    float right = selectRect.right;
                                    if (runLeft <= right) {
                                        int lastOffset;
                                        if (!rtl && right >= runRight || rtl && left <= runLeft) {
                                            lastOffset = end - 1;
                                        } else {
                                            int high = end;
                                            int low = start;
                                            while (high - low > 1) {
                                                int mid = (high + low) / 2;
                                                float position = array[(mid - lineStart) * 2];
                                                if (!rtl && position > selectRect.right || rtl && position < selectRect.left) {
                                                    high = mid;
                                                    continue;
                                                }
                                                low = mid;
                                            }
                                            lastOffset = rtl ? high : low;
                                        }
                                        // Mirror of the forward search: the segment containing
                                        // lastOffset is clipped to the run, and segments are
                                        // walked backward via mapEnd.
                                        int segmentStart = intIndexMapper.mapFirst(lastOffset + 1);
                                        if (segmentStart != -1) {
                                            int segmentEnd = intIndexMapper.mapSecond(segmentStart);
                                            if (segmentEnd > start) {
                                                if (segmentStart < start) {
                                                    segmentStart = start;
                                                }
                                                if (segmentEnd <= end) {
                                                    end = segmentEnd;
                                                }
                                                RectF segmentRect = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                                while (true) {
                                                    segmentRect.left = rtl ? array[(end - 1 - lineStart) * 2]
                                                            : array[(segmentStart - lineStart) * 2];
                                                    segmentRect.right = rtl ? floatAt(segmentStart, lineStart, array) : floatAt(end - 1, lineStart, array);
                                                    if ((Boolean) lambdaAdapter.invoke(segmentRect, selectRect)) {
                                                        break foundEnd;
                                                    }
                                                    end = intIndexMapper.mapEnd(end);
                                                    if (end == -1 || end <= start) {
                                                        break;
                                                    }
                                                    segmentStart = intIndexMapper.mapFirst(end);
                                                    if (segmentStart < start) {
                                                        segmentStart = start;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                end = -1;
                            }
                            // For the backward search the matched segment end becomes the result,
                            // or -1 if nothing matched.
                            start = end;
                        }
                    }
                    if (start >= 0) {
                        return start;
                    }
                    if (runIndex == lastRun) {
                        return -1;
                    }
                    runIndex += step;
                }
            }
        }
        return -1;
    }

    public static final void checkHeaderName(String name) {
        name.getClass();
        if (name.length() > 0) {
            int length = name.length();
            for (int i = 0; i < length; i++) {
                char c = name.charAt(i);
                // Only printable ASCII 0x21–0x7E is accepted. Space and control characters are
                // rejected. For example, "a b" fails with "Unexpected char 0x20 at 1 in header
                // name: a b".
                if (33 > c || c >= 127) {
                    StringBuilder message = new StringBuilder("Unexpected char 0x");
                    Objects2.checkRadix(16);
                    String hex = Integer.toString(c, 16);
                    hex.getClass();
                    // The hex code is padded to at least two digits, so a tab shows as "09".
                    // Characters above 0xFF show three or four digits.
                    if (hex.length() < 2) {
                        hex = "0".concat(hex);
                    }
                    message.append(hex);
                    message.append(" at ");
                    message.append(i);
                    message.append(" in header name: ");
                    message.append(name);
                    throw new IllegalArgumentException(message.toString());
                }
            }
            return;
        }
        // An empty name is rejected only after the character loop is skipped.
        Intrinsics.throwIllegalState("name is empty");
    }

    public static final void checkHeaderValue(String value, String name) {
        value.getClass();
        name.getClass();
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            // Values allow tab plus 0x20–0x7E, so unlike names they may contain spaces.
            if (c != '\t' && (' ' > c || c >= 127)) {
                StringBuilder message = new StringBuilder("Unexpected char 0x");
                Objects2.checkRadix(16);
                String hex = Integer.toString(c, 16);
                hex.getClass();
                if (hex.length() < 2) {
                    hex = "0".concat(hex);
                }
                message.append(hex);
                message.append(" at ");
                message.append(i);
                message.append(" in ");
                message.append(name);
                message.append(" value");
                message.append(StreamUtils.isEmptyString(name) ? "" : ": ".concat(value));
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    public static final Unwrapped withFilter(Unwrapped unwrapped, ItemType itemType) {
        unwrapped.getClass();
        itemType.getClass();
        return wrapFilter(unwrapped, unwrapFilter(itemType));
    }

    public static final long withAlpha(long color, float alpha) {
        // NaN or an alpha of 1 or more returns the color untouched. Otherwise alphas multiply, for
        // example 0.8 × 0.5 → 0.4.
        if (Float.isNaN(alpha) || alpha >= 1.0f) {
            return color;
        }
        return ByteArrayWrapper.copyAlpha(color, ByteArrayWrapper.alpha(color) * alpha);
    }

    /**
     * XORs every readable byte of the buffer with the key, repeated cyclically. For example, a
     * 3-byte key applies positions 0,1,2,0,1,… across all bytes.
     */
    public static void xorBytes(Closeable2 cursor, byte[] key) {
        cursor.getClass();
        key.getClass();
        int length = key.length;
        // keyIndex carries over between segments, so the key stream continues instead of
        // restarting at each segment.
        int keyIndex = 0;
        long offset;
        do {
            byte[] data = cursor.data;
            int start = cursor.start;
            int end = cursor.end;
            if (data != null) {
                while (start < end) {
                    // An empty key makes this modulo throw ArithmeticException as soon as any
                    // segment holds data.
                    int wrapped = keyIndex % length;
                    data[start] ^= key[wrapped];
                    start++;
                    keyIndex = wrapped + 1;
                }
            }
            long currentOffset = cursor.offset;
            Buffer2 buffer = cursor.buffer;
            buffer.getClass();
            // When the cursor already sits at the buffer's size, the loop hands off to
            // failNoMoreBytes instead of seeking again.
            if (currentOffset == buffer.size) {
                CoroutineErrors.failNoMoreBytes("no more bytes");
                return;
            }
            offset = cursor.offset;
            // move to the next segment
        } while (cursor.seek(offset == -1L ? 0L : offset + (cursor.end - cursor.start)) != -1);
    }

    public static final Unwrapped wrapFilter(Unwrapped unwrapped, ItemType itemType) {
        unwrapped.getClass();
        if (unwrapped instanceof FilteredSimpleTypeHolder) {
            // Existing filter wrappers are stripped recursively, so the result never nests one
            // filter inside another.
            return wrapFilter(((FilteredSimpleTypeHolder) unwrapped).getRequestState(), itemType);
        }
        // A null or equal itemType returns the type as is. The j36 check comes first, so a type
        // matching both gets FilteredSimpleType.
        if (itemType != null && !itemType.equals(unwrapped)) {
            if (unwrapped instanceof j36) {
                return new FilteredSimpleType((j36) unwrapped, itemType);
            }
            if (unwrapped instanceof FilterableType) {
                return new FilteredType((FilterableType) unwrapped, itemType);
            }
            CoroutineErrors.unreachable();
            unwrapped = null;
        }
        return unwrapped;
    }

    public static IntentFilter wearDataFilter(String action) {
        IntentFilter intentFilter = new IntentFilter(action);
        // Matches the "wear" scheme with any host and port. No path restriction is added.
        intentFilter.addDataScheme("wear");
        intentFilter.addDataAuthority("*", null);
        return intentFilter;
    }

}
