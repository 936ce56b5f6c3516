/*
 * SourceHolder subtype carrying one SourceData set at construction; the value is not checked for
 * null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SourceHolder2 extends SourceHolder {
   @NotNull
   public final SourceData source;

   public SourceHolder2(@NotNull SourceData source) {
      this.source = source;
   }
}
