/*
 * Defers one of three JarFileContent accessors, chosen by index, until invoke is called. Index 0
 * calls a and index 1 calls c; any other index calls b. Each call uses the content field, which
 * must be set beforehand.
 */
package unnamed;

import io.ktor.server.http.content.JarFileContent;
import kotlin.jvm.functions.Function0;

public final class JarFileContentSupplier implements Function0 {
    public JarFileContent content;
    public final int index;

    public JarFileContentSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        JarFileContent content = this.content;
        switch (index) {
            case 0:
                return JarFileContent.a(content);
            case 1:
                return JarFileContent.c(content);
            default:
                return JarFileContent.b(content);
        }
    }
}
