/*
 * Finds inline-content annotations in an AnnotatedString and composes them. An annotation
 * qualifies only when its item is an InlineContentTag, its tag is the inline-content tag string,
 * and its range overlaps the text. hasInlineContent only tests for one. splitInlineContent turns
 * qualifying annotations into parallel placeholder and content range lists. renderInlineContent
 * composes one layout node per content range and passes that range's substring to the range's
 * composable.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class InlineContentUtils {
    /**
     * Shared result for a null or empty map: a pair of two empty lists.
     */
    public static final Pair EMPTY_INLINE_CONTENT = new Pair<>(EmptyList.INSTANCE, EmptyList.INSTANCE);

    /**
     * Composable entry point. In the $changed bitmask, bits 1 to 3 describe annotatedString and
     * bits 4 to 6 describe inlineContents. Each range item must be a Function3 that takes the
     * covered text, the Composer and a changed mask.
     */
    public static final void renderInlineContent(final AnnotatedString annotatedString, final List<Range> inlineContents, Composer composer, final int $changed) {
        Composer restartGroup = (Composer) composer;
        restartGroup.startRestartGroup(-1794596951);
        int initialDirty;
        // When the caller leaves a parameter's bits unset, the Composer compares the argument
        // itself: 4 means changed and 2 unchanged. For the list, 32 and 16 play the same part.
        if (($changed & 6) == 0) {
            initialDirty = ((restartGroup.changed(annotatedString) ? 4 : 2) | $changed);
        } else {
            initialDirty = $changed;
        }
        int $dirty = initialDirty;
        if (($changed & 48) == 0) {
            $dirty |= restartGroup.changedInstance(inlineContents) ? 32 : 16;
        }
        // The mask 19 keeps bit 0 and both "unchanged" bits, and the body may be skipped only when
        // the result is 18. Example: both arguments unchanged gives $dirty 18, and 18 & 19 is 18,
        // so unless forced the group is skipped.
        if (restartGroup.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            int size = inlineContents.size();
            for (int index = 0; index < size; index += 1) {
                Range range = inlineContents.get(index);
                final Function3 item = (Function3) range.item;
                int start = range.start;
                int end = range.end;
                // Each iteration reads the next remembered slot. DpOffset.DEFAULT is stored there
                // on first composition and returned from then on.
                Object rememberedValue = restartGroup.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = DpOffset.DEFAULT;
                    restartGroup.updateRememberedValue(rememberedValue);
                }
                Density density = (Density) rememberedValue;
                int currentCompositeKeyHash = Long.hashCode(restartGroup.compoundKeyHash);
                CompositionLocalMap currentCompositionLocalMap = restartGroup.getCurrentCompositionLocalMap();
                Modifier materializePreservingCompositionLocalScope = androidx.compose.ui.b.c(restartGroup, Modifier.Companion);
                final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                restartGroup.startReusableNode();
                // A new node is created while inserting; on recomposition, the existing node in
                // this slot is reused.
                if (restartGroup.getInserting()) {
                    restartGroup.createNode(constructor);
                } else {
                    restartGroup.useNode();
                }
                Updater.set(restartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), density);
                Updater.set(restartGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
                Updater.set(restartGroup, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(currentCompositeKeyHash));
                Updater.reconcile(restartGroup, androidx.compose.ui.node.d.g);
                Updater.set(restartGroup, ComposeUiNode.Companion.getSetModifier(), materializePreservingCompositionLocalScope);
                // The item renders the text from the range's start to its end. endNode then closes
                // the node opened above.
                item.invoke(annotatedString.subSequence(start, end).text, restartGroup, 0);
                restartGroup.endNode();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own, so it receives a restart
        // lambda that captures the same three arguments.
        final ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            ComposableRestartLambda restart = new ComposableRestartLambda(0);
            restart.annotatedString = annotatedString;
            restart.inlineContents = inlineContents;
            restart.changed = $changed;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(restart);
        }
    }

    /**
     * Returns true at the first qualifying annotation. A string whose annotations list is null
     * returns false.
     */
    public static final boolean hasInlineContent(AnnotatedString annotatedString) {
        int length = annotatedString.getText().length();
        List annotations = annotatedString.annotations;
        if (annotations != null) {
            int size = annotations.size();
            for (int index = 0; index < size; index += 1) {
                Range range = (Range) annotations.get(index);
                if (range.item instanceof InlineContentTag && Intrinsics.areEqual("androidx.compose.foundation.text.inlineContent", range.tag) && Ranges.overlaps(0, length, range.start, range.end)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns EMPTY_INLINE_CONTENT when the map is null or empty. Otherwise, qualifying
     * annotations are first re-keyed by their tag's id. Each id found in the map then yields a
     * placeholder range and a content range over the same span, so both lists share order and
     * length; ids missing from the map are dropped. Example: ids a at 3 to 4 and b at 7 to 8, with
     * only a in the map, give one placeholder and one content range, both spanning 3 to 4.
     */
    public static final Pair splitInlineContent(AnnotatedString annotatedString, Map<String, InlineContentEntry> fallbackByTag) {
        if (fallbackByTag != null && !fallbackByTag.isEmpty()) {
            int length = annotatedString.getText().length();
            List annotations = annotatedString.annotations;
            List inlineContents;
            if (annotations != null) {
                ArrayList taggedContents = new ArrayList(annotations.size());
                inlineContents = taggedContents;
                int count = annotations.size();
                for (int index = 0; index < count; index += 1) {
                    Range range = (Range) annotations.get(index);
                    Object item = range.item;
                    int end = range.end;
                    int start = range.start;
                    String tag = range.tag;
                    if (item instanceof InlineContentTag && "androidx.compose.foundation.text.inlineContent".equals(tag) && Ranges.overlaps(0, length, start, end)) {
                        InlineContentTag inlineContentTag = (InlineContentTag) range.item;
                        taggedContents.add(new Range(inlineContentTag.id, tag, start, end));
                    }
                }
            } else {
                inlineContents = EmptyList.INSTANCE;
            }
            ArrayList placeholders = new ArrayList();
            ArrayList contents = new ArrayList();
            int size = inlineContents.size();
            for (int i = 0; i < size; i += 1) {
                Range range2 = (Range) inlineContents.get(i);
                Object key = range2.item;
                int end2 = range2.end;
                int start2 = range2.start;
                InlineContentEntry fallbackData = fallbackByTag.get(key);
                if (fallbackData != null) {
                    Placeholder placeholder = fallbackData.placeholder;
                    Range range3 = new Range(placeholder, start2, end2);
                    placeholders.add(range3);
                    // Every content range holds the shared AudioHelper.placeholderContent
                    // composable rather than one taken from the entry.
                    androidx.compose.runtime.internal.ComposableLambda placeholderContent = AudioHelper.placeholderContent;
                    Range range4 = new Range(placeholderContent, start2, end2);
                    contents.add(range4);
                }
            }
            return new Pair<>(placeholders, contents);
        }
        return EMPTY_INLINE_CONTENT;
    }
}
