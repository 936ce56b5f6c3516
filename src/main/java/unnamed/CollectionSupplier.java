/*
 * Hands out a new product on each get() call, chosen by the factoryId fixed at construction, so
 * one class can serve many Supplier slots. Ids 0 to 13 each pick one product, and every other id,
 * including negatives, falls through to the default branch. Several products are builders or empty
 * collections, and id 7 builds a MeshBuffers with its arrays already allocated.
 */
package unnamed;

import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.LinkedHashMultiset;

import io.netty.handler.codec.http.HttpObjectEncoder;
import io.netty.handler.codec.http.websocketx.WebSocket00FrameEncoder;
import io.netty.handler.codec.http2.DefaultHttp2FrameWriter;
import io.netty.handler.codec.http2.Http2CodecUtil;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import java.util.function.Supplier;

public final class CollectionSupplier implements Supplier {
    public final int factoryId;

    public CollectionSupplier(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object get() {
        switch (this.factoryId) {
            case 0:
                return ImmutableRangeSet.builder();
            case 1:
                return LinkedHashMultiset.create();
            case 2:
                return new com.google.common.collect.d0(4);
            case 3:
                return ImmutableSetMultimap.builder();
            case 4:
                return new LinkedHashMap();
            case 5:
                return new com.google.common.collect.c0(4);
            case 6:
                return ImmutableSet.builder();
            case 7:
                // The arrays are sized 9, 9 and 18. The fence keeps these array stores ordered
                // before the object is returned, so another thread that receives the reference
                // through a plain field sees the arrays set.
                MeshBuffers meshBuffers = new MeshBuffers();
                meshBuffers.vertices = new float[9];
                meshBuffers.texCoords = new float[9];
                meshBuffers.indices = new int[18];
                VarHandle.storeStoreFence();
                return meshBuffers;
            case 8:
                return DefaultHttp2FrameWriter.c();
            case 9:
                return Http2CodecUtil.a();
            case 10:
                return HttpObjectEncoder.d();
            case 11:
                return HttpObjectEncoder.c();
            case 12:
                return WebSocket00FrameEncoder.h();
            case 13:
                return WebSocket00FrameEncoder.c();
            // Id 14 and any id outside 0 to 13 land here.
            default:
                return WebSocket00FrameEncoder.d();
        }
    }
}
