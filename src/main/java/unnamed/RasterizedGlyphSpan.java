/*
 * Replacement span that draws one glyph from the rasterizer's typeface and character table.
 * getSize must run first: it divides the paint's font height by the table's field 14 to get scale,
 * then sets advanceWidth to field 12 times that scale and copies the paint's metrics to the
 * caller. draw picks a paint, applying draw-state styles from other spans to a reused copy, fills
 * any background up to advanceWidth, then draws two chars with the glyph typeface swapped in and
 * restored.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class RasterizedGlyphSpan extends ReplacementSpan {
    public final FontRasterizer rasterizer;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Written by getSize; draw reads it as the background rectangle's width.
     */
    public short advanceWidth = -1;
    public float scale = 1.0f;
    /**
     * Reused scratch paint, created on the first draw that needs styles from other spans.
     */
    public TextPaint textPaint;

    public RasterizedGlyphSpan(FontRasterizer rasterizer) {
        ComposeHelpers.requireNonNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int baseline, int bottom, Paint paint) {
        TextPaint activePaint = null;
        CharacterStyle[] spans = null;
        boolean spanOwnsStyle = true;
        if (text instanceof Spanned) {
            spans = (CharacterStyle[]) ((Spanned) text).getSpans(start, end, CharacterStyle.class);
            // The incoming paint is used as-is only when no character styles cover the range, or
            // only this span does.
            spanOwnsStyle = spans.length == 0 || (spans.length == 1 && spans[0] == this);
        }
        if (spanOwnsStyle) {
            // A paint that is not a TextPaint leaves activePaint null: no background is drawn and
            // the glyph uses the raw paint.
            if (paint instanceof TextPaint) activePaint = (TextPaint) paint;
        } else {
            // Other spans cover this range: apply their draw state to a reused copy of the paint
            activePaint = this.textPaint;
            if (activePaint == null) {
                activePaint = new TextPaint();
                this.textPaint = activePaint;
            }
            // Copying afresh on every draw drops styles applied by an earlier draw.
            activePaint.set(paint);
            for (CharacterStyle span : spans) {
                // Only draw-state styles are applied here; metric-affecting spans are skipped.
                if (!(span instanceof MetricAffectingSpan)) {
                    span.updateDrawState(activePaint);
                }
            }
        }

        // A bgColor of 0 means no background fill. With x 10 and advanceWidth 24, the rectangle
        // spans 10 to 34 between top and bottom.
        if (activePaint != null && activePaint.bgColor != 0) {
            float right = x + this.advanceWidth;
            int originalColor = activePaint.getColor();
            Paint.Style originalStyle = activePaint.getStyle();
            activePaint.setColor(activePaint.bgColor);
            activePaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, activePaint);
            // Restoring style and colour keeps the glyph from being drawn in the background
            // colour, and leaves the caller's paint as it was when it was used directly.
            activePaint.setStyle(originalStyle);
            activePaint.setColor(originalColor);
        }

        ResultQueue.acquire().getClass();

        Paint glyphPaint = activePaint;
        // Falls back to the raw paint when it was not a TextPaint.
        if (glyphPaint == null) glyphPaint = paint;

        FontRasterizer rasterizer = this.rasterizer;
        FontFaceInfo faceInfo = rasterizer.table;
        Typeface newTypeface = (Typeface) faceInfo.face;
        Object storage = faceInfo.chars;
        Typeface originalTypeface = glyphPaint.getTypeface();

        // The glyph typeface is set only for this drawText and restored right after, because
        // glyphPaint may be the caller's paint.
        glyphPaint.setTypeface(newTypeface);

        int encodedIndex = rasterizer.offset;
        // Two chars are stored per entry: offset 3 draws chars 6 and 7.
        int largeIndex = encodedIndex * 2;

        canvas.drawText((char[]) storage, largeIndex, 2, x, baseline, glyphPaint);
        glyphPaint.setTypeface(originalTypeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt inputMetrics) {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        paint.getFontMetricsInt(metrics);
        // Font height in pixels: ascent -40 and descent 10 give 50.
        float scale = Math.abs(metrics.descent - metrics.ascent) * 1.0f;
        FontRasterizer rasterizer = this.rasterizer;
        TableReader table = rasterizer.reader();
        int offset = table.fieldOffset(14);
        // A field whose offset is 0 reads as 0. Height 50 over a stored value of 100 gives scale
        // 0.5.
        this.scale = scale / (offset != 0 ? ((ByteBuffer) table.buffer).getShort(offset + table.position) : (short) 0);
        table = rasterizer.reader();
        offset = table.fieldOffset(14);
        if (offset != 0) {
            ((ByteBuffer) table.buffer).getShort(offset + table.position);
        }
        table = rasterizer.reader();
        offset = table.fieldOffset(12);
        // Stored advance times scale, truncated to short: 60 at scale 0.5 gives 30.
        this.advanceWidth = (short) ((int) ((offset != 0 ? ((ByteBuffer) table.buffer).getShort(offset + table.position) : (short) 0) * this.scale));
        // The caller may pass null metrics when only the width is wanted; otherwise line metrics
        // are taken from the paint's font.
        if (inputMetrics != null) {
            inputMetrics.ascent = metrics.ascent;
            inputMetrics.descent = metrics.descent;
            inputMetrics.top = metrics.top;
            inputMetrics.bottom = metrics.bottom;
        }
        return this.advanceWidth;
    }
}
