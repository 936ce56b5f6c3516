/*
 * Plain mutable holder for the context, session model, settings, SoundPool, coroutine scope and
 * volume settings, along with a sound id and a loaded flag.
 */
package unnamed;

import android.content.Context;
import android.media.SoundPool;
import kotlinx.coroutines.CoroutineScope;

public final class SoundPoolHolder {
    public Context context;

    public com.obrodex.android.camera.model.SessionModel cameraModel;

    public com.obrodex.android.settings.SettingsManager settings;
    public SoundPool soundPool;
    public boolean soundLoaded;
    public CoroutineScope audioState;
    public VolumeSettings volumeSettings;

    public int soundId;
}
