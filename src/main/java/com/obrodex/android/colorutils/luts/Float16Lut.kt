/*
 * Holds a 3D colour lookup table as 16-bit values in a ShortArray, together with its name,
 * description and video-range flags. Equality, hashing and toString are written by hand so the
 * array is compared, hashed and printed by content. Java serialization goes through a private
 * proxy that rebuilds the LUT when it is read back.
 */
package com.obrodex.android.colorutils.luts

import java.io.Serializable

data class Float16Lut(
    val fileName: String,
    val description: String? = null,
    val isInVideoRange: Boolean = false,
    val isOutVideoRange: Boolean = false,
    val lut3dSize: Int = 0,
    val lut3dArray: ShortArray
) : Serializable {
    companion object {
        /**
         * Has no entries: size 0 with an empty array.
         */
        @JvmField val EMPTY_3D_LUT = Float16Lut(
            fileName = "empty_lut",
            lut3dSize = 0,
            lut3dArray = shortArrayOf()
        )

        /**
         * Size 2 means a 2×2×2 grid of 8 points, and the 32 shorts give four values for each
         * point.
         */
        @JvmField val IDENTITY_3D_LUT = Float16Lut(
            fileName = "identity_3d_lut",
            lut3dSize = 2,
            lut3dArray = shortArrayOf(
                0, 0, 0, 15360, 15360, 0, 0, 15360,
                0, 15360, 0, 15360, 15360, 15360, 0, 15360,
                0, 0, 15360, 15360, 15360, 0, 15360, 15360,
                0, 15360, 15360, 15360, 15360, 15360, 15360, 15360
            )
        )
    }

    /**
     * Java serialization calls this, so the stream carries a SerializationProxy instead of this
     * object.
     */
    private fun writeReplace(): Any = SerializationProxy(this)

    /**
     * Needed because the generated data-class equals compares arrays by reference, while
     * contentEquals compares them element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Float16Lut

        if (fileName != other.fileName) return false
        if (description != other.description) return false
        if (isInVideoRange != other.isInVideoRange) return false
        if (isOutVideoRange != other.isOutVideoRange) return false
        if (lut3dSize != other.lut3dSize) return false
        if (!lut3dArray.contentEquals(other.lut3dArray)) return false

        return true
    }

    /**
     * Folds in the same fields that equals checks and hashes the array by content, so equal LUTs
     * hash equally.
     */
    override fun hashCode(): Int {
        var result = fileName.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + isInVideoRange.hashCode()
        result = 31 * result + isOutVideoRange.hashCode()
        result = 31 * result + lut3dSize
        result = 31 * result + lut3dArray.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "Float16Lut(fileName=$fileName, description=$description, " +
                "isInVideoRange=$isInVideoRange, isOutVideoRange=$isOutVideoRange, " +
                "lut3dSize=$lut3dSize, lut3dArray=${lut3dArray.contentToString()})"
    }

    /** The serialized form: the LUT's fields, rebuilt into a Float16Lut on reading. */
    private class SerializationProxy(lut: Float16Lut) : Serializable {
        private val fileName = lut.fileName
        private val description = lut.description
        private val isInVideoRange = lut.isInVideoRange
        private val isOutVideoRange = lut.isOutVideoRange
        private val lut3dSize = lut.lut3dSize
        /**
         * Keeps the same array reference as the source LUT; no copy is made here.
         */
        private val lut3dArray = lut.lut3dArray

        private fun readResolve(): Any =
            Float16Lut(fileName, description, isInVideoRange, isOutVideoRange, lut3dSize, lut3dArray)
    }
}
