package unnamed

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.obrodex.android.media.ui.player.VideoPlayerViewModel

/**
 * Listener of the view model's secondary player: each time that player has been (re)prepared and
 * first becomes ready, it is moved to the view model's saved position so that it stays aligned
 * with the primary player.
 */
class SecondaryPlayerListener(
    private val player: ExoPlayer,
    private val viewModel: VideoPlayerViewModel,
) : Player.Listener {
    private var aligned = false

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            // stop() and errors take the player to IDLE; the next READY aligns it again.
            Player.STATE_IDLE -> aligned = false
            Player.STATE_READY -> if (!aligned) {
                aligned = true
                if (player.currentPosition != viewModel.position) player.seekTo(viewModel.position)
            }
        }
    }
}
