/*
 * Holds text and a list. Only kind 1 uses its content as its string form; other kinds fall back to
 * Object's.
 */
package unnamed;

import java.util.ArrayList;

public final class TextNode {
   public String content;
   public ArrayList items;
   public final int kind;

   public TextNode(int k) {
      this.kind = k;
   }

   @Override
   public String toString() {
      int k = this.kind;
      switch (k) {
         case 1:
            return this.content;
         default:
            return super.toString();
      }
   }
}
