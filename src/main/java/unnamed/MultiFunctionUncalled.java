/*
 * Handles selectors 4 to 7, forwarding each to a ktor library helper after casting the object to
 * the type that helper takes. An object of the wrong type throws ClassCastException at the cast,
 * before the helper runs. Each result is returned unchanged.
 */
package unnamed;

import io.ktor.http.HttpUrlEncodedKt;
import io.ktor.http.auth.HttpAuthHeaderKt;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;
import io.ktor.server.application.PluginBuilder;
import io.ktor.server.application.RouteScopedPluginBuilder;
import io.ktor.server.http.HttpRequestLifecycleKt;
import io.ktor.server.routing.IgnoreTrailingSlashKt;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.Unit;

/** Members of MultiFunction that nothing in the build calls (library copies or dead code), kept verbatim. */
final class MultiFunctionUncalled {
            case 4:
                return HttpAuthHeaderKt.a((HeaderValueEntry) object);
            case 5:
                return HttpRequestLifecycleKt.a((RouteScopedPluginBuilder) object);
            case 6:
                return HttpUrlEncodedKt.a((Pair) object);
            case 7:
                return IgnoreTrailingSlashKt.a((PluginBuilder) object);
}
