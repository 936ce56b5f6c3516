/*
 * Wraps the given media's slate data in a REST response: OK with the data, or NOT_FOUND with null.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.media.model.BmdMediaItem
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.SlateData
import unnamed.RestResponse

suspend fun SlateModel.lastClipSlateDataResponse(media: BmdMediaItem): RestResponse<SlateData>
{
	return getClipSlateData(media)?.let {
		RestResponse(RestResult.OK, it)
	} ?: RestResponse(RestResult.NOT_FOUND, null)
}
