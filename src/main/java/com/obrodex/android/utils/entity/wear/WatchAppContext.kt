/*
 * Holds a snapshot of settings (on/off toggles with a disabled flag, numeric ranges, lens entries,
 * lists of choices and scalar values) together with a sender and a creation time, and converts it
 * to and from JSON. The nested types are plain value holders, so equality of the whole object
 * reduces to field-by-field equality of these parts. toJson and fromJson each build a Gson
 * instance with serializeNulls, so null fields are written as explicit JSON nulls. equals and
 * hashCode cover every property, while isDataEqual skips sender and timeEpochMillis, so callers
 * can ask whether the content changed regardless of who produced it or when.
 */
package com.obrodex.android.utils.entity.wear

import com.obrodex.android.utils.entity.AutoExposurePriority
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * Every property carries a SerializedName key, and fromJson maps incoming JSON by these keys. Keys must stay
 * unique within the class, and renaming one means earlier JSON no longer fills that property.
 * aePriorityMode is the only parameter without a default, so every construction must supply it.
 */
data class WatchAppContext(
	@field:SerializedName("s")
	var sender: Sender = Sender.mainApp,

	@field:SerializedName("t")
	var timeEpochMillis: Long = System.currentTimeMillis(),

	@field:SerializedName("a")
	var resolution: WatchResolutionType = WatchResolutionType.HD,

	@field:SerializedName("c")
	var powerDisplay: String = "",

	//lens and controls
	@field:SerializedName("d")
	var lensSelection: Int = 2,

	@field:SerializedName("e")
	var lensOption: List<LensData> = listOf(),

	@field:SerializedName("f")
	var exposureAutoState: ToggleControlState = ToggleControlState(),

	@field:SerializedName("g")
	var focusAutoState: ToggleControlState = ToggleControlState(),

	@field:SerializedName("h")
	var whiteBalanceAutoState: ToggleControlState = ToggleControlState(),

	@field:SerializedName("i")
	var exposureFocusWBLockedState: ToggleControlState = ToggleControlState(),

	@field:SerializedName("j")
	var liveStreamState: ToggleControlState = ToggleControlState(),

	@field:SerializedName("k")
	var lutState: ToggleControlState = ToggleControlState(),

	@field:SerializedName("l")
	var lightModeState: ToggleControlState = ToggleControlState(),

	@field:SerializedName("m")
	var timelapseModeState: ToggleControlState = ToggleControlState(),

	@field:SerializedName("n")
	var recordingState: ToggleControlState = ToggleControlState(),

	@field:SerializedName("o")
	var offspeedState: ToggleControlState = ToggleControlState(),

	@field:SerializedName("p")
	var audioMeterType: WatchAudioMeterType = WatchAudioMeterType.vu18_20,

	@field:SerializedName("q")
	var isInRemoteControl: Boolean = false,

	@field:SerializedName("r")
	var lutRecordState: ToggleControlState = ToggleControlState(),

	@field:SerializedName("u")
	var stabilizationState: ToggleControlState = ToggleControlState() ,

	@field:SerializedName("v")
	var zoomRange: FloatRange = FloatRange(),

	@field:SerializedName("w")
	var focusDistanceRange: FloatRange = FloatRange(),

	@field:SerializedName("y")
	var evRange: FloatRange = FloatRange(),

	@field:SerializedName("z")
	var availableFps: List<Float> = listOf(),

	@field:SerializedName("aa")
	var isAndroid: Boolean = true,

	@field:SerializedName("ab")
	var isoRange: IntRange = IntRange(),

	@field:SerializedName("ac")
	var shutterEntries: List<String> = listOf(),

	@field:SerializedName("ad")
	var tempRange: IntRange = IntRange(),

	@field:SerializedName("ae")
	var tintRange: IntRange = IntRange(),

	@field:SerializedName("af")
	var displayOptionsOnPhone: ToggleControlState = ToggleControlState(),

	@field:SerializedName("ag")
	var displayOptionsOnHdmi: ToggleControlState = ToggleControlState(),

	@field:SerializedName("ah")
	var displayOptionsOnWear: ToggleControlState = ToggleControlState(),

	@field:SerializedName("ai")
	var exposureLockedState: ToggleControlState = ToggleControlState(),

	@field:SerializedName("aj")
	var wbLockedState: ToggleControlState = ToggleControlState(),

	@field:SerializedName("ak")
	var isAutoLensSupported: Boolean = false,

	@field:SerializedName("al")
	var isAutoLensOn: Boolean = false,

	@field:SerializedName("am")
	var isLightValueSupported: Boolean = false,

	@field:SerializedName("an")
	var aePriorityMode: AutoExposurePriority,

	@field:SerializedName("ao")
	var focusLockedState: ToggleControlState = ToggleControlState(),

	@field:SerializedName("ap")
	var recordingPausedState: ToggleControlState = ToggleControlState()

) {
	// Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson uses it,
	// and a key missing from the JSON keeps its default (false) instead of being left unset.
	data class ToggleControlState(
		@field:SerializedName("a") var isOn: Boolean = false,
		@field:SerializedName("b") var isDisabled: Boolean = false,

		)

	// All parameters have defaults, so absent keys keep them after parsing: JSON holding only
	// {"a":"x"} yields isEnabled true and frontIndex -1, not false and 0. The keys "a" to "g" live
	// in this class's own namespace and do not clash with the outer class's keys.
	data class LensData(
		@field:SerializedName("a") var name: String = "",
		@field:SerializedName("b") var focalLen: Int = 0,
		@field:SerializedName("c") var zoomFactor: String = "",
		@field:SerializedName("d") var isEnabled: Boolean = true,
		@field:SerializedName("e") var label: String = "",
		@field:SerializedName("f") var isFront: Boolean = false,
		@field:SerializedName("g") var frontIndex: Int = -1
	)

	// Inside WatchAppContext this name refers to this nested class rather than
	// kotlin.ranges.IntRange, so the standard range type must be written fully qualified here.
	// Nothing checks that min is at most max; both default to 0.
	data class IntRange(
		@field:SerializedName("a")
		var min: Int = 0,

		@field:SerializedName("b")
		var max: Int = 0
	)

	// Defaults give the span 0 to 1, so JSON carrying only "a":0.5 parses to min 0.5 and max 1. As
	// with IntRange, nothing enforces min <= max.
	data class FloatRange(
		@field:SerializedName("a")
		var min: Float = 0F,

		@field:SerializedName("b")
		var max: Float = 1F
	)

	// Gson writes and reads these constants by their names, so renaming one stops JSON that
	// carries the old name from mapping to it.
	enum class Sender {
		mainApp, watchApp
	}

	// Declaring equals in a data class replaces the generated one, so a property added to the
	// constructor is ignored by equality until it is also compared here and hashed in hashCode.
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Requires the exact same runtime class, so an object of any other type never compares
		// equal.
		if (other == null || javaClass != other.javaClass) return false
		other as WatchAppContext
		if (sender != other.sender) return false
		// Because the timestamp is compared, two otherwise identical contexts created one
		// millisecond apart are unequal; use isDataEqual to ignore this.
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

	// Combines the same 40 properties that equals compares, so equal objects always produce equal
	// hashes; keep both lists in step when adding or removing a property.
	override fun hashCode(): Int {
		// Each step multiplies the running value by 31 and adds the next property's hash, so the
		// result depends on the order of the properties. Int overflow simply wraps.
		var result = sender.hashCode()
		result = 31 * result + timeEpochMillis.hashCode()
		result = 31 * result + resolution.hashCode()
		result = 31 * result + powerDisplay.hashCode()
		// An Int is its own hash, so lensSelection is added directly; with lensSelection 2 and a
		// running value r, the step yields 31 * r + 2.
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

	// Compares the 38 properties other than sender and timeEpochMillis, so a context sent back
	// with a different sender and a new timestamp but unchanged settings still counts as equal. A
	// new property has to be added here as well, or changes to it go unnoticed.
	fun isDataEqual(other: WatchAppContext): Boolean {
		// The && chain stops at the first mismatch. audioMeterType is compared by reference (===),
		// while every other property uses structural equality.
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

	// The output uses the SerializedName keys, not the property names, so it can be read back only
	// by fromJson or another Gson setup with the same annotations.
	fun toJson(): String {
		// A new Gson is built on each call, so nothing is shared between calls. serializeNulls
		// writes null properties as explicit JSON nulls rather than dropping them.
		val gson = GsonBuilder().serializeNulls().create()
		// serialize this context to a JSON string
		return gson.toJson(this)
	}

	// The parser sits in the companion object so it can be called as WatchAppContext.fromJson
	// without an instance.
	companion object {
		/**
		 * Because aePriorityMode has no default, the outer class has no no-argument constructor.
		 * Gson then creates the object without running the constructor, so a key missing from the
		 * JSON leaves its field as null, 0 or false rather than the default written above; nested
		 * objects still get their defaults.
		 */
		fun fromJson(jsonString: String): WatchAppContext {
			// Malformed JSON makes Gson throw. Empty input makes Gson return null, and the cast to
			// the non-null WatchAppContext then throws instead of returning null.
			val gson = GsonBuilder().serializeNulls().create()
			// parse the JSON string back into a context
			return gson.fromJson(jsonString, object : TypeToken<WatchAppContext>() {}) as WatchAppContext
		}
	}
}
