/*
 * Netty future listener that, on completion, passes the codec, stream id and completed future to
 * one of two static Http2FrameCodec handlers chosen by kind.
 */
package unnamed;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.handler.codec.http2.Http2FrameCodec;

public final class FrameCodecListener implements ChannelFutureListener {
   public final int kind;
   public Http2FrameCodec codec;
   public int streamId;

   public FrameCodecListener(int kind) {
      this.kind = kind;
   }

   @Override
   public void operationComplete(ChannelFuture future) {
      switch (this.kind) {
         case 0:
            Http2FrameCodec.m(this.codec, this.streamId, future);
            break;
         // Any kind other than 0 takes the second handler; codec and streamId must be set before
         // the future completes.
         default:
            Http2FrameCodec.p(this.codec, this.streamId, future);
      }

   }
}
