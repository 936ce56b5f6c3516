package com.obrodex.android.camera.ui.component

/** The slate fields that a slate text field edits (NOT_EDITABLE: a read-only field). */
enum class SlateTextFieldType {
    NOT_EDITABLE,
    PROJECT_NAME,
    PRODUCTION_NAME,
    SCENE,
    TAKE,
    TAKE_NUMBER,
    REEL,
    REEL_NUMBER,
    DIRECTOR,
    DIRECTOR_NAME,
    CAMERA_OPERATOR,
    CAMERA_OPERATOR_NAME,
    CAMERA_NAME,
    CAMERA_NOTES,
    SLATE_NOTES,
    LENS_TYPE,
    FOCAL_LENGTH,
    VIDEO_FORMAT,
    TELECINE,
}
