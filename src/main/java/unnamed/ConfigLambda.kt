/*
 * Bundles several one-argument callbacks, chosen by kind: Ktor setup for CORS, JSON content
 * negotiation and WebSocket timing, a JsonBuilder setup, SQLite table wipes, a PagerState factory,
 * newline flattening and an HTML list item builder. Each branch casts its argument to the type it
 * expects, so passing the wrong type for a kind throws ClassCastException. The setup branches
 * return Unit and the rest return the value they build.
 */
package unnamed

import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.server.plugins.cors.CORSConfig
import io.ktor.server.websocket.WebSockets
import java.lang.invoke.VarHandle
import java.util.UUID
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import androidx.sqlite.SQLiteConnection

class ConfigLambda(val kind: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(o : Any?) : Any? {
        // Any kind without its own branch, such as 0, falls to else and must be given a String.
        when (kind) {
            2 -> {
                (o as CORSConfig).apply {
                    anyHost()
                    allowMethod(HttpMethod.Get)
                    allowMethod(HttpMethod.Put)
                    allowMethod(HttpMethod.Post)
                    allowMethod(HttpMethod.Delete)
                    allowMethod(HttpMethod.Options)
                    allowHeader("Accept")
                    allowHeader("Content-Type")
                    allowHeader("Authorization")
                    allowHeader("X-Request-ID")
                    allowHeader("X-Requested-With")
                    allowHeadersPrefixed("")
                    exposeHeader("Content-Disposition")
                    maxAgeInSeconds = 600
                }
                return Unit
            }

            3 -> {
                val config = o as ContentNegotiationConfig
                // Runs the kind 5 branch on the JsonBuilder, so both registrations below share one
                // Json with pretty printing, lenient parsing and default encoding.
                val jsonFormat = kotlinx.serialization.json.Json { ConfigLambda(5).invoke(this) }
                config.json(jsonFormat)
                // The second registration sends text/plain bodies through the same JSON converter.
                config.json(jsonFormat, ContentType.Text.Plain)
                return Unit
            }

            4 -> {
                (o as WebSockets.WebSocketOptions).apply {
                    // 10 seconds becomes a 10000 ms ping period, and the 15 second timeout becomes
                    // 15000 ms.
                    val duration = 10.toDuration(DurationUnit.SECONDS)
                    pingPeriodMillis = duration.inWholeMilliseconds
                    val duration1 = 15.toDuration(DurationUnit.SECONDS)
                    timeoutMillis = duration1.inWholeMilliseconds
                }
                return Unit
            }

            5 -> {
                (o as kotlinx.serialization.json.JsonBuilder).apply {
                    prettyPrint = true
                    isLenient = true
                    allowStructuredMapKeys = true
                    this.encodeDefaults = true
                }
                return Unit
            }

            8 -> {
                val sql = "DELETE FROM ChatCache"
                val connection = (o as SQLiteConnection)
                val stmt = (connection.prepare(sql))
                // The statement runs once with no bindings and is closed in finally, even if step
                // throws.
                try {
                    stmt.step()
                } finally {
                    stmt.close()
                }
                return Unit
            }

            9 -> {
                val sql = "DELETE FROM ChatMessage"
                val connection = (o as SQLiteConnection)
                val stmt = (connection.prepare(sql))
                try {
                    stmt.step()
                } finally {
                    stmt.close()
                }
                return Unit
            }

            10 -> {
                val value = o as Float
                return value
            }

            16 -> {
                (o as UUID)
                return Unit
            }

            25 -> {
                val list = o as kotlin.collections.List<*>
                // Expects [page, offset fraction, page count]; index 2 is not read here but by the
                // page-count lambda, each time it is called.
                val page = list.get(0) as Int
                val offset = list.get(1) as Float
                return androidx.compose.foundation.pager.PagerState(page, offset) { list.get(2) as Int }
            }

            27 -> {
                // Each line feed becomes one space, so "a\nb" gives "a b".
                return (o as String).replace("\n", " ", false)
            }

            28 -> {
                return (o as String).replace("\n", " ", false)
            }

            else -> {
                // For "X" this yields a list item linking to /control/documentation/XControl.yaml
                // with the text XControl.yaml.
                return (("        <li><a href=\"/control/documentation/" + (o as String)) + ("Control.yaml\">" + o)) + "Control.yaml</a></li>"
            }
        }

    }
}
