/*
 * A single shared modifier instance named protected_static with flag true. It falls back to
 * PublicModifier.INSTANCE and carries its own protected static label.
 */
package unnamed;

public final class ProtectedStaticModifier extends AudioCapture {
    public static final ProtectedStaticModifier PROTECTED_STATIC = new ProtectedStaticModifier("protected_static", true);

    public ProtectedStaticModifier(String str, boolean z) {
        super(str, z);
    }

    @Override
    public final AudioCapture getFallback() {
        return PublicModifier.INSTANCE;
    }

    @Override
    public final String getLabel() {
        return "protected/*protected static*/";
    }
}
