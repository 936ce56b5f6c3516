package unnamed;

import java.util.List;

/**
 * A setting whose value is picked from a fixed list (shutter, ISO, lens values): the list, its
 * title resource and the text of one value.
 */
public interface SettingItemData {
    String format(Object value);

    List options();

    Integer titleRes();
}
