/*
 * Mutable selection record with start, end and a previous offset, plus a layout result that
 * resolves the cursor direction at an offset. With type 0, toString gives an empty string; any
 * other type describes the range and its directions.
 */
package unnamed;

public final class SelectionRange {
    public int start;
    public int end;
    public int prevOffset;
    public Object layoutResult;
    public final int type;

    public SelectionRange(int type) {
        this.type = type;
    }

    public AnchorInfo createSegment(int offset) {
        // layoutResult must be a TextLayoutResult, or the cast throws.
        return new AnchorInfo(AppUtils2.getCursorDirection((TextLayoutResult) this.layoutResult, offset), offset, 1L);
    }

    public int getLength() {
        // Measures from end to prevOffset, not from start to end: prevOffset 10 and end 4 give 6,
        // and the result is negative when prevOffset is below end.
        return this.prevOffset - this.end;
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                return "";
            default:
                // The id in the output is always 1, whatever the instance.
                StringBuilder sb = new StringBuilder("SelectionInfo(id=1, range=(");
                int start = this.start;
                sb.append(start).append('-');
                TextLayoutResult textLayoutResult = (TextLayoutResult) this.layoutResult;
                sb.append(AppUtils2.getCursorDirection(textLayoutResult, start)).append(',');
                int end = this.end;
                sb.append(end).append('-').append(AppUtils2.getCursorDirection(textLayoutResult, end)).append("), prevOffset=");
                return LogWriter.appendToString(sb, this.prevOffset, ')');
        }
    }
}
