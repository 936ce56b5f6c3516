/*
 * Descriptor subclass with a shared DEFAULT instance built from DescriptorName.DEFAULT_NAME.
 */
package unnamed;

public final class DefaultSpec extends DescriptorBase {
    public static final DefaultSpec DEFAULT = new DefaultSpec(DescriptorName.DEFAULT_NAME);

    public DefaultSpec(DescriptorName name) {
        super(name);
    }
}
