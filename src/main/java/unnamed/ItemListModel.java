/*
 * Data holder for a titled, counted list of items. getType returns one ClassReference, built for
 * ItemListModel when the class loads and shared by every instance.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class ItemListModel implements TypeProvider {

  public String title;
  public int count;
  public ArrayList items;
  public static final ClassReference TYPE;

  @Override
  public ClassReference getType() {
    return TYPE;
  }

  static {
    final ClassLike type = Reflection.getOrCreateKotlinClass(ItemListModel.class);
    final ClassReference typeReference = new ClassReference();
    typeReference.key = type;
    VarHandle.storeStoreFence();
    TYPE = typeReference;
  }
}
