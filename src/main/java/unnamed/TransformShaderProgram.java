/*
 * Compiles a GL program from a fragment shader and a vertex shader and caches the locations of its
 * vPosition attribute and texMatrix uniform. Callers bind the program with use() before
 * setTextureMatrix, because glUniform calls apply to the program currently in use; bindVertexData
 * then feeds 2D positions from a float array.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class TransformShaderProgram {
    public int programId;
    public int positionHandle;
    public int matrixHandle;

    public TransformShaderProgram(Context context, String fragmentShaderPath) {
        // Only the fragment shader path varies; the vertex shader is always the bundled
        // glsl/transform_vertex.glsl asset.
        this(AssetUtils.readAsset(context, fragmentShaderPath), AssetUtils.readAsset(context, "glsl/transform_vertex.glsl"));
    }

    public TransformShaderProgram(String fragmentCode, String vertexCode) {
        int linkProgram = MediaCodecUtils.createProgram(fragmentCode, vertexCode);
        this.programId = linkProgram;
        this.positionHandle = GLES20.glGetAttribLocation(linkProgram, "vPosition");
        this.matrixHandle = GLES20.glGetUniformLocation(linkProgram, "texMatrix");
        AppUtils.checkGlError("createProgram: " + fragmentCode + ", " + vertexCode);
    }

    public void setTextureMatrix(float[] matrix) {
        GLES20.glUniformMatrix4fv(this.matrixHandle, 1, false, matrix, 0);
        AppUtils.checkGlError("glUniformMatrix4fv");
    }

    public void bindVertexData(float[] vertices) {
        // Four bytes per float, in native byte order for GL to read from client memory.
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(vertices.length * 4);
        allocateDirect.order(ByteOrder.nativeOrder());
        FloatBuffer asFloatBuffer = allocateDirect.asFloatBuffer();
        asFloatBuffer.put(vertices);
        ((Buffer) allocateDirect).position(0);
        ((Buffer) asFloatBuffer).position(0);
        GLES20.glEnableVertexAttribArray(this.positionHandle);
        AppUtils.checkGlError("glEnableVertexAttribArray");
        // Each vertex is two floats with a stride of 8 bytes, so an 8-float array describes 4
        // vertices in 32 bytes.
        GLES20.glVertexAttribPointer(this.positionHandle, 2, GLES20.GL_FLOAT, false, 8, (Buffer) asFloatBuffer);
        AppUtils.checkGlError("glVertexAttribPointer");
    }

    public void use() {
        GLES20.glUseProgram(this.programId);
        AppUtils.checkGlError("glUseProgram");
    }

    public TransformShaderProgram() {}
}
