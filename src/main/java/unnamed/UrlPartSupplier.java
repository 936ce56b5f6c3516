/*
 * Function0 that passes its url field to one of five static Url methods, chosen by the kind fixed
 * at construction. Kinds other than 0 to 3 take the default branch, and url must be set before
 * invoke.
 */
package unnamed;

import io.ktor.http.Url;
import kotlin.jvm.functions.Function0;

public final class UrlPartSupplier implements Function0 {
    public Url url;
    public final int kind;

    public UrlPartSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Url.a(url);
            case 1:
                return Url.c(url);
            case 2:
                return Url.f(url);
            case 3:
                return Url.g(url);
            default:
                return Url.e(url);
        }
    }
}
