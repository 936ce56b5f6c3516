package com.obrodex.android.settings.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The single slate row (id 1) of the settings database: the clip's slate metadata. */
@Entity(tableName = "Slate")
data class Slate(
    @PrimaryKey val id: Long,
    val reelNumber: Int,
    val scene: String,
    val takeNumber: Int,
    val slateSceneLocationIsInterior: Boolean,
    val slateSceneTimeOfDayIsDay: Boolean,
    val isTakeAutoIncrement: Boolean,
    val productionName: String,
    val directorName: String,
    val cameraName: String,
    val cameraOperatorName: String,
)
