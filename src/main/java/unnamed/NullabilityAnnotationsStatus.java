/*
 * Immutable value holding the report level used before a Kotlin version, that version, and the
 * level used after it. It compares field by field, hashes to match, and prints a descriptive
 * string.
 */
package unnamed;

import kotlin.KotlinVersion;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;

public final class NullabilityAnnotationsStatus {
    public static final NullabilityAnnotationsStatus DEFAULT;
    public final ReportLevel reportLevelAfter;
    public final ReportLevel reportLevelBefore;
    public final KotlinVersion sinceVersion;

    static {
        final ReportLevel strict = ReportLevel.STRICT;
        // Mask 6 has the bit with value 2 set (6 & 2 = 2), so DEFAULT is STRICT both before and
        // after, with since-version 1.0.0.
        DEFAULT = new NullabilityAnnotationsStatus(strict, 6);
    }

    public NullabilityAnnotationsStatus(final ReportLevel reportLevelBefore, 
    final KotlinVersion sinceVersion, final ReportLevel reportLevelAfter) {
        // Both report levels must be non-null; only sinceVersion may be null.
        Intrinsics.checkNotNullParameter(reportLevelBefore, "reportLevelBefore");
        Intrinsics.checkNotNullParameter(reportLevelAfter, "reportLevelAfter");
        this.reportLevelBefore = reportLevelBefore;
        this.sinceVersion = sinceVersion;
        this.reportLevelAfter = reportLevelAfter;
    }

    // Bit 2 of the mask selects the default since-version 1.0.0
    public NullabilityAnnotationsStatus(ReportLevel reportLevel, int n) {
        // The one level given is used for both before and after. A mask such as 0 or 4 lacks that
        // bit and leaves sinceVersion null.
        this(reportLevel, (n & 2) != 0 ? new KotlinVersion(1, 0, 0) : null, reportLevel);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NullabilityAnnotationsStatus)) return false;
        final var other = (NullabilityAnnotationsStatus) obj;
        // Report levels are compared by identity. sinceVersion goes through areEqual, which treats
        // two nulls as equal and otherwise calls equals.
        if (this.reportLevelBefore != other.reportLevelBefore) return false;
        if (!Intrinsics.areEqual(this.sinceVersion, other.sinceVersion)) return false;
        return this.reportLevelAfter == other.reportLevelAfter;
    }

    @Override
    public final int hashCode() {
        // Hash is (before * 31 + the version's packed value, its hashCode) * 31 + after, where a null sinceVersion contributes 0.
        final var i = this.reportLevelBefore.hashCode() * 31;
        final var version21 = this.sinceVersion;
        return this.reportLevelAfter.hashCode() 
        + (i + (version21 == null ? 0 : version21.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        final var reportLevel1 = this.reportLevelBefore;
        final var version21 = this.sinceVersion;
        final var reportLevel2 = this.reportLevelAfter;
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=" 
        + reportLevel1 + ", sinceVersion=" + version21 + ", reportLevelAfter=" + reportLevel2 + ")";
    }

}
