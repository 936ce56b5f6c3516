package unnamed;

/**
 * Marker compared by identity against slot reads to detect a slot not yet filled: Compose's
 * Composer.Empty, which rememberedValue() returns for such a slot.
 */
public final class ColorMenuHolder {
   public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
