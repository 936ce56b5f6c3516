package com.obrodex.android.camera.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.camera.ui.CameraScreenViewModel

/**
 * The function buttons over the preview while the settings turn them on: "Fn N" for each button,
 * which runs the function the FN BUTTONS panel maps it to (CameraScreenViewModel.onFnButtonClicked).
 */
@Composable
fun BoxScope.FnButtons(viewModel: CameraScreenViewModel) {
    val enabled by viewModel.fnButtonsEnabled.collectAsState()
    val buttons by viewModel.fnButtons.collectAsState()
    if (!enabled) return
    // Over the preview's end edge, beside the record button (72 dp, 24 dp clear of each side).
    Column(Modifier.align(Alignment.CenterEnd).padding(end = 120.dp)) {
        buttons.forEach { button ->
            Text(
                "${stringResource(R.string.settings_fn_button_prefix)} ${button.number}",
                color = Color.White,
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(6.dp))
                    .clickable { viewModel.onFnButtonClicked(button.number) }
                    .padding(horizontal = 10.dp, vertical = 6.dp),
            )
        }
    }
}
