/*
 * An ms4 built from a module, a name and an id. Its s() returns j64.b whatever the id is.
 */
package unnamed;

public final class ListBackedSequence extends ms4 {
    public final int id;

    public ListBackedSequence(xa4 module, m72 name, int i) {
        super(module, name);
        this.id = i;
    }

    @Override
    public final k64 s() {
        j64 scope;
        int i = this.id;
        scope = j64.b;
        return scope;
    }
}
