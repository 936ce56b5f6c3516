package unnamed;

/**
 * Substring test on device model strings (XiaomiCameraCapabilities).
 */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean containsIgnoreCase(CharSequence text, CharSequence part, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, part, ignoreCase);
    }
}
