/*
 * Copies each emitted last-prompted value into the InAppReview field and suspends while
 * collecting.
 */
package com.obrodex.android.blackmagiccam.ui.inappreview

internal suspend fun InAppReview.observeLastPromptedDate() {
    repository.lastPromptedDateFlow.collect {
        this.lastPromptedDay = it
    }
}
