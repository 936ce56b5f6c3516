/*
 * Turns Camera2 capture results into a CaptureState published on stateFlow, and reports capture
 * failures as timestamps on frameRateTracker. Results are used only while the camera state
 * controller reports SESSION_READY, and each such frame bumps frameCount. Two throttles share the
 * frame's wall-clock time. When more than 333 ms have passed, colour-correction data is re-read: a
 * changed transform is cached and saved to shared preferences under the camera id, and temperature
 * and tint are recomputed. When more than 66 ms have passed, a new CaptureState is built from the
 * result plus the cached temperature, tint and frame count.
 */
package unnamed;

import android.content.SharedPreferences;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.ColorSpaceTransform;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.RggbChannelVector;
import android.util.Range;

import com.obrodex.android.camera.CameraStateController;
import com.obrodex.android.camera.ColorScienceUtils;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CameraCaptureMetadataCallback extends CameraCaptureSession.CaptureCallback {

	public MutableStateFlow stateFlow;
	public CameraInfo stateHolder;
	public CameraStateController cameraStateController;
	/**
	 * Last colour transform seen. Each result is compared with it, so preferences are written only
	 * when the transform changes.
	 */
	public ColorSpaceTransform colorTransform;
	/**
	 * Matrix form of colorTransform; when it is non-null, temperature and tint come from it
	 * instead of the range-based estimate.
	 */
	public float[] colorGains;
	/**
	 * Cached (temperature, tint) pair, refreshed on the colour tick and read on every state tick,
	 * so a snapshot can carry values up to one colour interval old.
	 */
	public Pair colorTemperaturePair;
	/**
	 * Counts completed captures while the session is ready; each published state gets a copy.
	 */
	public long frameCount;
	/**
	 * Wall-clock millis of the last throttled update; while a value is 0, the next ready frame
	 * passes its check.
	 */
	public long lastStateUpdateMs;
	public long lastColorUpdateMs;
	public kotlinx.coroutines.flow.MutableSharedFlow frameRateTracker;
	public ColorSciencePreferences preferenceStoreProvider;

	@Override
	public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
		CameraInfo cameraInfo = this.stateHolder;
		// getClass() on each argument throws NullPointerException if that argument is null.
		cameraCaptureSession.getClass();
		captureRequest.getClass();
		totalCaptureResult.getClass();

		Object value = this.cameraStateController.getCameraState().getValue();
		CameraStateController.CameraState sessionReady = CameraStateController.CameraState.SESSION_READY;
		// Results in any other camera state are ignored entirely, including for the frame count.
		if (value == sessionReady) {
			this.frameCount++;
			long currentTimeMillis = System.currentTimeMillis();
			// Strictly greater than 333 ms: with lastColorUpdateMs at 1000, a frame at 1333 is
			// skipped and one at 1334 runs.
			if (currentTimeMillis - this.lastColorUpdateMs > 333) {
				this.lastColorUpdateMs = currentTimeMillis;
				RggbChannelVector channelVector = (RggbChannelVector) totalCaptureResult.get(CaptureResult.COLOR_CORRECTION_GAINS);
				ColorSpaceTransform transform = (ColorSpaceTransform) totalCaptureResult.get(CaptureResult.COLOR_CORRECTION_TRANSFORM);
				Integer awbMode = (Integer) totalCaptureResult.get(CaptureResult.CONTROL_AWB_MODE);
				// Caching needs all three: AWB mode not reported as off (0), with a missing mode
				// counting as not off; a transform present; and a transform that differs from the
				// cached one.
				if ((awbMode == null || awbMode.intValue() != 0) && transform != null && !transform.equals(this.colorTransform)) {
					this.colorTransform = transform;
					this.colorGains = ColorScienceUtils.toMatrix(transform);
					// Prefers the active physical camera id of a logical multi-camera and falls
					// back to the configured camera id.
					String cameraId = (String) totalCaptureResult.get(CaptureResult.LOGICAL_MULTI_CAMERA_ACTIVE_PHYSICAL_ID);
					if (cameraId == null) {
						cameraId = cameraInfo.cameraId;
					}
					ColorSciencePreferences colorPrefsStore = this.preferenceStoreProvider;
					colorPrefsStore.getClass();
					cameraId.getClass();
					// A ColorSpaceTransform holds 3x3 rational entries, each a numerator and
					// denominator pair, so it copies out 18 ints.
					int[] copy = new int[18];
					transform.copyElements(copy, 0);
					// A limit of -1 joins all 18 values without truncation. They are stored under
					// last_matrix_ plus the camera id, and apply() writes asynchronously.
					String matrixText = ArraysKt.joinToString(copy, ", ", "", "", -1, "...", null);
					SharedPreferences sp = colorPrefsStore.getPrefs();
					sp.getClass();
					SharedPreferences.Editor edit = sp.edit();
					edit.putString("last_matrix_".concat(cameraId), matrixText);
					edit.apply();
				}
				if (SdkLevel.isAtLeastBaklava()) {
					Integer colorTemperature = (Integer) totalCaptureResult.get(com.obrodex.android.camera.Camera2Api36.RESULT_COLOR_CORRECTION_COLOR_TEMPERATURE);
				}
				if (SdkLevel.isAtLeastBaklava()) {
					Integer colorTint = (Integer) totalCaptureResult.get(com.obrodex.android.camera.Camera2Api36.RESULT_COLOR_CORRECTION_COLOR_TINT);
				}
				Pair pair;
				// With gains and a cached matrix, temperatureAndTint is used. With gains but no
				// matrix, the variant taking the camera's normalized temperature and tint ranges
				// is used. With no gains, the pair is cleared.
				if (channelVector != null) {
					float[] matrix = this.colorGains;
					if (matrix != null) {
						pair = ColorScienceUtils.temperatureAndTint(channelVector, matrix);
					} else {
						pair = ColorScienceUtils.temperatureAndTintInRanges(channelVector, cameraInfo.normalizedWbTemperatureRange, cameraInfo.normalizedWbTintRange);
					}
				} else {
					pair = null;
				}
				this.colorTemperaturePair = pair;
			}
			// The 66 ms state throttle is separate from the colour one, so one frame may run both,
			// either or neither.
			if (currentTimeMillis - this.lastStateUpdateMs > 66) {
				this.lastStateUpdateMs = currentTimeMillis;

				Range range = cameraInfo.ecRange;
				List list = cameraInfo.apertures;
				float ecStep = cameraInfo.ecStep;

				Integer ecIndex = (Integer) totalCaptureResult.get(CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION);
				int ecSteps = ecIndex != null ? ecIndex.intValue() : 0;
				MeteringRectangle[] meteringRectangleArr = CameraKeyFactory.defaultMeteringRegions;

				// Exposure compensation in EV; for example, index 2 with a step of 1/3 gives about
				// 0.67, and a missing index gives 0.
				float ec = ecSteps * ecStep;
				Integer flicker = (Integer) totalCaptureResult.get(CaptureResult.STATISTICS_SCENE_FLICKER);
				int flickerHz;
				// Reported flicker value 1 maps to 50 Hz and 2 maps to 60 Hz; anything else, or a
				// missing value, gives 0.
				if (flicker == null || flicker.intValue() != 1) {
					if (flicker == null || flicker.intValue() != 2) {
						flickerHz = 0;
					} else {
						flickerHz = 60;
					}
				} else {
					flickerHz = 50;
				}

				Float aperture = (Float) totalCaptureResult.get(CaptureResult.LENS_APERTURE);
				// An aperture not in the camera's list, including a missing one, becomes the first
				// listed aperture; CollectionsKt.first throws if the list is empty.
				if (!CollectionsKt.contains(list, aperture)) {
					aperture = (Float) CollectionsKt.first(list);
				}

				Long exposure = (Long) totalCaptureResult.get(CaptureResult.SENSOR_EXPOSURE_TIME);
				// A zero exposure time, or a zero ISO just below, is treated as unknown and
				// published as null.
				exposure = (exposure == null || exposure.longValue() != 0L) ? exposure : null;

				Integer iso = (Integer) totalCaptureResult.get(CaptureResult.SENSOR_SENSITIVITY);
				iso = (iso == null || iso != 0) ? iso : null;

				String physicalId = (String) totalCaptureResult.get(CaptureResult.LOGICAL_MULTI_CAMERA_ACTIVE_PHYSICAL_ID);

				// Compare-and-set loop: if stateFlow changed between the read and the swap, the
				// snapshot is rebuilt and the swap retried until it succeeds.
				while (true) {
					Object stateValue = this.stateFlow.getValue();
					CaptureState captureState = (CaptureState) stateValue;

					Integer aeModeValue = (Integer) totalCaptureResult.get(CaptureResult.CONTROL_AE_MODE);
					// Missing AE and AF modes default to 1, and missing stabilization modes
					// default to 0.
					int aeMode = aeModeValue != null ? aeModeValue.intValue() : 1;

					Integer afModeValue = (Integer) totalCaptureResult.get(CaptureResult.CONTROL_AF_MODE);
					int afMode = afModeValue != null ? afModeValue.intValue() : 1;

					Pair temperaturePair = this.colorTemperaturePair;
					Integer temperature = temperaturePair != null ? (Integer) temperaturePair.getFirst() : null;

					Pair tintPair = this.colorTemperaturePair;
					Integer tint = tintPair != null ? (Integer) tintPair.getSecond() : null;

					Float focusDistance = (Float) totalCaptureResult.get(CaptureResult.LENS_FOCUS_DISTANCE);

					Integer opticalStabilizerValue = (Integer) totalCaptureResult.get(CaptureResult.LENS_OPTICAL_STABILIZATION_MODE);
					int opticalStabilizerMode = opticalStabilizerValue != null ? opticalStabilizerValue.intValue() : 0;

					Integer eisValue = (Integer) totalCaptureResult.get(CaptureResult.CONTROL_VIDEO_STABILIZATION_MODE);
					int eisMode = eisValue != null ? eisValue.intValue() : 0;

					Integer aeState = (Integer) totalCaptureResult.get(CaptureResult.CONTROL_AE_STATE);
					Integer afState = (Integer) totalCaptureResult.get(CaptureResult.CONTROL_AF_STATE);
					Integer awbState = (Integer) totalCaptureResult.get(CaptureResult.CONTROL_AWB_STATE);

					RggbChannelVector gains = (RggbChannelVector) totalCaptureResult.get(CaptureResult.COLOR_CORRECTION_GAINS);
					ColorSpaceTransform transformValue = (ColorSpaceTransform) totalCaptureResult.get(CaptureResult.COLOR_CORRECTION_TRANSFORM);
					long frames = this.frameCount;

					Object newState = new CaptureState(
						physicalId,
						aeMode,
						afMode,
						aperture,
						iso,
						exposure,
						ec,
						opticalStabilizerMode,
						eisMode,
						focusDistance,
						temperature,
						tint,
						aeState,
						afState,
						awbState,
						gains,
						transformValue,
						flickerHz,
						frames
					);
					if (this.stateFlow.compareAndSet(stateValue, newState)) {
						break;
					}
				}
			}
		}
	}

	@Override
	public final void onCaptureFailed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureFailure captureFailure) {
		cameraCaptureSession.getClass();
		captureRequest.getClass();
		captureFailure.getClass();
		// Failures carry no metadata here; only the current wall-clock time is emitted, and
		// tryEmit drops it if the flow cannot take it without suspending.
		this.frameRateTracker.tryEmit(System.currentTimeMillis());
	}
}
