/*
 * Pairs the reason an animation ended with a snapshot of its final state, and toString prints
 * both.
 */
package unnamed;

import androidx.compose.animation.core.AnimationEndReason;

public final class AnimationResult {
    public AnimationEndReason endReason;
    public AnimationStateSnapshot endState;

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ")";
    }
}
