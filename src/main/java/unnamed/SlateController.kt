package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The slate of the camera as its screens and its REST and remote handlers see it: one state per
 * slate field and one setter per field. SlateModel is the local implementation.
 */
interface SlateController {
    fun cameraState(): StateFlow<String>
    fun cameraOperatorState(): StateFlow<String>
    fun slateState(): StateFlow<Any?>
    fun directorState(): StateFlow<String>
    fun projectNameState(): StateFlow<String>
    fun reelState(): StateFlow<Int>
    fun sceneState(): StateFlow<String>
    fun lightState(): StateFlow<Boolean>
    fun timeOfDayState(): StateFlow<Boolean>
    fun takeState(): StateFlow<Int>
    fun goodTakeLastClipState(): StateFlow<Boolean>
    fun autoIncrementState(): StateFlow<Boolean>

    fun setCamera(name: String)
    fun setGoodTakeLastClip(value: Boolean, callback: (Result<Unit>) -> Unit)
    fun setTakeAutoIncrement(enabled: Boolean)
    fun setProjectName(name: String)
    fun setDirector(name: String)
    fun setReel(reel: Int)
    fun setCameraOperator(name: String)
    fun setLight(isInterior: Boolean)
    fun setTake(take: Int)
    fun setScene(scene: String)
    fun setTimeOfDay(isDay: Boolean)
}
