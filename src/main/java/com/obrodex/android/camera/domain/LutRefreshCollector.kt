/*
 * Decides on each emission whether a VideoSession's recorder must reload after a change to the
 * LUT, the display or record LUT flags, or the GPU state, and pauses 500ms after each reload. The
 * emitted value is never read. All five fields must be set before the first emit, and the Refs
 * keep the last-seen state between calls.
 */
package com.obrodex.android.camera.domain

import com.obrodex.android.colorutils.luts.Float16Lut
import java.io.Serializable
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * LUT 刷新收集器：设置或 LUT 变化时，按情况调用 reloadRecorder 并等待 500ms。
 *
 * 最多等待 1000ms 获取信号量，获取失败则忽略本次变更。
 */
class LutRefreshCollector : FlowCollector<Serializable?> {
    lateinit var semaphore: Semaphore
    lateinit var session: VideoSession
    lateinit var lastFlagA: Ref.BooleanRef
    lateinit var lastFlagB: Ref.BooleanRef
    lateinit var lastLut: Ref.ObjectRef<Float16Lut?>

    override suspend fun emit(value: Serializable?) {
        val currentFlagB: Ref.BooleanRef = lastFlagB
        val currentSemaphore: Semaphore = semaphore
        val currentSession: VideoSession = session

        // If another emit holds the permit for more than 1000ms, this emission does nothing. Every
        // later return releases the permit first.
        if (!currentSemaphore.tryAcquire(1000L, TimeUnit.MILLISECONDS)) {
            return
        }

        val currentFlagA = currentSession.settings.isDisplayLutEnabled.value
        val newFlagB = currentSession.settings.isRecordLutEnabled.value

        // 两个标志有变化时，记录新值并重载
        if (currentFlagA != lastFlagA.element && newFlagB || currentFlagB.element != newFlagB) {
            lastFlagA.element = currentFlagA
            currentFlagB.element = newFlagB
            currentSession.reloadRecorder()
            delay(500L)
            currentSemaphore.release()
            return
        }

        if (currentSession.isExternalTriggerEnabled()) {
            currentSession.reloadRecorder()
            delay(500L)
            currentSemaphore.release()
            return
        }

        val gpuShouldBeEnabled = currentSession.camera.cameraManager.graphicProcessing

        if (currentFlagA) {
            // 3D LUT 尺寸在 0 与非 0 之间切换时重载
            val newLut = currentSession.lutManager.selectedLut.value
            val oldLut = lastLut.element
            // Only a switch between zero and non-zero lut3dSize forces an early reload, and only
            // while the session isn't started. Otherwise newLut is still stored below.
            if (oldLut != null && newLut != null &&
                ((oldLut.lut3dSize == 0 && newLut.lut3dSize > 0) ||
                 (oldLut.lut3dSize > 0 && newLut.lut3dSize == 0))) {
                if (!currentSession.isStarted()) {
                    lastLut.element = newLut
                    currentSession.reloadRecorder()
                    delay(500L)
                    currentSemaphore.release()
                    return
                }
            }

            lastLut.element = newLut

            val forceVj = currentSession.settings.isLutEnabled()
            // Reloads only when the session isn't started and either the LUT is on but GPU
            // processing is off, or the LUT is off, GPU is on and needsGpuProcessing is false.
            if ((!forceVj || gpuShouldBeEnabled) &&
                (forceVj || !gpuShouldBeEnabled || currentSession.needsGpuProcessing()) ||
                currentSession.isStarted()
            ) {
                currentSemaphore.release()
                return
            }
            currentSession.reloadRecorder()
            delay(500L)
        } else {
            // With the display LUT off, this reloads only when the session isn't started and the
            // GPU state disagrees with needsGpuProcessing.
            if (gpuShouldBeEnabled == currentSession.needsGpuProcessing() || currentSession.isStarted()) {
                currentSemaphore.release()
                return
            }
            currentSession.reloadRecorder()
            delay(500L)
        }

        currentSemaphore.release()
    }
}
