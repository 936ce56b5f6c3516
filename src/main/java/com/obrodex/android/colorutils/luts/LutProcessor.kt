/*
 * Builds and converts 3D colour LUTs by turning colour profiles into integer curve ids and
 * matrices and handing them to native LutNatives routines. createLuminanceLut and
 * createToRec709Lut each start from an array that native code generates. createToRec709Lut feeds a
 * 33-point identity LUT through composeLut, which multiplies the gamut matrices and bakes the
 * curves natively. toCubeFileContent turns any Float16Lut into cube text, and getCurveId supplies
 * the curve id for every native call here that takes one.
 */
package com.obrodex.android.colorutils.luts

import unnamed.AppleLog2Gamma
import unnamed.BT2020VendorLogTransform
import unnamed.Bt2020HdrConfig
import unnamed.ColorSpaceConfig
import unnamed.ThrowHelpers
import unnamed.HlgTransferFunction
import unnamed.Matrix3x3
import unnamed.P3D60Profile
import unnamed.P3D65Config
import unnamed.PassthroughTransform
import unnamed.SrgbColorSpace
import unnamed.SrgbColorSpace2

object LutProcessor {
    // The native library's functions stand in stubs/ (LutNatives).

    private fun generateIdentityLutNative(lutSize: Int): ShortArray = LutNatives.generateIdentityLut(lutSize)

    private fun generateLuminanceLutNative(
        sourceCurveId: Int,
        yCoeffR: Float,
        yCoeffG: Float,
        yCoeffB: Float,
        lutSize: Int
    ): ShortArray = LutNatives.generateLuminanceLut(sourceCurveId, yCoeffR, yCoeffG, yCoeffB, lutSize)

    private fun generateCubeFileContentNative(title: String, size: Int, lutArray: ShortArray): String =
        LutNatives.generateCubeFileContent(title, size, lutArray)

    private fun bakeProfileNative(
        sourceCurveId: Int,
        targetCurveId: Int,
        gamutMatrix: FloatArray,
        lutArray: ShortArray,
        lutSize: Int
    ): ShortArray = LutNatives.bakeProfile(sourceCurveId, targetCurveId, gamutMatrix, lutArray, lutSize)

    /**
     * Uses the middle row (m10, m11, m12) of the source's extra matrix as the red, green and blue
     * weights; the casts throw if extra or its value has another type.
     */
    fun createLuminanceLut(
        sourceProfile: ColorSpaceConfig,
        lutSize: Int
    ): Float16Lut {
        val coefficients = (sourceProfile.extra as ColorSpaceConfig).value as Matrix3x3

        val lutArray = generateLuminanceLutNative(
            getCurveId(sourceProfile),
            coefficients.m10.toFloat(),
            coefficients.m11.toFloat(),
            coefficients.m12.toFloat(),
            lutSize
        )

        // Each non-alphanumeric character becomes an underscore, so a profile valued "Apple Log"
        // at size 33 yields the fileName lut_lum_Apple_Log_33.
        val safeName = (sourceProfile.value as String).replace(Regex("[^a-zA-Z0-9]"), "_")

        return Float16Lut(
            fileName = "lut_lum_${safeName}_${lutSize}",
            description = "Dynamically generated luminance LUT for ${sourceProfile.value as String}",
            isInVideoRange = false,
            lut3dArray = lutArray,
            lut3dSize = lutSize
        )
    }

    /**
     * For a profile valued "Apple Log" the target name comes out as lut_apple_log_to_rec._709,
     * because only spaces are replaced before lowercasing.
     */
    fun createToRec709Lut(sourceProfile: ColorSpaceConfig): Float16Lut {
        return composeLut(
            sourceProfile = sourceProfile,
            sourceLut = Float16Lut(
                fileName = "lut_identity_${33}",
                description = "Dynamically generated Identity LUT of size ${33}",
                lut3dSize = 33,
                lut3dArray = generateIdentityLutNative(33)
            ),
            targetName = "lut_${(sourceProfile.value as String).replace(" ", "_").lowercase()}_to_${"Rec. 709".replace(" ", "_").lowercase()}",
        )
    }

    fun composeLut(
        sourceProfile: ColorSpaceConfig,
        sourceLut: Float16Lut,
        targetName: String
    ): Float16Lut {
        val identityMatrix = floatArrayOf(1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f)

        // The gamut matrix is T·S, where T is the extra matrix of SrgbColorSpace2.INSTANCE and S
        // is the value of the source's extra; when the source's extra equals that instance, the
        // identity is used instead.
        val gamutMatrix = (sourceProfile.extra as ColorSpaceConfig).let { sMatrix ->
            val tMatrix = SrgbColorSpace2.INSTANCE.let {
                if (sMatrix != it) it.extra as Matrix3x3 else null
            }

            val m = if (tMatrix != null) {
                val s = sMatrix.value as Matrix3x3
                val tm00 = tMatrix.m00;
                val tm01 = tMatrix.m01;
                val tm02 = tMatrix.m02
                val tm10 = tMatrix.m10;
                val tm11 = tMatrix.m11;
                val tm12 = tMatrix.m12
                val tm20 = tMatrix.m20;
                val tm21 = tMatrix.m21;
                val tm22 = tMatrix.m22
                val sm00 = s.m00;
                val sm01 = s.m01;
                val sm02 = s.m02
                val sm10 = s.m10;
                val sm11 = s.m11;
                val sm12 = s.m12
                val sm20 = s.m20;
                val sm21 = s.m21;
                val sm22 = s.m22

                // Row-major product in which element (r, c) is the sum over k of T[r][k]·S[k][c],
                // narrowed to Float; the first entry, for example, is tm00·sm00 + tm01·sm10 +
                // tm02·sm20.
                floatArrayOf(
                    (tm00 * sm00 + tm01 * sm10 + tm02 * sm20).toFloat(),
                    (tm00 * sm01 + tm01 * sm11 + tm02 * sm21).toFloat(),
                    (tm00 * sm02 + tm01 * sm12 + tm02 * sm22).toFloat(),
                    (tm10 * sm00 + tm11 * sm10 + tm12 * sm20).toFloat(),
                    (tm10 * sm01 + tm11 * sm11 + tm12 * sm21).toFloat(),
                    (tm10 * sm02 + tm11 * sm12 + tm12 * sm22).toFloat(),
                    (tm20 * sm00 + tm21 * sm10 + tm22 * sm20).toFloat(),
                    (tm20 * sm01 + tm21 * sm11 + tm22 * sm21).toFloat(),
                    (tm20 * sm02 + tm21 * sm12 + tm22 * sm22).toFloat()
                )
            } else identityMatrix
            m
        }

        // The target curve is the passthrough id 1, and the grid size and sample array are taken
        // unchanged from sourceLut.
        val mappedLut = bakeProfileNative(
            sourceCurveId = getCurveId(sourceProfile),
            targetCurveId = getCurveId(PassthroughTransform.PASSTHROUGH),
            gamutMatrix = gamutMatrix,
            lutArray = sourceLut.lut3dArray,
            lutSize = sourceLut.lut3dSize
        )

        // The result keeps sourceLut's size and output-range flag but always sets isInVideoRange
        // to false.
        return Float16Lut(
            fileName = targetName,
            description = "Native Composite: ${sourceProfile.value as String} -> ${sourceLut.fileName}",
            lut3dSize = sourceLut.lut3dSize,
            lut3dArray = mappedLut,
            isInVideoRange = false,
            isOutVideoRange = sourceLut.isOutVideoRange
        )
    }

    /**
     * Titles the cube text with the description and falls back to fileName when the description is
     * null.
     */
    fun toCubeFileContent(lut: Float16Lut): String {
        val title = lut.description ?: lut.fileName
        return generateCubeFileContentNative(title, lut.lut3dSize, lut.lut3dArray)
    }

    /**
     * SrgbColorSpace and P3D65Config both map to 2; any other type goes to
     * ThrowHelpers.noWhenBranchMatched, and 0 is returned only if that call returns.
     */
    fun getCurveId(profile: ColorSpaceConfig): Int {
        // Curve ids passed to the native code
        return when (profile) {
            is PassthroughTransform -> 1
            is SrgbColorSpace, is P3D65Config -> 2
            is P3D60Profile -> 3
            is HlgTransferFunction -> 4
            is Bt2020HdrConfig -> 5
            is AppleLog2Gamma -> 6
            is BT2020VendorLogTransform -> 7
            else -> {
                ThrowHelpers.noWhenBranchMatched()
                0
            }
        }
    }
}
