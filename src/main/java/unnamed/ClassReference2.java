/*
 * Wraps a binary class file and turns its slash-separated internal name into a class identifier, a
 * quoted description or a text form. Both the package and the description come from the same
 * internalName field.
 */
package unnamed;

/**
 * Reference to a class identified by its binary name.
 */
public final class ClassReference2 implements Describable {
    public BinaryClass classFile;
    public BinaryClass knownFile;
    public TypeResolver typeResolver;

    /**
     * The package is everything before the last '/', with the slashes turned into dots; for
     * "com/x/Foo" that is "com.x". A name with no slash falls into the root package.
     */
    public final ClassIdentifier getClassId() {
        BinaryClass javaFile = this.classFile;
        String className = javaFile.internalName;
        int index = className.lastIndexOf("/");
        ClassName c;
        if (index == -1) {
            c = ClassName.ROOT;
            if (c == null) {
                BinaryClass.reportError(9);
                throw null;
            }
        } else {
            String substring = className.substring(0, index);
            c = new ClassName(substring.replace('/', '.'));
        }
        // The simple name comes from getName and is passed through replaceChar before it becomes
        // the identifier's name.
        String simpleName = javaFile.getName();
        return new ClassIdentifier(c, MethodName.of(StringExtensionsKt.replaceChar('/', simpleName, simpleName)));
    }

    @Override // Describable
    public final String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append("Class '");
        // The description ends with a closing quote appended after the fully qualified class name.
        String fqName = this.classFile.internalName.replace('/', '.');
        return CommonUtils.appendWithSuffix(sb, fqName, '\'');
    }

    @Override // java.lang.Object
    public final String toString() {
        // Gives the simple class name followed by the wrapped class file's own text form.
        return ClassReference2.class.getSimpleName() + ": " + this.classFile;
    }
}
