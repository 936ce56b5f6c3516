/*
 * Exposes the camera's iris state and iris value as state flows, each mapped through IrisMapper in
 * the view-model scope. It also forwards a chosen aperture number to IrisSetter.
 */
package com.obrodex.android.camera.ui.viewmodel;

import C3.CameraModel;
import C3.IrisMapper;
import C3.SettingsModel;

import I3.IrisValue;

import O3.IrisSetter;

import S7.G_2;

import V7.L_2;
import V7.Q_2;
import V7.V_2;
import V7.d0_2;

import androidx.lifecycle.O_2;
import androidx.lifecycle.ViewModel;

public final class IrisViewModel extends ViewModel {
    public final CameraModel cameraModel;
    public final d0_2 irisSetting;
    public final L_2 irisValue;
    public final SettingsModel settingsModel;
    public final L_2 irisState;

    public IrisViewModel(CameraModel cameraModel, SettingsModel settingsModel) {
        super();
        this.cameraModel = cameraModel;
        this.settingsModel = settingsModel;
        // Until the mapper emits, readers get an "f0" value with 0 as its number.
        this.irisState = Q_2.stateIn(new IrisMapper(cameraModel.irisState, 5), O_2.getViewModelScope(this), V_2.a(), new IrisValue("f0", true, Float.valueOf(0f)));
        this.irisSetting = settingsModel.irisSetting;
        this.irisValue = Q_2.stateIn(new IrisMapper(cameraModel.irisValue, 6), O_2.getViewModelScope(this), V_2.a(), t7.u_2.s);
    }

    public final void setIris(IrisValue iris) {
        Number value = iris.value;
        // An IrisValue with no number cannot be set, so the call does nothing for it.
        if (value != null) {
            // The number is narrowed to a float before it reaches IrisSetter, so a double value
            // loses precision.
            float value2 = value.floatValue();
            G_2.q(O_2.getViewModelScope(this), null, 0, new IrisSetter(this, value2, null), 3);
        }
    }
}
