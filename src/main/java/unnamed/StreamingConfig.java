package unnamed;

import java.util.List;

/**
 * The services read from a streaming XML document by StreamingConfigParser, in document order.
 */
public final class StreamingConfig {

    public List<Service> services;
}
