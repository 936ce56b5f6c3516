/*
 * Project library record that can be built with no arguments, with ownedByMe defaulting true and
 * organizationId null.
 */
package com.obrodex.android.cloud.api.model

data class CloudProjectLibInfo(val id: String = "", val name: String = "", val volumeId: String = "", val state: String = "", val ownedByMe: Boolean = true, val organizationId: String? = null)
