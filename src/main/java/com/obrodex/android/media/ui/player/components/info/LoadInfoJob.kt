/*
 * Publishes one media item's info to the panel, then looks for a place to show for it. It first
 * writes the info into mediaInfos and inputUpdates. It then reads a location string from Android's
 * media metadata, and separately from the MP4 meta and udta boxes parsed with JCodec. Every result
 * goes to one MediaInfoCallback, either through geocoder listeners or through direct onInfo calls.
 * A failure in the first metadata read ends the job early with "-". Failures in the MP4 stage are
 * only logged, and the job still finishes with a final "-".
 */
package com.obrodex.android.media.ui.player.components.info

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.media.MediaMetadataRetriever
import callbacks.MediaInfoCallback
import com.obrodex.android.media.manager.GeocodeCallback
import org.jcodec.containers.mp4.MP4Util
import org.jcodec.containers.mp4.boxes.MetaBox
import org.jcodec.containers.mp4.boxes.MetaValue
import org.jcodec.containers.mp4.boxes.MovieBox
import org.jcodec.containers.mp4.boxes.NodeBox
import org.jcodec.containers.mp4.boxes.UdtaBox
import com.obrodex.android.ui.utils.ChatInputUpdate
import com.obrodex.android.utils.entity.BmdMetadata
import kotlinx.coroutines.flow.update
import java.io.IOException

/**
 * Turns off lint's API-level check for the whole class, so calls such as the listener form of
 * Geocoder.getFromLocation are not flagged.
 */
@SuppressLint("NewApi")
internal class LoadInfoJob(
    private val viewModel: MediaInfoPanelViewModel,
    private val mediaId: String,
    private val context: Context
) {

    suspend operator fun invoke() {
        // Fetch the basic info first if it isn't cached yet, then load the full info from the file
        if (!viewModel.mediaModel.cache.infos.containsKey(mediaId)) {
            // A null result publishes nothing here, and the job still goes on to the full load
            // below.
            viewModel.mediaModel.fetchMediaInfo(mediaId)?.let {
                val mediaInfo = viewModel.addUploadStatusToInfo(it)
                // Adding the pair replaces any entry with the same id, and update retries the
                // lambda if another write happens at the same time.
                viewModel.mediaInfos.update { infos -> infos + (mediaInfo.id to mediaInfo) }
            }
        }
        // A null result skips everything below, including the final "-" callback.
        viewModel.mediaModel.loadMediaInfo(context, mediaId)?.let {
            val mediaInfo = viewModel.addUploadStatusToInfo(it)
            viewModel.mediaInfos.update { infos -> infos + (mediaInfo.id to mediaInfo) }
            viewModel.inputUpdates.update { inputUpdates ->
                inputUpdates.toMutableMap().apply {
                    // Keeps the caret from any earlier entry, or uses 0 if there is none; for
                    // example, an entry with cursor 7 yields ChatInputUpdate(inputText, 7).
                    val cursor = this[mediaInfo.id]?.cursor ?: 0
                    this[mediaInfo.id] = ChatInputUpdate(mediaInfo.inputText, cursor)
                }
            }
            // This one callback gets the results from both metadata sources below, so onInfo may
            // be called several times.
            val callback = MediaInfoCallback(viewModel, it)

            // Declared outside the try block so that finally can release it even when
            // setDataSource throws.
            var retriever: MediaMetadataRetriever? = null
            try {
                retriever = MediaMetadataRetriever()
                val uri = it.uri
                retriever.setDataSource(context, uri)
                // If the location key is missing, the result is null and geocoding is skipped
                // without an error.
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION)?.let { location ->
                    androidx.compose.runtime.b_2.O(location)?.let { loc ->
                        val geocoder = Geocoder(context)
                        try {
                            // The first element is passed as latitude and the last as longitude,
                            // and at most one address is requested; GeocodeCallback gets 0 here
                            // and 1 in the QuickTime branch.
                            geocoder.getFromLocation(
                                loc.first().toDouble(), loc.last().toDouble(), 1,
                                GeocodeCallback(callback, loc, 0)
                            )
                        } catch (exception: IllegalArgumentException) {
                            exception.printStackTrace()
                            // Geocoder throws IllegalArgumentException for out-of-range
                            // coordinates; in that case the raw pair is formatted and sent to the
                            // callback instead.
                            callback.onInfo("${androidx.media3.common.audio.b_2.G(loc.first())} - ${androidx.media3.common.audio.b_2.I(loc.last())}")
                        }
                    }
                }
            } catch (exception: IllegalArgumentException){
                // Any failure while reading the media metadata reports "-" and returns, which
                // skips the MP4 stage; finally still releases the retriever.
                exception.printStackTrace()
                callback.onInfo("-")
                return
            }  catch (exception: SecurityException) {
                exception.printStackTrace()
                callback.onInfo("-")
                return
            } catch (exception: IOException) {
                exception.printStackTrace()
                callback.onInfo("-")
                return
            } catch (exception: RuntimeException) {
                exception.printStackTrace()
                callback.onInfo("-")
                return
            } finally {
                // Runs on every exit, including the early returns.
                retriever?.release()
            }

            // Also read the location from the QuickTime metadata of the file
            var movieBox: MovieBox? = null
            try {
                try {
                    // A parse failure is caught here, so movieBox stays null and the box lookups
                    // are skipped, but the final "-" is still reached.
                    movieBox = MP4Util.parseMovie(context, it.uri)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    callback.onInfo("-")
                }

                // Here "it" is the parsed MovieBox, not the outer media info.
                movieBox?.let {
                    // Reads the location string stored under the BmdMetadata key in the first meta
                    // box; a missing box, key or string skips this step.
                    NodeBox.findFirst(it, MetaBox::class.java, "meta")?.let { meta ->
                        (meta.keyedMeta[BmdMetadata.QUICKTIME_LOCATION.key] as MetaValue?)?.string?.let { location ->
                            androidx.compose.runtime.b_2.O(location)?.let { gpsLocation ->
                                val geocoder = Geocoder(context)
                                try {
                                    geocoder.getFromLocation(
                                        gpsLocation.first().toDouble(),
                                        gpsLocation.last().toDouble(),
                                        1,
                                        GeocodeCallback(callback, gpsLocation, 1)
                                    )
                                } catch (exception: IllegalArgumentException) {
                                    exception.printStackTrace()
                                    callback.onInfo("${androidx.media3.common.audio.b_2.G(gpsLocation.first())} - ${androidx.media3.common.audio.b_2.I(gpsLocation.last())}")
                                }
                            }
                        }
                    }

                    // Any lat/long text from the first udta box goes straight to the callback,
                    // without geocoding.
                    NodeBox.findFirst(it, UdtaBox::class.java, "udta")?.let { udta ->
                        udta.latlng()?.let(callback::onInfo)
                    }
                }
            } catch (exception: IllegalArgumentException) {
                // Errors while walking the boxes are only logged, and control falls through to the
                // final callback.
                exception.printStackTrace()
            } catch (exception: SecurityException) {
                exception.printStackTrace()
            } catch (exception: IOException) {
                exception.printStackTrace()
            } catch (exception: RuntimeException) {
                exception.printStackTrace()
            }
            // Runs whether or not a location was found, unless the first stage returned early.
            callback.onInfo("-")
        }
    }
}
