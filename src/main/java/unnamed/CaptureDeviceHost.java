/*
 * Adds getters for encoder, audio source, frame processor and muxer to a node.
 */
package unnamed;

public interface CaptureDeviceHost extends NodeBase, StateListener {
   DefaultMessageInstance getVideoEncoder();

   TypeList getAudioSource();

   FrameProcessor getFrameProcessor();

   Muxer getMuxer();
}
