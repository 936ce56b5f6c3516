@file:JvmName("HdmiOutComposables")

package com.obrodex.android.camera.ui.hdmi

import android.util.Size
import android.view.SurfaceView
import android.widget.FrameLayout
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.camera.model.HdmiModel
import com.obrodex.android.camera.ui.viewmodel.HdmiOutViewModel
import dagger.hilt.android.EntryPointAccessors
import unnamed.AppComponent
import unnamed.AppEntryPoint

/**
 * The HDMI output screen that HdmiPresentation shows on the external display (written from the R8
 * Java HdmiOutComposables, which stays out of the build). The view model comes from the current
 * ViewModelStoreOwner when the caller passes none.
 */
@Composable
fun HdmiOutContent(
    size: Size,
    modifier: Modifier = Modifier,
    hdmiViewModel: HdmiOutViewModel = viewModel(),
) {
    val aspectRatio by hdmiViewModel.getAspectRatioFlow().collectAsState()
    // The outer frame follows the ratio over a 500 ms tween, clipped to a rectangle, while the
    // inner box takes the target ratio at once.
    val animatedAspect by animateFloatAsState(aspectRatio, tween(500), label = "")
    Box(
        modifier.aspectRatio(animatedAspect).fillMaxSize().clip(RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        Box(Modifier.fillMaxWidth().aspectRatio(aspectRatio).align(Alignment.Center)) {
            HdmiOutputView(size)
        }
    }
}

/**
 * The output's Android view: a container holding a surface whose buffer is fixed at [size]; the
 * surface becomes one of the camera session's HDMI outputs (HdmiOutputSurfaceCallback). Each
 * update asks the container for a new layout pass after a short delay (HdmiPreviewSurfaceUpdate).
 */
@Composable
fun HdmiOutputView(size: Size) {
    val context = LocalContext.current
    // The session manager reads the HDMI model from the app's component the same way.
    val hdmiModel = remember(context) {
        (EntryPointAccessors.fromApplication(context, AppEntryPoint::class.java) as AppComponent).hdmiModel.get() as HdmiModel
    }
    val coroutineScope = rememberCoroutineScope()
    val update = remember(coroutineScope) { HdmiPreviewSurfaceUpdate().apply { scope = coroutineScope } }
    AndroidView(
        factory = { viewContext ->
            FrameLayout(viewContext).apply {
                addView(SurfaceView(viewContext).apply {
                    holder.setFixedSize(size.width, size.height)
                    holder.addCallback(HdmiOutputSurfaceCallback(hdmiModel, size))
                })
            }
        },
        modifier = Modifier.fillMaxSize(),
        update = { update.invoke(it) },
    )
}
