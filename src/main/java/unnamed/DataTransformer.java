/*
 * Converts a value, either on its own or with a ConversionContext.
 */
package unnamed;

public interface DataTransformer {
    Object transform(Object obj);

    Object transformWith(ConversionContext context, Object obj);
}
