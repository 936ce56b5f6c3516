/*
 * Boolean attribute, serialized under the name AttributeBool, whose kind is always fixed to bool.
 */
package com.obrodex.android.cloud.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("AttributeBool")
class AttributeBool(val bool: Boolean) : Attribute("bool")
