/*
 * Two-argument Compose lambda that recomposes one of two composables from captured values, keyed
 * by a kind set at construction. The no-argument constructor gives kind 0, whose fields must be
 * assigned afterwards: first as a String label and second as a Modifier. The five-argument
 * constructor gives kind 1, which captures two Function0 actions. Every kind other than 0 takes
 * the default branch.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.CameraComposablesKt;
import com.obrodex.android.camera.ui.component.ControlOverlays;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaPair implements Function2 {
   public final int kind;
   public boolean flag;
   public long value;
   public Object second;
   public int changedFlags;
   public Object first;

   public ComposeLambdaPair(Function0 first, boolean flag, long value, Function0 second, int changedFlags) {
      // Kind 1 never matches case 0, so this constructor always leads to timedControl.
      kind = 1;
      this.first = first;
      this.flag = flag;
      this.value = value;
      this.second = second;
      this.changedFlags = changedFlags;
   }

   public ComposeLambdaPair() {
      kind = 0;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            String label = (String) first;
            long value = this.value;
            Modifier modifier = (Modifier) second;
            boolean flag = this.flag;
            int changedFlags = this.changedFlags;
            // The cast on flagsArg throws if the flags are null or not an Integer, but its value
            // is never used.
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).getClass();
            // changedFlags gets its lowest bit set before interleaveBits runs, and the result is
            // what overlayLabel receives as its flags.
            ControlOverlays.overlayLabel(label, value, modifier, flag, composer, ComposeHelpers.interleaveBits(changedFlags | 1));
            return unit;
         }
         default: {
            Function0 firstAction = (Function0) first;
            boolean flag = this.flag;
            long value = this.value;
            Function0 secondAction = (Function0) second;
            int changedFlags = this.changedFlags;
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).getClass();
            // Same flag treatment as case 0. Here first and second are read as the two Function0
            // actions rather than a label and a modifier.
            CameraComposablesKt.timedControl(firstAction, flag, value, secondAction, composer, ComposeHelpers.interleaveBits(changedFlags | 1));
            return unit;
         }
      }
   }
}
