package com.obrodex.android.media.ui.player

import android.content.Context
import androidx.media3.effect.GlEffect
import androidx.media3.effect.GlShaderProgram
import com.obrodex.android.colorutils.luts.Float16Lut
import unnamed.Lut3dShaderProgram

/**
 * The player's LUT effect: maps each frame through the view model's [VideoPlayerViewModel.activeLut]
 * with the 3D LUT shader (the identity LUT while none is loaded).
 */
class LutEffect(private val viewModel: VideoPlayerViewModel) : GlEffect {
    override fun toGlShaderProgram(context: Context, useHdr: Boolean): GlShaderProgram =
        Lut3dShaderProgram(viewModel.activeLut ?: Float16Lut.IDENTITY_3D_LUT, useHdr, false)
}
