package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ListMapHolder
{
    /**
     * Shared empty instance. Its collections are the immutable Collections constants, so writes
     * throw UnsupportedOperationException.
     */
    public static final ListMapHolder EMPTY = new ListMapHolder(Collections.EMPTY_LIST, Collections.EMPTY_MAP);
    public final Map map;
    public final List list;

    public ListMapHolder(final List list, final Map map) {
        this.map = map;
        this.list = list;
    }
}
