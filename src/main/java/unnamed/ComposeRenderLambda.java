/*
 * Stores the arguments of one composable call in fields and replays them whenever Compose invokes
 * it with a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderLambda implements Function2 {

        public boolean enabled;

        public boolean visible;

        public String label;

        public boolean checked;

        public Function0 icon;

        public int changed;

        @Override // unnamed.Function2
        public final Object invoke(Object composer, Object i) {
            boolean enabled = this.enabled;
            boolean visible = this.visible;
            String label = this.label;
            boolean checked = this.checked;
            Function0 icon = this.icon;
            int changed = this.changed;
            Composer currentComposer = (Composer) composer;
            ((Integer) i).getClass();
            // The Integer argument is only null-checked. The stored changed value is used instead,
            // with its lowest bit set before ComposeHelpers.updateFlags; for example, 6 becomes 7.
            ComposeUtils.added(enabled, visible, label, checked, icon, currentComposer, ComposeHelpers.updateFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }
