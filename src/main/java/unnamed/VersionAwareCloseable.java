/*
 * Abstract closeable base that declares operations to find, register, discard and release resource
 * entries and to set properties. Loading the class reads the bundled version properties from the
 * classpath.
 */
package unnamed;

import java.io.Closeable;
import java.io.InputStream;
import java.util.Properties;

// Closeable base class; its static initializer reads the bundled version properties
public abstract class VersionAwareCloseable implements Closeable {
    public static final int DEFAULT_FLAGS = 0;

    static {
        try {
            // getResourceAsStream returns null when the resource is missing; load then throws, and
            // the catch below swallows it.
            InputStream is = VersionAwareCloseable.class.getClassLoader().getResourceAsStream("version.properties");
            try {
                Properties properties = new Properties();
                properties.load(is);
                properties.getProperty("jmdns.version");
            } finally {
                // The null check guards the missing-resource case, so closing never adds an error
                // of its own.
                if (is != null) {
                    is.close();
                }
            }
        } catch (Exception e) {
            // Ignore
        }
    }

    public abstract ResourceEntry[] findEntries(String str);

    public abstract void discard(ResourceEntry resourceEntry);

    public abstract void register(String str, EntryCallback entryCallback);

    public abstract void setProperty(String str, String str2);

    public abstract void release(ResourceEntry resourceEntry);
}
