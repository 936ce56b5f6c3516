#version 300 es
#extension GL_EXT_YUV_target : require
// Composite pass for outputs with a colour transfer (HLG, PQ, Display P3): samples the camera's
// YCbCr values unconverted and turns them into RGB with the BT.2020 (non-constant luminance,
// full range) matrix that the BT.2020/BT.2100 camera streams use.
precision highp float;
uniform __samplerExternal2DY2YEXT cameraTexture;
in vec2 cameraTexCoordinates;
out vec4 fragColor;

vec3 yuvToRgb(vec3 yuv) {
    float y = yuv.x;
    float cb = yuv.y - 0.5;
    float cr = yuv.z - 0.5;
    return clamp(vec3(y + 1.4746 * cr, y - 0.16455 * cb - 0.57135 * cr, y + 1.8814 * cb), 0.0, 1.0);
}

void main() {
    fragColor = vec4(yuvToRgb(texture(cameraTexture, cameraTexCoordinates).xyz), 1.0);
}
