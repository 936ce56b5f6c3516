/*
 * A config source backed by an in-memory string. c() builds its value from content through c0.f,
 * while o() never opens a reader and always throws FileNotFoundException naming sourceName.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.Reader;

public final class StringConfigSource extends com.typesafe.config.impl.s {

    public String content;
    public String sourceName;

    @Override
    public final com.typesafe.config.impl.c0 c() {
        return com.typesafe.config.impl.c0.f(content);
    }

    @Override
    public final Reader o() throws FileNotFoundException {
        throw new FileNotFoundException(sourceName);
    }
}
