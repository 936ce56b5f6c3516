package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

/**
 * ProductInfo
 *
 * @param deviceName device name
 * @param productName product name
 * @param softwareVersion software version
 */
@Serializable
data class ProductInfo(
    val deviceName: String? = null,
    val productName: String? = null,
    val softwareVersion: String? = null
)
