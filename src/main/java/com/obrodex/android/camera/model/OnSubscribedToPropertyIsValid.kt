/*
 * Streams slate data to a subscribed event route. It merges the search query, each slate field,
 * the slate and the good-take flows. When any of them emits, it rebuilds the clip slate data and
 * emits it on the property's route for static events.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.SlateData
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

internal suspend fun SlateModel.onSubscribedToPropertyIsValid(property: EventProperty)
{
	// Any change to one of the slate fields re-sends the current slate data
	val slateDataFlow = merge(
		mediaSession.searchQuery,
		reel,
		scene,
		take,
		light,
		timeOfDay,
		autoIncrement,
		projectName,
		director,
		cameraOperator,
		camera,
		slateFlow,
		goodTakeLastClip
	)

	// collectLatest cancels an unfinished rebuild when a newer value arrives, so only the latest
	// state is sent. A null build sends nothing.
	slateDataFlow.buffer(12).collectLatest {

		buildClipSlateData()?.let {
			when (property.type) {
				EventType.STATIC -> listenerRegistry.emitEvent(property.route, it)
				EventType.AUDIO -> throw NullPointerException()
				EventType.MONITORING -> throw NullPointerException()
				EventType.IMMERSIVE -> throw NullPointerException()
			}
		}
	}
}
