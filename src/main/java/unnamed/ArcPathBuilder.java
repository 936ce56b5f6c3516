/*
 * Appends an SVG-style elliptical arc to an Android Path as cubic Bezier curves. addSvgArc maps
 * both endpoints into a space where the ellipse is a unit circle. It then finds the centre and the
 * signed sweep from the two flags, and emits one cubicTo for each slice of at most 45 degrees.
 * When the radii are too small to reach between the endpoints, they are enlarged and the method
 * calls itself once.
 */
package unnamed;

import android.graphics.Path;

public final class ArcPathBuilder {
    public char type;
    public float[] params;

    /**
     * Expects the path's current point to be (currentX, currentY): cubicTo starts from the path's
     * current point, while the first control point is computed from these values.
     */
    public static void addSvgArc(android.graphics.Path ap, float currentX, float currentY, float symmetricX, float symmetricY, float radiusX, float radiusY, float xAxisRotation, boolean largeArcFlag, boolean sweepFlag) {
        double radian = Math.toRadians((double) xAxisRotation);
        double cosine = Math.cos(radian);
        double sine = Math.sin(radian);
        double x0 = currentX;
        double y0 = currentY;
        double rx = radiusX;
        // Rotates each endpoint by minus the axis rotation and divides by the radii, which turns
        // the ellipse into a unit circle.
        double x1 = (y0 * sine + x0 * cosine) / rx;
        double ry = radiusY;
        double y1 = (y0 * cosine + -currentX * sine) / ry;
        double x2 = ((double) symmetricY * sine + symmetricX * cosine) / rx;
        double y2 = ((double) symmetricY * cosine + -symmetricX * sine) / ry;
        double deltaX = x1 - x2;
        double deltaY = y1 - y2;
        double midX = (x1 + x2) / (double) 2.0F;
        double midY = (y1 + y2) / (double) 2.0F;
        // Squared chord length in unit-circle space; zero means the endpoints coincide, so nothing
        // is drawn.
        double temp = deltaY * deltaY + deltaX * deltaX;
        if (temp == (double) 0.0F) {
            return;
        }
        // The distance from the chord midpoint to the centre is sqrt(1 - d²/4); dividing by the
        // chord length d gives sqrt(1/d² - 1/4) as the factor on the delta. A negative value means
        // d is larger than the diameter 2.
        double scaleFactor = (double) 1.0F / temp - 0.25;
        if (scaleFactor < (double) 0.0F) {
            String message = "Points are too far apart " + temp;
            // Radii are too small for the endpoints: scale them up and retry
            float scale = (float) (Math.sqrt(temp) / 1.99999);
            addSvgArc(ap, currentX, currentY, symmetricX, symmetricY, radiusX * scale, scale * radiusY, xAxisRotation, largeArcFlag, sweepFlag);
            return;
        }

        double scaledDelta = Math.sqrt(scaleFactor);
        double distX = scaledDelta * deltaX;
        double distY = scaledDelta * deltaY;
        double cenX;
        double cenY;
        if (largeArcFlag == sweepFlag) {
            cenX = midX - distY;
            cenY = midY + distX;
        } else {
            cenX = midX + distY;
            cenY = midY - distX;
        }

        double startAngle = Math.atan2(y1 - cenY, x1 - cenX);
        double endAngle = Math.atan2(y2 - cenY, x2 - cenX);

        double sweep = endAngle - startAngle;
        // If the sign of the sweep disagrees with sweepFlag, one full turn is added or removed;
        // for example, -π/2 with sweepFlag true becomes 3π/2.
        if (sweepFlag != sweep >= 0.0) {
            if (sweep > 0.0) {
                sweep -= Math.PI * (double) 2;
            } else {
                sweep += Math.PI * (double) 2;
            }
        }

        double scaledCenX = cenX * rx;
        double scaledCenY = cenY * ry;
        double tcx = scaledCenX * cosine - scaledCenY * sine;
        double tcy = scaledCenY * cosine + scaledCenX * sine;
        // A 3π/2 sweep gives ceil(6) = 6 segments of π/4 each.
        int segments = (int) Math.ceil(Math.abs(sweep * (double) 4.0F / Math.PI));
        double cosRotation = Math.cos(radian);
        double sinRotation = Math.sin(radian);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        double negRx = -rx;
        double negRxCos = negRx * cosRotation;
        double rySin = ry * sinRotation;
        double derivX = negRxCos * sinStart - rySin * cosStart;
        double negRxSin = negRx * sinRotation;
        double ryCos = ry * cosRotation;
        double anglePerSegment = sweep / (double) segments;
        double derivY = cosStart * ryCos + sinStart * negRxSin;

        // Approximate each arc segment with a cubic Bezier curve
        for (int i = 0; i < segments; ++i) {
            double angle = startAngle + anglePerSegment;
            double sinAngle = Math.sin(angle);
            double cosAngle = Math.cos(angle);
            double endX = rx * cosRotation * cosAngle + tcx - rySin * sinAngle;
            double endY = ryCos * sinAngle + (rx * sinRotation * cosAngle + tcy);
            double nextDerivX = negRxCos * sinAngle - rySin * cosAngle;
            double nextDerivY = cosAngle * ryCos + sinAngle * negRxSin;
            double eta = angle - startAngle;
            double t = Math.tan(eta / (double) 2.0F);
            double sinEta = Math.sin(eta);
            // alpha scales the tangent derivatives into control-point offsets. The first control
            // point extends from the segment start along the start derivative, and the second is
            // pulled back from the end point along the end derivative.
            double alpha = (Math.sqrt(t * (double) 3.0F * t + (double) 4.0F) - (double) 1.0F) * sinEta / (double) 3.0F;
            ap.rLineTo(0.0F, 0.0F);
            ap.cubicTo((float) (derivX * alpha + x0), (float) (derivY * alpha + y0), (float) (endX - alpha * nextDerivX), (float) (endY - alpha * nextDerivY), (float) endX, (float) endY);
            y0 = endY;
            startAngle = angle;
            derivY = nextDerivY;
            x0 = endX;
            derivX = nextDerivX;
        }
    }
}
