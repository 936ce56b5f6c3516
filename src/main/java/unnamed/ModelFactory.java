/*
 * Ignores the requested class and returns a new SimpleModel on each call.
 */
package unnamed;

public final class ModelFactory implements ModelProviderFactory {
    @Override
    public final BaseModel create(Class modelClass) {
        return new SimpleModel();

    }
}
