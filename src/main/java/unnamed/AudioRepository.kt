package unnamed

import com.obrodex.android.camera.model.AudioMeteringModel

/**
 * Access to the audio meter for the audio meter view model: it starts the meter while the view
 * model is shown and stops it after.
 */
class AudioRepository(@JvmField val meter: AudioMeteringModel)
