/*
 * Declares an abstract contract with no state of its own: twelve getters return raw StateFlow
 * values and eleven setters take new ones, so subclasses decide how a write reaches its flow. The
 * camera name has a getter but no setter here.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The slate of a hardware camera as the slate screens reach it (RemoteHwControllerSlateModel):
 * one state flow per slate field and one setter per field.
 */
public abstract class ConnectionState {
    public abstract StateFlow getCameraNameFlow();

    public abstract StateFlow getCameraOperatorNameFlow();

    public abstract StateFlow getLensModelFlow();

    public abstract StateFlow getDirectorNameFlow();

    public abstract StateFlow getProductionNameFlow();

    public abstract StateFlow getReelNumberFlow();

    public abstract StateFlow getSceneFlow();

    public abstract StateFlow getSceneLocationFlow();

    public abstract StateFlow getSceneTimeOfDayFlow();

    public abstract StateFlow getTakeNumberFlow();

    public abstract StateFlow getTakeAutoIncrementFlow();

    public abstract StateFlow getGoodTakeFlow();

    /**
     * Time of day travels as a boolean, true for day.
     */
    public abstract void setSceneTimeOfDay(boolean isDay);

    public abstract void setTakeNumber(int value);

    public abstract void setLensModel(String value);

    public abstract void setCameraOperatorName(String value);

    public abstract void setDirectorName(String value);

    /**
     * The only setter that also takes a callback; when the callback runs is left to the subclass.
     */
    public abstract void setGoodTake(boolean value, DispatchingFunction callback);

    public abstract void setTakeAutoIncrement(boolean value);

    public abstract void setProductionName(String value);

    public abstract void setReelNumber(int value);

    public abstract void setScene(String value);

    /**
     * Location is a boolean too, true for interior.
     */
    public abstract void setSceneLocation(boolean isInterior);
}
