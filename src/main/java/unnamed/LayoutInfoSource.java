/*
 * Supplies a LayoutEntry and a LayoutIndex on request.
 */
package unnamed;

public interface LayoutInfoSource {
    LayoutEntry entry();

    LayoutIndex index();
}
