/*
 * Forwards local slate metadata to a remote controller while that controller is connected and
 * linked. The init block watches two connection flows. On every emission it cancels any forwarding
 * collectors, and when the controller is connected and linked it starts a fresh set and raises
 * pendingSlate. Each collector skips its flow's first value and passes every later change to
 * sendLinked, filling only that field's slot. setIsGoodTakeLastClip applies a slate property after
 * a short wait, and only if pendingSlate is still raised at that point.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import com.obrodex.android.remote.RemoteControllerCommands
import com.obrodex.android.remote.control.model.LinkedSourceType
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class RemoteControllerSlateModel(
    private val controller: RemoteControllerCommands,
    private val scope: CoroutineScope,
    private val cameraState: CameraStateModel,
) {
    /**
     * True only between a connected-and-linked emission and the next emission that is not; the
     * delayed work in setIsGoodTakeLastClip reads it to decide whether to act.
     */
    private val pendingSlate = AtomicBoolean(false)

    // Collectors that forward local changes while linked to a controller.
    private val jobs = ArrayList<Job>()

    init {
        // Monitor camera connection
        scope.launch {
            val stateFlows = controller.stateFlows
            merge(
                stateFlows.connectionState,
                stateFlows.isConnected,
            ).collectLatest {
                // Both current values are read here rather than the emitted item, because merge
                // emits from either flow and one item alone cannot show both states; for example,
                // isConnected true with a null connectionState falls to the else branch.
                val isConnected = stateFlows.isConnected.value
                if (isConnected && stateFlows.connectionState.value?.isLinked == true) {
                    // Cancels all running jobs.
                    jobs.run {
                        forEach { it.cancel() }
                        clear()
                    }
                    // Collectors are rebuilt only after the old ones are cancelled and cleared, so
                    // repeated linked emissions leave one collector per field rather than stacking
                    // duplicate sends.
                    addControllerLinkedCollector()
                    pendingSlate.set(true)
                } else {
                    // On disconnect or unlink, the collectors are cancelled and pendingSlate is
                    // lowered, so any pending delayed slate update returns without acting.
                    jobs.forEach { it.cancel() }
                    jobs.clear()
                    pendingSlate.set(false)
                }
            }
        }
    }

    /**
     * Sends every later local change to the linked controller.
     */
    private fun addControllerLinkedCollector() {
        jobs.run {
            add(
                scope.launch {
                    // drop(1) skips the first value the flow gives on collection, so only later
                    // emissions reach the controller.
                    cameraState.takeNumber.drop(1).collectLatest {
                        // Arguments are positional after the source type, with null filling the
                        // earlier slots; takeNumber takes the first slot and each following
                        // collector moves one slot further, up to isSlateLocked in the tenth.
                        controller.sendLinked(LinkedSourceType.LOCAL, it)
                    }
                },
            )

            add(
                scope.launch {
                    cameraState.sceneName.drop(1).collectLatest {
                        controller.sendLinked(LinkedSourceType.LOCAL, null, it)
                    }
                },
            )

            add(
                scope.launch {
                    cameraState.shotNumber.drop(1).collectLatest {
                        controller.sendLinked(LinkedSourceType.LOCAL, null, null, it)
                    }
                },
            )

            add(
                scope.launch {
                    cameraState.isGoodTake.drop(1).collectLatest {
                        controller.sendLinked(LinkedSourceType.LOCAL, null, null, null, it)
                    }
                },
            )

            add(
                scope.launch {
                    cameraState.isNoGoodTake.drop(1).collectLatest {
                        controller.sendLinked(LinkedSourceType.LOCAL, null, null, null, null, it)
                    }
                },
            )

            add(
                scope.launch {
                    cameraState.isSlateEnabled.drop(1).collectLatest {
                        controller.sendLinked(LinkedSourceType.LOCAL, null, null, null, null, null, it)
                    }
                },
            )

            add(
                scope.launch {
                    cameraState.reelName.drop(1).collectLatest {
                        controller.sendLinked(LinkedSourceType.LOCAL, null, null, null, null, null, null, it)
                    }
                },
            )

            add(
                scope.launch {
                    cameraState.cameraId.drop(1).collectLatest {
                        controller.sendLinked(LinkedSourceType.LOCAL, null, null, null, null, null, null, null, it)
                    }
                },
            )

            add(
                scope.launch {
                    cameraState.projectName.drop(1).collectLatest {
                        controller.sendLinked(
                            LinkedSourceType.LOCAL, null, null, null, null, null, null, null, null, it,
                        )
                    }
                },
            )

            add(
                scope.launch {
                    cameraState.isSlateLocked.drop(1).collectLatest {
                        controller.sendLinked(
                            LinkedSourceType.LOCAL, null, null, null, null, null, null, null, null, null, it,
                        )
                    }
                },
            )
        }
    }

    /**
     * Set is good take last clip.
     *
     * @param slateProperty : SlateProperty
     */
    fun setIsGoodTakeLastClip(slateProperty: CameraControl.SlateProperty?) {
        scope.launch {
            // Wait 250 ms before applying the property.
            delay(250)
            // Checked after the delay rather than before it, so a link lost during the 250 ms wait
            // stops the property from being sent.
            if (!pendingSlate.get()) return@launch
            setSlateProperty(slateProperty!!)
        }
    }

    private fun setSlateProperty(slateProperty: CameraControl.SlateProperty) {
        // Passes the property straight through to the controller with no local state change.
        controller.setSlateProperty(slateProperty)
    }
}
