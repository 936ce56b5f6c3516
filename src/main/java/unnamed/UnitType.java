/*
 * Defines a single shared UnitType named "Unit" that is checked with
 * SignaturePredicate.UNIT_PREDICATE; the constructor only forwards to ReturnValueChecker.
 */
package unnamed;

public final class UnitType extends ReturnValueChecker {
    public static final UnitType UNIT;

    static {
        UNIT = new UnitType("Unit", SignaturePredicate.UNIT_PREDICATE);
    }

    public UnitType(final String s, final UnaryFunction unaryFunction) {
        super(s, unaryFunction);
    }
}
