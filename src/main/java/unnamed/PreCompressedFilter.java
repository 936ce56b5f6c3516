/*
 * One function class that serves three roles, chosen by kind, over a captured set. Kind 0 passes
 * the set and a compressed file type to the library's pre-compressed helper. Kinds 1 and 2 map a
 * camera state: if the state's id is in the set, they return a copy with one flag turned on (kind
 * 1) or off (kind 2); otherwise they return the state unchanged.
 */
package unnamed;

import io.ktor.server.http.content.CompressedFileType;
import io.ktor.server.http.content.PreCompressedKt;

import java.util.Set;

public final class PreCompressedFilter implements UnaryFunction {
    public Set types;
    public final int kind;

    public PreCompressedFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Set set = this.types;
        switch (kind) {
            case 0:
                return PreCompressedKt.i(set, (CompressedFileType) obj);
            case 1:
                RemoteCameraState remoteCameraState = (RemoteCameraState) obj;
                remoteCameraState.getClass();
                // In the mask 4091 only bit 2 is clear, which under Kotlin's copy-with-defaults
                // convention means only the third field takes the passed value.
                return set.contains(remoteCameraState.info.id) ? RemoteCameraState.copy(remoteCameraState, null, false, true, null, null, null, false, false, null, null, false, 4091) : remoteCameraState;
            // This branch handles any kind other than 0 and 1.
            default:
                RemoteCameraState remoteCameraState2 = (RemoteCameraState) obj;
                remoteCameraState2.getClass();
                return set.contains(remoteCameraState2.info.id) ? RemoteCameraState.copy(remoteCameraState2, null, false, false, null, null, null, false, false, null, null, false, 4091) : remoteCameraState2;
        }
    }
}
