/*
 * Converts packed colors from one RGB color space to another using one precomputed 3x3 matrix. The
 * constructor builds that matrix from the source's RGB-to-XYZ transform and the destination's
 * inverse. When the white points differ, it first adapts them with the matrix in
 * MultiTypeHolder.BRADFORD_ADAPTATION. convert decodes each channel with the source EOTF, applies
 * the matrix, re-encodes with the destination OETF and packs the result into the destination
 * space.
 */
package unnamed;

public final class ColorSpaceAdaptation extends ColorSpaceConnector {
   public final androidx.compose.ui.graphics.colorspace.Rgb source;
   public final androidx.compose.ui.graphics.colorspace.Rgb destination;
   /**
    * Nine floats in column-major order that map linear source RGB to linear destination RGB;
    * convert reads entries 0, 3 and 6 as the first output row.
    */
   public final float[] adaptationMatrix;

   public ColorSpaceAdaptation(androidx.compose.ui.graphics.colorspace.Rgb source, androidx.compose.ui.graphics.colorspace.Rgb destination) {
      super(destination, source, destination, null);
      this.source = source;
      this.destination = destination;
      // When the white points differ, a side whose white equals whitePointD50 keeps its own
      // transform or inverseTransform. Any other side gets an adapted RGB-to-XYZ matrix, and on
      // the destination side that matrix is inverted.
      float[] bradford = (float[]) (MultiTypeHolder.BRADFORD_ADAPTATION.value);
      WhitePoint sourceWhitePoint = source.whitePoint;
      float[] sourceTransform = source.transform;
      WhitePoint destinationWhitePoint = destination.whitePoint;
      float[] destinationInverse = destination.inverseTransform;
      // Both sides are chromatically adapted to D50 unless their white points already match
      this.adaptationMatrix = ColorMath.whitePointsEqual(sourceWhitePoint, destinationWhitePoint) ? ColorMath.multiply(destinationInverse, sourceTransform) : ColorMath.multiply(!ColorMath.whitePointsEqual(destinationWhitePoint, ComposeUtils.whitePointD50) ? ColorMath.invert(ColorMath.multiply(ColorMath.computeAdaptation(bradford, destinationWhitePoint.toXyz(), new float[]{0.964212F, 1.0F, 0.825188F}), destination.transform)) : destinationInverse, !ColorMath.whitePointsEqual(sourceWhitePoint, ComposeUtils.whitePointD50) ? ColorMath.multiply(ColorMath.computeAdaptation(bradford, sourceWhitePoint.toXyz(), new float[]{0.964212F, 1.0F, 0.825188F}), sourceTransform) : sourceTransform);
   }

   @Override
   public final long convert(long color) {
      float red = Colors.getRed(color);
      float green = Colors.getGreen(color);
      float blue = Colors.getBlue(color);
      float alpha = Colors.getAlpha(color);
      // The matrix only holds for linear values, so the channels are decoded before it is applied.
      TransferFunction eotf = this.source.eotfOrig;
      red = (float)eotf.apply((double)red);
      green = (float)eotf.apply((double)green);
      blue = (float)eotf.apply((double)blue);
      float[] matrix = this.adaptationMatrix;
      // With an identity matrix this gives back x = red, y = green and z = blue.
      float x = red * matrix[0] + green * matrix[3] + blue * matrix[6];
      float y = red * matrix[1] + green * matrix[4] + blue * matrix[7];
      float z = red * matrix[2] + green * matrix[5] + blue * matrix[8];
      TransferFunction oetf = this.destination.oetfOrig;
      // Alpha passes through untouched; only the three color channels are re-encoded.
      return Mp3Tables.pack((float)oetf.apply((double)x), (float)oetf.apply((double)y), (float)oetf.apply((double)z), alpha, this.destination);
   }
}
