// Stand-in for the Insta360 SDK's gimbal model types (no registry serves the SDK): only the
// members the app's gimbal code (Insta360FlowController, PtzButtonListener) uses.
package com.melsatra.fmg.response.model;

public class FmgModel {
    /** The gimbal's follow mode; the app starts from AUTO. */
    public enum PtzMode { AUTO }

    /** The gimbal's horizontal/vertical mode, reported with onFmgHvModeChanged. */
    public enum PtzHvMode { }

    /** A button event of the gimbal; the stand-in connects to no gimbal, so none is ever sent. */
    public enum PtzButtonEvent { SINGLE_CLICK, DOUBLE_CLICK, LONG }
}
