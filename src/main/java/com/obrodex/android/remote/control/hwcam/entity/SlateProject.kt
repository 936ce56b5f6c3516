package com.obrodex.android.remote.control.hwcam.entity

// Property - Slate project
data class SlateProject (
    val camera: String,         // Camera name used on the slate
    val cameraOperator: String, // Name of the camera operator
    val director: String,       // Name of the director
    val projectName: String     // Project name
    )
