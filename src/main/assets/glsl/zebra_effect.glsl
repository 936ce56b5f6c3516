
// Zebra stripes (ZebraEffect): diagonal stripes of zebraColor, zebraWidth pixels wide and moved
// by zebraShift each frame, over pixels whose luminance reaches zebraThreshold; with midGreyMode
// set, only over pixels close to it.
uniform int zebrasVisible;
uniform int midGreyMode;
uniform float zebraWidth;
uniform float zebraShift;
uniform float zebraThreshold;
uniform vec4 zebraColor;
uniform int outWidth;
uniform int outHeight;

vec4 zebra(vec4 color) {
    float luma = dot(color.rgb, vec3(0.2126, 0.7152, 0.0722));
    bool marked = midGreyMode == 1 ? abs(luma - zebraThreshold) < 0.05 : luma >= zebraThreshold;
    if (!marked) {
        return color;
    }
    float phase = mod(gl_FragCoord.x + gl_FragCoord.y + zebraShift, 2.0 * zebraWidth);
    return phase < zebraWidth ? vec4(zebraColor.rgb, color.a) : color;
}
