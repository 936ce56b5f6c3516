#version 300 es
#extension GL_EXT_YUV_target : require
// Frame renderer program for outputs with a colour transfer: samples the camera's YCbCr values
// unconverted, turns them into RGB with the BT.2020 (non-constant luminance, full range) matrix
// and, while lut3DVisible is set, looks the colour up in the 3D LUT on lut3DTexture.
precision highp float;
uniform __samplerExternal2DY2YEXT cameraTexture;
uniform int lut3DVisible;
uniform float lut3DScale;
uniform float lut3DOffset;
uniform mediump sampler3D lut3DTexture;
in vec2 cameraTexCoordinates;
out vec4 fragColor;

vec3 yuvToRgb(vec3 yuv) {
    float y = yuv.x;
    float cb = yuv.y - 0.5;
    float cr = yuv.z - 0.5;
    return clamp(vec3(y + 1.4746 * cr, y - 0.16455 * cb - 0.57135 * cr, y + 1.8814 * cb), 0.0, 1.0);
}

vec4 lut3D(vec4 color) {
    vec3 coord = clamp(color.rgb, 0.0, 1.0) * lut3DScale + lut3DOffset;
    return vec4(texture(lut3DTexture, coord).rgb, color.a);
}

void main() {
    vec4 outColor = vec4(yuvToRgb(texture(cameraTexture, cameraTexCoordinates).xyz), 1.0);
    if (lut3DVisible == 1) outColor = lut3D(outColor);
    fragColor = outColor;
}
