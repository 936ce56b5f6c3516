package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public interface IdentityTransform {

    default FontWeight apply(FontWeight filter) {
        return filter;
    }
    
    /**
     * Interface fields are static, so this runs once when the interface initializes.
     */
    boolean initialized = IdentityTransform.initialize();

    static boolean initialize() {
        // Reading the field makes sure its class is initialized first.
        int value = IdentityTransformState.value;
        return true;
    }
}
