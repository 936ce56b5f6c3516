/*
 * Applies a 3D colour lookup table to each video frame as a Media3 GL shader pass. The constructor
 * computes the LUT sampling scale and offset and picks the quad vertices. configure compiles the
 * shaders, uploads the LUT into a 3D texture and records the quad in a vertex array. drawFrame
 * binds the input and the LUT and draws the quad. configure must run on the GL context before
 * drawFrame. release and each later configure free the GL objects through deleteGlObjects.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.GLES30;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.effect.BaseGlShaderProgram;

import com.obrodex.android.colorutils.luts.Float16Lut;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public final class Lut3dShaderProgram extends BaseGlShaderProgram {
    /**
     * The LUT must report a positive size; its array is wrapped once into lutBuffer, and each
     * configure call uploads that buffer.
     */
    public final Float16Lut lut;
    /**
     * Uniform locations start at -1, the value glGetUniformLocation returns for a missing name;
     * configure fills them in.
     */
    public int inputTextureLocation;
    public int lut3DTextureLocation;
    /**
     * programId, lut3DTexture and vertexBufferId use 0 to mean "not created", while vertexArray
     * uses -1. deleteGlObjects checks these values and resets them.
     */
    public int lut3DTexture;
    public int lut3DScaleLocation;
    public int lut3DOffsetLocation;
    public float lut3DScale;
    public final float lut3DOffset;
    // Quad vertices: x, y, u, v per corner
    public final float[] vertices;
    public final ShortBuffer lutBuffer;
    public int vertexArray;
    private int vertexBufferId;

    public int programId;

    /**
     * isInputTexture picks the texture-coordinate layout. When true, corners at y=-1 get v=1 and
     * corners at y=1 get v=0, which flips the image vertically compared with false.
     */
    public Lut3dShaderProgram(Float16Lut lut, boolean useHdr, boolean isInputTexture) {
        super(useHdr, 1);

        this.lut = lut;
        this.inputTextureLocation = -1;
        this.lut3DTextureLocation = -1;
        this.lut3DScale = 1.0F;
        this.vertexArray = -1;

        // Vertices for a full-screen quad
        this.vertices = isInputTexture ? new float[]{-1.0f, -1.0f, 0.0f, 1.0f, 1.0f, -1.0f, 1.0f, 1.0f, -1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 0.0f} : new float[]{-1.0f, -1.0f, 0.0f, 0.0f, 1.0f, -1.0f, 1.0f, 0.0f, -1.0f, 1.0f, 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f};

        // A non-positive size aborts construction: the final throw runs even if the helper call
        // returns.
        if (this.lut.getLut3dSize() <= 0) {
            ThrowHelpers.error("Wrong lut format");
            throw null;
        } else {
            lutBuffer = ShortBuffer.wrap(lut.getLut3dArray());

            // These values map colour 0 to the centre of the first LUT texel and colour 1 to the
            // centre of the last. For size 33, scale is 32/33 ≈ 0.9697 and offset is 0.5/33 ≈
            // 0.0152. So 0 maps to 0.0152, and 1 maps to 0.9848, which is 32.5/33.
            this.lut3DScale = 1.0F - 1.0F / (float)this.lut.getLut3dSize();
            this.lut3DOffset = 0.5F / (float)this.lut.getLut3dSize();
        }
    }

    @Override
    public final androidx.media3.common.util.Size configure(int inputWidth, int inputHeight) {
        String fragmentShaderSrc = "#version 320 es\n            precision highp float;\n            precision highp sampler3D;\n            uniform sampler2D inputTexture;\n            uniform sampler3D lut3DTexture;\n            uniform highp float lut3DScale;\n            uniform highp float lut3DOffset;\n            in vec2 v_texCoord;\n            out vec4 outColor;\n            vec4 apply3DLUT(vec4 color) {\n                vec3 coord = color.rgb * lut3DScale + lut3DOffset;\n                return texture(lut3DTexture, coord);\n            }\n            void main() {\n                vec4 color = texture(inputTexture, v_texCoord);\n                outColor = apply3DLUT(color);\n            }\n        ";
        String vertexShaderSrc = "#version 320 es\n            layout(location = 0) in vec4 a_position;\n            layout(location = 1) in vec2 a_texCoord;\n            out vec2 v_texCoord;\n            void main() {\n                gl_Position = a_position;\n                v_texCoord = a_texCoord;\n            }\n        ";


        // Deleting first means a repeated configure frees the previous program, texture, vertex
        // array and buffer instead of leaking them.
        deleteGlObjects();
        programId = MediaCodecUtils.createProgram(fragmentShaderSrc, vertexShaderSrc);

        // Lookups need the linked program. A name absent from the shader yields -1, and glUniform
        // calls with location -1 are ignored.
        this.inputTextureLocation = GLES20.glGetUniformLocation(this.programId, "inputTexture");
        this.lut3DTextureLocation = GLES20.glGetUniformLocation(this.programId, "lut3DTexture");
        GLES20.glGetUniformLocation(this.programId, "use3DLut");
        this.lut3DScaleLocation = GLES20.glGetUniformLocation(this.programId, "lut3DScale");
        this.lut3DOffsetLocation = GLES20.glGetUniformLocation(this.programId, "lut3DOffset");

        this.lut3DTexture = MediaCodecUtils.createTexture3D();
        MediaCodecUtils.uploadTexture3D(lutBuffer, this.lut3DTexture, this.lut.getLut3dSize(), false);
        MediaCodecUtils.checkGlError("load3DTexture");

        // Convert array to FloatBuffer
        ByteBuffer buffer = ByteBuffer.allocateDirect(4 * vertices.length);
        // GL reads vertex data only from a direct buffer in native byte order. The 16 floats at 4
        // bytes each make 64 bytes.
        FloatBuffer vertexBuffer = buffer.order(ByteOrder.nativeOrder()).asFloatBuffer().put(vertices);
        // put leaves the position at the end of the data; resetting it to 0 lets glBufferData read
        // from the start.
        vertexBuffer.position(0);

        int[] vaoArray = new int[1];
        GLES30.glGenVertexArrays(1, vaoArray, 0);
        int vao = vaoArray[0];
        // The vertex array is bound before the buffer and attribute setup, so the enable and
        // pointer calls are recorded in it; drawFrame then needs only to bind it.
        GLES30.glBindVertexArray(vao);

        // Generate and bind VBO
        int[] vboArray = new int[1];
        GLES20.glGenBuffers(1, vboArray, 0);
        int vbo = vboArray[0];
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbo);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, vertices.length * 4, vertexBuffer, GLES20.GL_STATIC_DRAW);

        // Bind position attribute
        GLES20.glEnableVertexAttribArray(0);
        // The stride is 16 bytes, four floats per vertex, and position starts at offset 0.
        GLES20.glVertexAttribPointer(0, 2, GLES20.GL_FLOAT, false, 4*4, 0);

        // Bind texCoord attribute
        GLES20.glEnableVertexAttribArray(1);
        // TexCoords start after the 2 position floats (each float is 4 bytes)
        GLES20.glVertexAttribPointer(1, 2, GLES20.GL_FLOAT, false, 4*4, 4*2);

        // Unbinding the array buffer is allowed because the vertex array already holds the buffer
        // for each attribute. Unbinding the vertex array stops later GL calls from changing it.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES30.glBindVertexArray(0);
        this.vertexArray = vao;
        this.vertexBufferId = vbo;

        // The output size equals the input size, since this pass only recolours pixels.
        return new androidx.media3.common.util.Size(inputWidth, inputHeight);
    }

    @Override
    public final void drawFrame(int inputTexId, long presentationTimeUs) {
        // Program, textures and uniforms are set on every call rather than relying on bindings
        // left by configure or by earlier frames.
        GLES20.glUseProgram(this.programId);

        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(3553, inputTexId);
        GLES20.glUniform1i(this.inputTextureLocation, 0);

        // The input goes on unit 0 and the LUT on unit 2. Each active-texture selection must match
        // the unit index passed to the matching sampler uniform.
        GLES20.glActiveTexture(33986);
        GLES20.glBindTexture(32879, this.lut3DTexture);
        GLES20.glUniform1i(this.lut3DTextureLocation, 2);

        GLES20.glUniform1f(this.lut3DScaleLocation, this.lut3DScale);
        GLES20.glUniform1f(this.lut3DOffsetLocation, this.lut3DOffset);

        // Bind VAO and draw a full-screen quad
        GLES30.glBindVertexArray(this.vertexArray);
        // Draws the four corners stored in the vertex array, then unbinds it.
        GLES20.glDrawArrays(5, 0, 4);
        GLES30.glBindVertexArray(0);
    }

    @Override
    public void release() throws VideoFrameProcessingException {
        super.release();
        // Because deleteGlObjects resets each id after deleting it, a second call finds nothing
        // left to delete.
        deleteGlObjects();
    }

    private void deleteGlObjects() {
        if (this.programId != 0) {
            GLES20.glDeleteProgram(this.programId);
            this.programId = 0;
        }
        if (this.lut3DTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{this.lut3DTexture}, 0);
            this.lut3DTexture = 0;
        }
        // The check is > 0 rather than != 0 because this field's unset value is -1.
        if (this.vertexArray > 0) {
            GLES30.glDeleteVertexArrays(1, new int[]{this.vertexArray}, 0);
            this.vertexArray = -1;
        }
        if (this.vertexBufferId != 0) {
            GLES20.glDeleteBuffers(1, new int[]{this.vertexBufferId}, 0);
            this.vertexBufferId = 0;
        }
    }
}
