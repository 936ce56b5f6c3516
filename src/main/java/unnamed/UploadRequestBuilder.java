/*
 * Builds the HTTP POST that uploads files. It pairs a body writer, which holds this builder as its
 * state, with product headers from CloudUtils for the upload path on the files host of host. It
 * adds a bearer Authorization header from accessToken and the volume id header.
 */
package unnamed;

import android.content.Context;

import com.obrodex.android.cloud.network.NetworkManager;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class UploadRequestBuilder {
    public Context context;
    public String host;
    public String accessToken;
    public String volumeId;
    public NetworkManager networkClient;
    public ArrayList files;
    public UploadListener listener;
    public long totalBytes;

    public final RequestBuilderHolder buildUploadRequest() {
        UploadBodyWriter _this_RequestBody = new UploadBodyWriter();
        _this_RequestBody.state = this;
        // The fence orders the state write before the body writer is handed to the request.
        VarHandle.storeStoreFence();
        HttpRequestBuilder builder = CloudUtils.buildProductHeaders(this.context, "https://files." + this.host + "/upload");
        builder.addHeader("Authorization", "Bearer ".concat(this.accessToken));
        builder.addHeader("BMD-Volume-ID", this.volumeId);
        builder.method("POST", _this_RequestBody);
        return builder.build();
    }
}
