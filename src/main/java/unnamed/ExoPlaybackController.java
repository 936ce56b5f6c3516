/*
 * Drives one ExoPlayer through an int state. start builds a media source from the stored item,
 * wraps it in a TimeMappingMediaSource when the item's command is not SpeedProfile.DEFAULT,
 * prepares the player and sets state 1; release frees the player and sets state 0. resolveIndex
 * fills in progress only while the state is 2, and getMetadata copies two optional strings into a
 * map.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.collect.ImmutableMap;

import java.lang.invoke.VarHandle;

/**
 * This simple playback controller controls a non-playlist {@link ExoPlayer},
 * meaning that there is only one {@link MediaSource} that is used.
 */
public final class ExoPlaybackController implements ServiceController {
  public Context context;
  public MediaItemInfo mediaItemInfo;
  public TaggedHolder metadata;
  public ExoPlayer player;
  public MediaSource.Factory mediaSourceFactory;
  public int state;
  public long durationUs;

  @Override
  public final int resolveIndex(ProgressHolder progress) {
    if (this.state == 2) {
      // durationUs is turned into milliseconds to match getCurrentPosition, and the position is
      // capped at the duration: a position of 5,200 ms against a 5,000 ms duration reports 5,000
      // ms.
      long durationMs = this.durationUs / 1000;
      progress.progress = AppConstants.toProgress(
          Math.min(this.player.getCurrentPosition(), durationMs), durationMs);
    }
    return this.state;
  }

  @Override
  public final ImmutableMap getMetadata() {
    // slotA goes in under key 1 and slotB under key 2, each only when non-null; both slots are
    // cast to String.
    com.google.common.collect.d0 d0Var = new com.google.common.collect.d0(4);
    TaggedHolder taggedList = this.metadata;
    String str = (String) taggedList.slotA;
    if (str != null) {
      d0Var.g(1, str);
    }
    String str2 = (String) taggedList.slotB;
    if (str2 != null) {
      d0Var.g(2, str2);
    }
    return d0Var.b(true);
  }

  @Override
  public final void release() {
    this.player.release();
    this.state = 0;
  }

  @Override
  public final void start() {
    ExoPlayer exoPlayer = this.player;
    MediaItemInfo mediaItemInfo = this.mediaItemInfo;
    MediaSource mediaSourceCreateMediaSource = this.mediaSourceFactory.createMediaSource(mediaItemInfo.mediaItem);
    CameraCommand command = mediaItemInfo.command;
    // Compared by reference, so only a command other than the DEFAULT instance gets the
    // time-mapping wrapper, which starts at clippingInfo.startUs.
    if (command != SpeedProfile.DEFAULT) {
      ClippingInfo clippingInfo = mediaItemInfo.mediaItem.e;
      TimeMappingMediaSource timeMappingMediaSource = new TimeMappingMediaSource(mediaSourceCreateMediaSource);
      timeMappingMediaSource.startUs = clippingInfo.startUs;
      timeMappingMediaSource.timeMapping = new TaggedHolder(command);
      // The store-store fence orders the wrapper's field writes before the wrapper is handed to
      // the player.
      VarHandle.storeStoreFence();
      mediaSourceCreateMediaSource = timeMappingMediaSource;
    }
    exoPlayer.setMediaSource(mediaSourceCreateMediaSource);
    exoPlayer.prepare();
    this.state = 1;
  }
}
