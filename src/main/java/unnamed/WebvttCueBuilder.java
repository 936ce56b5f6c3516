/*
 * Collects WebVTT cue settings as they are parsed and turns them into a CueBuilder. Unset line and
 * position hold the float minimum, and an unset positionAnchor holds Integer.MIN_VALUE. build
 * resolves these from textAlignment or lineType, and copies verticalType unchanged. The size is
 * then capped so the cue fits between its position and the edge implied by its anchor.
 */
package unnamed;

import android.text.Layout;

public final class WebvttCueBuilder {
    public CharSequence text;
    public long startTime = 0;
    public long endTime = 0;
    /**
     * In build, codes 1 to 5 map to normal, center, opposite, normal and opposite layout
     * alignment, so the default of 2 gives center.
     */
    public int textAlignment = 2;

    // -3.4028235E38f marks a value that has not been set
    public float line = -3.4028235E38f;
    public int lineType = 1;
    public int lineAnchor = 0;
    public float position = -3.4028235E38f;
    /**
     * Integer.MIN_VALUE means no anchor was given, and build then derives one from textAlignment.
     */
    public int positionAnchor = Integer.MIN_VALUE;
    /**
     * An upper bound on the cue size, which build may lower further.
     */
    public float size = 1.0f;
    public int verticalType = Integer.MIN_VALUE;

    public final CueBuilder build() {
        float resolvedPosition;
        float resolvedLine;
        float resolvedSize;
        float sizeLimit;
        int anchor;
        Layout.Alignment alignment;
        float currentPosition = this.position;
        // An unset position takes its default from alignment: 4 gives 0.0, 5 gives 1.0 and every
        // other code gives 0.5.
        if (currentPosition == -3.4028235E38f) {
            int alignmentForPosition = this.textAlignment;
            if (alignmentForPosition != 4) {
                if (alignmentForPosition != 5) {
                    resolvedPosition = 0.5f;
                } else {
                    resolvedPosition = 1.0f;
                }
            } else {
                resolvedPosition = 0.0f;
            }
        } else {
            resolvedPosition = currentPosition;
        }
        int resolvedAnchor = this.positionAnchor;
        // An unset anchor takes its default from alignment: 1 and 4 give 0, 3 and 5 give 2, and
        // any other code, including the default 2, gives 1.
        if (resolvedAnchor == Integer.MIN_VALUE) {
            int alignmentForAnchor = this.textAlignment;
            if (alignmentForAnchor != 1) {
                if (alignmentForAnchor != 3) {
                    if (alignmentForAnchor == 4) {
                        anchor = 0;
                    } else if (alignmentForAnchor != 5) {
                        anchor = 1;
                    } else {
                        anchor = 2;
                    }
                } else {
                    anchor = 2;
                }
            } else {
                anchor = 0;
            }
            resolvedAnchor = anchor;
        }
        CueBuilder cueBuilder = new CueBuilder();
        int alignmentValue = this.textAlignment;
        if (alignmentValue != 1) {
            if (alignmentValue != 2) {
                if (alignmentValue != 3) {
                    if (alignmentValue == 4) {
                        alignment = Layout.Alignment.ALIGN_NORMAL;
                    } else if (alignmentValue != 5) {
                        // An unknown code is logged as a warning and the alignment stays null, and
                        // the build goes on.
                        TextUtils2.warnWithValue(alignmentValue, "Unknown textAlignment: ", "WebvttCueParser");
                        alignment = null;
                    } else {
                        alignment = Layout.Alignment.ALIGN_OPPOSITE;
                    }
                } else {
                    alignment = Layout.Alignment.ALIGN_OPPOSITE;
                }
            } else {
                alignment = Layout.Alignment.ALIGN_CENTER;
            }
        } else {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        }
        cueBuilder.textAlignment = alignment;
        float currentLine = this.line;
        int currentLineType = this.lineType;
        // With lineType 0, a set line outside 0 to 1 becomes 1.0 and an unset line also becomes
        // 1.0, while a set line inside that range is kept. For other line types, a set line is
        // kept and an unset one stays unset.
        if (currentLine != -3.4028235E38f && currentLineType == 0 && (currentLine < 0.0f || currentLine > 1.0f)) {
            resolvedLine = 1.0f;
        } else if (currentLine != -3.4028235E38f) {
            resolvedLine = currentLine;
        } else if (currentLineType == 0) {
            resolvedLine = 1.0f;
        } else {
            resolvedLine = -3.4028235E38f;
        }
        cueBuilder.line = resolvedLine;
        cueBuilder.lineType = currentLineType;
        cueBuilder.lineAnchor = this.lineAnchor;
        cueBuilder.position = resolvedPosition;
        cueBuilder.positionAnchor = resolvedAnchor;
        float maxSize = this.size;
        // The limit depends on the anchor: anchor 0 allows 1 minus the position, anchor 1 allows
        // twice the distance to the nearer edge, and anchor 2 allows the position itself. For
        // position 0.8 and anchor 1 the limit is (1 - 0.8) * 2 = 0.4, so a size of 1.0 becomes
        // 0.4. With the defaults, position 0.5 and anchor 1 give a limit of 1.0.
        if (resolvedAnchor != 0) {
            if (resolvedAnchor != 1) {
                if (resolvedAnchor != 2) {
                    // An anchor outside 0 to 2 can come only from an explicitly set
                    // positionAnchor. It is reported through ErrorUtils.fail and build returns
                    // null.
                    ErrorUtils.fail(String.valueOf(resolvedAnchor));
                    return null;
                }
                sizeLimit = resolvedPosition;
            } else if (resolvedPosition <= 0.5f) {
                sizeLimit = 2.0f * resolvedPosition;
            } else {
                sizeLimit = (1.0f - resolvedPosition) * 2.0f;
            }
            resolvedSize = Math.min(maxSize, sizeLimit);
        } else {
            resolvedSize = Math.min(maxSize, 1.0f - resolvedPosition);
        }
        cueBuilder.size = resolvedSize;
        cueBuilder.verticalType = this.verticalType;
        CharSequence currentText = this.text;
        // Text is copied only when present, and in that case any image on the new builder is
        // cleared.
        if (currentText != null) {
            cueBuilder.text = currentText;
            cueBuilder.image = null;
        }
        return cueBuilder;
    }
}
