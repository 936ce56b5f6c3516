/*
 * Value holder for a project library: its id, name, volume id, state, ownership flag, project list
 * and organization id. equals compares all seven fields, hashCode combines them with a factor of
 * 31, and withProjects builds a copy that differs only in the project list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectLibraryInfo {
    public final String id;
    public final String name;
    public final String organizationId;
    public final boolean ownedByMe;
    /**
     * Stores the list reference passed to the constructor as is.
     */
    public final List projects;
    public final String state;
    public final String volumeId;

    /**
     * The parameter order differs from the field order: volumeId and state come before ownedByMe
     * and projects, and organizationId comes last.
     */
    public ProjectLibraryInfo(final String id, final String name, final String volumeId, final String state, final boolean ownedByMe, final List projects, final String organizationId) {
        this.id = id;
        this.name = name;
        this.volumeId = volumeId;
        this.state = state;
        this.ownedByMe = ownedByMe;
        this.projects = projects;
        this.organizationId = organizationId;
    }

    /**
     * Builds a new instance that keeps every field of the source except projects, which is
     * replaced by the given list; the source object is left unchanged.
     */
    public static ProjectLibraryInfo withProjects(final ProjectLibraryInfo projectLibraryInfo, final ArrayList list) {
        final String id = projectLibraryInfo.id;
        final String name = projectLibraryInfo.name;
        final String volumeId = projectLibraryInfo.volumeId;
        final String state = projectLibraryInfo.state;
        final boolean ownedByMe = projectLibraryInfo.ownedByMe;
        final String organizationId = projectLibraryInfo.organizationId;
        return new ProjectLibraryInfo(id, name, volumeId, state, ownedByMe, list, organizationId);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isOwnedByMe() {
        return this.ownedByMe;
    }

    public final List getProjects() {
        return this.projects;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProjectLibraryInfo)) {
            return false;
        }
        final ProjectLibraryInfo projectLibraryInfo = (ProjectLibraryInfo)o;
        // Intrinsics.areEqual treats two nulls as equal, so null name, volumeId, state or projects
        // values still compare correctly.
        if (!Intrinsics.areEqual(this.id, projectLibraryInfo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, projectLibraryInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.volumeId, projectLibraryInfo.volumeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, projectLibraryInfo.state)) {
            return false;
        }
        if (this.ownedByMe != projectLibraryInfo.ownedByMe) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projects, projectLibraryInfo.projects)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.organizationId, projectLibraryInfo.organizationId)) {
            return false;
        }
        return true;
    }

    public final String getVolumeId() {
        return this.volumeId;
    }

    @Override
    public final int hashCode() {
        // id and organizationId are hashed directly, so a null in either throws here, while null
        // name, volumeId, state or projects values hash as 0.
        return ((((((this.id.hashCode() * 31 + java.util.Objects.hashCode(this.name)) * 31 + java.util.Objects.hashCode(this.volumeId)) * 31 + java.util.Objects.hashCode(this.state)) * 31 + Boolean.hashCode(this.ownedByMe)) * 31 + java.util.Objects.hashCode(this.projects)) * 31) + this.organizationId.hashCode();
    }

    @Override
    public final String toString() {
        // Output looks like "ProjectLibraryInfo(id=a, name=b, volumeId=c, state=d, ownedByMe=true,
        // projects=[...], organizationId=e)".
        final StringBuilder sb = new StringBuilder("ProjectLibraryInfo(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", volumeId=");
        sb.append(this.volumeId).append(", state=").append(this.state).append(", ownedByMe=");
        sb.append(this.ownedByMe);
        sb.append(", projects=");
        sb.append(this.projects);
        sb.append(", organizationId=");
        return TextUtils2.appendTwo(sb, this.organizationId, ")");
    }
}
