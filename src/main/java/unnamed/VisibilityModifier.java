/*
 * A visibility kind with one shared instance, private-to-this, whose description is a fixed string
 * with an inline comment.
 */
package unnamed;

public final class VisibilityModifier extends AudioCapture {
    public static final VisibilityModifier PRIVATE_TO_THIS = new VisibilityModifier("private_to_this", false);

    public VisibilityModifier(String str, boolean z) {
        super(str, z);
    }

    @Override // unnamed.AudioCapture
    public final String describe() {
        return "private/*private to this*/";
    }
}
