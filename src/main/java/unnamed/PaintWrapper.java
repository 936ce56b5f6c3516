/*
 * Wraps an Android Paint behind integer codes. The setters turn cap, join, style, blend and filter
 * codes into Paint settings, and the getters map the Paint's current cap and join back to those
 * codes. The last color filter, path effect, blend mode and shader set through the wrapper are
 * kept in fields.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Shader;

public final class PaintWrapper implements GraphicsPaint {
   public final Paint paint;
   public ColorFilterWrapper colorFilter;
   public PathEffectWrapper pathEffect;
   public int blendMode;
   public Shader shader;

   public PaintWrapper(Paint paint) {
      this.paint = paint;
      // Starts at 3, so a first setBlendMode(3) leaves the Paint's own blend mode untouched.
      this.blendMode = 3;
   }

   public final int getStrokeCapValue() {
      Paint.Cap strokeCap = this.paint.getStrokeCap();
      int mapped;
      if (strokeCap == null) {
         mapped = -1;
      } else {
         // Mapped in two steps: ROUND becomes 2 then 1, SQUARE becomes 3 then 2, and BUTT or a
         // null cap ends as 0. These are the codes that setStrokeCap accepts.
         mapped = strokeCap == Paint.Cap.ROUND ? 2 : (strokeCap == Paint.Cap.SQUARE ? 3 : 1);
      }

      int value;
      switch (mapped) {
         case 2:
            value = 1;
            break;
         case 3:
            value = 2;
            break;
         default:
            value = 0;
      }

      return value;
   }

   public final int getStrokeJoinValue() {
      Paint.Join strokeJoin = this.paint.getStrokeJoin();
      int mapped;
      if (strokeJoin == null) {
         mapped = -1;
      } else {
         // Only table results 2 and 3 turn into join codes 2 and 1; any other result, and a null
         // join, give 0.
         mapped = PaintWhenMappings.$SwitchMap$android$graphics$Paint$Join[strokeJoin.ordinal()];
      }

      int value;
      switch (mapped) {
         case 2:
            value = 2;
            break;
         case 3:
            value = 1;
            break;
         default:
            value = 0;
      }

      return value;
   }

   public final void setAlpha(float alpha) {
      // For alpha in 0..1 this scales to 0..255, rounding half to even: 0.5 gives 127.5, which
      // becomes 128.
      this.paint.setAlpha((int) ((float) Math.rint(alpha * 255.0F)));
   }

   public final void setBlendMode(int blendMode) {
      // When the code has not changed, the Paint is not called at all.
      if (this.blendMode != blendMode) {
         this.blendMode = blendMode;
         this.paint.setBlendMode(BlendModes.toAndroidBlendMode(blendMode));
      }
   }

   public final void setColor(long color) {
      this.paint.setColor(Mp3Tables.toArgb(color));
   }

   public final void setColorFilter(ColorFilterWrapper colorFilter) {
      this.colorFilter = colorFilter;
      BlendModeColorFilter nativeFilter;
      if (colorFilter != null) {
         nativeFilter = colorFilter.nativeFilter;
      } else {
         nativeFilter = null;
      }

      // A null wrapper stores null and clears the Paint's filter.
      this.paint.setColorFilter(nativeFilter);
   }

   public final void setFilterBitmap(int filterQuality) {
      // Any nonzero quality turns bitmap filtering on; only 0 turns it off.
      boolean filter = filterQuality != 0;
      this.paint.setFilterBitmap(filter);
   }

   public final void setPathEffect(PathEffectWrapper pathEffect) {
      DashPathEffect nativeEffect;
      if (pathEffect != null) {
         nativeEffect = pathEffect.nativeEffect;
      } else {
         nativeEffect = null;
      }

      this.paint.setPathEffect(nativeEffect);
      this.pathEffect = pathEffect;
   }

   public final void setShader(Shader shader) {
      this.shader = shader;
      this.paint.setShader(shader);
   }

   public final void setStrokeCap(int strokeCap) {
      Paint.Cap cap;
      if (strokeCap == 2) {
         cap = Paint.Cap.SQUARE;
      } else if (strokeCap == 1) {
         cap = Paint.Cap.ROUND;
      } else {
         cap = Paint.Cap.BUTT;
      }

      this.paint.setStrokeCap(cap);
   }

   public final void setStrokeJoin(int strokeJoin) {
      Paint.Join join;
      if (strokeJoin == 0) {
         join = Paint.Join.MITER;
      } else if (strokeJoin == 2) {
         join = Paint.Join.BEVEL;
      } else if (strokeJoin == 1) {
         join = Paint.Join.ROUND;
      } else {
         // Codes other than 0, 1 and 2 fall back to MITER, the same as 0.
         join = Paint.Join.MITER;
      }

      this.paint.setStrokeJoin(join);
   }

   public final void setStrokeWidth(float width) {
      this.paint.setStrokeWidth(width);
   }

   public final void setStyle(int style) {
      // Code 1 selects stroke; every other code selects fill.
      this.paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
   }
}
