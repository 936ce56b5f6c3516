package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.util.Size;
import android.view.Surface;
import androidx.media3.effect.HardwareBufferFrame;
import androidx.media3.effect.PassthroughShaderProgram;
import androidx.media3.effect.SurfaceHolderHardwareBufferFrameQueue;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import com.obrodex.android.remote.signaling.TCPChannelClient;
import com.obrodex.android.utils.entity.CameraOutputType;
import com.google.common.collect.ImmutableList;
import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.handler.ssl.ReferenceCountedOpenSslEngine;
import io.netty.handler.ssl.SslHandler;
import io.netty.util.concurrent.Promise;
import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Result;
import kotlin.Unit;

/*
 * Cases of DispatchRunnable2 that nothing constructs, moved here as they were; this file is out of the
 * build.
 */
final class DispatchRunnable2Uncalled {
   /* only kind 4 (FrameRenderer ratio) is built: the other kinds are media3/ExoPlayer internal runnables (kinds 22-25 the wake/Wi-Fi lock hand-off) that nothing builds */
   Object case0(int kind) {
      switch (kind) {
         case 0:
            OfflineLicenseHelper.b((OfflineLicenseHelper) this.target, (PlaceholderNode) this.argument);
            return;
      }
      return null;
   }

   /* only kind 4 (FrameRenderer ratio) is built: the other kinds are media3/ExoPlayer internal runnables (kinds 22-25 the wake/Wi-Fi lock hand-off) that nothing builds */
   Object case1(int kind) {
      switch (kind) {
         case 1:
            PassthroughShaderProgram.a((PassthroughShaderProgram) this.target, (Exception) this.argument);
            return;
      }
      return null;
   }

   /* only kind 4 (FrameRenderer ratio) is built: the other kinds are media3/ExoPlayer internal runnables (kinds 22-25 the wake/Wi-Fi lock hand-off) that nothing builds */
   Object case2(int kind) {
      switch (kind) {
         case 2:
            PreloadMediaSource.f((PreloadMediaSource) this.target, (AdPlaybackState) this.argument);
            return;
      }
      return null;
   }

   /* only kind 4 (FrameRenderer ratio) is built: the other kinds are media3/ExoPlayer internal runnables (kinds 22-25 the wake/Wi-Fi lock hand-off) that nothing builds */
   Object case3(int kind) {
      switch (kind) {
         case 3: {
            VideoDecoderState state = (VideoDecoderState) this.target;
            Surface surface = (Surface) this.argument;
            // The surface is stored first, so it is kept even when no output gets attached.
            state.outputSurface = surface;
            CameraRenderer renderer = state.renderer;
            CameraOutputType type = CameraOutputType.EXTERNAL;
            EglWindowSurface external = renderer.findOutput(type);
            // An existing external output only gets its surface swapped and is re-enabled.
            // Otherwise a new external output is added next to the preview.
            if (external != null) {
               // Errors from setOutputSurface are caught, so setEnabled still runs afterwards.
               try {
                  renderer.setOutputSurface(surface, external.outputType);
                  Result.constructor_impl(Unit.INSTANCE);
               } catch (Throwable e) {
                  DataHashUtil.createFailure(e);
               }

               renderer.setEnabled(true, external.outputType);
            } else {
               EglWindowSurface preview = renderer.findOutput(CameraOutputType.PREVIEW);
               // With neither an external nor a preview output, nothing is attached, yet
               // externalAttached is still set below.
               if (preview != null) {
                  Size size = new Size(1920, 1080);
                  boolean flipped = preview.flipVertical;
                  boolean mirrored = preview.flipHorizontal;
                  // The new output copies the preview's mirror, flip and crop flags, so both
                  // outputs show the image the same way.
                  EglWindowSurface output = new EglWindowSurface(type, surface, size, false, 8, null, false, false, false, false, mirrored, flipped, preview.rotation, 0x20);
                  // 1.7777778 is 16/9 and is applied only when wideAspect is set. Otherwise null
                  // is passed.
                  Float aspectRatio = state.wideAspect ? Float.valueOf(1.7777778F) : null;
                  // The preview stays first in the list and the external output second.
                  renderer.setOutputs(ComposeUtils.listOfVarargs(new EglWindowSurface[]{preview, output}), state.orientation, aspectRatio, false);
                  int orientation = state.orientation;
                  state.updateGeometry(state.frameWidth, state.frameHeight, orientation, state.wideAspect);
               }
            }

            state.externalAttached = true;
            return;
         }
      }
      return null;
   }

   /* only kind 4 (FrameRenderer ratio) is built: the other kinds are media3/ExoPlayer internal runnables (kinds 22-25 the wake/Wi-Fi lock hand-off) that nothing builds */
   Object case5(int kind) {
      switch (kind) {
         case 5:
            ReferenceCountedOpenSslEngine.a((ReferenceCountedOpenSslEngine) this.target, (Runnable) this.argument);
            return;
      }
      return null;
   }

   /* only kind 4 (FrameRenderer ratio) is built: the other kinds are media3/ExoPlayer internal runnables (kinds 22-25 the wake/Wi-Fi lock hand-off) that nothing builds */
   Object case6(int kind) {
      switch (kind) {
         case 6:
            ((TreeNavigator) this.target).applyTypeface((Typeface) this.argument);
            return;
      }
      return null;
   }

   /* only kind 4 (FrameRenderer ratio) is built: the other kinds are media3/ExoPlayer internal runnables (kinds 22-25 the wake/Wi-Fi lock hand-off) that nothing builds */
   Object case7(int kind) {
      switch (kind) {
         case 7:
            ((ImageTarget) this.target).setBitmap((Bitmap) this.argument);
            return;
      }
      return null;
   }

   /* only kind 4 (FrameRenderer ratio) is built: the other kinds are media3/ExoPlayer internal runnables (kinds 22-25 the wake/Wi-Fi lock hand-off) that nothing builds */
   Object case8(int kind) {
      switch (kind) {
         case 8: {
            ViewHolderState holder = (ViewHolderState) this.target;
            WindowLayout layout = (WindowLayout) this.argument;
            holder.consumer.accept(layout);
            return;
         }
      }
      return null;
   }

   /* only kind 4 (FrameRenderer ratio) is built: the other kinds are media3/ExoPlayer internal runnables (kinds 22-25 the wake/Wi-Fi lock hand-off) that nothing builds */
   Object case9(int kind) {
      switch (kind) {
         case 9: {
            androidx.fragment.app.f controller = (androidx.fragment.app.f) this.target;
            androidx.fragment.app.v operation = (androidx.fragment.app.v) this.argument;
            // The getClass calls throw on null, checking both references before anything is
            // removed.
            controller.getClass();
            operation.getClass();
            controller.b.remove(operation);
            controller.c.remove(operation);
            return;
         }
      }
      return null;
   }

   /* only kind 4 (FrameRenderer ratio) is built: the other kinds are media3/ExoPlayer internal runnables (kinds 22-25 the wake/Wi-Fi lock hand-off) that nothing builds */
   Object case10(int kind) {
      switch (kind) {
         case 10:
            SphericalGLSurfaceView.b((SphericalGLSurfaceView) this.target, (SurfaceTexture) this.argument);
            return;
      }
      return null;
   }

   /* only kind 4 (FrameRenderer ratio) is built: the other kinds are media3/ExoPlayer internal runnables (kinds 22-25 the wake/Wi-Fi lock hand-off) that nothing builds */
   Object case11(int kind) {
      switch (kind) {
         case 11:
            SslHandler.p((SslHandler) this.target, (Promise) this.argument);
            return;
      }
      return null;
   }

   /* only kind 4 (FrameRenderer ratio) is built: the other kinds are media3/ExoPlayer internal runnables (kinds 22-25 the wake/Wi-Fi lock hand-off) that nothing builds */
   Object case12(int kind) {
      switch (kind) {
         case 12:
            SslHandler.c((ChannelHandlerContext) this.target, (ByteBuf) this.argument);
            return;
      }
      return null;
   }

   /* only kind 4 (FrameRenderer ratio) is built: the other kinds are media3/ExoPlayer internal runnables (kinds 22-25 the wake/Wi-Fi lock hand-off) that nothing builds */
   Object case13(int kind) {
      switch (kind) {
         case 13:
            SslHandler.k((SslHandler) this.target, (ChannelPromise) this.argument);
            return;
      }
      return null;
   }

   /* only kind 4 (FrameRenderer ratio) is built: the other kinds are media3/ExoPlayer internal runnables (kinds 22-25 the wake/Wi-Fi lock hand-off) that nothing builds */
   Object case14(int kind) {
      switch (kind) {
         case 14:
            SurfaceHolderHardwareBufferFrameQueue.f((SurfaceHolderHardwareBufferFrameQueue) this.target, (Exception) this.argument);
            return;
      }
      return null;
   }

   /* only kind 4 (FrameRenderer ratio) is built: the other kinds are media3/ExoPlayer internal runnables (kinds 22-25 the wake/Wi-Fi lock hand-off) that nothing builds */
   Object case15(int kind) {
      switch (kind) {
         case 15:
            SurfaceHolderHardwareBufferFrameQueue.a((SurfaceHolderHardwareBufferFrameQueue) this.target, (HardwareBufferFrame) this.argument);
            return;
      }
      return null;
   }

   /* only kind 4 (FrameRenderer ratio) is built: the other kinds are media3/ExoPlayer internal runnables (kinds 22-25 the wake/Wi-Fi lock hand-off) that nothing builds */
   Object case16(int kind) {
      switch (kind) {
         case 16:
            TCPChannelClient.postMessage((TCPChannelClient) this.target, (String) this.argument);
            return;
      }
      return null;
   }

   /* only kind 4 (FrameRenderer ratio) is built: the other kinds are media3/ExoPlayer internal runnables (kinds 22-25 the wake/Wi-Fi lock hand-off) that nothing builds */
   Object case17(int kind) {
      switch (kind) {
         case 17: {
            ShotListUpdater updater = (ShotListUpdater) this.target;
            ImmutableListBuilder builder = (ImmutableListBuilder) this.argument;
            ModelHolder holder = updater.modelHolder;
            // The list is built before the model is read. The two labels are passed to fillShots
            // as the first and second strings.
            ImmutableList list = builder.build();
            TaggedHolder labels = updater.labels;
            String first = (String) labels.slotA;
            String second = (String) labels.slotB;
            ShotListModel model = (ShotListModel) holder.model;
            ShotCollection shots = model.shots;
            ComposeDialogsKt.fillShots(shots, list, first, second);
            // Published only after fillShots returns, so observers get the filled list.
            model.output.publish(shots.snapshot());
            return;
         }
      }
      return null;
   }

   /* only kind 4 (FrameRenderer ratio) is built: the other kinds are media3/ExoPlayer internal runnables (kinds 22-25 the wake/Wi-Fi lock hand-off) that nothing builds */
   Object case18(int kind) {
      switch (kind) {
         case 18:
            VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) this.target, (String) this.argument);
            return;
      }
      return null;
   }

   /* only kind 4 (FrameRenderer ratio) is built: the other kinds are media3/ExoPlayer internal runnables (kinds 22-25 the wake/Wi-Fi lock hand-off) that nothing builds */
   Object case19(int kind) {
      switch (kind) {
         case 19:
            VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) this.target, (VideoDimensions) this.argument);
            return;
      }
      return null;
   }

   /* only kind 4 (FrameRenderer ratio) is built: the other kinds are media3/ExoPlayer internal runnables (kinds 22-25 the wake/Wi-Fi lock hand-off) that nothing builds */
   Object case20(int kind) {
      switch (kind) {
         case 20:
            VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) this.target, (Exception) this.argument);
            return;
      }
      return null;
   }

   /* only kind 4 (FrameRenderer ratio) is built: the other kinds are media3/ExoPlayer internal runnables (kinds 22-25 the wake/Wi-Fi lock hand-off) that nothing builds */
   Object case21(int kind) {
      switch (kind) {
         case 21:
            VideoRendererEventListener.EventDispatcher.k((VideoRendererEventListener.EventDispatcher) this.target, (CodecParameters) this.argument);
            return;
      }
      return null;
   }

   /* only kind 4 (FrameRenderer ratio) is built: the other kinds are media3/ExoPlayer internal runnables (kinds 22-25 the wake/Wi-Fi lock hand-off) that nothing builds */
   Object case22(int kind) {
      switch (kind) {
         case 22: {
            WakeLockController controller = (WakeLockController) this.target;
            AtomicBoolean released = (AtomicBoolean) this.argument;
            LockHolder holder = controller.lockHolder;
            holder.getClass();
            // Release is handed to a new thread only if the flag is already set. That thread
            // checks the flag again under the holder lock.
            if (released.get()) {
               DispatchRunnable2 task = new DispatchRunnable2(23);
               task.target = holder;
               task.argument = released;
               // Orders the target and argument stores before the task is handed to the new
               // thread.
               VarHandle.storeStoreFence();
               new Thread(task, "ExoPlayer:WakeLockManager").start();
            }

            return;
         }
      }
      return null;
   }

   /* only kind 4 (FrameRenderer ratio) is built: the other kinds are media3/ExoPlayer internal runnables (kinds 22-25 the wake/Wi-Fi lock hand-off) that nothing builds */
   Object case23(int kind) {
      switch (kind) {
         case 23: {
            LockHolder holder = (LockHolder) this.target;
            AtomicBoolean released = (AtomicBoolean) this.argument;
            // Locking the holder serialises this release with other code synchronised on it. A
            // null lock is skipped.
            synchronized (holder) {
               if (released.get()) {
                  PowerManager.WakeLock lock = (PowerManager.WakeLock) holder.lock;
                  if (lock != null) {
                     lock.release();
                  }
               }
            }

            return;
         }
      }
      return null;
   }

   /* only kind 4 (FrameRenderer ratio) is built: the other kinds are media3/ExoPlayer internal runnables (kinds 22-25 the wake/Wi-Fi lock hand-off) that nothing builds */
   Object case24(int kind) {
      switch (kind) {
         case 24: {
            DelayedToggleController controller = (DelayedToggleController) this.target;
            AtomicBoolean released = (AtomicBoolean) this.argument;
            LockHolder holder = controller.listener;
            holder.getClass();
            // Same hand-off as kind 22, but for the Wi-Fi lock, via kind 25.
            if (released.get()) {
               DispatchRunnable2 task = new DispatchRunnable2(25);
               task.target = holder;
               task.argument = released;
               VarHandle.storeStoreFence();
               new Thread(task, "ExoPlayer:WifiLockManager").start();
            }

            return;
         }
      }
      return null;
   }

   /* the default kind (25): media3 WifiLockManager release; nothing builds it */
   void defaultKind() {
      // Kind 25 and any kind not listed run the Wi-Fi lock release in the default case.
      switch (0) {
         default: {
            LockHolder holder = (LockHolder) this.target;
            AtomicBoolean released = (AtomicBoolean) this.argument;
            synchronized (holder) {
               if (released.get()) {
                  WifiManager.WifiLock lock = (WifiManager.WifiLock) holder.lock;
                  if (lock != null) {
                     lock.release();
                  }
               }
            }

            return;
         }
      }
   }
}
