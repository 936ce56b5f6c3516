// Stand-in for the Insta360 SDK's camera controller types (no registry serves the SDK): only the
// gimbal button callback that the app's PtzButtonListener implements.
package com.melsatra.insta360.basecamera.camera;

import com.melsatra.fmg.response.model.FmgModel;

public interface ICameraController {
    /** The gimbal's buttons, dial and touch panel. */
    interface IFmgButtonClickListener {
        void onDialWheelEvent(FmgModel.PtzButtonEvent event);

        void onHoldButtonEvent(FmgModel.PtzButtonEvent event);

        void onMiddleButtonEvent(FmgModel.PtzButtonEvent event);

        void onModeButtonEvent(FmgModel.PtzButtonEvent event);

        void onPowerBtnEvent(FmgModel.PtzButtonEvent event);

        void onShutterButtonEvent(FmgModel.PtzButtonEvent event);

        void onTouchPanelEvent(FmgModel.PtzButtonEvent event);

        void onDialWheelSrcValueEvent(int value);
    }
}
