/*
 * Lines of the GraphicCameraPipeline constructor (Samsung branch, after the DR/shooting-mode keys)
 * moved here as they were: Camera2ExposureController has no VENDOR_LOG_MODE key and the vendor
 * key's name is nowhere in the tree. Out of the build (any *Uncalled.java).
 */

            // Vendor log mode is listed only when the camera reports the BT2020 vendor log
            // profile.
            if (cameraInfo.colorSpaceProfiles.contains(ColorSpaceProfile.BT2020_VENDOR_LOG)) {
                supportedKeys.add(Camera2ExposureController.VENDOR_LOG_MODE.getName());
            }

