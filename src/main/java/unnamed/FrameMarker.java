/*
 * A subtype of FrameBase that declares no members of its own.
 */
package unnamed;

public interface FrameMarker extends FrameBase {}
