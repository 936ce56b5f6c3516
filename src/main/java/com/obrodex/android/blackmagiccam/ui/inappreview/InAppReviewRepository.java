package com.obrodex.android.blackmagiccam.ui.inappreview;

import java.lang.invoke.VarHandle;

import kotlinx.coroutines.flow.d;
import kotlinx.coroutines.flow.j;

import com.obrodex.android.library.repository.MediaRepository;

import unnamed.MappingFlow;
import unnamed.SettingsStore;
import unnamed.TransformFlow;

/**
 * Exposes the stored recording count and last prompt date as flows, each mapped from the same data
 * store stream.
 */
public final class InAppReviewRepository {

    public final SettingsStore dataStore;
    public final MediaRepository dataStoreRepository;
    public final TransformFlow lastPromptedDateFlow;
    public final MappingFlow successfulRecordingCountFlow;

    public InAppReviewRepository(SettingsStore dataStore, MediaRepository dataStoreRepository) {
        this.dataStore = dataStore;
        this.dataStoreRepository = dataStoreRepository;
        j countSource = d.e(dataStore.getData(), new InAppReviewRepository$successfulRecordingCountFlow$1(null));
        MappingFlow countFlow = new MappingFlow(6);
        countFlow.upstream = countSource;
        countFlow.owner = this;
        // Sets upstream and owner before publishing the flow through the final field, so other
        // threads never see it half set.
        VarHandle.storeStoreFence();
        this.successfulRecordingCountFlow = countFlow;
        j dateSource = d.e(dataStore.getData(), new InAppReviewRepository$lastPromptedDateForReviewFlow$1(null));
        TransformFlow dateFlow = new TransformFlow(1);
        dateFlow.upstream = dateSource;
        VarHandle.storeStoreFence();
        this.lastPromptedDateFlow = dateFlow;
    }
}
