#version 300 es
#extension GL_OES_EGL_image_external_essl3 : require
// Header of the generated output program when it samples the camera's external texture
// directly; the effect snippets and main() follow it.
precision highp float;
uniform samplerExternalOES cameraTexture;
uniform int areEffectsVisible;
in vec2 cameraTexCoordinates;
out vec4 fragColor;
