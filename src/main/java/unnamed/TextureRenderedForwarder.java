/*
 * Listener that forwards each rendered-texture event, with its producer, texture info and both
 * timestamps, to a static method on MultipleInputVideoGraph together with the graph field. The
 * graph must be set before the producer renders.
 */
package unnamed;

import androidx.media3.effect.GlTextureProducer;
import androidx.media3.effect.MultipleInputVideoGraph;

public final class TextureRenderedForwarder implements GlTextureProducer.Listener, TextureConsumer {
    public MultipleInputVideoGraph graph;

    @Override // androidx.media3.effect.GlTextureProducer.Listener
    public void onTextureRendered(GlTextureProducer glTextureProducer, RenderedTextureInfo outputTexture, long presentationTimeUs, long presentationTimeNs) {
        MultipleInputVideoGraph.e(this.graph, glTextureProducer, outputTexture, presentationTimeUs, presentationTimeNs);
    }
}
