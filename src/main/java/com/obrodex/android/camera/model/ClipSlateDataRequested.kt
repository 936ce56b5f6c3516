/*
 * Answers a REST request for a clip's slate data, returning NOT_FOUND if the media or its slate
 * data is null.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.SlateData
import unnamed.RestResponse

suspend fun SlateModel.onClipSlateDataRequested(path: String): RestResponse<SlateData>
{
	// Skips loading file properties and metadata for this lookup.
	val media = mediaSession.getMediaWithDetails(path, loadFileProps = false, loadMetadata = false)
		?: return RestResponse(RestResult.NOT_FOUND, null)

	val slateData = getClipSlateData(media) ?: return RestResponse(RestResult.NOT_FOUND, null)
	return RestResponse(RestResult.OK, slateData)
}
