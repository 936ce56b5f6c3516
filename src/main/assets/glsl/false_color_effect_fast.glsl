
// False colour (FalseColorEffect): shows the image as grey luminance with exposure bands in
// colour - purple for crushed blacks, blue near black, green around 18% grey, pink one stop
// above it (skin), yellow near white and red for clipped whites. luminance is Rec.709-encoded
// (0..1). The band colours are Rec.709; colorSpace (0 Rec.709, 1 BT.2020, 2 Display P3) gives the
// primaries of the output, into which they are converted.
uniform int falseColorVisible;
uniform int colorSpace;

vec4 falseColor(float luminance) {
    vec3 color = vec3(luminance);
    if (luminance < 0.02) {
        color = vec3(0.5, 0.0, 0.5);
    } else if (luminance < 0.10) {
        color = vec3(0.0, 0.0, 1.0);
    } else if (luminance >= 0.38 && luminance < 0.45) {
        color = vec3(0.0, 0.8, 0.0);
    } else if (luminance >= 0.55 && luminance < 0.62) {
        color = vec3(1.0, 0.6, 0.7);
    } else if (luminance >= 0.93 && luminance < 0.99) {
        color = vec3(1.0, 1.0, 0.0);
    } else if (luminance >= 0.99) {
        color = vec3(1.0, 0.0, 0.0);
    }
    if (colorSpace == 1 || colorSpace == 2) {
        // Rows of the linear Rec.709 to BT.2020 or Display P3 matrix.
        mat3 toOutput = colorSpace == 1
                ? mat3(0.6274, 0.3293, 0.0433, 0.0691, 0.9195, 0.0114, 0.0164, 0.0880, 0.8956)
                : mat3(0.8225, 0.1774, 0.0000, 0.0332, 0.9669, 0.0000, 0.0171, 0.0724, 0.9108);
        color = pow(pow(color, vec3(2.4)) * toOutput, vec3(1.0 / 2.4));
    }
    return vec4(color, 1.0);
}
