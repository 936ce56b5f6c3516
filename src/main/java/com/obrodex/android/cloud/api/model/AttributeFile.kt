/*
 * Serializable attribute holding a file string that defaults to empty, passing "file" to
 * Attribute.
 */
package com.obrodex.android.cloud.api.model

import kotlinx.serialization.Serializable

@Serializable
class AttributeFile(val file: String = "") : Attribute("file")
