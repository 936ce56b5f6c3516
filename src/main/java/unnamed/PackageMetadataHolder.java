/*
 * Reads Kotlin package metadata. The constructor decodes the metadata's data arrays into a name
 * resolver and a package proto, then builds memberScope from them.
 */
package unnamed;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Package;

public final class PackageMetadataHolder extends ClassMetadataBase {
    public final PackageDeclarations memberScope;

    public PackageMetadataHolder(Metadata metadata) {
        super(8);
        Pair pair = JvmProtoReader.readPackageData(ClassifierBase.requireData1(metadata), metadata.d2());
        StringTableResolver nameResolver = (StringTableResolver) pair.component1();
        ProtoBuf$Package packageProto = (ProtoBuf$Package) pair.component2();
        // The flag passed is whether the metadata version compares below 1.4.0; e.g. a 1.3.x
        // version gives true, and 1.4.0 or later gives false.
        this.memberScope = kotlin.reflect.jvm.internal.impl.km.internal.b.f(packageProto, nameResolver,
                new VersionTriple(metadata.mv()).compareVersion(new VersionTriple(1, 4, 0)) < 0, 4);
        String xs = metadata.xs();
        new VersionTriple(metadata.mv());
        metadata.xi();
    }
}
