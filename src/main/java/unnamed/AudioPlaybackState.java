/*
 * Plain holder of mutable playback fields with no behavior of its own: a coroutine scope and
 * dispatcher, an AudioTrack, a queue, and playing, paused and looping flags.
 */
package unnamed;

import android.media.AudioTrack;

import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;

public final class AudioPlaybackState {
  public CoroutineScope mixer;
  public kotlinx.coroutines.CoroutineDispatcher clock;
  public ValueHolder buffer;
  public Logger2 listener;
  public volatile boolean playing;
  public AudioTrack audioTrack;
  public ArrayList queue;
  public boolean paused;
  public boolean looping;
}
