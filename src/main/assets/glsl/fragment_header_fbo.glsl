#version 300 es
// Header of the generated output program when it samples the intermediate (FBO) texture; the
// effect snippets and main() follow it.
precision highp float;
uniform sampler2D cameraTexture;
uniform int areEffectsVisible;
in vec2 cameraTexCoordinates;
out vec4 fragColor;
