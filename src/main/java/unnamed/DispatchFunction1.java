/*
 * Single-argument function whose behaviour depends on kind. Kind 23 reads, from a SQLite
 * connection, the ids of LiveStream rows with builtIn = 0 in ascending position order. Kinds 2,
 * 25, 26, 27 and every other value only cast the argument to their expected type, null-check it
 * and return Unit. Any throwable, checked or not, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

public final class DispatchFunction1 implements UnaryFunction {
    public final int kind;

    public DispatchFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (kind) {
                case 2: {
                    AudioState[] states = (AudioState[]) arg;
                    states.getClass();
                    // Kotlin null-safety: throw if null.
                    return Unit.INSTANCE;
                }
                case 23: {
                    SQLiteConnection db = (SQLiteConnection) arg;
                    db.getClass();

                    // The statement is owned here and must be closed on both the success and the
                    // failure path.
                    androidx.sqlite.SQLiteStatement stmt = db.prepare("SELECT id FROM LiveStream WHERE builtIn = 0 ORDER BY position ASC");
                    try {
                        ArrayList ids = new ArrayList();
                        // step() returns false once the rows run out, so an empty result yields an
                        // empty list; column 0 is the selected id, boxed to Long when stored.
                        while (stmt.step()) {
                            Object id = stmt.getLong(0);
                            ids.add(id);
                        }

                        stmt.close();
                        return ids;
                    } catch (Throwable t) {
                        // Closed before rethrowing so that a failed read still releases the
                        // statement.
                        stmt.close();
                        throw t;
                    }
                }
                case 25: {
                    String val = (String) arg;
                    // Kotlin null-safety: throw if null.
                    val.getClass();
                    return Unit.INSTANCE;
                }
                case 26: {
                    Exception ex = (Exception) arg;
                    ex.getClass();
                    return Unit.INSTANCE;
                }
                case 27: {
                    String val = (String) arg;
                    // Kotlin null-safety: throw if null.
                    val.getClass();
                    return Unit.INSTANCE;
                }
                default: {
                    androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) arg;
                    result.getClass();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing at run time and the original throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e), and no value is ever returned.
        throw (T) thrown;
    }
}
