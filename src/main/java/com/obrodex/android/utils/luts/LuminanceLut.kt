/*
 * Holds a lookup table's raw bytes with its file name, size and optional description, and
 * overrides equality and hashing so that two instances with the same byte content match.
 */
package com.obrodex.android.utils.luts

import java.io.Serializable

data class LuminanceLut(
    val fileName: String,
    val description: String? = null,
    val size: Int,
    val array: ByteArray,
) : Serializable {

    // Compares the LUT bytes by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LuminanceLut

        if (fileName != other.fileName) return false
        if (description != other.description) return false
        if (size != other.size) return false
        if (!array.contentEquals(other.array)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fileName.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + size
        // contentHashCode keeps hashCode consistent with the content-based equals, and a null
        // description contributes 0.
        result = 31 * result + array.contentHashCode()
        return result
    }

    companion object {
        /**
         * A fixed serialVersionUID keeps the serialized form compatible while the fields stay
         * unchanged.
         */
        private const val serialVersionUID: Long = 8908381895717647913L
    }
}
