/*
 * Subclass of BaseSpec with no members of its own, exposed as the shared INSTANCE.
 */
package unnamed;

public final class NoOpSpec extends BaseSpec {
    public static final NoOpSpec INSTANCE = new NoOpSpec();
}
