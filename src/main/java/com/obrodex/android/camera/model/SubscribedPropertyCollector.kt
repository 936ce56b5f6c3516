/*
 * Publishes supported formats on each lens emission, cancelling an unfinished publish once a newer
 * lens arrives.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraModel.collectSubscribedProperty(property: EventProperty): Unit =
  lensFlow.collectLatest { publishSupportedFormats(property, it) }
