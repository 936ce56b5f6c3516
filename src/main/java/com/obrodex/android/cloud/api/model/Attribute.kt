package com.obrodex.android.cloud.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Base of an attribute, identified by its kind. Boolean attributes are handled by [AttributeBool].
 */
@Serializable
@SerialName("Attribute")
open class Attribute(open val kind: String)
