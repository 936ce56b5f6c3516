/*
 * Sends drawing calls to the command sink held in drawParams, reusing one lazily created fill
 * paint and one stroke paint for every call. Each draw method gets a paint from selectPaint (or
 * the stroke paint directly, for lines), then configureColorPaint or configureBrushPaint copies
 * color, shader, color filter, blend mode and filter quality onto it, calling a setter only when
 * the value differs. The paints are shared and changed by each draw, so a paint handed to the sink
 * reflects only the latest call. Packed long positions and sizes carry two floats: x in the high
 * 32 bits, y in the low 32 bits.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import android.graphics.Paint;

import androidx.compose.ui.unit.LayoutDirection;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws onto the command sink held in its draw params, reusing one fill paint and one stroke paint.
 */
public final class CanvasDrawScope implements CanvasDrawScope2 {
    /**
     * Starts as default density, left-to-right layout, UnsupportedCanvas and size 0; each draw
     * method reads commandSink anew, so replacing it redirects all later draws.
     */
    public final DrawParams drawParams;
    public final DrawContext drawContext;
    /**
     * Null until the first fill-style draw, when selectPaint creates it with style 0.
     */
    public PaintWrapper fillPaint;
    /**
     * Null until the first stroke or line draw; selectPaint and drawLine both create it with style
     * 1 and both reconfigure the same instance.
     */
    public PaintWrapper strokePaint;

    public CanvasDrawScope() {
        DrawParams drawParams = new DrawParams();
        drawParams.density = DensityDefaults.DEFAULT;
        drawParams.layoutDirection = LayoutDirection.Ltr;
        drawParams.commandSink = UnsupportedCanvas.INSTANCE;
        drawParams.size = 0L;
        this.drawParams = drawParams;
        DrawContext drawContext = new DrawContext(3);
        drawContext.drawScope = this;
        Canvas2 canvas = new Canvas2(2, false);
        canvas.drawContext = drawContext;
        // Keeps the canvas's back reference to the context from being reordered after the canvas
        // is stored into the context, and the context's fields from being reordered after it is
        // published through this.drawContext.
        VarHandle.storeStoreFence();
        drawContext.canvas = canvas;
        VarHandle.storeStoreFence();
        this.drawContext = drawContext;
    }

    /**
     * Static, so the scope is passed in; it scales the color's own alpha by alpha, clears any
     * shader so the solid color shows, and turns on bitmap filtering if it is off.
     */
    public static DrawPaint configureColorPaint(CanvasDrawScope scope, long color, DrawStyle drawStyle, float alpha, ColorFilter colorFilter, int blendMode) {
        DrawPaint selectPaint = scope.selectPaint(drawStyle);
        // Multiplies rather than replaces: a color with alpha 0.5 drawn at alpha 0.5 ends with
        // alpha 0.25.
        if (alpha != 1.0f) {
            color = Colors.withAlpha(color, Colors.getAlpha(color) * alpha);
        }
        PaintWrapper paintWrapper = (PaintWrapper) selectPaint;
        Paint paint = paintWrapper.paint;
        // The paint stores an int ARGB, so it is converted to the packed color form before
        // comparing.
        if (!Colors.areEqual(ColorKt.Color(paint.getColor()), color)) {
            paintWrapper.setColor(color);
        }
        if (paintWrapper.shader != null) {
            paintWrapper.setShader(null);
        }
        if (!Intrinsics.areEqual(paintWrapper.colorFilter, colorFilter)) {
            paintWrapper.setColorFilter(colorFilter);
        }
        if (paintWrapper.blendMode != blendMode) {
            paintWrapper.setBlendMode(blendMode);
        }
        // Filter quality 1 matches isFilterBitmap being true, as the comparison in
        // configureBrushPaint shows.
        if (!paint.isFilterBitmap()) {
            paintWrapper.setFilterQuality(1);
        }
        return selectPaint;
    }

    /**
     * With a shader, the shader applies itself using alpha and the current size; without one, the
     * paint is reset to the default color and alpha is set directly. Color filter, blend mode and
     * filter quality are then synced in both cases.
     */
    public final DrawPaint configureBrushPaint(PathEffectValue shader, DrawStyle style, float alpha, ColorFilter colorFilter, int blendMode, int filterQuality) {
        DrawPaint selectPaint = selectPaint(style);
        if (shader != null) {
            shader.applyTo(alpha, getSize(), selectPaint);
        } else {
            PaintWrapper paintWrapper = (PaintWrapper) selectPaint;
            Paint paint = paintWrapper.paint;
            if (paintWrapper.shader != null) {
                paintWrapper.setShader(null);
            }
            long currentColor = ColorKt.Color(paint.getColor());
            long defaultColor = Colors.DEFAULT_COLOR;
            if (!Colors.areEqual(currentColor, defaultColor)) {
                paintWrapper.setColor(defaultColor);
            }
            // Paint alpha is an int from 0 to 255, so it is scaled to compare with alpha; for
            // example 128/255 is about 0.502, which differs from 0.5, so setAlpha runs.
            if (paint.getAlpha() / 255.0f != alpha) {
                paintWrapper.setAlpha(alpha);
            }
        }
        PaintWrapper target = (PaintWrapper) selectPaint;
        if (!Intrinsics.areEqual(target.colorFilter, colorFilter)) {
            target.setColorFilter(colorFilter);
        }
        if (target.blendMode != blendMode) {
            target.setBlendMode(blendMode);
        }
        // filterQuality is compared as 0 or 1 against the filter-bitmap flag; any other value
        // never matches, so the setter runs on every call.
        if ((target.paint.isFilterBitmap() ? 1 : 0) != filterQuality) {
            target.setFilterQuality(filterQuality);
        }
        return selectPaint;
    }

    /**
     * Uses the fill paint with full alpha, no shader, blend mode 3 and filter quality 1.
     */
    public final void drawImage(BitmapHolder image, BlendModeColorFilter2 colorFilter) {
        DrawCommandSink drawCommandSink = this.drawParams.commandSink;
        drawCommandSink.drawImage(image, configureBrushPaint(null, EmptyDrawOptions.INSTANCE, 1.0f, colorFilter, 3, 1));
    }

    @Override
    public final float getDensity() {
        return this.drawParams.density.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.drawParams.layoutDirection;
    }

    @Override
    public final float getFontScale() {
        return this.drawParams.density.getFontScale();
    }

    /**
     * EmptyDrawOptions gives the fill paint; a StrokeStyle gives the stroke paint with width, cap,
     * miter and join synced; any other style calls ThrowHelpers.illegalState() and yields null if
     * that call returns.
     */
    public final DrawPaint selectPaint(DrawStyle drawStyle) {
        if (Intrinsics.areEqual(drawStyle, EmptyDrawOptions.INSTANCE)) {
            PaintWrapper paintWrapper = this.fillPaint;
            if (paintWrapper != null) {
                return paintWrapper;
            }
            PaintWrapper newPaint = PaintFactory.create();
            newPaint.setStyle(0);
            this.fillPaint = newPaint;
            return newPaint;
        }
        if (drawStyle instanceof StrokeStyle) {
            PaintWrapper strokeWrapper = this.strokePaint;
            if (strokeWrapper == null) {
                strokeWrapper = PaintFactory.create();
                strokeWrapper.setStyle(1);
                this.strokePaint = strokeWrapper;
            }
            Paint paint = strokeWrapper.paint;
            float strokeWidth = paint.getStrokeWidth();
            StrokeStyle strokeStyle = (StrokeStyle) drawStyle;
            float width = strokeStyle.width;
            if (strokeWidth != width) {
                strokeWrapper.setStrokeWidth(width);
            }
            int currentCap = strokeWrapper.getStrokeCap();
            int cap = strokeStyle.cap;
            if (currentCap != cap) {
                strokeWrapper.setStrokeCap(cap);
            }
            float strokeMiter = paint.getStrokeMiter();
            float miter = strokeStyle.miter;
            if (strokeMiter != miter) {
                paint.setStrokeMiter(miter);
            }
            int currentJoin = strokeWrapper.getStrokeJoin();
            int join = strokeStyle.join;
            if (currentJoin != join) {
                strokeWrapper.setStrokeJoin(join);
            }
            // drawLine may leave a path effect on this shared paint, so it is cleared here for
            // styled strokes.
            if (!Intrinsics.areEqual(strokeWrapper.pathEffect, null)) {
                strokeWrapper.setPathEffect(null);
            }
            return strokeWrapper;
        }
        ThrowHelpers.illegalState();
        return null;
    }

    @Override
    public final void drawPath(PathWrapper path, PathEffectValue brush, float alpha, DrawStyle style, int blendMode) {
        DrawCommandSink drawCommandSink = this.drawParams.commandSink;
        drawCommandSink.drawPath(path, configureBrushPaint(brush, style, alpha, null, blendMode, 1));
    }

    @Override
    public final void drawPath(PathWrapper path, long color, float alpha, DrawStyle style) {
        DrawCommandSink drawCommandSink = this.drawParams.commandSink;
        drawCommandSink.drawPath(path, configureColorPaint(this, color, style, alpha, null, 3));
    }

    @Override
    public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, StrokeStyle strokeStyle) {
        DrawCommandSink drawCommandSink = this.drawParams.commandSink;
        drawCommandSink.drawArc(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (topLeft >> 32)) + Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)) + Float.intBitsToFloat((int) (size & 4294967295L)), startAngle, sweepAngle, configureColorPaint(this, color, strokeStyle, alpha, null, 3));
    }

    @Override
    public final void drawCircle(long color, float radius, long center, DrawStyle style) {
        DrawCommandSink drawCommandSink = this.drawParams.commandSink;
        drawCommandSink.drawCircle(radius, center, configureColorPaint(this, color, style, 1.0f, null, 3));
    }

    @Override
    public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style, float alpha, int blendMode) {
        DrawCommandSink drawCommandSink = this.drawParams.commandSink;
        drawCommandSink.drawRoundRect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (topLeft >> 32)) + Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)) + Float.intBitsToFloat((int) (size & 4294967295L)), Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) (cornerRadius & 4294967295L)), configureColorPaint(this, color, style, alpha, null, blendMode));
    }

    @Override
    public final void drawRect(long color, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
        DrawCommandSink drawCommandSink = this.drawParams.commandSink;
        drawCommandSink.drawRect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (topLeft >> 32)) + Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)) + Float.intBitsToFloat((int) (size & 4294967295L)), configureColorPaint(this, color, style, alpha, colorFilter, blendMode));
    }

    @Override
    public final void drawImageRect(BitmapHolder image, long srcOffset, long srcSize, long dstOffset, float alpha, ColorFilter colorFilter, int filterQuality) {
        DrawCommandSink drawCommandSink = this.drawParams.commandSink;
        drawCommandSink.drawImageRect(image, srcOffset, srcSize, dstOffset, configureBrushPaint(null, EmptyDrawOptions.INSTANCE, alpha, colorFilter, 3, filterQuality));
    }

    @Override
    public final void drawLine(long color, long start, long end, float strokeWidth, int cap, PathEffect pathEffect) {
        DrawCommandSink drawCommandSink = this.drawParams.commandSink;
        PaintWrapper paintWrapper = this.strokePaint;
        if (paintWrapper == null) {
            paintWrapper = PaintFactory.create();
            paintWrapper.setStyle(1);
            this.strokePaint = paintWrapper;
        }
        Paint paint = paintWrapper.paint;
        if (!Colors.areEqual(ColorKt.Color(paint.getColor()), color)) {
            paintWrapper.setColor(color);
        }
        if (paintWrapper.shader != null) {
            paintWrapper.setShader(null);
        }
        if (!Intrinsics.areEqual(paintWrapper.colorFilter, null)) {
            paintWrapper.setColorFilter(null);
        }
        if (paintWrapper.blendMode != 3) {
            paintWrapper.setBlendMode(3);
        }
        if (paint.getStrokeWidth() != strokeWidth) {
            paintWrapper.setStrokeWidth(strokeWidth);
        }
        if (paint.getStrokeMiter() != 4.0f) {
            paint.setStrokeMiter(4.0f);
        }
        if (paintWrapper.getStrokeCap() != cap) {
            paintWrapper.setStrokeCap(cap);
        }
        if (paintWrapper.getStrokeJoin() != 0) {
            paintWrapper.setStrokeJoin(0);
        }
        if (!Intrinsics.areEqual(paintWrapper.pathEffect, pathEffect)) {
            paintWrapper.setPathEffect(pathEffect);
        }
        if (!paint.isFilterBitmap()) {
            paintWrapper.setFilterQuality(1);
        }
        // The next StrokeStyle draw rewrites width, cap, miter and join on this same paint and
        // clears its path effect.
        drawCommandSink.drawLine(start, end, paintWrapper);
    }

    @Override
    public final DrawContext getDrawContext() {
        return this.drawContext;
    }
}
