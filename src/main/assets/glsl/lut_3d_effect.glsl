
// 3D LUT (Lut3dEffect): looks the colour up in the lutSize^3 RGB texture on lut3DTexture.
// lut3DScale and lut3DOffset map 0..1 onto the centres of the first and last texels.
uniform int lut3DVisible;
uniform float lut3DScale;
uniform float lut3DOffset;
uniform mediump sampler3D lut3DTexture;

vec4 lut3D(vec4 color) {
    vec3 coord = clamp(color.rgb, 0.0, 1.0) * lut3DScale + lut3DOffset;
    return vec4(texture(lut3DTexture, coord).rgb, color.a);
}
