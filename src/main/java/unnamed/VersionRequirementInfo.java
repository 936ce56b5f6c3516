/*
 * Describes a version requirement. toString gives "since <version> <level>", adds " error N" and
 * ": message" only when those fields are non-null, and leaves versionKind out.
 */
package unnamed;

import kotlin.DeprecationLevel;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class VersionRequirementInfo {
    public RequirementVersion version;
    public ProtoBuf.VersionRequirement.VersionKind versionKind;
    public DeprecationLevel level;
    public Integer errorCode;
    public String message;

    @Override
    public String toString() {
        String str   = message;
        String errorPart = (errorCode != null) ? " error " + errorCode.intValue() : "";
        String msgPart   = (str != null) ? ": " + str : "";
        return "since " + version + ' ' + level + errorPart + msgPart;
    }
}
