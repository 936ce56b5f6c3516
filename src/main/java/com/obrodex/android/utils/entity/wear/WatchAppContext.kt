package com.obrodex.android.utils.entity.wear

import com.obrodex.android.utils.entity.AutoExposurePriority
import com.google.gson.a
import com.google.gson.reflect.TypeToken
import unnamed.GsonConfig
import unnamed.JsonKey

/**
 * Every property carries a JsonKey, and fromJson maps incoming JSON by these keys. Keys must stay
 * unique within the class, and renaming one means earlier JSON no longer fills that property.
 * aePriorityMode is the only parameter without a default, so every construction must supply it.
 */
data class WatchAppContext(
	@field:JsonKey("s")
	var sender: Sender = Sender.mainApp,

	@field:JsonKey("t")
	var timeEpochMillis: Long = System.currentTimeMillis(),

	@field:JsonKey("a")
	var resolution: WatchResolutionType = WatchResolutionType.HD,

	@field:JsonKey("c")
	var powerDisplay: String = "",

	//lens and controls
	@field:JsonKey("d")
	var lensSelection: Int = 2,

	@field:JsonKey("e")
	var lensOption: List<LensData> = listOf(),

	@field:JsonKey("f")
	var exposureAutoState: ToggleControlState = ToggleControlState(),

	@field:JsonKey("g")
	var focusAutoState: ToggleControlState = ToggleControlState(),

	@field:JsonKey("h")
	var whiteBalanceAutoState: ToggleControlState = ToggleControlState(),

	@field:JsonKey("i")
	var exposureFocusWBLockedState: ToggleControlState = ToggleControlState(),

	@field:JsonKey("j")
	var liveStreamState: ToggleControlState = ToggleControlState(),

	@field:JsonKey("k")
	var lutState: ToggleControlState = ToggleControlState(),

	@field:JsonKey("l")
	var lightModeState: ToggleControlState = ToggleControlState(),

	@field:JsonKey("m")
	var timelapseModeState: ToggleControlState = ToggleControlState(),

	@field:JsonKey("n")
	var recordingState: ToggleControlState = ToggleControlState(),

	@field:JsonKey("o")
	var offspeedState: ToggleControlState = ToggleControlState(),

	@field:JsonKey("p")
	var audioMeterType: WatchAudioMeterType = WatchAudioMeterType.vu18_20,

	@field:JsonKey("q")
	var isInRemoteControl: Boolean = false,

	@field:JsonKey("r")
	var lutRecordState: ToggleControlState = ToggleControlState(),

	@field:JsonKey("u")
	var stabilizationState: ToggleControlState = ToggleControlState() ,

	@field:JsonKey("v")
	var zoomRange: FloatRange = FloatRange(),

	@field:JsonKey("w")
	var focusDistanceRange: FloatRange = FloatRange(),

	@field:JsonKey("y")
	var evRange: FloatRange = FloatRange(),

	@field:JsonKey("z")
	var availableFps: List<Float> = listOf(),

	@field:JsonKey("aa")
	var isAndroid: Boolean = true,

	@field:JsonKey("ab")
	var isoRange: IntRange = IntRange(),

	@field:JsonKey("ac")
	var shutterEntries: List<String> = listOf(),

	@field:JsonKey("ad")
	var tempRange: IntRange = IntRange(),

	@field:JsonKey("ae")
	var tintRange: IntRange = IntRange(),

	@field:JsonKey("af")
	var displayOptionsOnPhone: ToggleControlState = ToggleControlState(),

	@field:JsonKey("ag")
	var displayOptionsOnHdmi: ToggleControlState = ToggleControlState(),

	@field:JsonKey("ah")
	var displayOptionsOnWear: ToggleControlState = ToggleControlState(),

	@field:JsonKey("ai")
	var exposureLockedState: ToggleControlState = ToggleControlState(),

	@field:JsonKey("aj")
	var wbLockedState: ToggleControlState = ToggleControlState(),

	@field:JsonKey("ak")
	var isAutoLensSupported: Boolean = false,

	@field:JsonKey("al")
	var isAutoLensOn: Boolean = false,

	@field:JsonKey("am")
	var isLightValueSupported: Boolean = false,

	@field:JsonKey("an")
	var aePriorityMode: AutoExposurePriority,

	@field:JsonKey("ao")
	var focusLockedState: ToggleControlState = ToggleControlState(),

	@field:JsonKey("ap")
	var recordingPausedState: ToggleControlState = ToggleControlState()

) {
	// The JSON keys a and b are scoped to this nested class, so they can reuse letters already
	// taken in the outer class. The defaults describe a control that is off and not disabled.
	data class ToggleControlState(
		@field:JsonKey("a") var isOn: Boolean = false,
		@field:JsonKey("b") var isDisabled: Boolean = false,

		)

	// The defaults describe an enabled lens that is not front-facing, with frontIndex -1, an empty
	// name, an empty label and an empty zoomFactor.
	data class LensData(
		@field:JsonKey("a") var name: String = "",
		@field:JsonKey("b") var focalLen: Int = 0,
		@field:JsonKey("c") var zoomFactor: String = "",
		@field:JsonKey("d") var isEnabled: Boolean = true,
		@field:JsonKey("e") var label: String = "",
		@field:JsonKey("f") var isFront: Boolean = false,
		@field:JsonKey("g") var frontIndex: Int = -1
	)

	// By default both bounds are 0, so an unset range holds the single value 0.
	data class IntRange(
		@field:JsonKey("a")
		var min: Int = 0,

		@field:JsonKey("b")
		var max: Int = 0
	)

	// The default range is 0 to 1, unlike IntRange, whose default is 0 to 0.
	data class FloatRange(
		@field:JsonKey("a")
		var min: Float = 0F,

		@field:JsonKey("b")
		var max: Float = 1F
	)

	enum class Sender {
		mainApp, watchApp
	}

	// Checks the same fields as the primary constructor, including sender and timeEpochMillis. Any
	// field added to the constructor needs a line here, in hashCode and in isDataEqual, or the
	// added field is silently ignored.
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || javaClass != other.javaClass) return false
		other as WatchAppContext
		if (sender != other.sender) return false
		if (timeEpochMillis != other.timeEpochMillis) return false
		if (resolution != other.resolution) return false
		if (powerDisplay != other.powerDisplay) return false
		if (lensSelection != other.lensSelection) return false
		if (lensOption != other.lensOption) return false
		if (exposureAutoState != other.exposureAutoState) return false
		if (focusAutoState != other.focusAutoState) return false
		if (whiteBalanceAutoState != other.whiteBalanceAutoState) return false
		if (exposureFocusWBLockedState != other.exposureFocusWBLockedState) return false
		if (liveStreamState != other.liveStreamState) return false
		if (lutState != other.lutState) return false
		if (lightModeState != other.lightModeState) return false
		if (timelapseModeState != other.timelapseModeState) return false
		if (recordingState != other.recordingState) return false
		if (offspeedState != other.offspeedState) return false
		if (audioMeterType != other.audioMeterType) return false
		if (isInRemoteControl != other.isInRemoteControl) return false
		if (lutRecordState != other.lutRecordState) return false
		if (stabilizationState != other.stabilizationState) return false
		if (zoomRange != other.zoomRange) return false
		if (focusDistanceRange != other.focusDistanceRange) return false
		if (evRange != other.evRange) return false
		if (availableFps != other.availableFps) return false
		if (isAndroid != other.isAndroid) return false
		if (isoRange != other.isoRange) return false
		if (shutterEntries != other.shutterEntries) return false
		if (tempRange != other.tempRange) return false
		if (tintRange != other.tintRange) return false
		if (displayOptionsOnPhone != other.displayOptionsOnPhone) return false
		if (displayOptionsOnHdmi != other.displayOptionsOnHdmi) return false
		if (displayOptionsOnWear != other.displayOptionsOnWear) return false
		if (exposureLockedState != other.exposureLockedState) return false
		if (wbLockedState != other.wbLockedState) return false
		if (isAutoLensSupported != other.isAutoLensSupported) return false
		if (isAutoLensOn != other.isAutoLensOn) return false
		if (isLightValueSupported != other.isLightValueSupported) return false
		if (aePriorityMode != other.aePriorityMode) return false
		if (focusLockedState != other.focusLockedState) return false
		if (recordingPausedState != other.recordingPausedState) return false

		return true
	}

	// Must hash exactly the fields equals compares, or equal contexts could land in different hash
	// buckets. The 31 * result steps may overflow Int, which just wraps and is harmless for a
	// hash.
	override fun hashCode(): Int {
		var result = sender.hashCode()
		result = 31 * result + timeEpochMillis.hashCode()
		result = 31 * result + resolution.hashCode()
		result = 31 * result + powerDisplay.hashCode()
		result = 31 * result + lensSelection
		result = 31 * result + lensOption.hashCode()
		result = 31 * result + exposureAutoState.hashCode()
		result = 31 * result + focusAutoState.hashCode()
		result = 31 * result + whiteBalanceAutoState.hashCode()
		result = 31 * result + exposureFocusWBLockedState.hashCode()
		result = 31 * result + liveStreamState.hashCode()
		result = 31 * result + lutState.hashCode()
		result = 31 * result + lightModeState.hashCode()
		result = 31 * result + timelapseModeState.hashCode()
		result = 31 * result + recordingState.hashCode()
		result = 31 * result + offspeedState.hashCode()
		result = 31 * result + audioMeterType.hashCode()
		result = 31 * result + isInRemoteControl.hashCode()
		result = 31 * result + lutRecordState.hashCode()
		result = 31 * result + stabilizationState.hashCode()
		result = 31 * result + zoomRange.hashCode()
		result = 31 * result + focusDistanceRange.hashCode()
		result = 31 * result + evRange.hashCode()
		result = 31 * result + availableFps.hashCode()
		result = 31 * result + isAndroid.hashCode()
		result = 31 * result + isoRange.hashCode()
		result = 31 * result + shutterEntries.hashCode()
		result = 31 * result + tempRange.hashCode()
		result = 31 * result + tintRange.hashCode()
		result = 31 * result + displayOptionsOnPhone.hashCode()
		result = 31 * result + displayOptionsOnHdmi.hashCode()
		result = 31 * result + displayOptionsOnWear.hashCode()
		result = 31 * result + exposureLockedState.hashCode()
		result = 31 * result + wbLockedState.hashCode()
		result = 31 * result + isAutoLensSupported.hashCode()
		result = 31 * result + isAutoLensOn.hashCode()
		result = 31 * result + isLightValueSupported.hashCode()
		result = 31 * result + aePriorityMode.hashCode()
		result = 31 * result + focusLockedState.hashCode()
		result = 31 * result + recordingPausedState.hashCode()
		return result
	}

	// Compares every field except sender and timeEpochMillis, so two snapshots that differ only in
	// who sent them or when still count as the same data. equals, by contrast, treats those two
	// fields as significant.
	fun isDataEqual(other: WatchAppContext): Boolean {
		return (
			other.resolution == resolution
			&& other.powerDisplay == powerDisplay
			&& other.lensSelection == lensSelection
			&& other.lensOption == lensOption
			&& other.exposureAutoState == exposureAutoState
			&& other.focusAutoState == focusAutoState
			&& other.whiteBalanceAutoState == whiteBalanceAutoState
			&& other.exposureFocusWBLockedState == exposureFocusWBLockedState
			&& other.liveStreamState == liveStreamState
			&& other.lutState == lutState
			&& other.lightModeState == lightModeState
			&& other.timelapseModeState == timelapseModeState
			&& other.recordingState == recordingState
			&& other.offspeedState == offspeedState
			&& other.audioMeterType === audioMeterType
			&& other.isInRemoteControl == isInRemoteControl
			&& other.lutRecordState == lutRecordState
			&& other.stabilizationState == stabilizationState
			&& other.zoomRange == zoomRange
			&& other.focusDistanceRange == focusDistanceRange
			&& other.isoRange == isoRange
			&& other.shutterEntries == shutterEntries
			&& other.tempRange == tempRange
			&& other.tintRange == tintRange
			&& other.evRange == evRange
			&& other.availableFps == availableFps
			&& other.isAndroid == isAndroid
			&& other.displayOptionsOnPhone == displayOptionsOnPhone
			&& other.displayOptionsOnHdmi == displayOptionsOnHdmi
			&& other.displayOptionsOnWear == displayOptionsOnWear
			&& other.exposureLockedState == exposureLockedState
			&& other.wbLockedState == wbLockedState
			&& other.focusLockedState == focusLockedState
			&& other.isAutoLensSupported == isAutoLensSupported
			&& other.isAutoLensOn == isAutoLensOn
			&& other.isLightValueSupported == isLightValueSupported
			&& other.aePriorityMode == aePriorityMode
			&& other.recordingPausedState == recordingPausedState
			)
	}

	fun toJson(): String {
		// Uses the same converter settings as fromJson. Keep the two in step so JSON produced here
		// reads back there.
		val gson = a(GsonConfig().apply { serializeNulls = true })
		// serialize this context to a JSON string
		return gson.g(this)
	}

	companion object {
		/**
		 * The anonymous TypeToken subclass keeps the full WatchAppContext type at runtime for the
		 * parser. The cast fails with an exception if the parser returns anything else.
		 */
		fun fromJson(jsonString: String): WatchAppContext {
			val gson = a(GsonConfig().apply { serializeNulls = true })
			// parse the JSON string back into a context
			return gson.c(jsonString, object : TypeToken<WatchAppContext>() {}) as WatchAppContext
		}
	}
}
