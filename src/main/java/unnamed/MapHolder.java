/*
 * Mutable holder for a single public HashMap, with no logic.
 */
package unnamed;

import java.util.HashMap;

public final class MapHolder {

  public HashMap entries;

}
