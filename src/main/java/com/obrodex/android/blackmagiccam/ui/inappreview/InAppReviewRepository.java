/*
 * Exposes review data stored in one preferences DataStore as two flows, both built once in the
 * constructor from dataStore.getData(). The count flow also receives this repository.
 */
package com.obrodex.android.blackmagiccam.ui.inappreview;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.obrodex.android.library.repository.MediaRepository;

import kotlinx.coroutines.flow.Flow;

public final class InAppReviewRepository {

    public final DataStore<Preferences> dataStore;
    /**
     * Used here only through the repository passed to the count flow.
     */
    public final MediaRepository dataStoreRepository;
    public final Flow<Long> lastPromptedDateFlow;
    public final Flow<Integer> successfulRecordingCountFlow;

    public InAppReviewRepository(DataStore<Preferences> dataStore, MediaRepository dataStoreRepository) {
        this.dataStore = dataStore;
        this.dataStoreRepository = dataStoreRepository;
        // The count flow reads dataStoreRepository, so it is built after the fields are set.
        this.successfulRecordingCountFlow = ReviewCountCollectorKt.countFlow(this, dataStore.getData());
        this.lastPromptedDateFlow = ReviewTimeCollectorKt.lastPromptedDateFlow(dataStore.getData());
    }
}
