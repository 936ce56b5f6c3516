
// Focus assist (FocusAssistEffect): marks sharp edges, where the luma gradient of the input
// image reaches peakingThreshold, in lineColor (enableColoredLines set) or in white.
uniform int focusAssistVisible;
uniform int enableColoredLines;
uniform vec4 lineColor;
uniform float peakingThreshold;

float focusAssistLuma(vec2 coord) {
    return dot(texture(cameraTexture, coord).rgb, vec3(0.2126, 0.7152, 0.0722));
}

vec4 focusAssist(vec4 color) {
    vec2 texel = 1.0 / vec2(textureSize(cameraTexture, 0));
    vec2 coord = cameraTexCoordinates;
    float dx = focusAssistLuma(coord + vec2(texel.x, 0.0)) - focusAssistLuma(coord - vec2(texel.x, 0.0));
    float dy = focusAssistLuma(coord + vec2(0.0, texel.y)) - focusAssistLuma(coord - vec2(0.0, texel.y));
    if (length(vec2(dx, dy)) < peakingThreshold) {
        return color;
    }
    return enableColoredLines == 1 ? vec4(lineColor.rgb, color.a) : vec4(1.0, 1.0, 1.0, color.a);
}
