package unnamed

import android.util.Range
import com.obrodex.android.camera.model.CameraModel
import io.ktor.http.ContentType
import io.ktor.http.CookieDateParser
import io.ktor.http.CookieKt
import io.ktor.http.HttpMethod
import io.ktor.http.cio.ConnectionOptions
import io.ktor.http.cio.internals.CharsKt
import io.ktor.network.sockets.DatagramSendChannelKt
import io.ktor.serialization.Configuration
import io.ktor.serialization.ContentConverter
import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.application.PluginBuilder
import io.ktor.server.application.RouteScopedPluginBuilder
import io.ktor.server.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.server.plugins.contentnegotiation.ContentNegotiationKt
import io.ktor.server.plugins.cors.CORSConfig
import io.ktor.server.websocket.WebSockets
import java.lang.invoke.VarHandle
import java.util.UUID
import kotlin.time.DurationUnit
import androidx.sqlite.SQLiteConnection

class ConfigLambda(val kind: Int) : Function12 {
    override fun invoke(o : Any?) : Any? {
        when (kind) {
            0 -> {
                val result = io.ktor.server.plugins.cors.routing.CORSKt.a(o as RouteScopedPluginBuilder)
                return result
            }

            1 -> {
                val result = io.ktor.server.plugins.cors.CORSKt.a(o as PluginBuilder)
                return result
            }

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
                val jsonFormat = ComposeUtils.jsonConfig(ConfigLambda(5))
                config.json(jsonFormat)
                config.json(jsonFormat, ContentType.Text.Plain)
                return Unit
            }

            4 -> {
                (o as WebSockets.WebSocketOptions).apply {
                    val duration = (ComposeUiUtils2.durationOfInt(10, DurationUnit.SECONDS))
                    pingPeriodMillis = duration.toLongMilliseconds()
                    val duration1 = (ComposeUiUtils2.durationOfInt(15, DurationUnit.SECONDS))
                    timeoutMillis = duration1.toLongMilliseconds()
                }
                return Unit
            }

            5 -> {
                (o as JsonSettings).apply {
                    prettyPrint = true
                    isLenient = true
                    allowStructuredMapKeys = true
                    this.encodeDefaults = true
                }
                return Unit
            }

            6 -> {
                val range: Range<*> = CameraModel.range
                val result = Unit
                return result
            }

            7 -> {
                return CharsKt.b(o as HttpMethod)
            }

            8 -> {
                val sql = "DELETE FROM ChatCache"
                val connection = (o as SQLiteConnection)
                val stmt = (connection.c(sql))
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
                val stmt = (connection.c(sql))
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

            11 -> {
                val scope = (o as Canvas2)
                val baseColor = PathFactory.baseColor
                val alpha = 0.1f
                val color = PathFactory.withAlpha(baseColor, alpha)
                // Offsets are packed with the x bits in the high word and the y bits in the low word
                val start = ((-scope.toPx(20.0f)).toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
                val width = Float.fromBits((scope.size shr 32).toInt())
                val endX = (scope.toPx(20.0f) + width).toRawBits().toLong()
                scope.drawStrokeWithDefaults(color, start, (0xffffffffL and 1.0f.toRawBits().toLong()) or (endX shl 32), scope.toPx(1.0f))
                return Unit
            }

            12 -> {
                val scope = (o as Canvas2)
                val baseColor = PathFactory.baseColor
                val alpha = 0.1f
                val color = PathFactory.withAlpha(baseColor, alpha)
                val start = ((-scope.toPx(20.0f)).toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
                val width = Float.fromBits((scope.size shr 32).toInt())
                scope.drawStrokeWithDefaults(color, start, ((scope.toPx(20.0f) + width).toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL), scope.toPx(1.0f))
                return Unit
            }

            13 -> {
                return Configuration.a(o as ContentConverter)
            }

            14 -> {
                return ConnectionOptions.b((o as kotlin.Pair<*, *>))
            }

            15 -> {
                val result = ContentNegotiationKt.a(o as RouteScopedPluginBuilder)
                return result
            }

            16 -> {
                (o as UUID)
                return Unit
            }

            17 -> {
                return CookieDateParser.e((o as Char))
            }

            18 -> {
                return CookieDateParser.c((o as Char))
            }

            19 -> {
                return CookieDateParser.i((o as Char))
            }

            20 -> {
                return CookieDateParser.h((o as Char))
            }

            21 -> {
                return CookieKt.b((o as Cookie2))
            }

            22 -> {
                return CookieKt.c((o as kotlin.Pair<*, *>))
            }

            23 -> {
                return DatagramSendChannelKt.b((o as Throwable))
            }

            24 -> {
                return DatagramSendChannelKt.a((o as Throwable))
            }

            25 -> {
                val list = o as kotlin.collections.List<*>
                val page = list.get(0) as Int
                val offset = list.get(1) as Float
                val listFunction = SavedListLambda(0)
                listFunction.savedList = list
                VarHandle.storeStoreFence()
                return PagerStateImpl(page, offset, listFunction)
            }

            26 -> {
                androidx.compose.ui.semantics.f.h((o as SemanticsApplier))
                return Unit
            }

            27 -> {
                return StringMatcher.replace((o as String), "\n", false, " ")
            }

            28 -> {
                return StringMatcher.replace((o as String), "\n", false, " ")
            }

            else -> {
                return (("        <li><a href=\"/control/documentation/" + (o as String)) + ("Control.yaml\">" + o)) + "Control.yaml</a></li>"
            }
        }

    }
}
