package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import com.obrodex.android.remote.control.model.LinkedSourceType;

import java.util.List;

/**
 * The slate of a hardware camera as the controller's slate screens see it: one state per slate
 * field, one setter per field, and the slate updates that a linked source reports.
 */
public interface SlateUpdateListener {
    void setSceneTimeOfDay(boolean isDay);

    void setTakeNumber(int value);

    void applySlateUpdate(LinkedSourceType source, Integer reelNumber, String scene, Integer takeNumber,
            Boolean sceneLocation, Boolean sceneTimeOfDay, Boolean takeAutoIncrement, String productionName,
            String directorName, String cameraOperatorName, Boolean goodTake, String lensType, String lensFilter,
            boolean resetProjectData, boolean resetLensData, List targetUuids);

    StateFlow getCameraNameFlow();

    StateFlow getCameraOperatorNameFlow();

    Object getLensModelFlow();

    StateFlow getDirectorNameFlow();

    StateFlow getProductionNameFlow();

    StateFlow getReelNumberFlow();

    StateFlow getSceneFlow();

    StateFlow getSceneLocationFlow();

    StateFlow getSceneTimeOfDayFlow();

    StateFlow getTakeNumberFlow();

    StateFlow getTakeAutoIncrementFlow();

    StateFlow getGoodTakeFlow();

    void setLensModel(String value);

    void setCameraOperatorName(String value);

    void setDirectorName(String value);

    void setGoodTake(boolean value, DispatchingFunction callback);

    void setTakeAutoIncrement(boolean value);

    void setProductionName(String value);

    void setReelNumber(int value);

    void setScene(String value);

    void setSceneLocation(boolean isInterior);
}
