/*
 * Steps through text one laid-out line at a time. getNextRange and getPreviousRange use the layout
 * result to find the line after or before a cursor. getOffsetBoundary picks a line's first or last
 * character index depending on the paragraph direction. setTextAndLayout must be called before
 * either range method.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class TextLayoutNavigator extends AbstractSegmentIterator {

  public static final ResolvedTextDirection rtlDirection = ResolvedTextDirection.Rtl;
  public static final ResolvedTextDirection ltrDirection = ResolvedTextDirection.Ltr;
  public TextLayoutData layoutResult;
  public static TextLayoutNavigator instance;

  @Override
  public int[] getNextRange(int cursor) {
    if (this.getText().length() <= 0 || cursor >= this.getText().length()) {
      return null;
    }
    int cursorIndex;
    final ResolvedTextDirection rtlDirection = TextLayoutNavigator.rtlDirection;
    if (cursor < 0) {
      cursorIndex = layoutResult.paragraphs.lineForOffset(0);
    } else {
      // A cursor that is not already on the line's start boundary moves to the next line. For
      // example, with left-to-right lines "hello " (0-6) and "world" (6-11), cursor 3 gives [6,
      // 11) and cursor 0 gives [0, 6).
      cursorIndex = layoutResult.paragraphs.lineForOffset(cursor);
      if (getOffsetBoundary(cursorIndex, rtlDirection) != cursor) {
        cursorIndex++;
      }
    }
    if (cursorIndex >= layoutResult.paragraphs.lineCount) {
      return null;
    }
    return this.getRange(
        getOffsetBoundary(cursorIndex, rtlDirection),
        getOffsetBoundary(cursorIndex, ltrDirection) + 1);
  }

  @Override
  public int[] getPreviousRange(int cursor) {
    if (this.getText().length() <= 0 || cursor <= 0) {
      return null;
    }
    int cursorIndex;
    final ResolvedTextDirection ltrDirection = TextLayoutNavigator.ltrDirection;
    // A cursor past the end of the text is clamped to the text length.
    if (cursor > this.getText().length()) {
      cursorIndex = layoutResult.paragraphs.lineForOffset(this.getText().length());
    } else {
      cursorIndex = layoutResult.paragraphs.lineForOffset(cursor);
      // Unless the cursor sits just after the line's last character, the previous line is used, so
      // cursor 8 in the same text gives [0, 6).
      if (getOffsetBoundary(cursorIndex, ltrDirection) + 1 != cursor) {
        cursorIndex--;
      }
    }
    if (cursorIndex < 0) {
      return null;
    }
    return this.getRange(
        getOffsetBoundary(cursorIndex, rtlDirection),
        getOffsetBoundary(cursorIndex, ltrDirection) + 1);
  }

  public final int getOffsetBoundary(int cursorIndex, ResolvedTextDirection direction) {
    final int lineStart = layoutResult.lineStart(cursorIndex);

    final ResolvedTextDirection lineDirection = layoutResult.paragraphDirection(lineStart);

    if (direction == lineDirection) {
      return layoutResult.paragraphs.lineEnd(cursorIndex, false) - 1;
    } else {
      return layoutResult.lineStart(cursorIndex);
    }
  }

  public void setTextAndLayout(String inputText, TextLayoutData layoutResult) {
    this.text = inputText;
    this.layoutResult = layoutResult;
  }
}
