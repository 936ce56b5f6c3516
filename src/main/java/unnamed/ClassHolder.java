/*
 * ClassNameHolder built from a MethodName that also carries a settable Class.
 */
package unnamed;

public final class ClassHolder extends ClassNameHolder {
    public Class javaClass;

    public ClassHolder(MethodName method) {
        super(method);
    }
}
