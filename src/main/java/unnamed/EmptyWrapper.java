/*
 * Provides one shared DescriptorBase instance, INSTANCE, built on DescriptorName.ROOT.
 */
package unnamed;

public final class EmptyWrapper extends DescriptorBase {
    public static final EmptyWrapper INSTANCE = new EmptyWrapper(DescriptorName.ROOT);

    public EmptyWrapper(DescriptorName descriptorName) {
        super(descriptorName);
    }
}
