/*
 * Declares the slate as a set of states, one per slate field (reel, scene, take, light, time of
 * day, names, good take, auto-increment), with a setter for every field but the model name.
 * onSlateChanged takes a whole slate report from a linked source in one call.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import com.obrodex.android.remote.control.model.LinkedSourceType;

import java.util.List;

/**
 * The slate as the controller's slate screens see it: one state per slate field, one setter per
 * field, and the slate changes that a linked source reports.
 */
public interface SlateStateProvider {
    StateFlow getAutoIncrementFlow();

    StateFlow getCameraOperatorFlow();

    StateFlow getDirectorFlow();

    StateFlow getGoodTakeFlow();

    StateFlow getLightFlow();

    /**
     * Unlike the other getters this returns Object, so callers must cast it before collecting.
     */
    Object getModelNameFlow();

    StateFlow getProductionNameFlow();

    StateFlow getReelFlow();

    StateFlow getSceneFlow();

    StateFlow getSlateNameFlow();

    StateFlow getTakeFlow();

    StateFlow getTimeOfDayFlow();

    /**
     * The boxed parameters may be passed as null, while the two trailing booleans are primitive
     * and always hold a value.
     */
    void onSlateChanged(LinkedSourceType linkedSourceType, Integer reel, String scene, Integer take, Boolean interior,
            Boolean day, Boolean autoIncrement, String productionName, String director, String cameraOperator,
            Boolean goodTake, String extraText, String extraName, boolean flag, boolean flag2, List list);

    void setCameraOperator(String cameraOperator);

    void setDirector(String director);

    void setGoodTakeLastClipAsync(boolean goodTake, kotlin.jvm.functions.Function1 completion);

    void setLight(boolean interior);

    void setProductionName(String name);

    void setReel(int reel);

    void setScene(String scene);

    void setSlateName(String name);

    void setTake(int take);

    void setTakeAutoIncrement(boolean enabled);

    void setTimeOfDayDay(boolean day);
}
