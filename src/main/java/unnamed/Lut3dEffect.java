/*
 * Adds a 3D colour lookup table stage to a shader by supplying its GLSL snippet and source, a 3D
 * texture and the matching uniforms. initializeProgram must run first: it caches uniform
 * locations, creates the texture, marks it for upload and enables the effect. After that,
 * applyUniforms uploads the table only when it is dirty and binds it on every call. setLut and
 * applyUniforms are both synchronized on the instance, so swapping a table cannot interleave with
 * uploading one.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLES30;

import com.obrodex.android.colorutils.luts.Float16Lut;

import java.nio.ShortBuffer;

public final class Lut3dEffect extends BaseOption {
    public int lut3DVisibleLocation;

    public int lut3DScaleLocation;

    public int lut3DOffsetLocation;

    public int lut3DTextureLocation;

    public int textureId;

    public float lut3DScale;

    public float halfTexelOffset;

    public ShortBuffer lutBuffer;

    public Float16Lut lut;

    /**
     * The sampler uniform receives unit 2. textureUnit is GL_TEXTURE0 (33984) + 2, the same unit,
     * selected through glActiveTexture.
     */
    public final int lut3DTextureUnit = 2;

    public final int textureUnit = 33986;

    /**
     * Set when the table changes and cleared after upload, so each change is uploaded once.
     */
    public boolean lutDirty = true;

    /**
     * Its negation goes to the upload, which therefore receives false on the first load and after
     * any change of edge size.
     */
    public boolean sizeChanged = true;

    public Lut3dEffect(Float16Lut lut) {
        super(false, 3);
        this.lut = lut;
        this.textureId = -1;
        this.lut3DScale = 1.0f;
        // A table with no entries per edge is rejected, because applyUniforms divides by this
        // size.
        if (!(lut.getLut3dSize() > 0)) {
            ThrowHelpers.illegalArgument("Failed requirement.");
            throw null;
        }
        this.lutBuffer = ShortBuffer.wrap(this.lut.getLut3dArray());
    }

    @Override
    public final String getKey() {
        return "if (lut3DVisible == 1) outColor = lut3D(outColor);";
    }

    @Override
    public final String getTitle(Context context) {
        return AssetUtils.readAsset(context, "glsl/lut_3d_effect.glsl");
    }

    public final synchronized void applyUniforms(boolean z) {
        if (this.enabled) {
            if (this.lutDirty && this.lutBuffer != null) {
                int lut3dSize = lut.getLut3dSize();
                GLES20.glActiveTexture(this.textureUnit);
                ShortBuffer shortBuffer = this.lutBuffer;
                MediaCodecUtils.uploadTexture3D(shortBuffer, this.textureId, lut3dSize, !this.sizeChanged);
                MediaCodecUtils.checkGlError("load3DTexture");
                // Scale and offset map lookup coordinates onto texel centers
                this.lut3DScale = 1.0f - (1.0f / lut3dSize);
                // For example, size 33 gives a scale of 1 - 1/33 ≈ 0.9697 and an offset of 1/66 ≈
                // 0.0152.
                this.halfTexelOffset = (1.0f / lut3dSize) / 2.0f;
                this.lutDirty = false;
                this.sizeChanged = false;
            }
            // z only toggles the snippet's lut3DVisible test. The texture is bound either way.
            GLES20.glUniform1i(this.lut3DVisibleLocation, z ? 1 : 0);
            GLES20.glUniform1f(this.lut3DScaleLocation, this.lut3DScale);
            GLES20.glUniform1f(this.lut3DOffsetLocation, this.halfTexelOffset);
            GLES20.glUniform1i(this.lut3DTextureLocation, this.lut3DTextureUnit);
            GLES20.glActiveTexture(this.textureUnit);
            GLES20.glBindTexture(GLES30.GL_TEXTURE_3D, this.textureId);
        } else {
            ThrowHelpers.error("apply() called before initialize().");
        }
    }

    public final void initializeProgram(int i) {
        this.lut3DVisibleLocation = GLES20.glGetUniformLocation(i, "lut3DVisible");
        this.lut3DScaleLocation = GLES20.glGetUniformLocation(i, "lut3DScale");
        this.lut3DOffsetLocation = GLES20.glGetUniformLocation(i, "lut3DOffset");
        this.lut3DTextureLocation = GLES20.glGetUniformLocation(i, "lut3DTexture");
        if (this.lutBuffer == null) {
            this.lutBuffer = ShortBuffer.wrap(this.lut.getLut3dArray());
        }
        this.textureId = MediaCodecUtils.createTexture3D();
        this.lutDirty = true;
        this.sizeChanged = true;
        this.enabled = true;
    }

    public final synchronized void setLut(Float16Lut newLut) {
        if (newLut == null) {
            // Null selects the identity table, which leaves colours unchanged.
            newLut = Float16Lut.IDENTITY_3D_LUT;
        }
        // The size must be compared before this.lut is replaced, because the result decides
        // whether the texture storage is rebuilt.
        if (newLut.getLut3dSize() != this.lut.getLut3dSize()) {
            this.sizeChanged = true;
        }
        this.lutBuffer = ShortBuffer.wrap(newLut.getLut3dArray());
        this.lut = newLut;
        this.lutDirty = true;
    }
}
