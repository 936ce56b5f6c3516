#version 300 es
// Vertex shader of every preview program (TransformShaderProgram): vPosition is the full-screen
// quad in clip space (two floats a vertex); texMatrix maps its 0..1 texture coordinates into the
// input texture (SurfaceTexture transform, rotation, flips).
in vec4 vPosition;
uniform mat4 texMatrix;
out vec2 cameraTexCoordinates;

void main() {
    gl_Position = vPosition;
    cameraTexCoordinates = (texMatrix * vec4(vPosition.xy * 0.5 + 0.5, 0.0, 1.0)).xy;
}
