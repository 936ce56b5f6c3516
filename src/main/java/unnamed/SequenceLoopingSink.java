/*
 * Sits in front of a downstream co4. Each b call first updates shared playlist bookkeeping, then
 * forwards the same four arguments to next. The bookkeeping runs only while playlistState.c is
 * set. It adds the clip's duration to the running offset j, then, under the lock on k.p, counts y
 * down for final clips and raises the maximum x.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class SequenceLoopingSink implements co4 {
    public ht6 playlist;
    public int index;
    public lf2 next;

    @Override
    public final void b(io1 clip, long durationNs, x62 trackFormat, boolean isFinal) {
        ht6 playlist = this.playlist;
        int index = this.index;
        co4 listener = this.next;
        it6 playlistState = playlist.k;
        looping:
        {
            if (playlistState.c) {
                Object obj = playlistState.k;
                synchronized (obj) {
                    int size = ((ft6) ((ArrayList) playlist.k.l_2.f).get(playlist.a)).a.size();
                    // When the current entry holds more than one item, the sink at index 2 skips
                    // the bookkeeping, so durations are added only from other indices.
                    if (size > 1 && index == 2) {
                        break looping;
                    }
                }
                ((jo1) ((ImmutableList) playlist.c.b).get(playlist.a)).getClass();
                // A duration equal to this unset value fails the check with the message shown
                // instead of being added to j.
                tz4.D(durationNs != -9223372036854775807L, "MediaItem duration required for sequence looping could not be extracted.");
                playlist.j = durationNs + playlist.j;
                Object obj2 = playlist.k.p;
                synchronized (obj2) {
                    if (isFinal) {
                        playlist.k.y--;
                    }
                    it6 playlistState3 = playlist.k;
                    boolean z = playlistState3.y == 0;
                    long position = playlist.j;
                    long maxPosition = playlistState3.x;
                    // Example: j=5000 with x=3000 raises x to 5000. j=2000 with y now 0 still
                    // enters, and x stays 3000.
                    if (position > maxPosition || z) {
                        playlistState3.x = Math.max(position, maxPosition);
                        int i = 0;
                        while (true) {
                            it6 playlistState4 = playlist.k;
                            if (i >= playlistState4.j.size()) {
                                break;
                            }
                            ((zu5) playlistState4.j.get(i)).getClass();
                            i++;
                        }
                    }
                }
            }
        }
        // Forwarding happens on every path, including the index-2 skip and the case where c is
        // false.
        listener.b(clip, durationNs, trackFormat, isFinal);
    }
}
