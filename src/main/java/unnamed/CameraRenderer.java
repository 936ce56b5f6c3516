/*
 * Draws camera frames from a SurfaceTexture through a generated GLSL program onto one or more EGL
 * window surfaces, all on its own handler thread, and can periodically read back a small
 * downscaled copy of the image. Outputs arrive wrapped in OutputsMessage objects sent to the
 * render handler; applyOutputs takes such a message, picks the main output and decides whether
 * frames first go through an intermediate framebuffer. initializeGl, which needs mainOutput and
 * useFbo already set, then builds the textures, pixel buffers and the shader from the effect list
 * put together in the constructor. Each frame, renderFrame draws the outputs through drawOutput,
 * which sets the LUT, luminance, false color, zebra and focus assist uniforms per output from
 * flags that the set*Enabled methods change. releaseGl frees the GL objects and resets the effects
 * so that initializeGl can run again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.Matrix;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import com.obrodex.android.colorutils.luts.Float16Lut;
import com.obrodex.android.graphics.opengl.ColorTransfer;
import com.obrodex.android.utils.entity.CameraOutputType;
import com.obrodex.android.utils.entity.ColorSpaceProfile;

import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Implements OnFrameAvailableListener only to forward each new camera frame to the render thread
 * as a message; all drawing happens on that thread.
 */
public final class CameraRenderer implements SurfaceTexture.OnFrameAvailableListener {
    /**
     * Checked on every frame: while false, outputs marked recordable are skipped, both in the
     * single-output path and when activeOutputs is filled.
     */
    public volatile boolean recordingActive;
    public long lastTimestamp;
    public EglCore eglCore;
    /**
     * Optional second EGL core; selectEglCore returns it for 8-bit outputs when it is set, and
     * eglCore in every other case.
     */
    public EglCore secondaryEglCore;
    public SurfaceTexture cameraTexture;
    /**
     * Bound as an external texture (target 36197) when the camera image is drawn straight to the
     * main output or composited into the framebuffer.
     */
    public int cameraTextureId;
    /**
     * Chosen by applyOutputs; its size sets the framebuffer texture, the zebra output size and the
     * downscale size, and it is the only output drawn when useFbo is false.
     */
    public EglWindowSurface mainOutput;
    public Surface cameraSurface;
    /**
     * Copied from the last OutputsMessage; updateTransforms rotates the camera matrix by it, and a
     * null scaleFactor skips the letterbox step.
     */
    public int rotationDegrees;
    public Float scaleFactor;
    /**
     * Set by applyOutputs and read by initializeGl, renderFrame and updateTransforms; all three
     * must agree, so it should change only together with a new initializeGl.
     */
    public boolean useFbo;
    /**
     * Framebuffer and texture of mainOutput's size that receive the composited camera image in FBO
     * mode; outputProgram then samples this 2D texture for every output.
     */
    public int multiOutputFramebuffer;
    public int multiOutputTexture;
    /**
     * Small framebuffer used only for readback; its size is mainOutput's size divided by 16 and
     * rounded down to even numbers.
     */
    public int downscaleFramebuffer;
    public int downscaleTexture;
    public int downscaleWidth;
    public int downscaleHeight;
    /**
     * Bytes in one RGBA readback, four per pixel; it sizes both pixel buffers and readbackBuffer.
     */
    public int readbackByteSize;
    /**
     * Accumulates readbackStride each frame; a readback happens when it reaches readbackPeriod,
     * which is then subtracted so the remainder carries over.
     */
    public int frameCounter;
    /** Camera frames rendered since the renderer was made; the camera model reads it to see the preview run. */
    public volatile long renderedFrames;
    /**
     * Added to frameCounter on every rendered frame; zero or less turns readback off entirely.
     */
    public int readbackStride;
    /**
     * Index into pboIds of the buffer to be mapped next; it alternates between 0 and 1 after each
     * readback.
     */
    public int pboIndex;
    /**
     * False until the first readback has filled a buffer, so nothing is mapped before a buffer
     * holds pixels.
     */
    public boolean pboPrimed;
    /**
     * Reused for every readback and only reallocated when readbackByteSize changes.
     */
    public byte[] readbackBuffer;
    /**
     * Draws the external camera texture into the framebuffer in FBO mode; its fragment shader
     * asset depends on whether colorTransfer is set.
     */
    public TransformShaderProgram compositeProgram;
    /**
     * The generated effects program; it draws to every output and also into the downscale
     * framebuffer for readback.
     */
    public TransformShaderProgram outputProgram;
    /**
     * Location of the areEffectsVisible uniform, which switches the block of persistent effects on
     * or off.
     */
    public int effectsVisibleLocation;
    public final Context context;
    public final EffectsConfig config;
    public final ColorSpaceProfile colorSpace;
    /**
     * Frames-per-readback divisor used with readbackStride; a stride of 2 and a period of 5 give
     * two readbacks in every five frames.
     */
    public final int readbackPeriod;
    /**
     * Receives a little-endian ByteBuffer over readbackBuffer, synchronously on the render thread.
     */
    public final UnaryFunction readbackCallback;
    /**
     * Invoked after each frame that reached the outputs; null when bit 0x200 of the constructor's
     * defaultsMask is set.
     */
    public final Function0 frameCallback;
    public final Logger2 logger;
    // Converts SmpteTransferFunction (PQ/HLG) for GL
    public final ColorTransfer colorTransfer;
    /**
     * Bit depth of the input color space, passed when the framebuffer textures are created.
     */
    public final int bitDepth;
    public boolean active;
    /**
     * Main EGL surface that ensureMainContext makes current; while it is EGL_NO_SURFACE,
     * renderFrame draws nothing and releaseGl frees nothing.
     */
    public EGLSurface eglSurface;
    /**
     * Copy-on-write so that loops over it work on a snapshot, and the list can be replaced by
     * applyOutputs while another loop is running.
     */
    public final CopyOnWriteArrayList<EglWindowSurface> outputs;
    /**
     * Cleared and refilled on every FBO-mode frame with the outputs that pass the enabled,
     * recording and shouldRender checks.
     */
    public final ArrayList<EglWindowSurface> activeOutputs;
    /**
     * Aspect ratio used by updateTransforms for letterboxing when scaleFactor is set.
     */
    public float defaultAspectRatio;
    /**
     * Camera matrix for the composite pass, recomputed by updateTransforms in FBO mode only.
     */
    public final float[] cameraTransform;
    /**
     * Two pixel-pack buffer names used in turn; a zero in the first slot means they are not
     * allocated.
     */
    public final int[] pboIds;
    /**
     * Opened elsewhere once cameraSurface is set; getCameraSurface waits on it.
     */
    public final ConditionVariable cameraSurfaceReady;
    /**
     * requestRelease waits on this after sending its release message.
     */
    public final ConditionVariable releaseDone;
    public final ConditionVariable frameSignal;
    public final ConditionVariable outputsReady;
    /**
     * Runs on the HandlerThread created in the constructor and receives the messages with codes 0,
     * 1, 4 and 5 sent by this class.
     */
    public final RenderHandler renderHandler;
    public final Lut3dEffect lutEffect;
    public final LuminanceEffect luminanceEffect;
    public final FalseColorEffect falseColorEffect;
    public final ZebraEffect zebraEffect;
    public final FocusAssistEffect focusAssistEffect;
    /**
     * Holds the color transfer as first, the ordered effect list as second and the Context as
     * third; initializeGl reads all three to build the fragment shader.
     */
    public final TaggedHolder effectChain;

    /**
     * Builds the five effect objects and the ordered effect list from config and colorSpace, and
     * starts the render thread, without making any GL call. outputColorSpace only decides
     * colorTransfer, while colorSpace drives the luminance curve, the zebra scale and the false
     * color index. Example: with enableZebras true, enableFalseColor false, enableLut true and
     * enableFocusAssist false, the list becomes luminance, LUT and zebras.
     */
    public CameraRenderer(Context context, EffectsConfig config, ColorSpaceProfile colorSpace,
            ColorSpaceProfile outputColorSpace, String threadSuffix, int readbackPeriod,
            UnaryFunction readbackCallback, Function0 frameCallback, Logger2 logger, int defaultsMask) {
        boolean reducedEffects = config.isLutBeingRecorded; // the one EffectsConfig field not read elsewhere
        boolean enableFalseColor = config.enableFalseColor;
        boolean enableZebras = config.enableZebras;
        // The frame callback falls back to null when its default bit is set
        Function0 callback = (defaultsMask & 0x200) != 0 ? null : frameCallback;
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.readbackPeriod = readbackPeriod;
        this.readbackCallback = readbackCallback;
        this.frameCallback = callback;
        this.logger = logger;
        // Converts SmpteTransferFunction (PQ/HLG) for GL
        this.colorTransfer = GraphicsUtils.toColorTransfer(outputColorSpace);
        // Passed to createTexture2D for the framebuffer and downscale textures, and compared with
        // 10 in applyOutputs.
        bitDepth = colorSpace.getBitDepth();
        active = true;
        eglSurface = EGL14.EGL_NO_SURFACE;
        outputs = new CopyOnWriteArrayList<>();
        activeOutputs = new ArrayList<>(4);
        // Letterbox ratio used by updateTransforms; the constructor sets it and nothing shown here
        // changes it.
        defaultAspectRatio = 1.777F;
        cameraTransform = new float[16];
        pboIds = new int[2];

        // Signals for thread coordination
        cameraSurfaceReady = new ConditionVariable(false);
        releaseDone = new ConditionVariable(false);
        frameSignal = new ConditionVariable(false);
        outputsReady = new ConditionVariable(false);

        // GL handler thread; all EGL/GLES calls must be on this thread
        String threadName = StringHelper.concat("Renderer.HandlerThread.", threadSuffix);
        // The looper only exists after start(), so the thread is started before the handler is
        // built from it.
        HandlerThread handlerThread = new HandlerThread(threadName, 5);
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        renderHandler = new RenderHandler(this, looper);

        // Without a user LUT the identity table is used, so lutEffect always has data even when
        // enableLut is false.
        Float16Lut lut = config.lut;
        if (lut == null) {
            // Identity LUT: passes colors through unchanged (no-op grading)
            lut = Float16Lut.IDENTITY_3D_LUT;
        }
        lutEffect = new Lut3dEffect(lut);

        // 33987 equals GL_TEXTURE0 + 3, so textureUnit (used for glActiveTexture) and
        // textureUnitIndex (sent to the sampler uniform) name the same texture unit; change both
        // together.
        LuminanceEffect luminanceEffect = new LuminanceEffect(false, 7);
        luminanceEffect.context = context;
        luminanceEffect.textureUnitIndex = 3;
        luminanceEffect.colorSpace = colorSpace;
        // Reduced quality when isLutBeingRecorded is set; false color and zebras get the same flag
        // through their constructors.
        luminanceEffect.fullQuality = !reducedEffects;
        luminanceEffect.lutSize = 33;
        luminanceEffect.textureId = -1;
        luminanceEffect.textureUnit = 33987;
        luminanceEffect.dirty = true;
        // The curve matches the input encoding; for example P3D60 and P3D65 use the DCI-P3 curve,
        // all three PQ profiles share Pq10Curve, and REC709, SRGB and any other value fall to
        // Rec709Curve.
        ColorCurve curve;
        switch (colorSpace) {
            case P3D65:
            case P3D60:
                curve = DciP3Curve.INSTANCE;
                break;
            case BT2020_LOG:
                curve = Bt2020LogCurve.INSTANCE;
                break;
            case BT2020_VENDOR_LOG:
                curve = Bt2020VendorLogCurve.INSTANCE;
                break;
            case BT2020_HLG10:
                curve = Hlg10Curve.INSTANCE;
                break;
            case BT2020_HDR10:
            case BT2020_HDR10_PLUS:
            case BT2020_DOLBY_VISION:
                curve = Pq10Curve.INSTANCE;
                break;
            default:
                curve = Rec709Curve.INSTANCE;
                break;
        }
        // Built here with 33 entries per side; after releaseGl sets it to null, initializeGl
        // rebuilds it with the same curve logic.
        luminanceEffect.lutData = LuminanceEffect.buildLut(context, curve, 33);
        // storeStoreFence keeps the field writes above from being reordered after the store that
        // puts the effect into its final field.
        VarHandle.storeStoreFence();
        this.luminanceEffect = luminanceEffect;

        FalseColorEffect falseColorEffect = new FalseColorEffect(reducedEffects, 4);
        falseColorEffect.colorSpace = colorSpace;
        VarHandle.storeStoreFence();
        this.falseColorEffect = falseColorEffect;

        // The 1920x1080 size is a placeholder until initializeGl copies mainOutput's size, and the
        // 0.75 threshold is replaced by config.zebrasThreshold below.
        ZebraEffect zebraEffect = new ZebraEffect(reducedEffects, 4);
        zebraEffect.colorSpace = colorSpace;
        zebraEffect.threshold = 0.75F;
        zebraEffect.outWidth = 1920;
        zebraEffect.outHeight = 1080;
        zebraEffect.color = Color.rgb(0, 0, 0);
        zebraEffect.stripeWidth = 8.0F;
        VarHandle.storeStoreFence();
        zebraEffect.threshold = config.zebrasThreshold;
        zebraEffect.midGreyMode = 0;
        this.zebraEffect = zebraEffect;

        // Both the line coloring switch and the threshold end up taken from config; drawOutput
        // scales the threshold before sending it.
        FocusAssistEffect focusAssistEffect = new FocusAssistEffect(false, 7);
        focusAssistEffect.coloredLines = true;
        Color.rgb(255, 0, 0);
        focusAssistEffect.coloredLines = config.focusAssistEnableColorLines;
        focusAssistEffect.peakingThreshold = config.focusAssistThreshold;
        focusAssistEffect.lineColor = config.focusAssistLineColor;
        this.focusAssistEffect = focusAssistEffect;

        // initializeGl reads the transfer, list and Context back from this holder instead of from
        // the fields.
        TaggedHolder effectChain = new TaggedHolder(16);
        effectChain.third = context;
        effectChain.first = colorTransfer;
        // Effects are appended in this order, which is also the order of their text and lines in
        // the generated shader: luminance, LUT, false color, zebras, focus assist.
        ArrayList<BaseOption> activeEffectsList = new ArrayList<>();
        effectChain.second = activeEffectsList;
        VarHandle.storeStoreFence();
        // The luminance lookup is shared by zebras and false color
        if (enableZebras || enableFalseColor) {
            activeEffectsList.add(this.luminanceEffect);
        }
        if (config.enableLut) {
            activeEffectsList.add(lutEffect);
        }
        if (enableFalseColor) {
            activeEffectsList.add(this.falseColorEffect);
        }
        if (enableZebras) {
            activeEffectsList.add(this.zebraEffect);
        }
        if (config.enableFocusAssist) {
            activeEffectsList.add(this.focusAssistEffect);
        }
        this.effectChain = effectChain;
    }

    /**
     * Must run on the render thread with a current context, after applyOutputs has set mainOutput
     * and useFbo. It creates the readback framebuffer and pixel buffers, the composite program,
     * the generated effects program with the uniform locations for each enabled effect, and in FBO
     * mode the full-size framebuffer. Setting each effect's enabled flag here is what lets
     * drawOutput apply it; without this call drawOutput hits checkFailed.
     */
    public final void initializeGl() {
        EffectsConfig config = this.config;
        boolean enableFalseColor = config.enableFalseColor;
        boolean enableZebras = config.enableZebras;
        EglWindowSurface mainOutput = this.mainOutput;
        Size size = mainOutput.size;
        // Example: a 1920x1080 main output gives 1920/16 = 120 (even, kept) and 1080/16 = 67 (odd,
        // lowered to 66), so readbackByteSize is 120 * 66 * 4 = 31680.
        int width = size.getWidth() / 16;
        downscaleWidth = width % 2 != 0 ? width - 1 : width;
        int height = size.getHeight() / 16;
        if (height % 2 != 0) {
            height--;
        }
        downscaleHeight = height;
        int scaledWidth = downscaleWidth;
        readbackByteSize = scaledWidth * height * 4;
        int bitDepth = this.bitDepth;
        downscaleTexture = MediaCodecUtils.createTexture2D(scaledWidth, height, bitDepth);
        int[] frameBuffer = new int[1];
        GLES20.glGenFramebuffers(1, frameBuffer, 0);
        MediaCodecUtils.attachFramebufferTexture(downscaleFramebuffer = frameBuffer[0], downscaleTexture);
        // Restores the default framebuffer so the setup above does not leave drawing redirected
        // into the downscale target.
        GLES20.glBindFramebuffer(36160, 0);

        // Asynchronous pixel readback using two PBOs (ping-pong pattern)
        int[] pboIds = this.pboIds;
        GLES20.glGenBuffers(2, pboIds, 0);
        for (int i = 0; i < 2; i++) {
            GLES20.glBindBuffer(35051, pboIds[i]);
            // Passing null only reserves readbackByteSize bytes in each buffer; glReadPixels fills
            // them later.
            GLES20.glBufferData(35051, readbackByteSize, null, 35041);
        }
        GLES20.glBindBuffer(35051, 0);
        // A fresh pair of buffers holds no pixels yet, so the first readback after initialization
        // must not map one.
        pboPrimed = false;

        ZebraEffect zebraEffect = this.zebraEffect;
        // The zebra shader receives the real output size instead of the 1920x1080 placeholder from
        // the constructor.
        zebraEffect.outWidth = size.getWidth();
        zebraEffect.outHeight = size.getHeight();

        // Chosen by colorTransfer alone; this program only copies the camera image into the
        // framebuffer, and the effects are left to outputProgram.
        String fragmentShaderAsset = colorTransfer != null ? "glsl/yuv_to_rgb_passthrough_fragment.glsl" : "glsl/passthrough_fragment.glsl";
        Context context = this.context;
        compositeProgram = new TransformShaderProgram(context, fragmentShaderAsset);

        boolean useFbo = this.useFbo;
        TaggedHolder effectChain = this.effectChain;
        ArrayList<BaseOption> effectList = (ArrayList<BaseOption>) effectChain.second;
        ColorTransfer transfer = (ColorTransfer) effectChain.first;
        StringBuilder bodyBuilder = new StringBuilder();
        Context shaderContext = (Context) effectChain.third;
        // The header depends on useFbo because outputProgram samples the 2D framebuffer texture in
        // FBO mode and the external camera texture otherwise.
        bodyBuilder.append(AssetUtils.readAsset(shaderContext, !useFbo ? "glsl/fragment_header.glsl" : "glsl/fragment_header_fbo.glsl"));
        if (transfer != null) {
            bodyBuilder.append(AssetUtils.readAsset(shaderContext, "glsl/color_transforms.glsl"));
        }
        // Each effect adds its own text (from getTitle) before main, in list order, so every
        // uniform or function it uses is defined before the main body.
        for (BaseOption effect : effectList) {
            bodyBuilder.append(effect.getTitle(shaderContext));
        }
        // From here on the generated main() samples the camera texture at cameraTexCoordinates
        // into inColor, which every effect line then works on.
        bodyBuilder.append("\nvoid main() {\n    vec4 inColor = texture(cameraTexture, cameraTexCoordinates);\n");
        // A null transfer gives -1, which reaches the default branch, so the sampled color stays
        // as it is.
        int transferCase = transfer == null ? -1
                : ColorTransferSwitchMap.$SwitchMap$com$obrodex$android$graphics$opengl$ColorTransfer[transfer.ordinal()];
        switch (transferCase) {
            case 1:
                // Case 1 decodes HLG and re-encodes it as PQ; dividing by 40 puts HLG's 1.0 at
                // 1/40 of PQ's 10,000 cd/m^2 scale, that is 250 cd/m^2.
                bodyBuilder.append("    inColor.rgb = hlgEotf(inColor.rgb);\n    // HLG has a different L = 1 than PQ, which is 10,000 cd/m^2.\n    inColor.rgb /= 40.0f;\n    // Convert from linear optical [0.0, 1.0] to PQ electrical\n    inColor.rgb = pqOetf(inColor.rgb);\n");
                break;
            case 2:
                bodyBuilder.append("    inColor.rgb = hlgEotf(inColor.rgb);\n");
                break;
            default:
                break;
        }
        bodyBuilder.append("    vec4 outColor = inColor;\n");

        // Persistent effects only run while effects are visible; the rest always run
        ArrayList<BaseOption> persistentList = new ArrayList<>();
        ArrayList<BaseOption> regularList = new ArrayList<>();
        for (BaseOption effect : effectList) {
            if (effect.persistent) {
                persistentList.add(effect);
                continue;
            }
            regularList.add(effect);
        }
        // The pair is split straight back into its two lists: the first goes inside the
        // areEffectsVisible block and the second is emitted before it.
        Pair<List<BaseOption>, List<BaseOption>> partition = new Pair<>(persistentList, regularList);
        List<BaseOption> gatedEffects = partition.component1();
        Iterator<BaseOption> regularIterator = partition.component2().iterator();
        while (regularIterator.hasNext()) {
            bodyBuilder.append("    " + regularIterator.next().getKey() + "\n");
        }
        bodyBuilder.append("    if (areEffectsVisible == 1) {\n");
        Iterator<BaseOption> gatedIterator = gatedEffects.iterator();
        while (gatedIterator.hasNext()) {
            bodyBuilder.append("        " + gatedIterator.next().getKey() + "\n");
        }
        // Closes the gated block and writes outColor, which holds whatever the last effect line
        // left in it.
        String fragmentShader = bodyBuilder.append("    }\n    fragColor = outColor;\n}\n").toString();
        String vertexShader = AssetUtils.readAsset(context, "glsl/transform_vertex.glsl");
        TransformShaderProgram program = new TransformShaderProgram(fragmentShader, vertexShader);
        int programId = program.programId;
        // Uniform locations must be looked up on this program after it is built; an effect whose
        // name does not appear in the shader gets -1, and GL ignores uniform calls that use it.
        effectsVisibleLocation = GLES20.glGetUniformLocation(programId, "areEffectsVisible");
        if (enableZebras || enableFalseColor) {
            LuminanceEffect luminanceEffect = this.luminanceEffect;
            luminanceEffect.visibleLocation = GLES20.glGetUniformLocation(programId, "luminanceVisible");
            luminanceEffect.scaleLocation = GLES20.glGetUniformLocation(programId, "luminanceScale");
            luminanceEffect.offsetLocation = GLES20.glGetUniformLocation(programId, "luminanceOffset");
            luminanceEffect.textureLocation = GLES20.glGetUniformLocation(programId, "luminanceTexture");
            // lutData is null only after releaseGl has cleared it, so a second initializeGl
            // rebuilds the table before the texture is created.
            if (luminanceEffect.lutData == null) {
                ColorSpaceProfile effectColorSpace = luminanceEffect.colorSpace;
                ColorCurve curve;
                switch (effectColorSpace) {
                    case P3D65:
                    case P3D60:
                        curve = DciP3Curve.INSTANCE;
                        break;
                    case BT2020_LOG:
                        curve = Bt2020LogCurve.INSTANCE;
                        break;
                    case BT2020_VENDOR_LOG:
                        curve = Bt2020VendorLogCurve.INSTANCE;
                        break;
                    case BT2020_HLG10:
                        curve = Hlg10Curve.INSTANCE;
                        break;
                    case BT2020_HDR10:
                    case BT2020_HDR10_PLUS:
                    case BT2020_DOLBY_VISION:
                        curve = Pq10Curve.INSTANCE;
                        break;
                    default:
                        curve = Rec709Curve.INSTANCE;
                        break;
                }
                luminanceEffect.lutData = LuminanceEffect.buildLut(luminanceEffect.context, curve, luminanceEffect.lutSize);
            }
            // A new 3D texture is created empty; marking the effect dirty makes the next
            // drawOutput upload lutData and set the scale and offset uniforms.
            luminanceEffect.textureId = MediaCodecUtils.createTexture3D();
            luminanceEffect.dirty = true;
            luminanceEffect.enabled = true;
        }
        if (config.enableLut) {
            // The LUT effect looks up its own uniform locations and texture from the program id.
            lutEffect.initializeProgram(programId);
        }
        if (enableFalseColor) {
            FalseColorEffect falseColorEffect = this.falseColorEffect;
            // FalseColorEffect's two int fields, read by nothing else, hold its uniform locations.
            falseColorEffect.intensity = GLES20.glGetUniformLocation(programId, "falseColorVisible");
            falseColorEffect.strength = GLES20.glGetUniformLocation(programId, "colorSpace");
            falseColorEffect.enabled = true;
        }
        if (enableZebras) {
            // All eight zebra uniforms must be looked up, since drawOutput sets every one of them
            // on each draw.
            zebraEffect.visibleLocation = GLES20.glGetUniformLocation(programId, "zebrasVisible");
            zebraEffect.midGreyModeLocation = GLES20.glGetUniformLocation(programId, "midGreyMode");
            zebraEffect.widthLocation = GLES20.glGetUniformLocation(programId, "zebraWidth");
            zebraEffect.shiftLocation = GLES20.glGetUniformLocation(programId, "zebraShift");
            zebraEffect.thresholdLocation = GLES20.glGetUniformLocation(programId, "zebraThreshold");
            zebraEffect.colorLocation = GLES20.glGetUniformLocation(programId, "zebraColor");
            zebraEffect.outWidthLocation = GLES20.glGetUniformLocation(programId, "outWidth");
            zebraEffect.outHeightLocation = GLES20.glGetUniformLocation(programId, "outHeight");
            zebraEffect.enabled = true;
        }
        if (config.enableFocusAssist) {
            FocusAssistEffect focusAssistEffect = this.focusAssistEffect;
            focusAssistEffect.visibleLocation = GLES20.glGetUniformLocation(programId, "focusAssistVisible");
            focusAssistEffect.coloredLinesLocation = GLES20.glGetUniformLocation(programId, "enableColoredLines");
            focusAssistEffect.lineColorLocation = GLES20.glGetUniformLocation(programId, "lineColor");
            focusAssistEffect.thresholdLocation = GLES20.glGetUniformLocation(programId, "peakingThreshold");
            focusAssistEffect.enabled = true;
        }
        // Stored last, after all effect locations are set, so renderFrame only uses this program
        // once it is fully set up.
        outputProgram = program;
        // In FBO mode the composite pass needs a texture of mainOutput's size; the single-output
        // mode has no intermediate target.
        if (this.useFbo) {
            int[] multiOutputBuffer = new int[1];
            GLES20.glGenFramebuffers(1, multiOutputBuffer, 0);
            multiOutputFramebuffer = multiOutputBuffer[0];
            int texture = multiOutputTexture = MediaCodecUtils.createTexture2D(size.getWidth(), size.getHeight(), bitDepth);
            MediaCodecUtils.attachFramebufferTexture(multiOutputFramebuffer, texture);
            GLES20.glBindFramebuffer(36160, 0);
        }
    }

    /**
     * Only posts a message; the outputs are applied later on the render thread. An empty list goes
     * to Errors.requireFailed and sends nothing.
     */
    public final void setOutputs(List outputs, int rotationDegrees, Float scaleFactor, boolean action) {
        if (!outputs.isEmpty()) {
            OutputsMessage msg = new OutputsMessage(outputs, rotationDegrees, scaleFactor, action);
            // Message 0 is used when no outputs have been applied yet and message 5 when outputs
            // already exist, so the render handler can tell a first setup from a replacement.
            int what = this.outputs.isEmpty() ? 0 : 5;
            Handler handler = this.renderHandler;
            handler.sendMessage(handler.obtainMessage(what, msg));
            return;
        }
        Errors.requireFailed("At least one output needs to be provided.");
    }

    /**
     * Replaces the output's EGL window surface with one made on the core that matches its bit
     * depth, using its recordable flag and colorTransfer. With no core nothing happens, and with
     * an invalid Surface the existing EGL surface is kept.
     */
    public final void configureOutput(EglWindowSurface output) {
        EglCore core = selectEglCore(output);
        if (core != null) {
            output.prepare();
            if (output.surface.isValid()) {
                // The old EGL surface is destroyed first, so the same window never has two EGL
                // surfaces at once.
                if (!Objects.equals(output.eglSurface, EGL14.EGL_NO_SURFACE)) {
                    core.destroySurface(output.eglSurface);
                    output.eglSurface = EGL14.EGL_NO_SURFACE;
                }
                output.eglSurface = core.createWindowSurface(output.surface, output.recordable, output.bitDepth, colorTransfer);
            }
        }
    }

    /**
     * Sends message 1 and blocks the caller until releaseDone is opened, so the caller resumes
     * only after that signal has been given.
     */
    public final void requestRelease() {
        Handler handler = this.renderHandler;
        handler.sendMessage(handler.obtainMessage(1));
        releaseDone.block();
    }

    /**
     * Draws one full-screen quad from the given texture with the effects program into whatever
     * surface is current, setting every effect uniform first. The checkFailed and unexpectedBranch
     * paths return before glDrawArrays, so on those paths nothing is drawn for that output.
     */
    public final void drawOutput(int textureId, int textureTarget, float[] transformMatrix, EglWindowSurface output,
            TransformShaderProgram program) {
        program.use();
        // The source image always goes on texture unit 0; the luminance lookup uses unit 3 and so
        // does not collide with it.
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(textureTarget, textureId);
        program.setTextureMatrix(transformMatrix);
        program.bindVertexData(MediaCodecUtils.FULL_QUAD_VERTICES);
        // The gated block in the shader runs if any of this output's four effect flags is on.
        boolean effectsVisible = output.falseColorEnabled || output.zebrasEnabled || output.focusAssistEnabled || output.luminanceEnabled;
        GLES20.glUniform1i(effectsVisibleLocation, effectsVisible ? 1 : 0);
        EffectsConfig config = this.config;
        boolean zebrasEnabled = config.enableZebras;
        boolean falseColorEnabled = config.enableFalseColor;
        // The LUT's uniforms are set for every output, whatever its other flags; the output's
        // luminanceEnabled flag is passed in.
        if (config.enableLut) {
            lutEffect.applyUniforms(output.luminanceEnabled);
        }
        float zebraScale = 1.0F;
        // The luminance lookup is bound whenever zebras or false color are built into the shader,
        // even for outputs that show neither.
        if (falseColorEnabled || zebrasEnabled) {
            LuminanceEffect luminanceEffect = this.luminanceEffect;
            int lutSize = luminanceEffect.lutSize;
            int textureUnit = luminanceEffect.textureUnit;
            // The luminance effect is enabled only by initializeGl; calling this earlier, or after
            // releaseGl, ends the draw here.
            if (!luminanceEffect.enabled) {
                Errors.checkFailed("apply() called before initialize().");
                return;
            }
            GLES20.glUniform1i(luminanceEffect.visibleLocation, 1);
            // Upload the luminance lookup texture once after (re)initialization
            if (luminanceEffect.dirty && luminanceEffect.lutData != null) {
                GLES20.glActiveTexture(textureUnit);
                ShortBuffer lutData = luminanceEffect.lutData;
                MediaCodecUtils.uploadTexture3D(lutData, luminanceEffect.textureId, lutSize, false);
                // Example with lutSize 33: step is about 0.0303, the offset is half a texel, about
                // 0.0152, and the scale is 1 - step, about 0.9697.
                float step = 1.0F / lutSize;
                luminanceEffect.offset = step / 2.0F;
                GLES20.glUniform1f(luminanceEffect.scaleLocation, 1.0F - step);
                GLES20.glUniform1f(luminanceEffect.offsetLocation, luminanceEffect.offset);
                GLES20.glUniform1i(luminanceEffect.textureLocation, luminanceEffect.textureUnitIndex);
                luminanceEffect.dirty = false;
            }
            // Bound again on every draw because other draws in between may have changed the active
            // unit or the binding.
            GLES20.glActiveTexture(textureUnit);
            GLES20.glBindTexture(32879, luminanceEffect.textureId);
        }
        int falseColorVisible = output.falseColorEnabled ? 1 : 0;
        // When the output shows no effect, the per-effect uniforms are not set at all;
        // areEffectsVisible is already 0, so the gated block does not run.
        if (falseColorVisible != 0 || output.zebrasEnabled || output.focusAssistEnabled || output.luminanceEnabled) {
            if (falseColorEnabled) {
                FalseColorEffect falseColorEffect = this.falseColorEffect;
                if (!falseColorEffect.enabled) {
                    Errors.checkFailed("apply() called before initialize().");
                    return;
                }
                // The uniform named falseColorVisible gets the output's flag, and the one named
                // colorSpace gets the index chosen below.
                GLES20.glUniform1i(falseColorEffect.intensity, falseColorVisible);
                int colorSpaceIndex;
                // The index groups the color spaces for the shader: REC709, SRGB and P3D60 give 0,
                // every BT2020 profile gives 1, and P3D65 gives 2.
                switch (falseColorEffect.colorSpace) {
                    case REC709:
                    case SRGB:
                    case P3D60:
                        colorSpaceIndex = 0;
                        break;
                    case P3D65:
                        colorSpaceIndex = 2;
                        break;
                    case BT2020_HLG10:
                    case BT2020_LOG:
                    case BT2020_VENDOR_LOG:
                    case BT2020_HDR10:
                    case BT2020_HDR10_PLUS:
                    case BT2020_DOLBY_VISION:
                        colorSpaceIndex = 1;
                        break;
                    default:
                        Errors.unexpectedBranch();
                        return;
                }
                GLES20.glUniform1i(falseColorEffect.strength, colorSpaceIndex);
            }
            if (zebrasEnabled) {
                int zebrasVisible = output.zebrasEnabled ? 1 : 0;
                ZebraEffect zebraEffect = this.zebraEffect;
                float stripeWidth = zebraEffect.stripeWidth;
                if (!zebraEffect.enabled) {
                    Errors.checkFailed("apply() called before initialize().");
                    return;
                }
                // Animate the stripes by advancing the shift each frame
                if ((zebraEffect.shift += 1.0F) > 2.0F * stripeWidth) {
                    // Shift grows by one per draw call and wraps after passing twice the stripe
                    // width; with width 8 it runs 1 to 16, then 17 resets it to 0. It advances on
                    // every drawOutput call, so several outputs move it several steps per frame.
                    zebraEffect.shift = 0.0F;
                }
                // Log profiles lower the threshold; for example 0.75 under BT2020_LOG becomes 0.75
                // * 0.93 = 0.6975.
                switch (zebraEffect.colorSpace) {
                    case BT2020_LOG:
                        zebraScale = 0.93F;
                        break;
                    case BT2020_VENDOR_LOG:
                        zebraScale = 0.92F;
                        break;
                    default:
                        break;
                }
                float threshold = zebraEffect.threshold * zebraScale;
                GLES20.glUniform1i(zebraEffect.visibleLocation, zebrasVisible);
                GLES20.glUniform1i(zebraEffect.midGreyModeLocation, zebraEffect.midGreyMode);
                GLES20.glUniform1f(zebraEffect.widthLocation, stripeWidth);
                GLES20.glUniform1f(zebraEffect.shiftLocation, zebraEffect.shift);
                GLES20.glUniform1f(zebraEffect.thresholdLocation, threshold);
                // Color channels are sent as 0..1 floats; the default black from Color.rgb(0, 0,
                // 0) has alpha 255 and becomes (0, 0, 0, 1).
                GLES20.glUniform4f(zebraEffect.colorLocation, Color.red(zebraEffect.color) / 255.0F,
                        Color.green(zebraEffect.color) / 255.0F, Color.blue(zebraEffect.color) / 255.0F,
                        Color.alpha(zebraEffect.color) / 255.0F);
                GLES20.glUniform1i(zebraEffect.outWidthLocation, zebraEffect.outWidth);
                GLES20.glUniform1i(zebraEffect.outHeightLocation, zebraEffect.outHeight);
            }
            if (config.enableFocusAssist) {
                int focusAssistVisible = output.focusAssistEnabled ? 1 : 0;
                FocusAssistEffect focusAssistEffect = this.focusAssistEffect;
                if (!focusAssistEffect.enabled) {
                    Errors.checkFailed("apply() called before initialize().");
                    return;
                }
                GLES20.glUniform1i(focusAssistEffect.visibleLocation, focusAssistVisible);
                GLES20.glUniform1i(focusAssistEffect.coloredLinesLocation, focusAssistEffect.coloredLines ? 1 : 0);
                GLES20.glUniform4f(focusAssistEffect.lineColorLocation, Color.red(focusAssistEffect.lineColor) / 255.0F,
                        Color.green(focusAssistEffect.lineColor) / 255.0F, Color.blue(focusAssistEffect.lineColor) / 255.0F,
                        Color.alpha(focusAssistEffect.lineColor) / 255.0F);
                // The stored threshold is scaled by 0.04 for the shader, so a value of 10 is sent
                // as 0.4.
                GLES20.glUniform1f(focusAssistEffect.thresholdLocation, focusAssistEffect.peakingThreshold * 0.04F);
            }
        }
        // Mode 5 draws the four quad vertices as a triangle strip covering the viewport.
        GLES20.glDrawArrays(5, 0, 4);
    }

    /**
     * Makes the main EGL surface current and reports whether that worked; with no core, a null
     * surface or EGL_NO_SURFACE it returns false without trying, and a failed makeCurrent is
     * logged and also gives false.
     */
    public final boolean ensureMainContext() {
        EglCore core = eglCore;
        if (core != null) {
            EGLSurface surface = eglSurface;
            if (surface != null && !surface.equals(EGL14.EGL_NO_SURFACE)) {
                try {
                    core.makeCurrent(surface);
                    return true;
                } catch (Exception e) {
                    String message = StringHelper.concat("Failed to ensure main context: ", e.getMessage());
                    logger.logError(message, false);
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * 8-bit outputs use the secondary core when one exists; every other case, including a null
     * secondary core, falls back to eglCore, which may itself be null.
     */
    public final EglCore selectEglCore(EglWindowSurface output) {
        if (output.bitDepth == 8) {
            EglCore core = secondaryEglCore;
            if (core != null) {
                return core;
            }
        }
        return eglCore;
    }

    /**
     * Returns the first output of the given type, or null when none matches.
     */
    public final EglWindowSurface findOutput(CameraOutputType outputType) {
        Iterator<EglWindowSurface> itr = outputs.iterator();
        while (itr.hasNext()) {
            EglWindowSurface element = itr.next();
            if (element.outputType == outputType) {
                return element;
            }
        }
        return null;
    }

    /**
     * Blocks until cameraSurfaceReady is opened, then returns cameraSurface, which can still be
     * null.
     */
    public final Surface getCameraSurface() {
        cameraSurfaceReady.block();
        Surface surface = cameraSurface;
        if (surface == null) {
            return null;
        }
        return surface;
    }

    /**
     * Runs on the render thread for each camera frame. When the main context can be made current
     * it counts the frame, may do a readback into the downscale framebuffer, then draws either
     * mainOutput straight from the camera texture or every active output from the framebuffer
     * texture. The frame callback runs only when the drawing path finishes, so a frame in FBO mode
     * with no active output does not trigger it.
     */
    public final void renderFrame() {
        float[] quadVertices = MediaCodecUtils.FULL_QUAD_VERTICES;
        GLES20.glDisable(3042);
        // If the main context cannot be made current the whole frame is skipped, including the
        // count, the readback and the callback.
        if (ensureMainContext()) {
            SurfaceTexture texture = cameraTexture;
            // The camera timestamp decides which outputs render (shouldRender) and their
            // presentation times.
            long cameraTimestamp = texture.getTimestamp();
            renderedFrames++;
            int readbackStride = this.readbackStride;
            if (readbackStride > 0) {
                int counter = frameCounter + readbackStride;
                frameCounter = counter;
                int readbackPeriod = this.readbackPeriod;
                // Example with stride 1 and period 3: the counter goes 1, 2, then 3 reaches the
                // period and drops to 0, so every third frame is read back.
                if (counter >= readbackPeriod) {
                    frameCounter = counter - readbackPeriod;
                    GLES20.glBindFramebuffer(36160, downscaleFramebuffer);
                    GLES20.glViewport(0, 0, downscaleWidth, downscaleHeight);
                    boolean fboUsed = useFbo;
                    // The readback draws from the framebuffer texture in FBO mode and from the
                    // external camera texture otherwise, matching the sampler type the program was
                    // built for.
                    int sourceTextureId = fboUsed ? multiOutputTexture : cameraTextureId;
                    int sourceTextureTarget = fboUsed ? 3553 : 36197;
                    // The preview's transform is used so the readback has the preview's
                    // orientation; without a preview output, mainOutput's transform is used
                    // instead.
                    EglWindowSurface previewOutput = null;
                    for (EglWindowSurface output : outputs) {
                        if (output.outputType == CameraOutputType.PREVIEW) {
                            previewOutput = output;
                            break;
                        }
                    }
                    if (previewOutput == null) {
                        previewOutput = mainOutput;
                    }
                    TransformShaderProgram program = outputProgram;
                    if (program != null) {
                        program.use();
                        GLES20.glActiveTexture(33984);
                        GLES20.glBindTexture(sourceTextureTarget, sourceTextureId);
                        program.setTextureMatrix(previewOutput.transformMatrix);
                        program.bindVertexData(quadVertices);
                        // areEffectsVisible is forced to 0, so the gated overlays stay out of the
                        // readback while the LUT still follows the preview's flag.
                        GLES20.glUniform1i(effectsVisibleLocation, 0);
                        if (config.enableLut) {
                            lutEffect.applyUniforms(previewOutput.luminanceEnabled);
                        }
                        GLES20.glDrawArrays(5, 0, 4);
                    }
                    // Pack alignment is set to 1 for the read and put back to 4, the GL default,
                    // afterwards so that other pixel transfers are not affected.
                    GLES20.glPixelStorei(3333, 1);
                    int pboIndex = this.pboIndex;
                    // Ping-pong example: with pboIndex 0 this frame reads into buffer 1 and maps
                    // buffer 0; pboIndex becomes 1, so the next readback reads into buffer 0 and
                    // maps buffer 1, which holds this frame's pixels.
                    int readIdx = (pboIndex + 1) % 2;
                    int[] pboIds = this.pboIds;
                    int readPboId = pboIds[readIdx];
                    int mapPboId = pboIds[pboIndex];
                    GLES20.glBindBuffer(35051, readPboId);
                    // With a pixel-pack buffer bound, the final 0 is an offset into that buffer,
                    // so the read is queued into GPU memory instead of waiting to copy to the CPU.
                    GLES30.glReadPixels(0, 0, downscaleWidth, downscaleHeight, 6408, 5121, 0);
                    // The other PBO holds the previous frame's pixels once the pipeline is primed
                    if (pboPrimed) {
                        GLES20.glBindBuffer(35051, mapPboId);
                        // Access flag 1 maps the buffer for reading only; a null result skips this
                        // readback and leaves the buffer unmapped.
                        ByteBuffer mapped = (ByteBuffer) GLES30.glMapBufferRange(35051, 0, readbackByteSize, 1);
                        if (mapped != null) {
                            if (readbackBuffer == null || readbackBuffer.length != readbackByteSize) {
                                readbackBuffer = new byte[readbackByteSize];
                            }
                            mapped.get(readbackBuffer);
                            ByteBuffer pixels = ByteBuffer.wrap(readbackBuffer).order(ByteOrder.LITTLE_ENDIAN);
                            // The callback gets a view over readbackBuffer, which the next
                            // readback overwrites, so any pixels it keeps must be copied before it
                            // returns; it runs while the buffer is still mapped.
                            readbackCallback.invoke(pixels);
                            GLES30.glUnmapBuffer(35051);
                        }
                    } else {
                        pboPrimed = true;
                    }
                    GLES20.glBindBuffer(35051, 0);
                    GLES20.glBindFramebuffer(36160, 0);
                    GLES20.glPixelStorei(3333, 4);
                    this.pboIndex = readIdx;
                }
            }
            // Without the framebuffer only mainOutput is drawn, straight from the camera texture
            // with its own transform; any other outputs get nothing in this mode.
            if (!useFbo) {
                EglWindowSurface output = mainOutput;
                // An output renders only when it is enabled, its Surface is valid, it has an EGL
                // surface, it is not recordable or recording is on, and shouldRender accepts this
                // timestamp.
                if (output.enabled && output.surface.isValid() && !Objects.equals(output.eglSurface, EGL14.EGL_NO_SURFACE)
                        && (!output.recordable || recordingActive) && output.shouldRender(cameraTimestamp)) {
                    EglCore core = selectEglCore(output);
                    if (core != null) {
                        core.makeCurrent(output.eglSurface);
                    }
                    // The viewport covers the whole output, since it is the only target in this
                    // mode.
                    GLES20.glViewport(0, 0, output.size.getWidth(), output.size.getHeight());
                    TransformShaderProgram program = outputProgram;
                    if (program != null) {
                        drawOutput(cameraTextureId, 36197, output.transformMatrix, output, program);
                    }
                    // Only a positive converted time is passed to eglPresentationTimeANDROID;
                    // otherwise the swap keeps EGL's own timing.
                    long presentationTime = output.timestampConverter.convert(cameraTimestamp);
                    if (presentationTime > 0L && core != null) {
                        EGLExt.eglPresentationTimeANDROID(core.display, output.eglSurface, presentationTime);
                    }
                    if (core != null) {
                        EGL14.eglSwapBuffers(core.display, output.eglSurface);
                    }
                }
                // Switches back to the main surface, because the next frame's readback and setup
                // run on whatever context is current.
                ensureMainContext();
            } else {
                // Outputs are filtered first so that the composite pass is skipped when no output
                // will show it.
                activeOutputs.clear();
                for (EglWindowSurface output : outputs) {
                    if (output.enabled && (!output.recordable || recordingActive) && output.shouldRender(cameraTimestamp)) {
                        activeOutputs.add(output);
                    }
                }
                if (activeOutputs.isEmpty()) {
                    return;
                }
                // The camera image is drawn once into the framebuffer with cameraTransform, and
                // every output then samples that shared texture instead of the camera texture.
                GLES20.glBindFramebuffer(36160, multiOutputFramebuffer);
                int width = mainOutput.size.getWidth();
                GLES20.glViewport(0, 0, width, mainOutput.size.getHeight());
                TransformShaderProgram compositeProgram = this.compositeProgram;
                if (compositeProgram != null) {
                    compositeProgram.use();
                    GLES20.glActiveTexture(33984);
                    GLES20.glBindTexture(36197, cameraTextureId);
                    compositeProgram.setTextureMatrix(cameraTransform);
                    compositeProgram.bindVertexData(quadVertices);
                    GLES20.glDrawArrays(5, 0, 4);
                }
                GLES20.glBindFramebuffer(36160, 0);
                // Outputs whose Surface became invalid or that have no EGL surface are skipped
                // here even though they passed the first filter.
                for (EglWindowSurface output : activeOutputs) {
                    if (output.surface.isValid() && !Objects.equals(output.eglSurface, EGL14.EGL_NO_SURFACE)) {
                        EglCore core = selectEglCore(output);
                        if (core != null) {
                            core.makeCurrent(output.eglSurface);
                        }
                        Rect viewport = output.viewport;
                        // Each output draws into its own viewport rectangle instead of the full
                        // surface.
                        GLES20.glViewport(viewport.left, viewport.top, viewport.width(), viewport.height());
                        TransformShaderProgram program = outputProgram;
                        if (program != null) {
                            drawOutput(multiOutputTexture, 3553, output.transformMatrix, output, program);
                        }
                        long presentationTime = output.timestampConverter.convert(cameraTimestamp);
                        if (presentationTime > 0L && core != null) {
                            EGLExt.eglPresentationTimeANDROID(core.display, output.eglSurface, presentationTime);
                        }
                        if (core != null) {
                            EGL14.eglSwapBuffers(core.display, output.eglSurface);
                        }
                    }
                }
                ensureMainContext();
            }
            Function0 frameCallback = this.frameCallback;
            if (frameCallback != null) {
                frameCallback.invoke();
            }
        }
    }

    /**
     * Runs on the render thread with a message from setOutputs. It replaces the output list, makes
     * the tallest output with the preview's aspect ratio the main output, stores rotation and
     * scale, decides useFbo and prepares every output. If no output matches the ratio it throws
     * NoSuchElementException after the list is already replaced but before mainOutput, rotation,
     * scale and useFbo change.
     */
    public final void applyOutputs(OutputsMessage msg) {
        CopyOnWriteArrayList<EglWindowSurface> outputs = this.outputs;
        outputs.clear();
        List<EglWindowSurface> newOutputs = msg.outputs;
        outputs.addAll(newOutputs);
        EglWindowSurface previewOutput = null;
        for (EglWindowSurface output : newOutputs) {
            if (output.outputType == CameraOutputType.PREVIEW) {
                previewOutput = output;
                break;
            }
        }
        Size previewSize;
        float aspectRatio;
        // Without a preview output, or without a preview size, the 16:9 value 1.7777778 is the
        // reference instead.
        if (previewOutput != null && (previewSize = previewOutput.size) != null) {
            aspectRatio = AspectRatioKt.computeAspectRatio(previewSize);
        } else {
            aspectRatio = 1.7777778F;
        }
        ArrayList<EglWindowSurface> matchingOutputs = new ArrayList<>();
        for (EglWindowSurface output : outputs) {
            // Ratios within 0.001 count as equal; for example 1920x1080 and 3840x2160 both match a
            // 1920x1080 preview, while 640x480 does not.
            if (Math.abs(AspectRatioKt.computeAspectRatio(output.size) - aspectRatio) < 0.001) {
                matchingOutputs.add(output);
            }
        }
        // The main output is the tallest output with the preview's aspect ratio
        Iterator<EglWindowSurface> iterator = matchingOutputs.iterator();
        if (iterator.hasNext()) {
            // With equal heights the earlier output stays the main one, because only a strictly
            // taller one replaces it.
            EglWindowSurface largest = iterator.next();
            if (iterator.hasNext()) {
                int maxHeight = largest.size.getHeight();
                do {
                    EglWindowSurface next = iterator.next();
                    int nextHeight = next.size.getHeight();
                    if (maxHeight < nextHeight) {
                        largest = next;
                        maxHeight = nextHeight;
                    }
                } while (iterator.hasNext());
            }
            mainOutput = largest;
            // Scans for a recordable output; the result is not used
            if (!outputs.isEmpty()) {
                Iterator<EglWindowSurface> recordableIterator = outputs.iterator();
                while (recordableIterator.hasNext() && !recordableIterator.next().recordable) {}
            }
            rotationDegrees = msg.rotation;
            scaleFactor = msg.scale;
            // An FBO pass is needed for several outputs, a color transfer, or 10-bit input shown on an 8-bit output
            boolean fbo = true;
            // Example: one output, no color transfer and an 8-bit input gives no FBO; the same
            // single output at 8 bits with a 10-bit input needs the FBO, and any second output
            // needs it too.
            if (outputs.size() <= 1 && colorTransfer == null) {
                boolean hasEightBitOutput = false;
                if (colorSpace.getBitDepth() == 10 && !outputs.isEmpty()) {
                    for (EglWindowSurface output : outputs) {
                        if (output.bitDepth == 8) {
                            hasEightBitOutput = true;
                            break;
                        }
                    }
                }
                if (!hasEightBitOutput) {
                    fbo = false;
                }
            }
            useFbo = fbo;
            // Outputs are prepared after useFbo is decided, whatever mode results.
            for (EglWindowSurface output : outputs) {
                output.prepare();
            }
            return;
        }
        throw new java.util.NoSuchElementException();
    }

    /**
     * Frees every GL object made by initializeGl and resets the effects, with the main context
     * current. If that context cannot be made current, nothing is freed and nothing is reset.
     * Names are set to 0 after deletion, so a second call skips them, and the effects' enabled
     * flags are cleared so drawOutput refuses to draw until initializeGl runs again.
     */
    public final void releaseGl() {
        EglCore core = eglCore;
        if (core != null && !Objects.equals(eglSurface, EGL14.EGL_NO_SURFACE)) {
            try {
                EGLSurface surface = eglSurface;
                core.makeCurrent(surface);
            } catch (Exception e) {
                return;
            }
            TransformShaderProgram compositeProgram = this.compositeProgram;
            if (compositeProgram != null) {
                GLES20.glDeleteProgram(compositeProgram.programId);
            }
            this.compositeProgram = null;
            TransformShaderProgram outputProgram = this.outputProgram;
            if (outputProgram != null) {
                GLES20.glDeleteProgram(outputProgram.programId);
            }
            this.outputProgram = null;
            int framebuffer = multiOutputFramebuffer;
            if (framebuffer != 0) {
                GLES20.glDeleteFramebuffers(1, new int[]{framebuffer}, 0);
                multiOutputFramebuffer = 0;
            }
            int texture = multiOutputTexture;
            if (texture != 0) {
                GLES20.glDeleteTextures(1, new int[]{texture}, 0);
                multiOutputTexture = 0;
            }
            int downscaleBuffer = downscaleFramebuffer;
            if (downscaleBuffer != 0) {
                GLES20.glDeleteFramebuffers(1, new int[]{downscaleBuffer}, 0);
                downscaleFramebuffer = 0;
            }
            int downscaleTex = downscaleTexture;
            if (downscaleTex != 0) {
                GLES20.glDeleteTextures(1, new int[]{downscaleTex}, 0);
                downscaleTexture = 0;
            }
            int[] pboIds = this.pboIds;
            // Both buffers were made in one call, so a zero in the first slot means the pair is
            // already freed.
            if (pboIds[0] != 0) {
                GLES20.glDeleteBuffers(2, pboIds, 0);
                pboIds[0] = 0;
                pboIds[1] = 0;
            }
            // A later initializeGl starts with empty buffers, so the first readback after it must
            // again skip mapping.
            pboPrimed = false;
            LuminanceEffect luminanceEffect = this.luminanceEffect;
            // Only the luminance and LUT effects own a texture; clearing lutData makes
            // initializeGl rebuild the table next time.
            if (luminanceEffect.enabled) {
                GLES20.glDeleteTextures(1, new int[]{luminanceEffect.textureId}, 0);
                luminanceEffect.visibleLocation = 0;
                luminanceEffect.scaleLocation = 0;
                luminanceEffect.offsetLocation = 0;
                luminanceEffect.textureLocation = 0;
                luminanceEffect.textureId = -1;
                luminanceEffect.lutData = null;
                luminanceEffect.enabled = false;
            }
            // False color, zebras and focus assist hold only uniform locations, so dropping the
            // enabled flag is enough.
            BaseOption falseColorEffect = this.falseColorEffect;
            if (falseColorEffect.enabled) {
                falseColorEffect.enabled = false;
            }
            BaseOption zebraEffect = this.zebraEffect;
            if (zebraEffect.enabled) {
                zebraEffect.enabled = false;
            }
            BaseOption focusAssistEffect = this.focusAssistEffect;
            if (focusAssistEffect.enabled) {
                focusAssistEffect.enabled = false;
            }
            Lut3dEffect lutEffect = this.lutEffect;
            if (lutEffect.enabled) {
                GLES20.glDeleteTextures(1, new int[]{lutEffect.textureId}, 0);
                lutEffect.lut3DVisibleLocation = 0;
                lutEffect.lut3DScaleLocation = 0;
                lutEffect.lut3DOffsetLocation = 0;
                lutEffect.lut3DTextureLocation = 0;
                lutEffect.textureId = -1;
                lutEffect.lutBuffer = null;
                lutEffect.enabled = false;
            }
        }
    }

    /**
     * Finds the first output of the given type and gives it a new Surface on the render thread; an
     * unknown type does nothing.
     */
    public final void setOutputSurface(Surface surface, CameraOutputType outputType) {
        EglWindowSurface output = null;
        for (EglWindowSurface candidate : outputs) {
            if (candidate.outputType == outputType) {
                output = candidate;
                break;
            }
        }
        if (output == null) {
            return;
        }
        // On the render thread the output takes the new surface and configureOutput replaces its
        // EGL window surface (the external output "only gets its surface swapped").
        EglWindowSurface target = output;
        renderHandler.post(() -> {
            target.surface = surface;
            configureOutput(target);
        });
    }

    /**
     * A null outputType sets the flag on every output; otherwise only the first output of that
     * type changes, and an unknown type changes nothing. drawOutput reads the flag on the next
     * frame.
     */
    public final void setFalseColorEnabled(boolean enabled, CameraOutputType outputType) {
        CopyOnWriteArrayList<EglWindowSurface> outputs = this.outputs;
        if (outputType != null) {
            EglWindowSurface output = null;
            for (EglWindowSurface candidate : outputs) {
                if (candidate.outputType == outputType) {
                    output = candidate;
                    break;
                }
            }
            if (output != null) {
                output.falseColorEnabled = enabled;
            }
            return;
        }
        for (EglWindowSurface output : outputs) {
            output.falseColorEnabled = enabled;
        }
    }

    /**
     * Same rules as setFalseColorEnabled: null applies to every output, and otherwise only the
     * first output of the type changes; drawOutput reads the flag.
     */
    public final void setFocusAssistEnabled(boolean enabled, CameraOutputType outputType) {
        CopyOnWriteArrayList<EglWindowSurface> outputs = this.outputs;
        if (outputType != null) {
            EglWindowSurface output = null;
            for (EglWindowSurface candidate : outputs) {
                if (candidate.outputType == outputType) {
                    output = candidate;
                    break;
                }
            }
            if (output != null) {
                output.focusAssistEnabled = enabled;
            }
            return;
        }
        for (EglWindowSurface output : outputs) {
            output.focusAssistEnabled = enabled;
        }
    }

    /**
     * Posts message 4 with the SurfaceTexture to the render thread instead of drawing on the
     * thread that delivered the callback.
     */
    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        Handler handler = this.renderHandler;
        handler.sendMessage(handler.obtainMessage(4, 0, 0, surfaceTexture));
    }

    /**
     * Null applies to every output, otherwise only the first of that type; the flag switches the
     * gated effect block on and is also passed to the LUT effect.
     */
    public final void setLuminanceEnabled(boolean enabled, CameraOutputType outputType) {
        CopyOnWriteArrayList<EglWindowSurface> outputs = this.outputs;
        if (outputType != null) {
            EglWindowSurface output = null;
            for (EglWindowSurface candidate : outputs) {
                if (candidate.outputType == outputType) {
                    output = candidate;
                    break;
                }
            }
            if (output != null) {
                output.luminanceEnabled = enabled;
            }
            return;
        }
        for (EglWindowSurface output : outputs) {
            output.luminanceEnabled = enabled;
        }
    }

    /**
     * Null applies to every output, otherwise only the first of that type; renderFrame skips
     * disabled outputs, and updateTransforms leaves their matrices as they were in FBO mode.
     */
    public final void setEnabled(boolean enabled, CameraOutputType outputType) {
        CopyOnWriteArrayList<EglWindowSurface> outputs = this.outputs;
        if (outputType != null) {
            EglWindowSurface output = null;
            for (EglWindowSurface candidate : outputs) {
                if (candidate.outputType == outputType) {
                    output = candidate;
                    break;
                }
            }
            if (output != null) {
                output.enabled = enabled;
            }
            return;
        }
        for (EglWindowSurface output : outputs) {
            output.enabled = enabled;
        }
    }

    /**
     * Null applies to every output, otherwise only the first of that type; drawOutput sends the
     * flag as the zebrasVisible uniform.
     */
    public final void setZebrasEnabled(boolean enabled, CameraOutputType outputType) {
        CopyOnWriteArrayList<EglWindowSurface> outputs = this.outputs;
        if (outputType != null) {
            EglWindowSurface output = null;
            for (EglWindowSurface candidate : outputs) {
                if (candidate.outputType == outputType) {
                    output = candidate;
                    break;
                }
            }
            if (output != null) {
                output.zebrasEnabled = enabled;
            }
            return;
        }
        for (EglWindowSurface output : outputs) {
            output.zebrasEnabled = enabled;
        }
    }

    /**
     * Recomputes texture matrices from the camera SurfaceTexture; nothing happens before
     * cameraTexture exists. In FBO mode the camera rotation and letterbox go into cameraTransform
     * for the composite pass and each enabled output gets only its own flips and rotation;
     * otherwise each output builds its full matrix itself.
     */
    public final void updateTransforms() {
        SurfaceTexture texture = cameraTexture;
        if (texture != null) {
            boolean useFbo = this.useFbo;
            CopyOnWriteArrayList<EglWindowSurface> outputs = this.outputs;
            if (useFbo) {
                int rotation = rotationDegrees;
                Number scale = scaleFactor;
                float[] matrix = cameraTransform;
                texture.getTransformMatrix(matrix);
                float rotationAngle = rotation;
                GraphicsUtils.applyRotationMatrix(matrix, rotationAngle);
                // Quarter turns swap width and height; for example 90, 270 and -90 all give 90
                // here, while 0 and 180 give 0.
                boolean isSwapAspect = Math.abs(rotationAngle % 180.0F) == 90.0F;
                if (scale != null) {
                    float scaleValue = scale.floatValue();
                    float ratio = defaultAspectRatio;
                    // Without a swap the inverse ratio is used: 1 / 1.777 is about 0.5627, and
                    // with a 90-degree rotation 1.777 is passed as is.
                    float letterboxAspectRatio = !isSwapAspect ? 1.0F / ratio : ratio;
                    GraphicsUtils.applyLetterboxMatrix(matrix, letterboxAspectRatio, scaleValue, isSwapAspect);
                }
                for (EglWindowSurface output : outputs) {
                    boolean enabled = output.enabled;
                    float[] transform = output.transformMatrix;
                    if (enabled) {
                        // Starting from identity means flips and rotation do not build up across
                        // calls.
                        Matrix.setIdentityM(transform, 0);
                        // Translating by 1 and then scaling by -1 maps a coordinate y to 1 - y, so
                        // 0.25 becomes 0.75 while the range stays 0 to 1; the horizontal flip does
                        // the same for x.
                        if (output.flipVertical) {
                            Matrix.translateM(transform, 0, 0.0F, 1.0F, 0.0F);
                            Matrix.scaleM(transform, 0, 1.0F, -1.0F, 1.0F);
                        }
                        if (output.flipHorizontal) {
                            Matrix.translateM(transform, 0, 1.0F, 0.0F, 0.0F);
                            Matrix.scaleM(transform, 0, -1.0F, 1.0F, 1.0F);
                        }
                        // The output's own rotation is applied after its flips, on top of the
                        // camera rotation already in cameraTransform.
                        GraphicsUtils.applyRotationMatrix(transform, output.rotation);
                    }
                }
            } else {
                // Without the framebuffer each output combines the camera matrix with the shared
                // rotation and scale itself, since it draws straight from the camera texture.
                for (EglWindowSurface output : outputs) {
                    SurfaceTexture currentTexture = cameraTexture;
                    output.updateTransform(currentTexture, rotationDegrees, scaleFactor);
                }
            }
        }
    }
}
