/*
 * Opens a named classpath resource as a stream. It falls back to the system class loader when this
 * class has no loader, and otherwise uses this class's loader.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ResourceLoader {

    public static InputStream openResourceStream(String name) {
        try {
            ClassLoader classLoader = ResourceLoader.class.getClassLoader();

            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(name);
            }

            URL resource = classLoader.getResource(name);
            if (resource == null) {
                // A name that resolves to no resource yields null rather than an exception.
                return null;
            }

            URLConnection connection = resource.openConnection();
            // With caching off, each call opens its own connection, so a resource inside a JAR is
            // not read through a shared cached JarFile.
            connection.setUseCaches(false);
            return connection.getInputStream();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
