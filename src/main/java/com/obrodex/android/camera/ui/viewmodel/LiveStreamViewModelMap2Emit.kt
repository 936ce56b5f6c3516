package com.obrodex.android.camera.ui.viewmodel
