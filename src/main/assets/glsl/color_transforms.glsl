
// Transfer functions (ITU-R BT.2100) the generated main() calls when the output has a colour
// transfer: hlgEotf turns an HLG signal into display light relative to the HLG peak (0..1),
// pqOetf turns light relative to 10,000 cd/m^2 (0..1) into a PQ signal.
vec3 hlgEotf(vec3 signal) {
    const float a = 0.17883277;
    const float b = 0.28466892;
    const float c = 0.55991073;
    vec3 e = clamp(signal, 0.0, 1.0);
    vec3 low = e * e / 3.0;
    vec3 high = (exp((e - c) / a) + b) / 12.0;
    vec3 scene = mix(low, high, step(0.5, e));
    // The HLG OOTF for a nominal 1000 cd/m^2 display (system gamma 1.2).
    float sceneLuma = dot(scene, vec3(0.2627, 0.6780, 0.0593));
    return scene * pow(max(sceneLuma, 1e-6), 0.2);
}

vec3 pqOetf(vec3 light) {
    const float m1 = 0.1593017578125;
    const float m2 = 78.84375;
    const float c1 = 0.8359375;
    const float c2 = 18.8515625;
    const float c3 = 18.6875;
    vec3 lm1 = pow(clamp(light, 0.0, 1.0), vec3(m1));
    return pow((c1 + c2 * lm1) / (1.0 + c3 * lm1), vec3(m2));
}
