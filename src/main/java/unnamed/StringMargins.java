/*
 * Declares an abstract subclass of Room's SQLiteStatementUtil that adds no members of its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class StringMargins extends SQLiteStatementUtil {
}
