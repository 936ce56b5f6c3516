/*
 * SymbolRef subclass; KFUNCTION names KFunction in the function package with the default kind.
 */
package unnamed;

public final class KFunctionType extends SymbolRef {
    public static final KFunctionType KFUNCTION = new KFunctionType(KnownPaths.FUNCTION_PACKAGE, "KFunction", FunctionKindInfo.DEFAULT.code);

    public KFunctionType(PathNode pathNode, String str, int i) {
        super(pathNode, str, i);
    }
}
