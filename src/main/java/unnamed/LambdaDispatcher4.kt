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
    @JvmField
    val switchId: Int

    @JvmField
    var captureA: Any? = null

    @JvmField
    var captureB: Any? = null

    @JvmField
    var captureC: Any? = null

    /**
     * This constructor leaves every capture null. Each branch casts its captures, so they must be
     * assigned before invoke for any branch that reads them.
     */
    constructor(switchId: Int) {
        this.switchId = switchId
    }

    constructor(captureA: Any?, switchId: Int, captureB: Any?, captureC: Any?) {
        this.switchId = switchId
        this.captureA = captureA
        this.captureB = captureB
        this.captureC = captureC
    }

    /**
     * Each branch casts the argument and captures to the types it expects. A mismatch throws
     * ClassCastException rather than being ignored.
     */
    override fun invoke(p: Any?): Any? {
        // Callers that fill the named fields instead of captureA/B/C.
        if (captureA == null) captureA = first ?: options ?: viewModel ?: widthState
        if (captureB == null) captureB = second ?: onChange ?: context ?: heightState
        if (captureC == null) captureC = third ?: indexState ?: mediaInfo ?: fontSizeState
        val unit = Unit
        when (switchId) {
            10 -> {
                val onTextChange = captureB as UnaryFunction
                val contentList = captureA as List<*>
                val extractor = captureC as IndexState
                // The float is truncated toward zero, so 2.7 selects index 2. The list is then
                // read at the index the state reports, not at n, and an index outside the list
                // throws.
                val n = (p as Float).toInt()
                extractor.setIndex(n)
                onTextChange.invoke(contentList[extractor.index()])
                return unit
            }
            16 -> {
                val self = captureA as MediaInfoController
                val context = captureB as Context
                val viewModel = captureC as PlayerViewModel
                val result = p as ActivityResultData
                // -1 is the platform RESULT_OK. A cancelled or failed pick, a missing URI, or a
                // display name without the expected substring leaves the folder unchanged.
                if (result.resultCode == -1) {
                    val intent: Intent? = result.data
                    val path = intent?.data
                    if (path != null) {
                        val fileName =
                            androidx.documentfile.provider.DocumentFile.fromTreeUri(context, path)!!
                                .name
                        if (fileName != null && containsText(
                                fileName,
                                "Acme Recorder",
                                false
                            )
                        ) {
                            // Flag value 3 combines the read (1) and write (2) URI grant flags.
                            // The grant is persisted before the folder is stored, so the saved URI
                            // stays accessible after restarts.
                            context.contentResolver.takePersistableUriPermission(
                                path, 3
                            )
                            self.selectedFolder.update(path)
                            viewModel.reload()
                        }
                    }
                }
                return unit
            }
            18 -> {
                val self = captureA as MediaInfoController
                val context = captureB as Context
                val mediaData = captureC as MediaRequest
                val result = p as MediaLoadResult
                if (result is MediaLoadSuccess) {
                    self.openMedia(context, mediaData.source)
                } else if (result is MediaLoadFailure) {
                    val error = result.error
                    error.printStackTrace()
                    self.showError(error, mediaData.label)
                } else {
                    // A result of any other type returns null rather than Unit after reporting the
                    // unmatched branch.
                    BranchErrors.noMatchingBranch()
                    return null
                }
                return unit
            }
            20 -> {
                val viaMedia = captureA as ObservableValue
                val editFile = captureB as MutableObservableValue
                val self = captureC as SyncPanelController
                val scope = p as androidx.compose.foundation.lazy.LazyListScope
                val composeContentLambda = ComposableContent2(11)
                composeContentLambda.first = viaMedia
                composeContentLambda.second = editFile
                composeContentLambda.third = self
                scope.item {
                    composeContentLambda.invoke(this, androidx.compose.runtime.currentComposer, 0)
                }
                return unit
            }
            25 -> {
                val shapeWidth = captureA as MutableObservableValue
                val shapeHeight = captureB as MutableObservableValue
                val listPadding = captureC as MutableObservableValue
                val positionChange = p as androidx.compose.ui.text.TextLayoutResult
                // On each overflowing layout the width grows by 1 dp until it reaches the height,
                // and only after that does the text shrink by 10 percent. Repeated layouts step
                // toward a fit.
                if (positionChange.hasVisualOverflow) {
                    if ((shapeWidth.value as androidx.compose.ui.unit.Dp) < (shapeHeight.value as androidx.compose.ui.unit.Dp)) {
                        shapeWidth.value = androidx.compose.ui.unit.Dp((shapeWidth.value as androidx.compose.ui.unit.Dp).value + 1.0f)
                    } else {
                        val packed = listPadding.value as androidx.compose.ui.unit.TextUnit
                        // Masking with 0xff00000000 keeps the unit bits and replaces only the
                        // value, so 20 sp becomes 18 sp and stays in sp.
                        listPadding.value = packed * 0.9
                    }
                }
                return unit
            }
            27 -> {
                val anim = captureA as Animatable<*, *>
                val startValue = captureB as ObservableValue
                val endValue = captureC as ObservableValue
                val normalZoom = p as LayerScopeImpl
                normalZoom.applyAlpha((anim.value as Number).toFloat())
                normalZoom.applyScaleX((startValue.value as Number).toFloat())
                normalZoom.applyScaleY((endValue.value as Number).toFloat())
                return unit
            }
            else -> {
                val vm = captureA as SettingsCategoryController
                val remoteVm = captureB as RemoteControllerController
                val displaySettings = captureC as ObservableValue
                vm.refresh()
                // The remote controller refreshes only when the flag is true. The settings
                // controller always refreshes.
                if (displaySettings.value as Boolean) {
                    remoteVm.refresh()
                }
                val disposable = SettingsDisposable(1)
                disposable.captureA = vm
                disposable.captureB = remoteVm
                disposable.captureC = displaySettings
                return disposable
            }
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

private fun IndexState.setIndex(index: Int) {
    intValue = index
}

private fun IndexState.index(): Int = intValue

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

private fun containsText(text: String, part: String, ignoreCase: Boolean): Boolean = text.contains(part, ignoreCase)
