/*
 * Flow collector bound to a MediaScreenViewModel that reacts to emissions according to kind. Kind
 * 0 takes the value as a list, ignores it and runs the view model's collectState, passing any
 * suspension back to the caller. Any other kind ignores the emitted number and recomputes the view
 * model's uploadingFlow flag from the upload state of every clip.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.obrodex.android.cloud.model.upload.ClipUploadState;
import com.obrodex.android.media.ui.media.MediaScreenViewModel;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelFlowCollector implements FlowCollector {

    public final int kind;
    public MediaScreenViewModel viewModel;

    public ViewModelFlowCollector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object emit(Object pair, Continuation continuation) {

        switch (kind) {
            case 0: {
                List items = (List) pair;
                {
                    Object object = MediaScreenViewModel.collectState(viewModel, continuation);
                    // Returning the suspension marker lets the coroutine machinery resume this
                    // emit later; otherwise emit completes with Unit.
                    if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return object;
                    }
                }
                return Unit.INSTANCE;
            }

            default:
                int count = ((Number) pair).intValue();

                MediaScreenViewModel mediaScreenViewModel = viewModel;
                List<MediaItem> clips = mediaScreenViewModel.getClips();
                MutableStateFlow inUploadQueue;
                inUploadQueue = mediaScreenViewModel.uploadingFlow;

                Object currentValue;
                boolean all;
                // Each pass reads uploadingFlow afresh, requires the value to be a non-null
                // Boolean and recomputes the flag. It repeats until uploadingFlow.k(currentValue,
                // all) returns true, so the result always pairs with the value last read.
                do {
                    currentValue = inUploadQueue.getValue();

                    ((Boolean)currentValue).getClass();
                    int clipCount = clips.size();
                    // The flag starts true only when there is at least one clip, so an empty list
                    // always yields false.
                    boolean countNonZero = clipCount > 0;

                    all = countNonZero;
                    for (MediaItem media : clips) {
                        MutableStateFlow mediaItemState = (MutableStateFlow) media.uploadingState;
                        ClipUploadInfo uploadMediaState = (ClipUploadInfo) mediaItemState.getValue();
                        if (uploadMediaState == null) {
                            // no state info for the clip => ignore, continue
                            continue;
                        }
                        ClipUploadState clipState = uploadMediaState.state;
                        if (clipState == null) {
                            // no info for the clip state => ignore, continue
                            continue;
                        }
                        // Any clip that is queued, paused in the queue or waiting to upload makes
                        // the flag false and stops the scan. For example, three clips with one
                        // waitingToUpload give false, while two clips with no upload info give
                        // true.
                        if (clipState == ClipUploadState.inUploadQueue
                                || clipState == ClipUploadState.pausedInUploadQueue
                                || clipState == ClipUploadState.waitingToUpload) {
                            all = false;
                            break;
                        }
                        /* If we got here, clip isn't uploading => ignore*/
                    }

                } while (!inUploadQueue.k(currentValue, all));

                return Unit.INSTANCE;
        }
    }
}
