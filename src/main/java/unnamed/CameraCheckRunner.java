/*
 * Runs a list of camera checks one after another. It passes itself to each check as that check's
 * listener, so a check's completion call starts the next one. startChecks begins a run at the
 * first check, onCheckComplete advances it, and continueCheck resumes the current check only while
 * that check reports waiting. checkIndex and running are the shared state, and an optional outer
 * listener hears each check start and the end of the whole run.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.camera.check.ICameraCheck;
import com.melsatra.insta360.basecamera.log.CameraLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CameraCheckRunner implements CameraCheckListener {

    public static final CameraLogger LOGGER = CameraLogger.getLogger(CameraCheckRunner.class);
    public final BaseCamera camera;
    public final List<ICameraCheck> checks;
    /**
     * Index of the check now running, or -1 before the first one starts; it only moves forward,
     * one step per completion.
     */
    public final AtomicInteger checkIndex;
    /**
     * Set for the length of a run. While it is set, startChecks returns at once; once it is
     * cleared, completion and continue calls do nothing.
     */
    public final AtomicBoolean running;
    public final CameraCheckListener listener;

    public CameraCheckRunner(BaseCamera camera, List<ICameraCheck> checks, CameraCheckListener listener) {
        // The caller's list is copied, so changing it later does not alter the run; a null list
        // gives an empty run.
        this.checks = Collections.synchronizedList(new ArrayList<>());
        this.checkIndex = new AtomicInteger(-1);
        this.running = new AtomicBoolean(false);
        new Handler(Looper.getMainLooper());
        this.camera = camera;
        if (checks != null) {
            this.checks.addAll(checks);
        }
        this.listener = listener;
    }

    public final void continueCheck() {
        if (this.running.get()) {
            // Rejects calls made before the first check has started (index -1) or after the index
            // has passed the end.
            if (this.checkIndex.get() < 0 || this.checkIndex.get() >= this.checks.size()) {
                CameraLogger logger = LOGGER;
                logger.sd("continueCameraCheck, but index not match, checkIndex: " + this.checkIndex.get());
                return;
            }
            ICameraCheck cameraCheck = this.checks.get(this.checkIndex.get());
            // A check that is not waiting is left alone, so a continue at the wrong moment is
            // ignored.
            if (cameraCheck.isWaiting()) {
                CameraLogger logger2 = LOGGER;
                logger2.sd("continueCameraCheck: " + cameraCheck.getClass().getSimpleName());
                cameraCheck.continueCheck();
            }
        }
    }

    public final void startChecks() {
        if (this.running.get()) {
            return;
        }
        this.running.set(true);
        // Example with checks A and B: the index goes from -1 to 0 and A starts. A's completion
        // moves it to 1 and B starts. B's completion finds 2 not below 2, clears running and
        // reports the end. An empty list ends at once.
        this.checkIndex.set(-1);
        if (this.running.get()) {
            if (this.checkIndex.get() + 1 < this.checks.size()) {
                ICameraCheck check = this.checks.get(this.checkIndex.incrementAndGet());
                String message = "startCheck: " + check.getClass().getSimpleName();
                CameraLogger logger = LOGGER;
                logger.sd(message);
                CameraCheckListener cameraCheckListener = this.listener;
                if (cameraCheckListener != null) {
                    cameraCheckListener.startCheck(check);
                }
                // The outer listener hears of the check before the check itself starts.
                check.startCheck(this.camera, this);
            } else {
                this.running.set(false);
                CameraCheckListener cameraCheckListener2 = this.listener;
                if (cameraCheckListener2 != null) {
                    cameraCheckListener2.onCheckComplete();
                }
            }
        }
    }

    /**
     * The running check has started; the listener already heard of it in startChecks or
     * onCheckComplete, so nothing more is told.
     */
    @Override
    public final void startCheck(ICameraCheck check) {
    }

    /**
     * The running check reports its end here: the next check starts, or after the last one the
     * runner stops and the listener hears of completion.
     */
    @Override
    public final void onCheckComplete() {
        if (this.running.get()) {
            if (this.checkIndex.get() + 1 < this.checks.size()) {
                ICameraCheck check = this.checks.get(this.checkIndex.incrementAndGet());
                LOGGER.sd("startCheck: " + check.getClass().getSimpleName());
                CameraCheckListener cameraCheckListener = this.listener;
                if (cameraCheckListener != null) {
                    cameraCheckListener.startCheck(check);
                }
                check.startCheck(this.camera, this);
            } else {
                this.running.set(false);
                CameraCheckListener cameraCheckListener2 = this.listener;
                if (cameraCheckListener2 != null) {
                    cameraCheckListener2.onCheckComplete();
                }
            }
        }
    }
}
