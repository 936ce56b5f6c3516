package unnamed;

import androidx.compose.runtime.State;

import com.obrodex.android.remote.control.model.LinkedSourceType;

import java.util.List;

/**
 * The slate as the controller's slate screens see it: one state per slate field, one setter per
 * field, and the slate changes that a linked source reports.
 */
public interface SlateStateProvider {
    State getAutoIncrementFlow();

    State getCameraOperatorFlow();

    State getDirectorFlow();

    State getGoodTakeFlow();

    State getLightFlow();

    Object getModelNameFlow();

    State getProductionNameFlow();

    State getReelFlow();

    State getSceneFlow();

    State getSlateNameFlow();

    State getTakeFlow();

    State getTimeOfDayFlow();

    void onSlateChanged(LinkedSourceType linkedSourceType, Integer reel, String scene, Integer take, Boolean interior,
            Boolean day, Boolean autoIncrement, String productionName, String director, String cameraOperator,
            Boolean goodTake, String extraText, String extraName, boolean flag, boolean flag2, List list);

    void setCameraOperator(String cameraOperator);

    void setDirector(String director);

    void setGoodTakeLastClipAsync(boolean goodTake, Callback completion);

    void setLight(boolean interior);

    void setProductionName(String name);

    void setReel(int reel);

    void setScene(String scene);

    void setSlateName(String name);

    void setTake(int take);

    void setTakeAutoIncrement(boolean enabled);

    void setTimeOfDayDay(boolean day);
}
