#version 300 es
#extension GL_OES_EGL_image_external_essl3 : require
// Frame renderer program: draws the camera's external texture and, while lut3DVisible is set,
// looks each colour up in the 3D LUT on lut3DTexture (see lut_3d_effect.glsl).
precision highp float;
uniform samplerExternalOES cameraTexture;
uniform int lut3DVisible;
uniform float lut3DScale;
uniform float lut3DOffset;
uniform mediump sampler3D lut3DTexture;
in vec2 cameraTexCoordinates;
out vec4 fragColor;

vec4 lut3D(vec4 color) {
    vec3 coord = clamp(color.rgb, 0.0, 1.0) * lut3DScale + lut3DOffset;
    return vec4(texture(lut3DTexture, coord).rgb, color.a);
}

void main() {
    vec4 outColor = texture(cameraTexture, cameraTexCoordinates);
    if (lut3DVisible == 1) outColor = lut3D(outColor);
    fragColor = outColor;
}
