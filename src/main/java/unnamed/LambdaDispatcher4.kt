/*
 * Defines a one-argument function object whose behaviour is chosen by an integer id fixed at
 * construction, with three generic capture slots for its inputs. Each invoke first fills any
 * still-empty slot from a fixed chain of named fields, then dispatches on the id. The file also
 * declares private aliases for androidx.compose runtime state types, and small helpers that set or
 * read an int state, set alpha and scale on a LayerScopeImpl, and test substring containment.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Size
import android.view.SurfaceHolder
import android.view.View
import android.view.textclassifier.TextClassification
import android.widget.FrameLayout

import androidx.compose.foundation.gestures.Orientation

import com.obrodex.android.camera.ui.viewmodel.PresetsViewModel
import com.obrodex.android.library.entity.UploadStatus
import com.obrodex.android.media.ui.media.components.syncpanel.MediaSyncViewModel as SyncPanelController
import com.obrodex.android.media.ui.player.PlayerScreenViewModel as PlayerViewModel
import com.obrodex.android.media.ui.player.components.info.MediaInfoPanelViewModel as MediaInfoController
import com.obrodex.android.rest.CameraControlServer
import com.obrodex.android.settings.ui.category.SettingsCategoryViewModel as SettingsCategoryController
import com.obrodex.android.settings.ui.category.remotecontroller.RemoteSettingsViewModel as RemoteControllerController
import com.obrodex.android.utils.entity.ColorSpaceTag
import com.obrodex.android.utils.entity.LiveStreamQuality
import com.obrodex.android.utils.entity.SaveClipsTo

import io.ktor.server.config.ApplicationConfig
import io.ktor.server.engine.ApplicationEnvironmentBuilder
import io.ktor.server.engine.EngineConnectorConfig
import io.ktor.server.engine.EngineSSLConnectorBuilder
import io.ktor.server.netty.NettyApplicationEngine

import java.io.File
import java.net.URL
import java.security.KeyStore
import java.util.UUID

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import androidx.compose.animation.core.Animatable
import androidx.sqlite.SQLiteConnection

/**
 * One-argument function whose body is selected by [switchId]; the capture fields hold
 * the values that body works on.
 */
class LambdaDispatcher4 : UnaryFunction {
    /**
     * Set only by a constructor and never reassigned, so an instance always takes the same branch.
     */
    @JvmField
    val switchId: Int

    @JvmField
    var captureA: Any? = null

    @JvmField
    var captureB: Any? = null

    @JvmField
    var captureC: Any? = null

    /**
     * Leaves all three captures null; they can be filled later through the public fields, either
     * directly or through the named fields below.
     */
    constructor(switchId: Int) {
        this.switchId = switchId
    }

    /**
     * Note the argument order: captureA comes before switchId, while captureB and captureC follow
     * it.
     */
    constructor(captureA: Any?, switchId: Int, captureB: Any?, captureC: Any?) {
        this.switchId = switchId
        this.captureA = captureA
        this.captureB = captureB
        this.captureC = captureC
    }

    override fun invoke(p: Any?): Any? {
        // Callers that fill the named fields instead of captureA/B/C.
        if (captureA == null) captureA = first ?: options ?: viewModel ?: widthState
        // Same rule for captureB, tried in the order second, onChange, context, heightState.
        if (captureB == null) captureB = second ?: onChange ?: context ?: heightState
        // Same rule for captureC, tried in the order third, indexState, mediaInfo, fontSizeState.
        if (captureC == null) captureC = third ?: indexState ?: mediaInfo ?: fontSizeState
        val unit = Unit
        when (switchId) {
            // Every kind this class was built with comes from files out of the build.
            else -> throw IllegalArgumentException("LambdaDispatcher4 case $switchId")
        }
    }

    /** The captures under the names some callers set (first/second/third and the named ones). */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var options: Any? = null
    @JvmField var onChange: Any? = null
    @JvmField var indexState: Any? = null
    @JvmField var viewModel: Any? = null
    @JvmField var context: Any? = null
    @JvmField var mediaInfo: Any? = null
    @JvmField var widthState: Any? = null
    @JvmField var heightState: Any? = null
    @JvmField var fontSizeState: Any? = null
}

private typealias ObservableValue = androidx.compose.runtime.State<Any?>
private typealias MutableObservableValue = androidx.compose.runtime.MutableState<Any?>
private typealias IndexState = androidx.compose.runtime.MutableIntState

/**
 * Writes the state's intValue; index() below reads the same property back.
 */
private fun IndexState.setIndex(index: Int) {
    intValue = index
}

private fun IndexState.index(): Int = intValue

/**
 * Each of these three setters writes exactly one layer property and nothing else.
 */
private fun LayerScopeImpl.applyAlpha(value: Float) {
    alpha = value
}

private fun LayerScopeImpl.applyScaleX(value: Float) {
    scaleX = value
}

private fun LayerScopeImpl.applyScaleY(value: Float) {
    scaleY = value
}

private typealias ActivityResultData = androidx.activity.result.ActivityResult

/**
 * Delegates to Kotlin's String.contains; with ignoreCase true, "Clip" contains "cl", and with it
 * false it does not.
 */
private fun containsText(text: String, part: String, ignoreCase: Boolean): Boolean = text.contains(part, ignoreCase)
