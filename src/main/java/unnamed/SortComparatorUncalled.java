package unnamed;
import java.util.Comparator;

/**
 * Branches of SortComparator.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class SortComparatorUncalled {
    /* SortComparator invoke, case 9, as it was. */
    public final void case9() {
        switch (0) {
            case 9:
                return String.CASE_INSENSITIVE_ORDER.compare(((RemoteCameraState) first).info.name, ((RemoteCameraState) second).info.name);
        }
    }
}
