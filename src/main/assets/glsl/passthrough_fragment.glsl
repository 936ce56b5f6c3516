#version 300 es
#extension GL_OES_EGL_image_external_essl3 : require
// Composite pass: copies the camera's external texture into the intermediate texture.
precision highp float;
uniform samplerExternalOES cameraTexture;
in vec2 cameraTexCoordinates;
out vec4 fragColor;

void main() {
    fragColor = texture(cameraTexture, cameraTexCoordinates);
}
