/*
 * DescriptorBase for a given DescriptorName; DEFAULT is the shared instance built from
 * DescriptorName.DEFAULT.
 */
package unnamed;

public final class FallbackDataSpec extends DescriptorBase {
    public static final FallbackDataSpec DEFAULT = new FallbackDataSpec(DescriptorName.DEFAULT);

    public FallbackDataSpec(DescriptorName aRecord) {
        super(aRecord);
    }
}
