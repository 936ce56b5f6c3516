package com.obrodex.android.media.ui.media.entity

/**
 * Which files of a clip stand uploaded to the cloud: none, the proxy, the original or both.
 */
enum class MediaClipsUploadedState { NoneUploaded, ProxyUploaded, OriginalUploaded, BothUploaded }
