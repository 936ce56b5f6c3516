/*
 * Pairs an FmgSettingsParams value with a float degrees; fmgSettingsParams stays null until
 * assigned.
 */
package com.melsatra.fmg.response.model;

public class FmgResetSettingsParams {
    
    public FmgSettingsParams fmgSettingsParams;
    public float degrees; 
    
    @Override
    public String toString() {
        return "FmgSettingsResetParams{" +
                "fmgSettingsParams=" + fmgSettingsParams +
                ", degrees=" + degrees +
                '}';
    }
}
