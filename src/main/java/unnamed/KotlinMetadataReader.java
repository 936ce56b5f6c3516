/*
 * Turns Kotlin class-file metadata into deserialized descriptors: readPackageFragment handles
 * file-facade and multifile-part headers, and readClassData handles class headers. Both pick the
 * metadata strings and decode them with MetadataProtoReader. On a decoding failure they rethrow
 * only when the header's version is within the supported limit, and otherwise return null. The
 * limit, ABI stability and package flag come from helpers that all go through getComponents, so
 * components must be assigned before any read.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Set;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader$Kind;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Package;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerAbiStability;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class KotlinMetadataReader {
    /**
     * Kinds accepted by readClassData.
     */
    public static final Set CLASS_KINDS = SecondaryControlPreview.singletonSet(KotlinClassHeader$Kind.CLASS);
    /**
     * Kinds accepted by readPackageFragment; a CLASS header yields null there.
     */
    public static final Set FILE_FACADE_KINDS = ArraysKt.toSet(new KotlinClassHeader$Kind[]{KotlinClassHeader$Kind.FILE_FACADE, KotlinClassHeader$Kind.MULTIFILE_CLASS_PART});
    public static final MetadataVersion METADATA_VERSION_1_1_11;
    public static final MetadataVersion METADATA_VERSION_1_1_13;
    /**
     * Must be assigned before any method that calls getComponents, since no constructor sets it.
     */
    public ReaderComponents components;

    static {
        new MetadataVersion(new int[]{1, 1, 2}, false);
        METADATA_VERSION_1_1_11 = new MetadataVersion(new int[]{1, 1, 11}, false);
        METADATA_VERSION_1_1_13 = new MetadataVersion(new int[]{1, 1, 13}, false);
    }

    public final PackageFragmentDescriptor readPackageFragment(ContainerDescriptor container, ClassDescriptor dd) {
        String[] strings;
        dd.getClass();
        ClassHeader metadata = dd.metadata;
        MetadataVersion version = metadata.version;
        String[] strData = metadata.data;
        // Falls back to incompatibleData when data is absent, so headers marked incompatible are
        // still read.
        String[] strings2 = strData != null ? strData : metadata.incompatibleData;
        KotlinClassHeader$Kind kind = metadata.kind;
        // Only file-facade and multifile-part kinds continue; any other kind, or missing strings,
        // ends in the null return at the bottom.
        if (strings2 == null || !FILE_FACADE_KINDS.contains(kind)) {
            strings2 = null;
        }
        // extraStrings is the required string table; without it no decode is attempted.
        if (strings2 != null && (strings = metadata.extraStrings) != null) {
            Pair pair;
            try {
                try {
                    // keeps the checked catch below legal
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    pair = MetadataProtoReader.readPackageData(strings2, strings);
                } catch (InvalidProtocolBufferException e3) {
                    throw new IllegalStateException("Could not read data from ".concat(dd.getClassResourcePath()), e3);
                }
            } catch (Throwable th) {
                // the failure only propagates for a compatible metadata version
                getComponents().configuration.getClass();
                // The limit is the larger of getLatestVersion and either CURRENT or NEXT, chosen
                // by the header's strictSemantics flag. Versions are compared by major, then
                // minor, and the patch part is ignored.
                NumericVersion limit = getLatestVersion();
                limit.getClass();
                NumericVersion candidate;
                if (version.strictSemantics) {
                    candidate = MetadataVersion.CURRENT;
                } else {
                    candidate = MetadataVersion.NEXT;
                }
                if (candidate.major > limit.major || candidate.major >= limit.major && candidate.minor > limit.minor) {
                    limit = candidate;
                }
                int minor = version.minor;
                int major = version.major;
                int compatible = 0;
                // Version 1.0 and any 0.x version skip the test and count as incompatible, so
                // their failure is swallowed. Otherwise compatible ends at 1 when the version is
                // at or below the limit. With limit 1.9, version 1.7 gives 1 and the error is
                // rethrown, while version 2.0 gives 0 and the method returns null.
                if ((major != 1 || minor != 0) && major != 0) {
                    if (major > limit.major || major >= limit.major && minor > limit.minor) {
                        compatible = 1;
                    }
                    compatible ^= 1;
                }
                if (compatible != 0) {
                    throw th;
                }
                pair = null;
            }
            if (pair != null) {
                StringResolver nameResolver = (ProtoStringResolver) pair.component1();
                ProtoBuf$Package protoBuf$Package = (ProtoBuf$Package) pair.component2();
                checkMetadataVersion(dd);
                boolean hasPackageFlag = hasPackageFlag(dd);
                DeserializedContainerAbiStability abiStability = getAbiStability(dd);
                protoBuf$Package.getClass();
                nameResolver.getClass();
                abiStability.getClass();
                String internalName = InternalClassName.internalNameOf(ReflectClassIds.classIdOf(dd.javaClass));
                InternalClassName className = new InternalClassName(internalName);
                String str = metadata.extraString;
                // Only a multifile part names a facade class, and only when extraString is
                // non-empty.
                if (kind != KotlinClassHeader$Kind.MULTIFILE_CLASS_PART) {
                    str = null;
                }
                InternalClassName facadeClassName = str != null && str.length() > 0 ? InternalClassName.byInternalName(str) : null;
                new PreReleaseInfo(hasPackageFlag);
                ClassReference2 packagePart = new ClassReference2();
                packagePart.className = className;
                packagePart.facadeClassName = facadeClassName;
                packagePart.binaryClass = dd;
                VersionBase extension = JvmProtoExtensions.packageFlags;
                extension.getClass();
                Number number = (Integer) ProtoExtensionsKt.getExtensionOrNull(protoBuf$Package, extension);
                if (number != null) {
                    nameResolver.getString(number.intValue());
                }
                // Keeps the writes to packagePart above from being reordered after the stores that
                // publish it through the new descriptor.
                VarHandle.storeStoreFence();
                ReaderComponents componentsOfPackage = getComponents();
                String str2 = "scope for " + packagePart + " in " + container;
                // The fragment starts with the empty member scope.
                MemberScopes memberScope = MemberScopes.EMPTY;
                return new PackageFragmentDescriptor(container, protoBuf$Package, nameResolver, version, packagePart, componentsOfPackage, str2, memberScope);
            }
        }
        return null;
    }

    /**
     * UNSTABLE only when bit 16 of extraInt is set and bit 32 is clear: 16 gives UNSTABLE, while
     * 48 and 0 give STABLE.
     */
    public final DeserializedContainerAbiStability getAbiStability(ClassDescriptor dd) {
        getComponents().configuration.getClass();
        int extraInt = dd.metadata.extraInt;
        if ((extraInt & 16) != 0 && (extraInt & 32) == 0) {
            return DeserializedContainerAbiStability.UNSTABLE;
        }
        return DeserializedContainerAbiStability.STABLE;
    }

    /**
     * Acts as a late-initialized property: a null components field ends in
     * throwUninitializedPropertyAccessException naming it.
     */
    public final ReaderComponents getComponents() {
        ReaderComponents components = this.components;
        if (components != null) {
            return components;
        }
        Intrinsics.throwUninitializedPropertyAccessException("components");
        throw null;
    }

    /**
     * Uses the same limit and major/minor comparison as the read methods and returns at once when
     * the version is within the limit.
     */
    public final void checkMetadataVersion(ClassDescriptor dd) {
        getComponents().configuration.getClass();
        ClassHeader metadata = dd.metadata;
        MetadataVersion version = metadata.version;
        NumericVersion limit = getLatestVersion();
        limit.getClass();
        NumericVersion candidate;
        if (version.strictSemantics) {
            candidate = MetadataVersion.CURRENT;
        } else {
            candidate = MetadataVersion.NEXT;
        }
        if (candidate.major > limit.major || candidate.major >= limit.major && candidate.minor > limit.minor) {
            limit = candidate;
        }
        int minor = version.minor;
        int major = version.major;
        int compatible = 0;
        if ((major != 1 || minor != 0) && major != 0) {
            if (major > limit.major || major >= limit.major && minor > limit.minor) {
                compatible = 1;
            }
            compatible ^= 1;
        }
        if (compatible != 0) {
            return;
        }
        NumericVersion requiredVersion = MetadataVersion.CURRENT;
        getLatestVersion();
        NumericVersion latest = getLatestVersion();
        boolean strict = metadata.version.strictSemantics;
        latest.getClass();
        int requiredMajor = (!strict ? MetadataVersion.NEXT : requiredVersion).major;
        int latestMajor = latest.major;
        dd.getClassResourcePath();
    }

    /**
     * Always returns MetadataVersion.CURRENT, after requiring components and its configuration to
     * be non-null.
     */
    public final MetadataVersion getLatestVersion() {
        getComponents().configuration.getClass();
        return MetadataVersion.CURRENT;
    }

    /**
     * True only when bit 2 of extraInt is set and the version equals 1.1.11 exactly; bit 2 on a
     * 1.1.13 header gives false.
     */
    public final boolean hasPackageFlag(ClassDescriptor dd) {
        getComponents().configuration.getClass();
        getComponents().configuration.getClass();
        boolean z = (dd.metadata.extraInt & 2) != 0 && dd.metadata.version.equals(METADATA_VERSION_1_1_11);
        return z;
    }

    /**
     * Mirrors readPackageFragment for CLASS headers, with the same string selection, decoding and
     * failure rule. It returns a ClassFragmentDescriptor holding the name resolver, class proto,
     * version and a holder that points back at the source class.
     */
    public final ClassFragmentDescriptor readClassData(ClassDescriptor c) {
        String[] strings;
        ClassHeader metadata = c.metadata;
        MetadataVersion version = metadata.version;
        String[] strData = metadata.data;
        String[] strings2 = strData != null ? strData : metadata.incompatibleData;
        KotlinClassHeader$Kind kind = metadata.kind;
        // Any kind other than CLASS, or missing data or extraStrings, returns null.
        if (strings2 == null || !CLASS_KINDS.contains(kind)) {
            strings2 = null;
        }
        if (strings2 == null || (strings = metadata.extraStrings) == null) {
            return null;
        }
        Pair pair;
        try {
            try {
                // keeps the checked catch below legal
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                pair = MetadataProtoReader.readClassData(strings2, strings);
            } catch (InvalidProtocolBufferException e3) {
                throw new IllegalStateException("Could not read data from ".concat(c.getClassResourcePath()), e3);
            }
        } catch (Throwable th) {
            // the failure only propagates for a compatible metadata version
            getComponents().configuration.getClass();
            // Same limit and compatibility rule as in readPackageFragment: only a version within
            // the limit rethrows the failure.
            NumericVersion limit = getLatestVersion();
            limit.getClass();
            NumericVersion candidate;
            if (version.strictSemantics) {
                candidate = MetadataVersion.CURRENT;
            } else {
                candidate = MetadataVersion.NEXT;
            }
            if (candidate.major > limit.major || candidate.major >= limit.major && candidate.minor > limit.minor) {
                limit = candidate;
            }
            int minor = version.minor;
            int major = version.major;
            int compatible = 0;
            if ((major != 1 || minor != 0) && major != 0) {
                if (major > limit.major || major >= limit.major && minor > limit.minor) {
                    compatible = 1;
                }
                compatible ^= 1;
            }
            if (compatible != 0) {
                throw th;
            }
            pair = null;
        }
        if (pair == null) {
            return null;
        }
        ProtoStringResolver nameResolver = (ProtoStringResolver) pair.component1();
        ProtoBuf$Class classProto = (ProtoBuf$Class) pair.component2();
        // The version, package-flag and ABI steps run only after a successful decode.
        checkMetadataVersion(c);
        boolean hasPackageFlag = hasPackageFlag(c);
        new PreReleaseInfo(hasPackageFlag);
        getAbiStability(c).getClass();
        ClassDescriptorHolder holder = new ClassDescriptorHolder();
        holder.binaryClass = c;
        // Orders the holder's binaryClass write before the stores that hand the holder to the
        // descriptor.
        VarHandle.storeStoreFence();
        return new ClassFragmentDescriptor(nameResolver, classProto, version, holder);
    }
}
