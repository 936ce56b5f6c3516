/*
 * The MAIN stage, a CategoryBase built with "main", -1, -1 that prints as "Main".
 */
package unnamed;

public final class MainStage extends CategoryBase implements MainStageMarker {
    public static final MainStage MAIN = new MainStage("main", -1, -1);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every MainStage equals every other MainStage, so hashCode returns one constant to stay
        // consistent with equals.
        return obj instanceof MainStage;
    }

    public final int hashCode() {
        return 1441475431;
    }

    public final String toString() {
        return "Main";
    }

    public MainStage(String s, int i, int i1) {
        super(s, i, i1);
    }
}
