/*
 * Remembers a pair across recompositions. The default pair skips composer storage entirely; any
 * other pair is cached in the composer's slot and rebuilt only when an input changed or nothing is
 * stored yet.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

public abstract class PairMemo {
    public static final RememberedPair DEFAULT_PAIR = new RememberedPair(MediaCodecUtils.FIRST_SINGLETON, DefaultPairs.DEFAULT);

    public static final RememberedPair rememberPair(LeadingValue first, TrailingValue second, Composer composer, int changed) {
        Object next;
        int invalid;
        // The default pair still opens and closes its own replace group, so each branch keeps a
        // distinct group key.
        if (first.equals(MediaCodecUtils.FIRST_SINGLETON) && Intrinsics.areEqual(second, DefaultPairs.DEFAULT)) {
            GroupComposer composerImpl2 = (GroupComposer) composer;
            composerImpl2.startReplaceGroup(-1073830487);
            composerImpl2.endReplaceGroup(false);
            return PairMemo.DEFAULT_PAIR;
        }
        GroupComposer composerImpl3 = (GroupComposer) composer;
        // With changed = 4 the first term is set without asking the composer, while with changed =
        // 0 it calls composer.changed(first); likewise (changed & 0x30) == 32 forces the second
        // term.
        composerImpl3.startReplaceGroup(-1073779616);
        // Both "changed" checks are evaluated, as with the non-short-circuit bitwise or.
        invalid = ((changed & 0xe ^ 6) > 4 && composerImpl3.changed(first) || (changed & 6) == 4 ? 1 : 0)
                | (((changed & 0x70 ^ 0x30) <= 32 || !composerImpl3.changed(second)) && (changed & 0x30) != 32 ? 0 : 1);
        next = composerImpl3.rememberedValue();
        // The EMPTY sentinel means no value is stored yet, as on first composition, so a new pair
        // is built and saved.
        if (invalid != 0 || next == ComposerSentinels.EMPTY) {
            RememberedPair rememberedPair = new RememberedPair(first, second);
            composerImpl3.updateRememberedValue(rememberedPair);
            next = rememberedPair;
        }
        RememberedPair pair = (RememberedPair) next;
        composerImpl3.endReplaceGroup(false);
        return pair;
    }
}
