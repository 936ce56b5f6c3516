/*
 * Performs the GL work for a FrameRenderer on a Handler thread, choosing the step by msg.what.
 * Step 0 builds a fresh EGL core, makes the chosen output surface current, and recreates the
 * external texture, SurfaceTexture and shader program. Step 1 tears the output surface and
 * textures down, step 2 stops frame callbacks, and step 3 releases the SurfaceTexture and EGL
 * core. Step 4 draws the newest frame and bails out quietly until step 0 has left a live surface.
 * All state lives in the renderer field, which must be set before the first message arrives.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Message;
import android.util.Size;
import android.view.Surface;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GlRenderHandler implements Handler.Callback {
   /**
    * Holds every piece of state the steps share; handleMessage reads it without a null check.
    */
   public FrameRenderer renderer;

   @Override
   public final boolean handleMessage(Message msg) {
      FrameRenderer renderer = this.renderer;
      switch(msg.what) {
         // Setup step that makes the first output in the message the render target.
         case 0: {
            OutputsMessage outputsMessage = (OutputsMessage)msg.obj;
            ConditionVariable lock = renderer.outputsReady;
            // The finally block opens outputsReady even when setup throws, so a caller waiting on
            // it is never left blocked.
            try {
               EglWindowSurface old = renderer.renderRequest;
               EglCore pool;
               // Destroys the previous target's EGL surface before the EGL core that owns it is
               // released and replaced below.
               if (old != null && !Intrinsics.areEqual(old.eglSurface, EGL14.EGL_NO_SURFACE)) {
                  pool = renderer.eglCore;
                  if (pool != null) {
                     pool.destroySurface(old.eglSurface);
                  }
               }

               // Makes the next draw step apply this output's transform once before drawing.
               renderer.paused = true;
               // Only the first output is used; an empty list makes first() throw, and the finally
               // block still opens the lock.
               EglWindowSurface o = (EglWindowSurface)CollectionsKt.first(outputsMessage.outputs);
               renderer.rotationDegrees = outputsMessage.rotation;
               renderer.depthValue = outputsMessage.scale;
               o.prepare();
               Size size = o.size;
               renderer.release();
               EglCore eglCore = renderer.eglCore;
               if (eglCore != null) {
                  eglCore.release();
               }

               renderer.eglCore = new EglCore(renderer.colorSpace.getBitDepth(), renderer.colorConfig, renderer.logger);
               renderer.attachSurface(o);
               EglCore current = renderer.eglCore;
               EGLSurface eglSurface = o.eglSurface;
               // The new surface must be current before any GL call below, because textures and
               // programs belong to the current context.
               if (!EGL14.eglMakeCurrent(current.display, eglSurface, eglSurface, current.context)) {
                  throw new RuntimeException("eglMakeCurrent(draw,read) failed");
               }

               // frameCount holds the external texture name, and 0 means none exists; the old
               // texture is deleted before a new one is made.
               if (renderer.frameCount != 0) {
                  int[] textures = new int[1];
                  textures[0] = renderer.frameCount;
                  GLES20.glDeleteTextures(1, textures, 0);
               }

               SurfaceTexture st = renderer.surfaceTexture;
               if (st != null) {
                  st.release();
               }

               Surface surface = renderer.surface;
               if (surface != null) {
                  surface.release();
               }

               renderer.frameCount = MediaCodecUtils.createExternalTexture();
               // The SurfaceTexture feeds producer frames into the new texture and reports each
               // one to the renderer through its frame-available listener.
               SurfaceTexture texture = new SurfaceTexture(renderer.frameCount);
               texture.setOnFrameAvailableListener(renderer);
               // Sizing the buffer to the output size makes producers write frames at the output's
               // dimensions.
               texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
               renderer.surface = new Surface(texture);
               renderer.surfaceTexture = texture;
               texture.updateTexImage();
               renderer.release();
               // The fragment shader is chosen by whether a colorConfig is present, and the LUT
               // effect then binds its uniforms to the new program.
               renderer.shaderProgram = new TransformShaderProgram(renderer.context, renderer.colorConfig != null ? "glsl/yuv_to_rgb_lut3d_fragment.glsl" : "glsl/lut3d_fragment.glsl");
               renderer.frameListener.initializeProgram(renderer.shaderProgram.programId);
               Rect viewport = o.viewport;
               GLES20.glViewport(viewport.left, viewport.top, viewport.width(), viewport.height());
               SurfaceTexture updated = renderer.surfaceTexture;
               if (updated != null) {
                  o.updateTransform(updated, renderer.rotationDegrees, renderer.depthValue);
               }

               // Recorded last, so the draw step sees the new target only after setup has
               // completed.
               renderer.renderRequest = o;
            } finally {
               lock.open();
            }

            return true;
         }
         // Teardown step. Closing outputsReady first makes later waiters block until the next
         // setup opens it again.
         case 1: {
            ConditionVariable lock = renderer.drawCondition;
            try {
               renderer.outputsReady.close();
               renderer.release();
               EglWindowSurface req = renderer.renderRequest;
               EglCore eglCore;
               // Unbinds the context from the surface before destroying it; a failure to unbind is
               // ignored, so the destroy still runs.
               if (req != null && !Intrinsics.areEqual(req.eglSurface, EGL14.EGL_NO_SURFACE)) {
                  eglCore = renderer.eglCore;
                  if (eglCore != null) {
                     try {
                        EGLDisplay display = eglCore.display;
                        EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
                        if (!EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT)) {
                           throw new RuntimeException("eglMakeNothingCurrent failed");
                        }
                     } catch (Exception e) {
                        // ignored, the surface is destroyed regardless
                     }

                     eglCore.destroySurface(req.eglSurface);
                  }

                  // Marking the surface EGL_NO_SURFACE makes the draw step skip this output and
                  // keeps a later setup from destroying it twice.
                  req.eglSurface = EGL14.EGL_NO_SURFACE;
               }

               int[] textures;
               if (renderer.frameCount != 0) {
                  textures = new int[1];
                  textures[0] = renderer.frameCount;
                  GLES20.glDeleteTextures(1, textures, 0);
                  renderer.frameCount = 0;
               }

               // The LUT texture is deleted and every LUT uniform location is reset, so the effect
               // stays disabled until its program is set up again.
               textures = new int[1];
               Lut3dEffect filter = renderer.frameListener;
               textures[0] = filter.textureId;
               GLES20.glDeleteTextures(1, textures, 0);
               filter.lut3DVisibleLocation = 0;
               filter.lut3DScaleLocation = 0;
               filter.lut3DOffsetLocation = 0;
               filter.lut3DTextureLocation = 0;
               filter.textureId = -1;
               filter.lutBuffer = null;
               filter.enabled = false;
               return true;
            } finally {
               lock.open();
            }
         }
         // Removing the listener stops further frame notifications, then wakes the caller waiting
         // on releaseCondition.
         case 2: {
            SurfaceTexture stx = renderer.surfaceTexture;
            if (stx != null) {
               stx.setOnFrameAvailableListener(null);
            }

            renderer.releaseCondition.open();
            return true;
         }
         // Releases the SurfaceTexture and the EGL core, and nulls the SurfaceTexture so the draw
         // step skips its update.
         case 3: {
            ConditionVariable lock = renderer.resizeCondition;

            try {
               SurfaceTexture released = renderer.surfaceTexture;
               if (released != null) {
                  released.release();
               }

               renderer.surfaceTexture = null;
               EglCore eglCore = renderer.eglCore;
               if (eglCore != null) {
                  eglCore.release();
               }
            } finally {
               lock.open();
            }

            return true;
         }
         // Draw step. It returns early while there is no EGL core, no target, or a target whose
         // surface was destroyed by teardown.
         case 4: {
            EglCore eglCore = renderer.eglCore;
            if (eglCore == null) {
               return true;
            }

            EglWindowSurface output = renderer.renderRequest;
            if (output == null) {
               return true;
            }

            if (Intrinsics.areEqual(output.eglSurface, EGL14.EGL_NO_SURFACE)) {
               return true;
            }

            // The frame is latched before the active and enabled checks, so pending frames are
            // consumed even when nothing is drawn; if the update throws, the frame is skipped.
            try {
               SurfaceTexture surfaceTexture = renderer.surfaceTexture;
               if (surfaceTexture != null) {
                  surfaceTexture.updateTexImage();
               }
            } catch (RuntimeException e) {
               return true;
            }

            // Applies the transform once after setup, now that a real frame has been latched.
            if (renderer.paused) {
               SurfaceTexture surfaceTextureNullable = renderer.surfaceTexture;
               if (surfaceTextureNullable != null) {
                  output.updateTransform(surfaceTextureNullable, renderer.rotationDegrees, renderer.depthValue);
               }

               renderer.paused = false;
            }

            if (!renderer.isActive) {
               return true;
            }

            if (!output.enabled) {
               return true;
            }

            SurfaceTexture frameTexture = renderer.surfaceTexture;
            long timestamp = 0L;
            if (frameTexture != null) {
               timestamp = frameTexture.getTimestamp();
            }

            // The output decides from the frame timestamp whether this frame is drawn, so it can
            // drop frames.
            if (!output.shouldRender(timestamp)) {
               return true;
            }

            try {
               TransformShaderProgram program = renderer.shaderProgram;
               if (program != null) {
                  program.use();
                  GLES20.glActiveTexture(33984);
                  GLES20.glBindTexture(36197, renderer.frameCount);
                  program.setTextureMatrix(output.transformMatrix);
                  program.bindVertexData(MediaCodecUtils.FULL_QUAD_VERTICES);
                  renderer.frameListener.applyUniforms(output.luminanceEnabled);
                  // Draws the full-screen quad as four vertices, sampling the external texture
                  // through the output's transform matrix.
                  GLES20.glDrawArrays(5, 0, 4);
               }

               // A presentation time is attached only when the converted value is positive;
               // otherwise the surface keeps its default timing.
               long nanos = output.timestampConverter.convert(timestamp);
               if (nanos > 0L) {
                  EGLExt.eglPresentationTimeANDROID(eglCore.display, output.eglSurface, nanos);
               }

               EGL14.eglSwapBuffers(eglCore.display, output.eglSurface);
            } catch (Exception e) {
               e.printStackTrace();
            }

            return true;
         }
         // Unknown message codes are reported as handled and do nothing.
         default:
            return true;
      }
   }
}
