package unnamed

import com.obrodex.android.rest.models.ImmersiveEyeResponse

/**
 * Handler of the REST `/immersive/display/{displayName}/eye` requests. A null answer means the
 * feature is not available (answered with 501).
 */
interface ImmersiveEyeHandler {
    /** The eye shown on the display, or null when not available. */
    fun onImmersiveEyeRequested(displayName: String): ImmersiveEyeResponse?

    /** Sets the eye shown on the display: true when set, false for an unknown display, null when not available. */
    fun onPutImmersiveEye(displayName: String, eye: String): Boolean?
}
