/*
 * Captures the ten arguments of a call to component.a and makes that call again, from the stored
 * fields, each time it is invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeToolbarRenderer implements Function2 {

        public androidx.compose.material3.i component;

        public boolean enabled;

        public Key value;

        public Modifier shape;

        public TextStyleSpec textStyle;

        public PaddingSpec padding;

        public float minWidth;

        public float maxWidth;

        public int changedFlags;

        public int hashKey;

        @Override // unnamed.Function2
        public final Object invoke(Object composer, Object i) {
            androidx.compose.material3.i component = this.component;
            boolean enabled = this.enabled;
            Key value = this.value;
            Modifier shape = this.shape;
            TextStyleSpec textStyle = this.textStyle;
            PaddingSpec padding = this.padding;
            float minWidth = this.minWidth;
            float maxWidth = this.maxWidth;
            int changedFlags = this.changedFlags;
            int hashKey = this.hashKey;
            Composer currentComposer = (Composer) composer;
            ((Integer) i).getClass();
            // Arguments pass through unchanged except the flags: changedFlags gets its lowest bit
            // set before ComposeHelpers.updateFlags (for example, 4 becomes 5). hashKey is passed
            // as is, and the Integer argument is only null-checked.
            component.a(enabled, value, shape, textStyle, padding, minWidth, maxWidth, currentComposer, ComposeHelpers.updateFlags(changedFlags | 1), hashKey);
            return Unit.INSTANCE;
        }
    }
