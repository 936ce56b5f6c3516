/*
 * Produces HttpClientConfig objects from the base URL, two timeouts and default PropertyMap held
 * in its fields. Every config it makes shares that one default map but gets its own new request
 * PropertyMap.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ClientConfigFactory implements TypefaceProvider {
    public Object baseUrl;
    public int connectTimeout;
    public Object bufferPool;
    public int readTimeout;

    @Override
    public ClientConfig createConfig() {
        String str = (String) this.baseUrl;
        int connectTimeout = this.connectTimeout;
        int readTimeout = this.readTimeout;
        PropertyMap properties = (PropertyMap) this.bufferPool;
        HttpClientConfig config = new HttpClientConfig(true);
        config.baseUrl = str;
        config.connectTimeout = connectTimeout;
        config.readTimeout = readTimeout;
        config.defaultProperties = properties;
        config.requestProperties = new PropertyMap(7);
        // The fence keeps the field stores above from being reordered after later stores, such as
        // the one that publishes the returned config.
        VarHandle.storeStoreFence();
        return config;
    }

    public ClientConfigFactory(int i) {
    }

    public ClientConfigFactory() {
        this.bufferPool = new PropertyMap(7);
        this.connectTimeout = 8000;
        this.readTimeout = 8000;
    }
}
