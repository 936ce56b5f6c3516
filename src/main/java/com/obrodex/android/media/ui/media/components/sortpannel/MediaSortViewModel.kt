package com.obrodex.android.media.ui.media.components.sortpannel

import androidx.lifecycle.ViewModel
import com.obrodex.android.media.model.BmdMediaSorting
import com.obrodex.android.media.model.MediaModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.TextFieldState

/**
 * Sort UI state: a text field, an open flag, the option list and the model's media flow (the
 * media tab's sort panel). Written from MediaSortViewModel.java, whose sort classes (SortOption,
 * SortChoice, SortRepository) are the library's sort order here: applySortOption hands the chosen
 * order to the media manager, which re-reads the list.
 */
class MediaSortViewModel(val mediaModel: MediaModel) : ViewModel() {
    val sortState = MutableStateFlow(TextFieldState("", 0))
    val sortFlow = sortState.asStateFlow()

    val sortOpenState = MutableStateFlow(false)
    val sortOpenFlow = sortOpenState.asStateFlow()

    /** The orders the panel offers, in declaration order. */
    val sortOptions: Array<BmdMediaSorting.OrderBy> = BmdMediaSorting.OrderBy.entries.toTypedArray()

    val mediaFlow = mediaModel.mediaItemsState

    /** Sorting runs on the media manager's own scope, so it is not cancelled with this view model. */
    fun applySortOption(sortChoice: BmdMediaSorting.OrderBy) {
        mediaModel.mediaManager.setSortOrder(sortChoice)
    }
}
