/*
 * Serializable attribute with a required string, passing "string" to Attribute.
 */
package com.obrodex.android.cloud.api.model

import kotlinx.serialization.Serializable

@Serializable
class AttributeString(val str: String) : Attribute("string")
