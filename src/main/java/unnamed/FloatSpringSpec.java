/*
 * Spring-based float easing: the constructor configures one shared v96 simulation with a damping
 * ratio and the square root of stiffness. Value and velocity queries write their target into that
 * simulation and unpack halves of a packed 64-bit result. getDurationNanos works out, partly in
 * closed form and partly by Newton's method, how long the scaled displacement takes to settle
 * within one unit.
 */
package unnamed;

public final class FloatSpringSpec implements FloatEasing {
    /**
     * Divides displacement and velocity in getDurationNanos, so it sets how large a change counts
     * as settled in the caller's units.
     */
    public final float scale;
    public final v96 spring;

    public FloatSpringSpec(float dampingRatio, float stiffness, float scale) {
        this.scale = scale;
        v96 simulation = new v96();
        simulation.a = 1.0f;
        simulation.b = Math.sqrt(50.0);
        simulation.c = 1.0f;
        // A negative ratio throws before it is stored; defaults of target 1, stiffness 50 and
        // ratio 1 are already in place.
        if (dampingRatio < 0.0f) {
            ErrorHelper.throwIllegalArgument("Damping ratio must be non-negative");
        }
        simulation.c = dampingRatio;
        double naturalFrequency = simulation.b;
        // Checks the stiffness currently set, not the new one
        if ((float) (naturalFrequency * naturalFrequency) <= 0.0f) {
            ErrorHelper.throwIllegalArgument("Spring stiffness constant must be positive.");
        }
        // b holds the square root of stiffness and getDurationNanos squares it back, so stiffness
        // 400 is stored as 20.
        simulation.b = Math.sqrt(stiffness);
        this.spring = simulation;
    }

    @Override
    public final float getInitialVelocity(float initialValue, float initialVelocity, float scaleFactor) {
        return 0.0f;
    }

    @Override
    public final float getValueFromNanos(long playTimeNs, float initialValue, float targetValue, float initialVelocity) {
        // Integer division truncates to whole milliseconds, so 2,999,999 ns counts as 2 ms.
        long playTimeMillis = playTimeNs / 1000000;
        v96 simulation = this.spring;
        // Each call writes its own target into the shared simulation before stepping it.
        simulation.a = targetValue;
        // The high 32 bits hold the value, the low 32 bits the velocity
        long state = simulation.a(initialValue, initialVelocity, playTimeMillis);
        return Float.intBitsToFloat((int) (state >> 32));
    }

    @Override
    public final float getVelocityFromNanos(long playTimeNs, float initialValue, float targetValue, float initialVelocity) {
        long playTimeMillis = playTimeNs / 1000000;
        v96 simulation = this.spring;
        simulation.a = targetValue;
        long state = simulation.a(initialValue, initialVelocity, playTimeMillis);
        return Float.intBitsToFloat((int) (state & 0xffffffffL));
    }

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        v96 simulation = this.spring;
        double naturalFrequency = simulation.b;
        float stiffness = (float) (naturalFrequency * naturalFrequency);
        float zeta = simulation.c;
        float scale = this.scale;
        // Example: initial 5, target 0 and scale 0.5 give a normalized displacement of 10.
        float normalizedValue = (initialValue - targetValue) / scale;
        float normalizedVelocity = initialVelocity / scale;
        long duration;
        if (zeta == 0.0f) {
            // Long.MAX_VALUE nanoseconds expressed in milliseconds
            duration = 9223372036854L;
        } else {
            double omegaSq = stiffness;
            double dampingRatio = zeta;
            double myVel0 = normalizedVelocity;
            double displacement = normalizedValue;
            // term1 is 2ζω and root is 4ω²(ζ²−1), so alpha and beta are the roots −ζω ± ω√(ζ²−1)
            // when real, and betaTerm is ω√(1−ζ²) when they are complex.
            double term1 = Math.sqrt(omegaSq) * (dampingRatio * 2.0);
            double root = term1 * term1 - omegaSq * 4.0;
            double realPart;
            if (root < 0.0) {
                realPart = 0.0;
            } else {
                realPart = Math.sqrt(root);
            }
            double imaginaryPart = root < 0.0 ? Math.sqrt(Math.abs(root)) : 0.0;
            double rootSum = -term1;
            double alpha = (rootSum + realPart) * 0.5;
            double betaTerm = imaginaryPart * 0.5;
            double beta = (rootSum - realPart) * 0.5;
            // With no displacement and no velocity there is nothing to animate, so the duration is
            // zero.
            if (displacement == 0.0 && myVel0 == 0.0) {
                duration = 0L;
            } else {
                // Mirroring a negative start makes the displacement positive, so each branch below
                // only solves a decay from above.
                if (displacement < 0.0) {
                    myVel0 = -myVel0;
                }
                double myX0 = Math.abs(displacement);
                double settleSign = 1.0;
                double criticalSign = -1.0;
                double deltaX = Double.MAX_VALUE;
                double x0;
                if (dampingRatio > 1.0) {
                    // Overdamped
                    double rootDiff = alpha - beta;
                    // b and c fit x(t) = c·e^(alpha·t) + b·e^(beta·t) to the start value and
                    // velocity; x0 and y0 are the times each term alone takes to fall to magnitude
                    // 1.
                    double b = (alpha * myX0 - myVel0) / rootDiff;
                    double c = myX0 - b;
                    x0 = Math.log(Math.abs(1.0 / c)) / alpha;
                    double y0 = Math.log(Math.abs(1.0 / b)) / beta;
                    // Values whose magnitude bits are below those of infinity are finite
                    if ((Double.doubleToRawLongBits(x0) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(y0) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            x0 = Math.max(x0, y0);
                        }
                    } else {
                        x0 = y0;
                    }
                    double cAlpha = c * alpha;
                    // t2 is when the velocity cα·e^(αt) + bβ·e^(βt) is zero; it is NaN or
                    // non-positive when the curve never turns after the start.
                    double t2 = Math.log(cAlpha / (-b * beta)) / (beta - alpha);
                    if (!Double.isNaN(t2) && !(t2 <= 0.0)) {
                        if (t2 > 0.0) {
                            double v2 = Math.exp(alpha * t2) * c;
                            // An overshoot under 1 keeps Newton aiming at x = 1; otherwise it
                            // starts from the inflection time ln(−bβ²/(cα²))/(α−β) and aims at x =
                            // −1.
                            if (-(Math.exp(t2 * beta) * b + v2) < 1.0) {
                                x0 = b > 0.0 && c < 0.0 ? 0.0 : x0;
                                settleSign = -1.0;
                            } else {
                                x0 = Math.log(-(b * beta * beta) / (cAlpha * alpha)) / rootDiff;
                            }
                        } else {
                            x0 = Math.log(-(b * beta * beta) / (cAlpha * alpha)) / rootDiff;
                        }
                    } else {
                        settleSign = -1.0;
                    }
                    double y1 = Math.exp(alpha * x0) * cAlpha;
                    double bBeta = b * beta;
                    // Newton divides by the velocity at x0, so it is skipped when that velocity is
                    // below 0.0001 in magnitude.
                    if (!(Math.abs(Math.exp(beta * x0) * bBeta + y1) < 0.0001)) {
                        int iteration = 0;
                        // Newton's method
                        while (deltaX > 0.001 && iteration < 100) {
                            iteration++;
                            double alphaT = alpha * x0;
                            double cTerm = Math.exp(alphaT) * c;
                            double betaT = beta * x0;
                            double calcV2 = Math.exp(betaT) * b + cTerm + settleSign;
                            double cAlphaTerm = Math.exp(alphaT) * cAlpha;
                            double next = x0 - calcV2 / (Math.exp(betaT) * bBeta + cAlphaTerm);
                            deltaX = Math.abs(x0 - next);
                            x0 = next;
                        }
                    }
                } else if (dampingRatio < 1.0) {
                    // Underdamped
                    double d = (myVel0 - alpha * myX0) / betaTerm;
                    x0 = Math.log(1.0 / Math.sqrt(d * d + myX0 * myX0)) / alpha;
                } else {
                    // Critically damped
                    double yy1 = alpha * myX0;
                    double yy0 = myVel0 - yy1;
                    x0 = Math.log(Math.abs(1.0 / myX0)) / alpha;
                    double h;
                    double lnH = h = Math.log(Math.abs(1.0 / yy0));
                    for (int i = 0; i < 6; i++) {
                        h = lnH - Math.log(Math.abs(h / alpha));
                    }
                    double x02 = h / alpha;
                    if ((Double.doubleToRawLongBits(x0) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(x02) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            x0 = Math.max(x0, x02);
                        }
                    } else {
                        x0 = x02;
                    }
                    // x is the time the derivative e^(αt)·(α(myX0 + yy0·t) + yy0) is zero and
                    // v2e02 the displacement there; an overshoot of 1 or more moves the start to
                    // the inflection time −2/α − myX0/yy0 and the target to x = −1.
                    double x = -(yy1 + yy0) / (alpha * yy0);
                    double alphaX = alpha * x;
                    double v2e0 = Math.exp(alphaX) * myX0;
                    double v2e02 = Math.exp(alphaX) * (yy0 * x) + v2e0;
                    if (!Double.isNaN(x) && !(x <= 0.0)) {
                        if (x > 0.0 && -v2e02 < 1.0) {
                            x0 = yy0 < 0.0 && myX0 > 0.0 ? 0.0 : x0;
                        } else {
                            x0 = -(2.0 / alpha) - myX0 / yy0;
                            criticalSign = 1.0;
                        }
                    }
                    int iteration = 0;
                    // Newton's method
                    while (deltaX > 0.001 && iteration < 100) {
                        iteration++;
                        double alphaT = alpha * x0;
                        double next = x0 - (Math.exp(alphaT) * (yy0 * x0 + myX0) + criticalSign)
                                / (Math.exp(alphaT) * ((alphaT + 1.0) * yy0 + yy1));
                        deltaX = Math.abs(x0 - next);
                        x0 = next;
                    }
                }
                // Seconds are truncated to whole milliseconds here.
                duration = (long) (x0 * 1000.0);
            }
        }
        // Multiplying the zero-damping constant by 1,000,000 lands just below Long.MAX_VALUE, so
        // it does not overflow.
        return duration * 1000000L;
    }
}
