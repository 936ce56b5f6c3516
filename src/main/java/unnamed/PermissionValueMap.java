/*
 * Resolves protobuf permission enum values from their wire numbers for the protobuf runtime's enum
 * lookups.
 */
package unnamed;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Types$Permission;
import com.google.protobuf.Internal;

public final class PermissionValueMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int i) {
        return BmdCloudApiFileV1Types$Permission.forNumber(i);
    }
}
