/*
 * Decodes Kotlin function metadata from a Metadata annotation. When d1 has strings, it splits d1
 * and d2 into a name resolver and a function proto. It then passes them to the metadata reader
 * with a context built from the proto's type table and a flag for metadata older than 1.4.0.
 */
package unnamed;

import java.util.Objects;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;

public final class FunctionMetadataReader extends AppUtils3 {

    public FunctionMetadataReader(int i) {
        super(i);
    }

    public FunctionMetadataReader(Metadata metadata) {
        this(8);
        boolean preVersion14;
        String[] d1 = metadata.d1();
        // Empty d1 counts as absent, so nothing is decoded.
        if (d1.length == 0) {
            d1 = null;
        }
        if (d1 != null) {
            Pair pair = JvmProtoReader.readFunctionDataFrom(d1, metadata.d2());
            NameResolver nameResolver = (NameResolver) pair.component1();
            ProtoBuf$Function protoBuf$Function = (ProtoBuf$Function) pair.component2();
            MetadataVersion metadataVersion = new MetadataVersion(metadata.mv());
            // For example, mv {1, 3, 70} compares below 1.4.0 and sets the flag, while {1, 9, 0}
            // clears it.
            if (metadataVersion.compareTo(new MetadataVersion(1, 4, 0)) < 0) {
                preVersion14 = true;
            } else {
                preVersion14 = false;
            }
            // requireNonNull throws NullPointerException when the proto has no type table.
            kotlin.reflect.jvm.internal.impl.km.internal.b.e(protoBuf$Function, new ReadContext(nameResolver, new TypeTable(Objects.requireNonNull(protoBuf$Function.getTypeTable())), ReadExtensions.defaults, preVersion14, null, 48));
        }
        new MetadataVersion(metadata.mv());
        metadata.xi();
    }
}
