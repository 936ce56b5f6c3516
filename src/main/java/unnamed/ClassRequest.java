/*
 * Value object that pairs a class identifier with a list of type parameter counts; equality and
 * hashing cover both fields together.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ClassRequest
{
    public ClassIdentifier classId;

    public List typeParametersCount;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClassRequest)) {
            return false;
        }
        final ClassRequest classRequest = (ClassRequest) o;
        if (!Intrinsics.areEqual((Object)this.classId, (Object)classRequest.classId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.typeParametersCount, (Object)classRequest.typeParametersCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 times the classId hash plus the list hash. Both fields
        // must be non-null here, whereas equals accepts nulls through areEqual.
        int n = this.classId.hashCode();
        n = n * 31 + this.typeParametersCount.hashCode();
        return n;
    }

    @Override
    public final String toString() {
        return "ClassRequest(classId=" + this.classId + ", typeParametersCount=" + this.typeParametersCount + ")";
    }
}
