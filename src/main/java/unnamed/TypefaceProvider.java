/*
 * A single-method contract for supplying a ProvidedTypeface on demand.
 */
package unnamed;

public interface TypefaceProvider {
    ProvidedTypeface provide();
}
