package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The view-model factory and interaction-source calls that the Compose screens make under this
 * name; they are the same as CodecFormatUtils' (the factory of the app's own graph, which stands
 * where Hilt's view-model factory stood).
 */
public abstract class ComposeFactories {

    public static final ViewModelProvider.Factory viewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        return CodecFormatUtils.createHiltViewModelFactory(owner, composer);
    }

    public static final ViewModelProvider.Factory createViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        return CodecFormatUtils.createHiltViewModelFactory(owner, composer);
    }

    public static final ViewModelProvider.Factory currentKoinScope(ViewModelStoreOwner owner, Composer composer) {
        return CodecFormatUtils.createHiltViewModelFactory(owner, composer);
    }

    public static final MutableInteractionSource interactionSource() {
        return CodecFormatUtils.newInteractionSource();
    }

    public static final MutableInteractionSource createInteractionSource() {
        return CodecFormatUtils.newInteractionSource();
    }

    public static final MutableInteractionSource newInteractionSource() {
        return CodecFormatUtils.newInteractionSource();
    }
}
