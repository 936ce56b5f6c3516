/*
 * Abstract factory whose subclasses supply a ProvidedValue through create.
 */
package unnamed;

public abstract class ValueProvider4 {
    public abstract ProvidedValue create();
}
