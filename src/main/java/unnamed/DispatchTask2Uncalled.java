/*
 * Holds three untyped slots and, when run, casts them to the types one kind needs and hands them
 * to a single call, so a caller must fill first, second and third to match the kind before calling
 * run. Most kinds pass the three values straight through as arguments to one static method of a
 * media, DRM, compression, event-loop or TLS class. A few kinds do the work here instead: starting
 * a floating action mode on a view, ending a view transition before a callback, passing a bitmap
 * and its format to an image sink, and building an export result that reports an error. A slot
 * holding the wrong type throws ClassCastException at its cast.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.ActionMode;
import android.view.View;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.transformer.ExportException;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.IoHandle;
import io.netty.channel.ManualIoEventLoop;
import io.netty.channel.SingleThreadIoEventLoop;
import io.netty.handler.codec.compression.JdkZlibEncoder;
import io.netty.handler.ssl.SslHandler;
import io.netty.util.concurrent.Promise;
import java.lang.invoke.VarHandle;
import androidx.media3.common.Format;

// The kinds of DispatchTask2 that nothing builds (only GraphicCameraPipeline builds it, with kind
// 5), moved here as they were: Media3, Netty, fragment and Compose roles merged under the name.
// This file is out of the build.
final class DispatchTask2Uncalled {
    /**
     * Filled by the caller before run. Every kind casts all three, and what each one means depends
     * on the kind.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Reads the slots but never reassigns them, so the same task can be run again with the same
     * values.
     */
    public final void run(int kind) {
        switch (kind) {
            case 0: {
                androidx.compose.foundation.text.contextmenu.internal.a aVar = (androidx.compose.foundation.text.contextmenu.internal.a) this.first;
                FieldHolder fieldHolder = (FieldHolder) this.second;
                CloseableHolder closeableHolder = (CloseableHolder) this.third;
                // The view on which the mode is started is taken from the a field of the first
                // slot.
                View view = aVar.a;
                ActionCallback$Impl26 actionCallback$Impl26 = new ActionCallback$Impl26();
                // The new callback wraps the holder from the second slot. The third slot is used
                // only when no mode starts.
                actionCallback$Impl26.callback = fieldHolder;
                // Publishes the callback field before the callback is passed to the view.
                VarHandle.storeStoreFence();
                // Type 1 is ActionMode.TYPE_FLOATING.
                ActionMode startActionMode = view.startActionMode(actionCallback$Impl26, 1);
                // The result is stored even when it is null, so a failed start replaces any mode
                // aVar.h held before.
                aVar.h = startActionMode;
                // If the view started no action mode, the holder is closed. A started mode leaves
                // it open.
                if (startActionMode == null) {
                    closeableHolder.close();
                    return;
                }
                return;
            }
            case 1:
                // Kinds 1 to 4, 7, 8 and 10 to 14 pass the three slots in order as the arguments
                // of one static call. Each returns right after that call.
                AudioRendererEventListener.EventDispatcher.i((AudioRendererEventListener.EventDispatcher) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
            case 2:
                AudioTrackAudioOutput.a((AudioTrack) this.first, (Handler) this.second, (ListenerSet) this.third);
                return;
            case 3:
                BasePreloadManager.e((BasePreloadManager) this.first, (MediaItem2) this.second, (MediaSource) this.third);
                return;
            case 4:
                BasePreloadManager.c((BasePreloadManager) this.first, (MediaItem2) this.second, (Filter25) this.third);
                return;
            case 6: {
                androidx.fragment.app.f fVar = (androidx.fragment.app.f) this.first;
                View view2 = (View) this.second;
                androidx.fragment.app.e dVar = (androidx.fragment.app.d) this.third;
                // The view's transition is ended before dVar.a() runs.
                fVar.a.endViewTransition(view2);
                dVar.a();
                return;
            }
            case 7:
                DrmSessionEventListener.EventDispatcher.d((DrmSessionEventListener.EventDispatcher) this.first, (DrmSessionEventListener) this.second, (Exception) this.third);
                return;
            case 8:
                DrmSessionEventListener.EventDispatcher.f((DrmSessionEventListener.EventDispatcher) this.first, (DrmSessionEventListener) this.second, (KeyRequestInfo) this.third);
                return;
            case 9: {
                // The sink is read from the holder when the kind runs and is cast to ImageSink. A
                // sink of any other type throws ClassCastException.
                ImageHolder imageHolder = (ImageHolder) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                Format format = (Format) this.third;
                ((ImageSink) imageHolder.sink).onImage(bitmap, format);
                return;
            }
            case 10:
                JdkZlibEncoder.c((JdkZlibEncoder) this.first, (ChannelPromise) this.second, (ChannelPromise) this.third);
                return;
            case 11:
                ManualIoEventLoop.d((ManualIoEventLoop) this.first, (IoHandle) this.second, (Promise) this.third);
                return;
            case 12:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) this.first, (ImmutableMap) this.second, (Playlist) this.third);
                return;
            case 13:
                SingleThreadIoEventLoop.d((SingleThreadIoEventLoop) this.first, (IoHandle) this.second, (Promise) this.third);
                return;
            case 14:
                SslHandler.u((ChannelFuture) this.first, (ChannelHandlerContext) this.second, (ChannelPromise) this.third);
                return;
            case 15: {
                ExportTask exportTask = (ExportTask) this.first;
                RouteNode2 router = (RouteNode2) this.second;
                ExportException exportException = (ExportException) this.third;
                // Builds the export result with outputs and the error, then reports it to the
                // workflow's listener.
                ExportState state = exportTask.state;
                // The router's items and the path and name from outputInfo are applied to the
                // builder before the exception is set on it.
                ImmutableList items = router.getItems();
                TaggedHolder taggedHolder = exportTask.outputInfo;
                // outputInfo holds the path in its first field and the name in its second. Both
                // are cast to String.
                String path = (String) taggedHolder.first;
                String name = (String) taggedHolder.second;
                ExportWorkflow exportWorkflow = (ExportWorkflow) state.workflow;
                ExportResultBuilder resultBuilder = exportWorkflow.resultBuilder;
                // The outputs go into the workflow's builder. The same builder receives the
                // exception and is built below.
                ExportResults.applyOutput(resultBuilder, items, path, name);
                ExportResult2 listener = exportWorkflow.listener;
                // The exception is stored before build so the built result carries it.
                resultBuilder.exception = exportException;
                // build runs once. The same exception is carried inside the result and is also
                // passed to onError as its second argument.
                listener.onError(resultBuilder.build(), exportException);
                return;
            }
            // Every kind not listed above, including any above 15, goes to the video renderer
            // dispatcher.
            default:
                // Kind 5, which has no case of its own, and any negative kind also land here.
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
        }
    }
}
