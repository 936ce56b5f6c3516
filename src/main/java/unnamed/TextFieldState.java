/*
 * Immutable text input value with a cursor position; equality and hashing use both fields.
 */
package unnamed;

public final class TextFieldState {
   public final String inputText;
   public final int cursorPosition;

   public TextFieldState(String inputText, int cursorPosition) {
      super();
      // Throws a NullPointerException on null text, which keeps hashCode free of null checks.
      inputText.getClass();
      this.inputText = inputText;
      this.cursorPosition = cursorPosition;
   }

   public TextFieldState(String inputText, int defaultsMask, int marker) {
      // Bit 1 of defaultsMask swaps inputText for an empty string; the cursor is always 0, and
      // marker plays no part.
      this((defaultsMask & 1) != 0 ? "" : inputText, 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextFieldState)) {
         return false;
      } else {
         TextFieldState that = (TextFieldState) other;
         if (!java.util.Objects.equals(this.inputText, that.inputText)) {
            return false;
         } else {
            if (this.cursorPosition != that.cursorPosition) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.inputText.hashCode();
      result = 31 * result + Integer.hashCode(this.cursorPosition);
      return result;
   }

   @Override
   public String toString() {
      return "TextFieldState(inputText=" + this.inputText + ", cursorPosition=" + this.cursorPosition + ")";
   }
}
