/*
 * The long-press branch of PtzButtonListener.dispatchButtonEvent, moved here as it was: HardwareModel
 * has no shutter handler, and nothing in the tree says what a long press of the gimbal's shutter
 * button does. Out of the build (unnamed/*Uncalled.java).
 */
            // only a long press of the shutter button (mode 1) is handled
            if (mode == 1) {
               ((HardwareModel)callback.payload).shutterHandler.onLongPress();
            }
