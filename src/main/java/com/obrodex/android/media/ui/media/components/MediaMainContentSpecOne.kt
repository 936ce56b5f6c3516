/*
 * Supplies a default spring spec for each segment of a Float transition, whatever states that
 * segment connects.
 */
package com.obrodex.android.media.ui.media.components

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer

object MediaMainContentSpecOne : (Transition.Segment<Float>, Composer, Int) -> FiniteAnimationSpec<Float> {
    override fun invoke(
        segment: Transition.Segment<Float>,
        composer: Composer,
        changed: Int,
    ): FiniteAnimationSpec<Float> {
        // This start call pairs with the end call below so the composer's group structure stays
        // balanced around the spec creation.
        composer.startReplaceGroup(-522164544)
        val spec = spring<Float>()
        composer.endReplaceGroup()
        return spec
    }
}
