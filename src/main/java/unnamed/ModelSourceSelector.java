package unnamed;

import com.obrodex.android.camera.model.BatteryModel;
import com.obrodex.android.camera.model.RemoteModel;
import javax.inject.Provider;

/**
 * Picks the {@link ThresholdState} (the battery level) to use: the model itself, or the value of one of two providers,
 * depending on the mode.
 */
public final class ModelSourceSelector {

    public final BatteryModel model;
    public final Provider defaultProvider;
    public final Provider secondaryProvider;
    public final RemoteModel mode;

    public ModelSourceSelector(BatteryModel batteryModel, Provider remoteModel, Provider hwCamRemoteModel, RemoteModel mode) {
        // Each getClass() call is a null check, so a null argument throws NullPointerException
        // here rather than later in resolveSource.
        batteryModel.getClass();
        remoteModel.getClass();
        hwCamRemoteModel.getClass();
        mode.getClass();

        this.model = batteryModel;
        this.defaultProvider = remoteModel;
        this.secondaryProvider = hwCamRemoteModel;
        this.mode = mode;
    }

    /**
     * The local mode wins over the hardware camera mode. When neither applies, the default
     * provider is used.
     */
    public final ThresholdState resolveSource() {
        if (mode.isLocalSource()) {
            return model;
        }

        if (mode.isHwCamSource()) {
            Object value = secondaryProvider.get();
            // A null provider value throws NullPointerException, and a value that is not a
            // ThresholdState throws ClassCastException.
            value.getClass();
            return (ThresholdState) value;
        }

        Object value = defaultProvider.get();
        value.getClass();
        return (ThresholdState) value;
    }
}
