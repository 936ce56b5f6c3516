/*
 * Reshapes multi-line strings in three ways: one builds its result from a LineSequence and a
 * SettingsUpdater4 holding four spaces, one works from the smallest common indent, and one strips
 * a leading "|" margin. The last two drop a blank first or last line, pass each kept line through
 * a LineMapper, and join the results with "\n" into a builder whose starting capacity is the input
 * length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Members of StringMargins that nothing calls, moved here unchanged; this file stays out of the build.
abstract class StringMarginsUncalled {
    public static final String prependIndent(String str) {
        return kotlin.sequences.a.O(kotlin.sequences.a.Q(new LineSequence(str, 5), new SettingsUpdater4("    ")), "\n");
    }

    public static final String trimMarginBlock(String str) {
        List lines = StringsKt.lines(str);
        // Blank lines are left out of the indent count, so an empty line inside the text cannot
        // force the common indent to zero.
        ArrayList nonBlankLines = new ArrayList<>();
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            Object line = iterator.next();
            if (!StringsKt.isBlank((String) line)) {
                nonBlankLines.add(line);
            }
        }
        ArrayList indents = new ArrayList<>(ComposeUtils.collectionSizeOr(nonBlankLines, 10));
        Iterator indentIterator = nonBlankLines.iterator();
        while (indentIterator.hasNext()) {
            String line = (String) indentIterator.next();
            int lineLength = line.length();
            int indent = 0;
            // The scan stops at the first non-whitespace character, whose index is the line's
            // indent; -1 marks a line made only of whitespace, which is then counted at its full
            // length.
            while (true) {
                if (indent >= lineLength) {
                    indent = -1;
                    break;
                }
                if (!Objects2.isWhitespace(line.charAt(indent))) {
                    break;
                }
                indent++;
            }
            if (indent == -1) {
                indent = line.length();
            }
            indents.add(Integer.valueOf(indent));
        }
        // With no non-blank lines the list is empty and the common indent falls back to 0; for
        // example, "\n  a\n    b\n" has indents 2 and 4, so 2 is used.
        Integer minIndent = (Integer) CollectionsKt.minOrNull(indents);
        int minCommonIndent = minIndent != null ? minIndent.intValue() : 0;
        int length = str.length();
        LineMapper mapper = new LineMapper(13);
        int lastIndex = lines.size() - 1;
        ArrayList result = new ArrayList<>();
        int index = 0;
        for (Object item : lines) {
            int nextIndex = index + 1;
            String mapped = null;
            // index turns negative only if the counter overflowed past Int.MAX_VALUE, so such
            // input fails instead of misnumbering lines.
            if (index < 0) {
                ComposeUtils.throwIndexOverflow();
                throw null;
            }
            String line = (String) item;
            // blank first and last lines are dropped
            if (index != 0 && index != lastIndex || !StringsKt.isBlank(line)) {
                // Each kept line goes through padStart with the common indent and then through the
                // mapper; a null from the mapper keeps the line exactly as it was.
                mapped = (String) mapper.invoke(StringExtensionsKt.padStart(minCommonIndent, line));
                if (mapped == null) {
                    mapped = line;
                }
            }
            if (mapped != null) {
                result.add(mapped);
            }
            index = nextIndex;
        }
        StringBuilder builder = new StringBuilder(length);
        CollectionsKt.joinTo$default(result, builder, "\n", null, null, null, 124);
        return builder.toString();
    }

    public static final String trimMarginPipe(String str) {
        String marginPrefix = "|";
        if (StringsKt.isBlank(marginPrefix)) {
            Intrinsics.throwIllegalState("marginPrefix must be non-blank string.");
            return null;
        }
        List lines = StringsKt.lines(str);
        int length = str.length();
        LineMapper mapper = new LineMapper(13);
        int lastIndex = lines.size() - 1;
        ArrayList result = new ArrayList<>();
        Iterator iterator = lines.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                ComposeUtils.throwIndexOverflow();
                throw null;
            }
            String line = (String) item;
            // Same rule as above: only a blank first or last line is dropped, and blank lines in
            // between are kept.
            if (index != 0 && index != lastIndex || !StringsKt.isBlank(line)) {
                int lineLength = line.length();
                int firstNonWhitespaceIndex = 0;
                while (true) {
                    if (firstNonWhitespaceIndex >= lineLength) {
                        firstNonWhitespaceIndex = -1;
                        break;
                    }
                    if (!Objects2.isWhitespace(line.charAt(firstNonWhitespaceIndex))) {
                        break;
                    }
                    firstNonWhitespaceIndex++;
                }
                String stripped;
                // Only a line whose first non-whitespace character begins the "|" prefix is cut,
                // so "  |abc" becomes "abc", while "  abc" or an all-whitespace line stays
                // unchanged.
                if (firstNonWhitespaceIndex == -1 || !StringMatcher.regionStartsWith(line, firstNonWhitespaceIndex, marginPrefix, false)) {
                    stripped = null;
                } else {
                    stripped = line.substring(marginPrefix.length() + firstNonWhitespaceIndex);
                }
                if (stripped != null) {
                    // The mapper sees only stripped text; a null result leaves the original line,
                    // margin included.
                    String mapped = (String) mapper.invoke(stripped);
                    if (mapped != null) {
                        line = mapped;
                    }
                }
            } else {
                line = null;
            }
            if (line != null) {
                result.add(line);
            }
            index = nextIndex;
        }
        StringBuilder builder = new StringBuilder(length);
        CollectionsKt.joinTo$default(result, builder, "\n", null, null, null, 124);
        return builder.toString();
    }
}
