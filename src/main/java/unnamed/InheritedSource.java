/*
 * AudioCapture subclass with one shared INHERITED instance, named "inherited" with flag false.
 */
package unnamed;

public final class InheritedSource extends AudioCapture {
    public static final InheritedSource INHERITED = new InheritedSource("inherited", false);

    public InheritedSource(String str, boolean z) {
        super(str, z);
    }
}
