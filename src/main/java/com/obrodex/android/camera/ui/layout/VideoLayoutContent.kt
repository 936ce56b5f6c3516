package com.obrodex.android.camera.ui.layout

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.viewinterop.AndroidView
import com.obrodex.android.blackmagiccam.ui.MainActivity
import com.obrodex.android.camera.ui.CameraScreenViewModel

/**
 * The body shared by the landscape and vertical video layouts: the local camera preview (a tap
 * focuses and meters there) and the record button, at the end edge in landscape and at the
 * bottom in the vertical layout.
 */
@Composable
internal fun VideoLayoutContent(screenViewModel: CameraScreenViewModel, vertical: Boolean) {
    val status by screenViewModel.statusFlow.collectAsState()
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        LocalCameraPreview(
            Modifier
                .fillMaxSize()
                .pointerInput(screenViewModel) {
                    detectTapGestures { offset -> screenViewModel.focusAt(size.toSize(), offset) }
                },
        )
        RecordToggle(
            recording = status.isRecording(),
            onClick = { screenViewModel.toggleRecording() },
            modifier = Modifier
                .align(if (vertical) Alignment.BottomCenter else Alignment.CenterEnd)
                .padding(24.dp),
        )
    }
}

/**
 * The local camera's preview surface: MainActivity hands the same cached surface (key "") to the
 * video session manager, so the session draws into it once it is shown here.
 */
@Composable
internal fun LocalCameraPreview(modifier: Modifier) {
    val activity = LocalContext.current.findMainActivity()
    AndroidView(
        factory = { context ->
            val frame = FrameLayout(context)
            if (activity != null) {
                val surface = activity.getOrCreateDialogCache(activity, "")
                // A view has one parent: the surface leaves an earlier container first.
                (surface.parent as? ViewGroup)?.removeView(surface)
                frame.addView(surface)
            }
            frame
        },
        modifier = modifier,
    )
}

/** A round record button: a red dot that turns into a red square while recording. */
@Composable
internal fun RecordToggle(recording: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(72.dp)
            .border(4.dp, Color.White, CircleShape)
            .clickable(onClick = onClick)
            .semantics { contentDescription = if (recording) "Stop recording" else "Record" },
        contentAlignment = Alignment.Center,
    ) {
        Box(
            Modifier
                .size(if (recording) 28.dp else 56.dp)
                .background(Color.Red, if (recording) RoundedCornerShape(4.dp) else CircleShape),
        )
    }
}

private fun Context.findMainActivity(): MainActivity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is MainActivity) return context
        if (context is Activity) return null
        context = context.baseContext
    }
    return null
}
