/*
 * Element subtype carrying a non-null name.
 */
package unnamed;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class NamedElement extends Element {
   @NotNull
   public final String name;

   public NamedElement(@NotNull String name) {
      super();
      // A null name throws NullPointerException during construction.
      this.name = Objects.requireNonNull(name);
   }

   @NotNull
   public final String getName() {
      return this.name;
   }
}
