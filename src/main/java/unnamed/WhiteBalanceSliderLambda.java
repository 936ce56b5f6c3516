/*
 * A Compose recomposition lambda that holds every argument of a white balance slider call. Each
 * invoke makes the same whiteBalanceSlider call again with the current composer.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.utils.entity.WhiteBalancePreset;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WhiteBalanceSliderLambda implements Function2 {
   /**
    * Despite its name, this is the Modifier and is passed as the slider's first argument.
    */
   public final Modifier $state;
   public final float $minValue;
   public final float $maxValue;
   public final Direction $direction;
   public final boolean $enabled;
   public final boolean $animated;
   public final boolean $interactive;
   public final float $stepSize;
   public final List $options;
   public final float $value;
   public final WhiteBalancePreset $preset;
   public final Function0 $onChange;
   public final UnaryFunction $onSelected;

   /**
    * The final changed argument is not stored; invoke builds its flags from a constant.
    */
   public WhiteBalanceSliderLambda(Modifier state, float minValue, float maxValue, Direction direction, boolean enabled, boolean animated, boolean interactive, float stepSize, List options, float value, WhiteBalancePreset preset, Function0 onChange, UnaryFunction onSelected, int changed) {
      this.$state = state;
      this.$minValue = minValue;
      this.$maxValue = maxValue;
      this.$direction = direction;
      this.$enabled = enabled;
      this.$animated = animated;
      this.$interactive = interactive;
      this.$stepSize = stepSize;
      this.$options = options;
      this.$value = value;
      this.$preset = preset;
      this.$onChange = onChange;
      this.$onSelected = onSelected;
   }

   /**
    * The second argument is unboxed but ignored, so every restart passes the same flag value
    * whatever the caller's changes.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      // Always interleaveBits(1), bit 0 alone, as the change mask.
      int flags = ComposeHelpers.interleaveBits(1);
      WhiteBalanceUiKt.whiteBalanceSlider(this.$state, this.$minValue, this.$maxValue, this.$direction, this.$enabled, this.$animated, this.$interactive, this.$stepSize, this.$options, this.$value, this.$preset, this.$onChange, this.$onSelected, composer, flags);
      return Unit.INSTANCE;
   }
}
