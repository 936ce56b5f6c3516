/*
 * Holds two handles that ComposeHelpers3.findFieldHandle looks up on ImmutableMultimap for its
 * "map" and "size" fields, once, during class initialization.
 */
package unnamed;

import com.google.common.collect.ImmutableMultimap;

import org.jetbrains.annotations.NotNull;

public abstract class MultimapFields {
   @NotNull
   public static final CallbackOwner mapField = ComposeHelpers3.findFieldHandle(ImmutableMultimap.class, "map");
   @NotNull
   public static final CallbackOwner sizeField = ComposeHelpers3.findFieldHandle(ImmutableMultimap.class, "size");
}
