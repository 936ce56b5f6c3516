/*
 * Applies the captured single-page-app config to a static content configuration. Kind chooses
 * between two library helpers: 0 calls c, and any other kind calls b.
 */
package unnamed;

import io.ktor.server.http.content.SPAConfig;
import io.ktor.server.http.content.SinglePageApplicationKt;
import io.ktor.server.http.content.StaticContentConfig;

public final class SpaRouteLambda implements UnaryFunction {
    /**
     * Read when invoke runs, so it can be assigned after construction.
     */
    public SPAConfig config;
    public final int kind;

    public SpaRouteLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                StaticContentConfig staticContentConfig = (StaticContentConfig) obj;
                return SinglePageApplicationKt.c(config, staticContentConfig);
            default:
                StaticContentConfig staticContentConfig2 = (StaticContentConfig) obj;
                return SinglePageApplicationKt.b(config, staticContentConfig2);
        }
    }
}
