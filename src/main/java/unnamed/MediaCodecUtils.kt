package unnamed

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.opengl.EGL14
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLES30
import android.util.Log
import com.obrodex.android.utils.entity.AudioFormat
import com.obrodex.android.utils.entity.Codec
import com.obrodex.android.utils.entity.ColorSpaceProfile
import java.nio.ShortBuffer

/**
 * The app's encoder queries (MediaCodecList) and the GL helpers of the preview renderer and the
 * LUT effects. errors found by the GL checks are logged, not thrown.
 */
object MediaCodecUtils {
    private const val TAG = "MediaCodecUtils"

    /** Two triangles as a strip covering the whole viewport, two floats (x, y) per vertex. */
    @JvmField
    val FULL_QUAD_VERTICES = floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)

    private fun encoders(): List<MediaCodecInfo> =
        MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos.filter { it.isEncoder }

    private fun encodersFor(mimeType: String): List<MediaCodecInfo> =
        encoders().filter { info -> info.supportedTypes.any { it.equals(mimeType, ignoreCase = true) } }

    /** True when some encoder of the device takes mimeType. */
    @JvmStatic
    fun hasEncoderFor(mimeType: String): Boolean = encodersFor(mimeType).isNotEmpty()

    /** True when an encoder of mimeType lists profile among its profile levels. */
    @JvmStatic
    fun supportsProfile(profile: Int, mimeType: String): Boolean =
        encodersFor(mimeType).any { info ->
            info.getCapabilitiesForType(mimeType).profileLevels.any { it.profile == profile }
        }

    /** The MIME type an encoder takes for an audio format. */
    @JvmStatic
    fun audioMimeTypeFor(format: AudioFormat): String =
        if (format == AudioFormat.AAC) "audio/mp4a-latm" else "audio/raw"

    /**
     * The encoder a recording's audio goes through, and whether it takes the config's sample rate
     * and channel count: the first encoder of the format's MIME type that takes both, else the
     * first one of that type (with false), null when the device has none. LINEAR_PCM is written
     * as it is, so it needs no encoder: (null, true).
     */
    @JvmStatic
    fun findAudioEncoder(config: AudioConfig): Pair<MediaCodecInfo?, Boolean> {
        if (config.format == AudioFormat.LINEAR_PCM) {
            return Pair(null, true)
        }
        val mimeType = audioMimeTypeFor(config.format)
        val candidates = encodersFor(mimeType)
        val supporting = candidates.firstOrNull { info ->
            val audio = info.getCapabilitiesForType(mimeType).audioCapabilities
            audio != null && audio.isSampleRateSupported(config.sampleRate) &&
                audio.maxInputChannelCount >= config.channelCount
        }
        return if (supporting != null) Pair(supporting, true) else Pair(candidates.firstOrNull(), false)
    }

    /**
     * The colour space a settings check falls back to when [codec] cannot record the chosen one
     * (SessionChecker). The tree names no per-codec default, so every codec falls back to the
     * app's default colour space, as SettingsModel's colour-space list does.
     */
    @JvmStatic
    fun defaultColorSpace(codec: Codec): ColorSpaceProfile = ColorSpaceProfile.DEFAULT

    /** Logs the pending GL error, if any, as "label: glError 0x...". */
    @JvmStatic
    fun checkGlError(label: String) {
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            Log.e(TAG, label + ": glError 0x" + Integer.toHexString(error))
        }
    }

    /** Reports the pending EGL error, if any, as "label: EGL error 0x...". */
    @JvmStatic
    fun checkEglError(label: String) {
        val error = EGL14.eglGetError()
        if (error != EGL14.EGL_SUCCESS) {
            Log.e(TAG, label + ": EGL error 0x" + Integer.toHexString(error))
        }
    }

    private fun compileShader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val status = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
        if (status[0] == 0) {
            Log.e(TAG, "Could not compile shader " + type + ": " + GLES20.glGetShaderInfoLog(shader))
            GLES20.glDeleteShader(shader)
            return 0
        }
        return shader
    }

    /** Compiles and links a program; 0 when a shader does not compile or the link fails. */
    @JvmStatic
    fun createProgram(fragmentShader: String, vertexShader: String): Int {
        val vertex = compileShader(GLES20.GL_VERTEX_SHADER, vertexShader)
        if (vertex == 0) return 0
        val fragment = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader)
        if (fragment == 0) {
            GLES20.glDeleteShader(vertex)
            return 0
        }
        val program = GLES20.glCreateProgram()
        checkGlError("glCreateProgram")
        GLES20.glAttachShader(program, vertex)
        GLES20.glAttachShader(program, fragment)
        GLES20.glLinkProgram(program)
        val status = IntArray(1)
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
        if (status[0] != GLES20.GL_TRUE) {
            Log.e(TAG, "Could not link program: " + GLES20.glGetProgramInfoLog(program))
            GLES20.glDeleteProgram(program)
            GLES20.glDeleteShader(vertex)
            GLES20.glDeleteShader(fragment)
            return 0
        }
        return program
    }

    private fun genTexture(target: Int): Int {
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        GLES20.glBindTexture(target, ids[0])
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        if (target == GLES30.GL_TEXTURE_3D) {
            GLES20.glTexParameteri(target, GLES30.GL_TEXTURE_WRAP_R, GLES20.GL_CLAMP_TO_EDGE)
        }
        checkGlError("genTexture")
        return ids[0]
    }

    /** The texture that the camera's SurfaceTexture fills. */
    @JvmStatic
    fun createExternalTexture(): Int = genTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES)

    /** An RGBA texture of width x height: 10 bits a channel for bitDepth 10, else 8. */
    @JvmStatic
    fun createTexture2D(width: Int, height: Int, bitDepth: Int): Int {
        val id = genTexture(GLES20.GL_TEXTURE_2D)
        if (bitDepth == 10) {
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES30.GL_RGB10_A2, width, height, 0,
                GLES20.GL_RGBA, GLES30.GL_UNSIGNED_INT_2_10_10_10_REV, null)
        } else {
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
        }
        checkGlError("createTexture2D")
        return id
    }

    /** Binds texture as the colour attachment of framebuffer. */
    @JvmStatic
    fun attachFramebufferTexture(framebuffer: Int, texture: Int) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer)
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
            GLES20.GL_TEXTURE_2D, texture, 0)
        val status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER)
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            Log.e(TAG, "Framebuffer incomplete: 0x" + Integer.toHexString(status))
        }
    }

    /** A 3D texture for a LUT cube. */
    @JvmStatic
    fun createTexture3D(): Int = genTexture(GLES30.GL_TEXTURE_3D)

    /**
     * Uploads a size^3 LUT of half-float RGB values. With sameSize the texture's storage is kept
     * and only its contents are replaced.
     */
    @JvmStatic
    fun uploadTexture3D(data: ShortBuffer, texture: Int, size: Int, sameSize: Boolean) {
        GLES20.glBindTexture(GLES30.GL_TEXTURE_3D, texture)
        data.position(0)
        if (sameSize) {
            GLES30.glTexSubImage3D(GLES30.GL_TEXTURE_3D, 0, 0, 0, 0, size, size, size,
                GLES20.GL_RGB, GLES30.GL_HALF_FLOAT, data)
        } else {
            GLES30.glTexImage3D(GLES30.GL_TEXTURE_3D, 0, GLES30.GL_RGB16F, size, size, size, 0,
                GLES20.GL_RGB, GLES30.GL_HALF_FLOAT, data)
        }
        checkGlError("uploadTexture3D")
    }
}
