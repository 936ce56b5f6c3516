/*
 * Small helpers that each do one step and return a fresh value: a pair after putting a key into a
 * builder, new empty lists, an exception object, two map entries, or a log line made from joined
 * parts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.Result;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Members of TextUtils2 that nothing in the build calls (library copies or dead code), kept verbatim. */
final class TextUtils2Uncalled {
    public static StringPair newRegistered(ImmutableListMultimapBuilder builder, StringPair key, Object value, String part1, String part2) {
        builder.putPair(key, value);
        return new StringPair(part1, part2);
    }
    public static ArrayList newListChecked(Object obj) {
        kotlin.b.b(obj);
        return new ArrayList();
    }
    public static ArrayList newListFrom(List originalList) {
        originalList.getClass();
        // The list is new and empty; originalList only has to be non-null, since getClass throws
        // on null.
        return new ArrayList();
    }
    public static KotlinNothingValueException fail(String message) {
        ArgumentChecks.failVoidIllegalState(message);
        return new KotlinNothingValueException();
    }
    public static void putEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        // If both keys are equal, the second value replaces the first.
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }
    public static void logConcat(String part1, String part2, String content) {
        ComposeFieldsKt.log(content, new StringBuilder(part1).append(part2).toString());
    }
}
