/*
 * Sets up an EGL14 display and an OpenGL ES context for 8- or 10-bit rendering, then creates
 * window surfaces for it. The constructor initializes the display, reads its extension string,
 * checks any requested color transfer, picks configs with chooseConfig and creates the context
 * from one of them; createWindowSurface reuses those cached configs or picks one lazily.
 * makeCurrent binds a surface, destroySurface frees one, and release unbinds and clears display,
 * context and configs, so surfaces should be destroyed first. A null config field means no match
 * was found or none was requested.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

import com.obrodex.android.graphics.opengl.ColorTransfer;
import kotlin.text.StringsKt;

public final class EglCore {
    /**
     * Depth the core was built for; it picks the context config, the retry order in chooseConfig,
     * and whether PQ surfaces get extra attributes.
     */
    public final int bitDepth;
    /**
     * Set by the constructor only for a 10-bit core, otherwise lazily by createWindowSurface; null
     * when no config matched.
     */
    public EGLConfig config10;
    /**
     * Tried only by the constructor of a 10-bit core and optional, so it may stay null.
     */
    public EGLConfig config10Recordable;
    public EGLConfig config8;
    /**
     * Optional, so it may be null even after construction.
     */
    public EGLConfig config8Recordable;
    public EGLContext context;
    public EGLDisplay display;
    /**
     * Empty until the query succeeds; a null query result also leaves it empty, so later contains
     * checks simply fail.
     */
    public String extensions;
    public final Logger2 logger;

    public EglCore(int i, ColorTransfer colorTransfer, Logger2 debugLogger) {
        this(EGL14.EGL_NO_CONTEXT, i, colorTransfer, debugLogger);
    }

    /**
     * The steps run in a fixed order: the display is initialized before its extensions are read,
     * the extensions are known before chooseConfig picks ES3 or ES2, and the configs exist before
     * the context is built. eGLContext becomes the share context.
     */
    public EglCore(EGLContext eGLContext, int i, ColorTransfer colorTransfer, Logger2 debugLogger) {
        String str;
        this.bitDepth = i;
        this.logger = debugLogger;
        this.display = EGL14.EGL_NO_DISPLAY;
        this.context = EGL14.EGL_NO_CONTEXT;
        this.extensions = "";
        EGLDisplay eglGetDisplay = EGL14.eglGetDisplay(0);
        this.display = eglGetDisplay;
        if (eglGetDisplay == EGL14.EGL_NO_DISPLAY) {
            ArgumentChecks.failIllegalState("unable to get EGL14 display");
            throw null;
        }
        MediaCodecUtils.checkEglError("eglGetDisplay");
        // eglInitialize writes the major version into iArr[0] and the minor version into iArr[1].
        int[] iArr = new int[2];
        if (!EGL14.eglInitialize(this.display, iArr, 0, iArr, 1)) {
            ArgumentChecks.failIllegalState("unable to initialize EGL14");
            throw null;
        }
        MediaCodecUtils.checkEglError("eglInitialize");
        String eglQueryString = EGL14.eglQueryString(this.display, 12373);
        String str2 = "";
        if (eglQueryString != null) {
            str = eglQueryString;
        } else {
            str = str2;
        }
        this.extensions = str;
        // A transfer is checked only when one is given: SDR needs just EGL_KHR_gl_colorspace,
        // every other transfer also needs its own extension, and a missing one throws.
        if (colorTransfer != null) {
            if (StringsKt.contains(str, "EGL_KHR_gl_colorspace", false)) {
                boolean z;
                switch (colorTransfer) {
                    case HLG:
                        z = StringsKt.contains(str, "EGL_EXT_gl_colorspace_bt2020_hlg", false);
                        break;
                    case PQ:
                        z = StringsKt.contains(str, "EGL_EXT_gl_colorspace_bt2020_pq", false);
                        break;
                    case LINEAR:
                        z = StringsKt.contains(str, "EGL_EXT_gl_colorspace_bt2020_linear", false);
                        break;
                    case SDR:
                        z = true;
                        break;
                    case DISPLAY_P3:
                        z = StringsKt.contains(str, "EGL_EXT_gl_colorspace_display_p3", false);
                        break;
                    default:
                        ThrowHelpers.noWhenBranchMatched();
                        throw null;
                }
                if (!z) {
                    throw new RuntimeException("Input ColorTransfer " + colorTransfer + " is not supported by this device's EGL driver.");
                }
            } else {
                ArgumentChecks.failIllegalState("EGL_KHR_gl_colorspace is required but not supported on this device");
                throw null;
            }
        }
        // config8 is mandatory only for an 8-bit core; for a 10-bit core config10 is mandatory,
        // since it backs the context. Both recordable configs are optional.
        this.config8 = chooseConfig(8, false, i == 8);
        this.config8Recordable = chooseConfig(8, true, false);
        if (i == 10) {
            this.config10 = chooseConfig(10, false, true);
            this.config10Recordable = chooseConfig(10, true, false);
        }
        EGLConfig eGLConfig = i == 10 ? this.config10 : this.config8;
        int[] iArr2 = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, 12344};
        EGLContext eglCreateContext = EGL14.eglCreateContext(this.display, eGLConfig, eGLContext, iArr2, 0);
        this.context = eglCreateContext;
        // Both the returned handle and the EGL error state are checked, since either can show a
        // failed creation.
        if (eglCreateContext.equals(EGL14.EGL_NO_CONTEXT) || EGL14.eglGetError() != 12288) {
            ArgumentChecks.failIllegalState("Failed to create EGL context");
            throw null;
        }
        int[] iArr3 = new int[1];
        EGL14.eglQueryContext(this.display, this.context, EGL14.EGL_CONTEXT_CLIENT_VERSION, iArr3, 0);
        debugLogger.logDebug("EGLContext created with client version: " + iArr3[0]);
    }

    /**
     * z asks for a recordable config. i is the surface depth, 8 or 10, and is independent of the
     * core's bitDepth. colorTransfer adds colorspace attributes only when z is false. Returns the
     * surface, or null after failIllegalState or illegalArgument reports a problem.
     */
    public final EGLSurface createWindowSurface(Object obj, boolean z, int i, ColorTransfer colorTransfer) {
        boolean z2;
        EGLConfig eGLConfig;
        if ((obj instanceof Surface) || (obj instanceof SurfaceTexture)) {
            // Recordable 8-bit falls back to config8; recordable 10-bit falls back to config10 and
            // then to a fresh pick; plain 8-bit uses config8; plain 10-bit uses config10 or a
            // fresh pick.
            if (i == 8 && z) {
                EGLConfig eGLConfig2 = this.config8Recordable;
                if (eGLConfig2 == null) {
                    eGLConfig2 = this.config8;
                }
                eGLConfig = eGLConfig2;
            } else if (i != 10 || !z) {
                if (i == 8) {
                    eGLConfig = this.config8;
                } else if (i == 10) {
                    EGLConfig eGLConfig3 = this.config10;
                    if (eGLConfig3 == null) {
                        // A match is cached in config10 so later calls skip chooseConfig; a miss
                        // stays null and is retried on the next call.
                        EGLConfig chooseConfig = chooseConfig(10, false, false);
                        if (chooseConfig != null) {
                            this.config10 = chooseConfig;
                            eGLConfig3 = chooseConfig;
                        } else {
                            eGLConfig3 = null;
                        }
                    }
                    eGLConfig = eGLConfig3;
                } else {
                    ThrowHelpers.illegalArgument(CommonUtils.concatIntString(i, "Unsupported bit depth: "));
                    return null;
                }
            } else {
                EGLConfig eGLConfig4 = this.config10Recordable;
                if (eGLConfig4 == null) {
                    eGLConfig4 = this.config10;
                    if (eGLConfig4 == null) {
                        EGLConfig chooseConfig2 = chooseConfig(10, false, false);
                        if (chooseConfig2 != null) {
                            this.config10 = chooseConfig2;
                        } else {
                            chooseConfig2 = null;
                        }
                        eGLConfig4 = chooseConfig2;
                    }
                }
                eGLConfig = eGLConfig4;
            }
            if (eGLConfig != null) {
                int[] iArr;
                // Without a transfer, or for a recordable surface, a one-entry list is used.
                // Otherwise each transfer has its own three-entry list, so a new ColorTransfer
                // constant needs a case here and in the constructor.
                if (colorTransfer == null || z) {
                    iArr = new int[]{12344};
                }
                else
                {
                    switch (colorTransfer)
                    {
                        case HLG:
                            iArr = new int[]{0x309D, 0x3540, 0x3038};
                            break;
                        case PQ:
                            iArr = new int[]{0x309D, 0x3340, 0x3038};
                            break;
                        case LINEAR:
                            iArr = new int[]{0x309D, 0x333F, 0x3038};
                            break;
                        case SDR:
                            iArr = new int[]{0x309D, 0x3089, 0x3038};
                            break;
                        case DISPLAY_P3:
                            iArr = new int[]{0x309D, 0x3363, 0x3038};
                            break;
                        default:
                            ThrowHelpers.noWhenBranchMatched();
                            return null;
                    }
                }
                EGLSurface eglCreateWindowSurface = EGL14.eglCreateWindowSurface(this.display, eGLConfig, obj, iArr, 0);

                if (eglCreateWindowSurface != null && !eglCreateWindowSurface.equals(EGL14.EGL_NO_SURFACE)) {
                    z2 = false;
                } else {
                    z2 = true;
                }

                // With a transfer, a failed attempt is retried once with the one-entry list before
                // giving up.
                if (z2 && colorTransfer != null) {
                    this.logger.logWarning("Failed to create surface with attributes (Transfer: " + colorTransfer + "). Retrying without attributes.");
                    eglCreateWindowSurface = EGL14.eglCreateWindowSurface(this.display, eGLConfig, obj, new int[]{12344}, 0);
                }
                if (eglCreateWindowSurface != null && !eglCreateWindowSurface.equals(EGL14.EGL_NO_SURFACE)) {
                    // Only a 10-bit core drawing PQ to a non-recordable surface gets these ten
                    // attributes; their return values are not checked.
                    if (this.bitDepth == 10 && colorTransfer == ColorTransfer.PQ && !z) {
                        EGL14.eglSurfaceAttrib(this.display, eglCreateWindowSurface, 13129, 500000000);
                        EGL14.eglSurfaceAttrib(this.display, eglCreateWindowSurface, 13130, 0);
                        EGL14.eglSurfaceAttrib(this.display, eglCreateWindowSurface, 13121, 35400);
                        EGL14.eglSurfaceAttrib(this.display, eglCreateWindowSurface, 13122, 14600);
                        EGL14.eglSurfaceAttrib(this.display, eglCreateWindowSurface, 13123, 8500);
                        EGL14.eglSurfaceAttrib(this.display, eglCreateWindowSurface, 13124, 39850);
                        EGL14.eglSurfaceAttrib(this.display, eglCreateWindowSurface, 13125, 6550);
                        EGL14.eglSurfaceAttrib(this.display, eglCreateWindowSurface, 13126, 2300);
                        EGL14.eglSurfaceAttrib(this.display, eglCreateWindowSurface, 13127, 15635);
                        EGL14.eglSurfaceAttrib(this.display, eglCreateWindowSurface, 13128, 16450);
                    }
                    return eglCreateWindowSurface;
                }
                // The EGL error is printed in hex, e.g. a code of 255 shows as 0xff.
                ArgumentChecks.failIllegalState(TextUtils2.concat("Failed to create EGL window surface: EGL error: 0x", Integer.toHexString(EGL14.eglGetError())));
                return null;
            } else {
                // For example, a recordable 8-bit request when both config8Recordable and config8
                // are null.
                ArgumentChecks.failIllegalState("Required EGLConfig was not initialized.");
                return null;
            }

        } else { ArgumentChecks.failIllegalState(TextUtils2.appendObject(obj, "invalid surface: ")); }
        return null;
    }

    /**
     * Requests one config with the given channel sizes and renderable type, retrying with looser
     * attributes. Returns it, or returns null after an error log when isMandatory is false; a
     * mandatory miss throws RuntimeException.
     */
    public final EGLConfig chooseConfig(int bitDepth, boolean isRecordable, boolean isMandatory) {
        int clientVersion;
        // ES2 is used from the start when EGL_KHR_create_context is missing, which also skips the
        // ES2 retries.
        boolean chosen = StringsKt.contains(this.extensions, "EGL_KHR_create_context", false);

        if (chosen) {
            clientVersion = EGLExt.EGL_OPENGL_ES3_BIT_KHR;
        } else {
            clientVersion = EGL14.EGL_OPENGL_ES2_BIT;
        }

        int rgbSize;
        int alphaSize;

        // Both layouts total 32 bits: 4 × 8 for the 8-bit case, or 3 × 10 + 2 for the 10-bit case,
        // which any depth other than 8 gets.
        if (bitDepth == 8)
        {
            rgbSize = 8;
            alphaSize = 8;
        }
        else
        {
            rgbSize = 10;
            alphaSize = 2;
        }

        // 13 entries: five pairs, a placeholder pair at indices 10 and 11, and a final EGL_NONE.
        // Index 9 holds the renderable type, which the ES2 retries overwrite.
        int[] attrList = new int[]{
                EGL14.EGL_RED_SIZE,   rgbSize,
                EGL14.EGL_GREEN_SIZE, rgbSize,
                EGL14.EGL_BLUE_SIZE,  rgbSize,
                EGL14.EGL_ALPHA_SIZE, alphaSize,
                EGL14.EGL_RENDERABLE_TYPE, clientVersion,
                EGL14.EGL_NONE, 0,
                EGL14.EGL_NONE
        };
        // Fills the placeholder pair (length - 3 = 10, length - 2 = 11) with the attribute the
        // retry log calls EGL_RECORDABLE_ANDROID and the value 1; when left as EGL_NONE, the list
        // ends at index 10.
        if (isRecordable) {
            attrList[attrList.length - 3] = 12610;
            attrList[attrList.length - 2] = 1;
        }
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Success needs a true return, a count above zero and a non-null slot; each retry
        // re-checks all three.
        boolean chooseConfig = EGL14.eglChooseConfig(this.display, attrList, 0, configs, 0, 1, numConfigs, 0);

        // The fallback order depends on the bit depth this core was created for
        if (this.bitDepth == 10)
        {
            // Uses the core's bitDepth, not the parameter. A 10-bit core drops the recordable flag
            // first and only then switches to ES2, so the second retry keeps the first change.
            if ((!chooseConfig || numConfigs[0] == 0 || configs[0] == null) && isRecordable) {
                this.logger.logWarning("Attempt 1 failed. Dropping EGL_RECORDABLE_ANDROID flag for config (Depth: " + bitDepth + ").");
                attrList[attrList.length - 3] = EGL14.EGL_NONE;
                attrList[attrList.length - 2] = 0;
                chooseConfig = EGL14.eglChooseConfig(this.display, attrList, 0, configs, 0, 1, numConfigs, 0);
            }
            if ((!chooseConfig || numConfigs[0] == 0 || configs[0] == null) && clientVersion == EGLExt.EGL_OPENGL_ES3_BIT_KHR) {
                this.logger.logWarning("Attempt 2 failed (ES3_BIT_KHR). Falling back to ES2_BIT for config (Depth: " + bitDepth + ", Rec: " + isRecordable + ").");
                attrList[9] = EGL14.EGL_OPENGL_ES2_BIT;
                chooseConfig = EGL14.eglChooseConfig(this.display, attrList, 0, configs, 0, 1, numConfigs, 0);
            }
        }
        else
        {
            // An 8-bit core switches to ES2 first: a recordable request tries ES3 with the flag,
            // then ES2 with it, then ES2 without it.
            if ((!chooseConfig || numConfigs[0] == 0 || configs[0] == null) && clientVersion == EGLExt.EGL_OPENGL_ES3_BIT_KHR) {
                this.logger.logWarning("Attempt 1 failed (ES3_BIT_KHR). Falling back to ES2_BIT for config (Depth: " + bitDepth + ", Rec: " + isRecordable + ").");
                attrList[9] = EGL14.EGL_OPENGL_ES2_BIT;
                chooseConfig = EGL14.eglChooseConfig(this.display, attrList, 0, configs, 0, 1, numConfigs, 0);
            }
            if ((!chooseConfig || numConfigs[0] == 0 || configs[0] == null) && isRecordable) {
                this.logger.logWarning("Attempt 2 failed. Dropping EGL_RECORDABLE_ANDROID flag for config (Depth: " + bitDepth + ").");
                attrList[attrList.length - 3] = EGL14.EGL_NONE;
                attrList[attrList.length - 2] = 0;
                chooseConfig = EGL14.eglChooseConfig(this.display, attrList, 0, configs, 0, 1, numConfigs, 0);
            }
        }

        if (!chooseConfig || numConfigs[0] == 0 || configs[0] == null) {
            if (isMandatory)
            {
                throw new RuntimeException("Failed to find a valid EGL config (bitDepth=" + bitDepth + ", isRecordable=" + isRecordable + ")");
            }
            else
            {
                this.logger.logError("Optional EGL config not supported by hardware (bitDepth=" + bitDepth + ", isRecordable=" + isRecordable + ").", false);
            }
            return null;
        }

        return configs[0];
    }

    /**
     * Binds eGLSurface as both the draw and read surface of this context on the calling thread.
     */
    public final void makeCurrent(EGLSurface eGLSurface) {
        if (!EGL14.eglMakeCurrent(this.display, eGLSurface, eGLSurface, this.context)) {
            ArgumentChecks.failIllegalState("eglMakeCurrent failed");
        }
    }

    /**
     * Unbinds the calling thread, destroys the context and releases the thread's EGL state, then
     * resets all fields. With display at EGL_NO_DISPLAY, a second call only resets fields.
     * Surfaces are not destroyed here.
     */
    public final void release() {
        if (this.display != EGL14.EGL_NO_DISPLAY) {
            if (!EGL14.eglMakeCurrent(this.display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)) {
                ArgumentChecks.failIllegalState("eglMakeNothingCurrent failed");
                // A failed unbind returns here, before the context is destroyed and the fields are
                // reset.
                return;
            }
            EGL14.eglDestroyContext(this.display, this.context);
            EGL14.eglReleaseThread();
        }
        this.display = EGL14.EGL_NO_DISPLAY;
        this.context = EGL14.EGL_NO_CONTEXT;
        this.config8 = null;
        this.config10 = null;
        this.config8Recordable = null;
        this.config10Recordable = null;
    }

    /**
     * Uses the display field, so it must run before release resets it.
     */
    public final void destroySurface(EGLSurface eGLSurface) {
        EGL14.eglDestroySurface(this.display, eGLSurface);
    }
}
