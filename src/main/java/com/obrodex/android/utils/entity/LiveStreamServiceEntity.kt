package com.obrodex.android.utils.entity

/** A stored live-stream service: the Room row of the LiveStream table (LiveStreamDao). */
typealias LiveStreamServiceEntity = unnamed.LiveStream
