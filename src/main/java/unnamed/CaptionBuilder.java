/*
 * Builds styled caption lines from a stream of characters. appendChar collects characters in a
 * text buffer. On a newline it turns the buffer into a SpannableString, applying each open italic,
 * underline, foreground or background span from its start offset to the end, adds it to lines and
 * trims the list. updateStyles and updateColors close a running span at the current length when
 * its attribute changes and record a new start when one begins; -1 means no span is open. The
 * constructor calls reset, so a new builder starts from the defaults.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class CaptionBuilder {

    /**
     * Traced through argbColor, (2,2,2,0) is opaque white and (0,0,0,0) is opaque black.
     */
    public static final int DEFAULT_FOREGROUND = argbColor(2, 2, 2, 0);
    public static final int DEFAULT_BACKGROUND = argbColor(0, 0, 0, 0);

    /**
     * Opacity level 3 yields alpha 0, so the non-default entries here are fully transparent black.
     */
    public static final int[] BACKGROUND_COLORS = {
            DEFAULT_BACKGROUND,
            argbColor(0, 0, 0, 3),
            DEFAULT_BACKGROUND,
            DEFAULT_BACKGROUND,
            argbColor(0, 0, 0, 3),
            DEFAULT_BACKGROUND,
            DEFAULT_BACKGROUND
    };

    public static final int[] FOREGROUND_COLORS = {
            DEFAULT_BACKGROUND,
            DEFAULT_BACKGROUND,
            DEFAULT_BACKGROUND,
            DEFAULT_BACKGROUND,
            DEFAULT_BACKGROUND,
            argbColor(0, 0, 0, 3),
            argbColor(0, 0, 0, 3)
    };

    public static final int[] COLOR_INDEX = {0, 1, 2, 3, 4, 3, 4};
    public static final int[] ALPHA_INDEX = {0, 0, 0, 0, 0, 3, 3};

    public static final int[] ALPHA_LEVELS = {3, 3, 3, 3, 3, 3, 1};
    public static final boolean[] ITALIC_FLAGS = {false, false, false, true, true, true, false};
    public static final int[] ITALIC_VALUES = {0, 0, 0, 0, 0, 2, 0};
    public static final int[] UNDERLINE_VALUES = {0, 0, 0, 0, 0, 0, 2};

    /**
     * Finished lines, oldest first; trimmed on each newline.
     */
    public ArrayList lines;
    public SpannableStringBuilder text;

    public boolean displayed;
    public boolean flashing;
    public int captionMode;
    public boolean rollUp;

    public int column;
    public int row;
    public int indent;
    public int rowLimit;
    public int positionX;
    public int positionY;
    public int flashCount;

    public int currentForeground;
    public int currentColor;

    public int currentBackground;
    /**
     * The four start fields hold an offset into text, or -1 when that span is not open.
     */
    public int italicStart;
    public int underlineStart;
    public int colorStart;
    public int backgroundStart;
    public int lineCount;

    public CaptionBuilder() {
        this.lines = new ArrayList();
        this.text = new SpannableStringBuilder();
        reset();
    }

    /**
     * Each level is checked by checkRange against bound 4 before use. Colour channels are binary:
     * levels 2 and 3 give 255, while 0 and 1 give 0.
     */
    public static int argbColor(int red, int green, int blue, int opacity) {
        ComposeUtils.checkRange(red, 4);
        ComposeUtils.checkRange(green, 4);
        ComposeUtils.checkRange(blue, 4);
        ComposeUtils.checkRange(opacity, 4);

        // Opacity 0 or 1 is opaque (255), 2 is half (127) and 3 is transparent (0); the last 255
        // covers any other value.
        int alpha = opacity == 0 || opacity == 1 ? 255 : opacity == 2 ? 127 : opacity == 3 ? 0 : 255;

        int redVal = red > 1 ? 255 : 0;
        int greenVal = green > 1 ? 255 : 0;
        int blueVal = blue > 1 ? 255 : 0;

        return Color.argb(alpha, redVal, greenVal, blueVal);
    }

    public final void appendChar(char character) {
        SpannableStringBuilder textBuilder = this.text;

        if (character == '\n') {
            ArrayList linesList = this.lines;

            // 建构当前行（包含所有样式）
            SpannableString builtLine = buildLine();
            linesList.add(builtLine);

            // 清空文本缓冲区
            textBuilder.clear();

            // 重置起始位置
            if (this.italicStart != -1) {
                this.italicStart = 0;
            }
            if (this.underlineStart != -1) {
                this.underlineStart = 0;
            }
            if (this.colorStart != -1) {
                this.colorStart = 0;
            }
            if (this.backgroundStart != -1) {
                this.backgroundStart = 0;
            }

            // 限制行数（少于 rowLimit 行且少于 15 行）
            while (linesList.size() >= this.rowLimit || linesList.size() >= 15) {
                linesList.remove(0);
            }

            // 更新行数计数
            this.lineCount = linesList.size();
        } else {
            textBuilder.append(character);
        }
    }

    public final SpannableString buildLine() {
        SpannableString result;

        // 复制当前文本
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.text);
        int length = spannableStringBuilder.length();

        if (length > 0) {
            if (this.italicStart != -1) {
                // Style 2 is Typeface.ITALIC, and flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                StyleSpan styleSpan = new StyleSpan(2);
                spannableStringBuilder.setSpan(styleSpan, this.italicStart, length, 33);
            }

            if (this.underlineStart != -1) {
                UnderlineSpan underlineSpan = new UnderlineSpan();
                spannableStringBuilder.setSpan(underlineSpan, this.underlineStart, length, 33);
            }

            if (this.colorStart != -1) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(this.currentColor);
                spannableStringBuilder.setSpan(colorSpan, this.colorStart, length, 33);
            }

            if (this.backgroundStart != -1) {
                BackgroundColorSpan backgroundSpan = new BackgroundColorSpan(this.currentBackground);
                spannableStringBuilder.setSpan(backgroundSpan, this.backgroundStart, length, 33);
            }
        }

        result = new SpannableString(spannableStringBuilder);
        return result;
    }

    /**
     * Called by the constructor and usable at any time to drop all lines, text and open spans.
     */
    public final void reset() {
        this.lines.clear();
        this.text.clear();
        this.italicStart = -1;
        this.underlineStart = -1;
        this.colorStart = -1;
        this.backgroundStart = -1;
        this.lineCount = 0;
        this.displayed = false;
        this.flashing = false;
        // The row limit goes back to 15, so at most 14 lines are kept.
        this.captionMode = 4;
        this.rollUp = false;
        this.column = 0;
        this.row = 0;
        this.indent = 0;
        this.rowLimit = 15; // 最多 15 行
        this.positionX = 0;
        this.positionY = 0;
        this.flashCount = 0;

        int backgroundColor = DEFAULT_BACKGROUND;
        this.currentForeground = backgroundColor;
        this.currentColor = DEFAULT_FOREGROUND;
        backgroundColor = DEFAULT_BACKGROUND;
        this.currentBackground = backgroundColor;
    }

    /**
     * An open style that is switched off is closed over [start, length) and set back to -1. A
     * closed style that is switched on starts at the current length, and other cases change
     * nothing. Italic on at length 3 and off at length 8 gives italic over 3 to 8.
     */
    public final void updateStyles(boolean isItalic, boolean isUnderline) {
        SpannableStringBuilder spannableStringBuilder = this.text;
        int italicStartPosition;
        boolean italicValid;

        // 处理斜体样式
        italicStartPosition = this.italicStart;
        italicValid = italicStartPosition != -1;
        if (italicValid) {
            if (!isItalic) {
                StyleSpan italicSpan = new StyleSpan(2);
                spannableStringBuilder.setSpan(italicSpan, this.italicStart, spannableStringBuilder.length(), 33);
                this.italicStart = -1;
            }
        } else {
            if (isItalic) {
                this.italicStart = spannableStringBuilder.length();
            }
        }

        // 处理下划线样式
        italicStartPosition = this.underlineStart;
        italicValid = italicStartPosition != -1;
        if (italicValid) {
            if (!isUnderline) {
                UnderlineSpan underlineSpan = new UnderlineSpan();
                spannableStringBuilder.setSpan(underlineSpan, this.underlineStart, spannableStringBuilder.length(), 33);
                this.underlineStart = -1;
            }
        } else {
            if (isUnderline) {
                this.underlineStart = spannableStringBuilder.length();
            }
        }
    }

    /**
     * If a foreground span is open and the colour differs, that span is closed with the old
     * colour. Any non-default foreground then starts a new span at the current length and becomes
     * currentColor; the default starts nothing.
     */
    public final void updateColors(int foregroundColor, int backgroundColor) {

        SpannableStringBuilder spannableStringBuilder = this.text;

        // 处理字体颜色变化
        if (this.colorStart != -1 && this.currentColor != foregroundColor) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(this.currentColor);
            spannableStringBuilder.setSpan(colorSpan, this.colorStart, spannableStringBuilder.length(), 33);
        }

        if (foregroundColor != DEFAULT_FOREGROUND) {
            int textLength = spannableStringBuilder.length();
            this.colorStart = textLength;
            this.currentColor = foregroundColor;
        }

        // 处理背景颜色变化
        if (this.backgroundStart != -1 && this.currentBackground != backgroundColor) {
            BackgroundColorSpan backgroundSpan = new BackgroundColorSpan(this.currentBackground);
            spannableStringBuilder.setSpan(backgroundSpan, this.backgroundStart, spannableStringBuilder.length(), 33);
        }

        if (backgroundColor != DEFAULT_BACKGROUND) {
            int textLength = spannableStringBuilder.length();
            this.backgroundStart = textLength;
            this.currentBackground = backgroundColor;
        }
    }
}
