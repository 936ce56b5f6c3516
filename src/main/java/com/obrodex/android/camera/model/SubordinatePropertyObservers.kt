package com.obrodex.android.camera.model

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Launches the subordinate property observers and keeps their jobs in [jobs].
 */
internal suspend fun CameraModel.addSubordinatePropertyObservers() = coroutineScope {
    // Inside the coroutineScope block, this is the CoroutineScope, so the model is captured by
    // label for the observers.
    val model = this@addSubordinatePropertyObservers
    // Every job is a child of this scope, so the call returns only after all of them finish, and
    // one failing cancels the rest.
    jobs.add(launch { subordinateObserver1(model) })
    jobs.add(launch { subordinateObserver2(model) })
    jobs.add(launch { subordinateObserver3(model) })
    jobs.add(launch { subordinateObserver4(model) })
    jobs.add(launch { subordinateObserver5(model) })
    jobs.add(launch { subordinateObserver6(model) })
    jobs.add(launch { subordinateObserver7(model) })
    jobs.add(launch { subordinateObserver8(model) })
    // collectLatest cancels an unfinished handleSubordinateStatus when a newer status arrives, so
    // only the latest status is fully handled.
    jobs.add(launch { status.collectLatest { status -> handleSubordinateStatus(status, model) } })
    jobs.add(launch { subordinateObserver10(model) })
    jobs.add(launch { subordinateObserver11(model) })
    jobs.add(launch { subordinateObserver12(model) })
    jobs.add(launch { subordinateObserver13(model) })
    jobs.add(launch { subordinateObserver14(model) })
    jobs.add(launch { subordinateObserver15(model) })
    jobs.add(launch { subordinateObserver16(model) })
    jobs.add(launch { subordinateObserver17(model) })
    jobs.add(launch { subordinateObserver18(model) })
    jobs.add(launch { subordinateObserver19(model) })
    jobs.add(launch { subordinateObserver20(model) })
    jobs.add(launch { subordinateObserver21(model) })
    jobs.add(launch { subordinateObserver22(model) })
    jobs.add(launch { subordinateObserver23(model) })
    jobs.add(launch { subordinateObserver24(model) })
    jobs.add(launch { subordinateObserver25(model) })
    jobs.add(launch { subordinateObserver26(model) })
    jobs.add(launch { subordinateObserver27(model) })
    jobs.add(launch { subordinateObserver28(model) })
    jobs.add(launch { subordinateObserver29(model) })
    jobs.add(launch { subordinateObserver30(model) })
    jobs.add(launch { subordinateObserver31(model) })
    jobs.add(launch { subordinateObserver32(model) })
}
