/*
 * Maps an integer model index to fixed stream settings: a small preview stream, a larger capture
 * stream, a 0/1/2 mode value, and the list of stream resolutions offered for a given mode. All
 * four overrides switch on the same modelIndex, so one index selects one row across all of them.
 * Indexes outside 0 to 9 fall through to the default branches. Only getSupportedResolutions
 * touches the camera: for some indexes it reads the firmware version so that 24 and 25 fps entries
 * can be left out on older firmware. The mode values getPreviewMode returns are the same 0, 1 and
 * 2 that getSupportedResolutions branches on.
 */
package unnamed;

import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.sdkcamera.camera.resolution.PreviewStreamResolution;

import java.util.ArrayList;

/**
 * The camera field assigned here comes from StrategyHandler. Nothing is recomputed after
 * construction, so each getter depends only on modelIndex, except the supported list, which also
 * reads the camera's firmware at call time.
 */
public final class CameraPreviewConfig extends StrategyHandler {

    /**
     * Selects the row used by every switch in this class. It is never range-checked, so any int is
     * accepted, and unlisted values get the default row.
     */
    public final int modelIndex;

    /**
     * The camera is dereferenced only inside getSupportedResolutions. A null camera therefore
     * fails only there, and only for indexes and modes that read the firmware.
     */
    public CameraPreviewConfig(BaseCamera camera, int modelIndex) {
        // Whatever the superclass constructor leaves in camera is overwritten by the assignment
        // below.
        super(0);
        this.modelIndex = modelIndex;
        this.camera = camera;
    }

    /**
     * Indexes 4, 6 and 9 get a square 368x368 stream, and 7 and 8 get 424x240 at 15 fps. Every
     * other index, including unknown ones, gets 480x240 at 30 fps.
     */
    @Override
    public final PreviewStreamResolution getPreviewResolution() {
        switch (modelIndex) {
            case 0:
                return PreviewStreamResolution.STREAM_480_240_30FPS;
            case 1:
                return PreviewStreamResolution.STREAM_480_240_30FPS;
            case 2:
                return PreviewStreamResolution.STREAM_480_240_30FPS;
            case 3:
                return PreviewStreamResolution.STREAM_480_240_30FPS;
            case 4:
                return PreviewStreamResolution.STREAM_368_368_30FPS;
            case 5:
                return PreviewStreamResolution.STREAM_480_240_30FPS;
            case 6:
                return PreviewStreamResolution.STREAM_368_368_30FPS;
            case 7:
                return PreviewStreamResolution.STREAM_424_240_15FPS;
            case 8:
                return PreviewStreamResolution.STREAM_424_240_15FPS;
            case 9:
                return PreviewStreamResolution.STREAM_368_368_30FPS;
            default:
                // Cases 0 to 3 and 5 return the same value as this default, so only the 4/6/9 and
                // 7/8 cases change the outcome.
                return PreviewStreamResolution.STREAM_480_240_30FPS;
        }
    }

    /**
     * Indexes 4, 6, 7, 8 and 9 yield 2 whatever isPhoto is; the rest yield 0 for photo and 1
     * otherwise. For example, index 0 with isPhoto false gives 1, and index 7 with isPhoto true
     * still gives 2.
     */
    @Override
    public final int getPreviewMode(boolean isPhoto) {
        switch (modelIndex) {
            case 4:
                return 2;
            case 6:
                return 2;
            case 7:
                return 2;
            case 8:
                return 2;
            case 9:
                return 2;
            default:
                return !isPhoto ? 1 : 0;
        }
    }

    /**
     * Indexes 0 to 3 and 5 capture at 1440x720, and 4, 6 and 9 at 1152x1152. Index 7 captures at
     * 1152x768 and index 8 at 1280x720. Unknown indexes get 2176x1088, which no numbered case
     * uses, so here the default differs from every explicit row.
     */
    @Override
    public final PreviewStreamResolution getCaptureResolution() {
        switch (modelIndex) {
            case 0:
                return PreviewStreamResolution.STREAM_1440_720_30FPS;
            case 1:
                return PreviewStreamResolution.STREAM_1440_720_30FPS;
            case 2:
                return PreviewStreamResolution.STREAM_1440_720_30FPS;
            case 3:
                return PreviewStreamResolution.STREAM_1440_720_30FPS;
            case 4:
                return PreviewStreamResolution.STREAM_1152_1152_30FPS;
            case 5:
                return PreviewStreamResolution.STREAM_1440_720_30FPS;
            case 6:
                return PreviewStreamResolution.STREAM_1152_1152_30FPS;
            case 7:
                return PreviewStreamResolution.STREAM_1152_768_30FPS;
            case 8:
                return PreviewStreamResolution.STREAM_1280_720_30FPS;
            case 9:
                return PreviewStreamResolution.STREAM_1152_1152_30FPS;
            default:
                return PreviewStreamResolution.STREAM_2176_1088_30FPS;
        }
    }

    /**
     * A new list is built on each call, so a caller can modify it without affecting later calls.
     * Mode is only ever compared with 1 and 2, so any other value, such as 0 or -1, takes the same
     * path as 0.
     */
    @Override
    public final ArrayList getSupportedResolutions(int mode) {
        // Holds the last entry a branch appends after its if/else, so the mode 2 and mode 1 paths
        // share one add. In indexes 0, 1, 3, 5 and 7, modes other than 1 and 2 return before
        // reaching it.
        PreviewStreamResolution resolution;
        // Used only by the default branch.
        PreviewStreamResolution maxResolution;
        switch (modelIndex) {
            // Mode 2 gives 1920x960, 2560x1280 and 3840x1920 at 30 fps. Mode 1 gives seven entries
            // ending at 5760x2880 30 fps. Any other mode returns three entries, ending with
            // 3840x1920 50 fps.
            case 0:
                ArrayList list = new ArrayList();
                boolean isModeTwo = mode == 2;
                boolean isModeOne = mode == 1;
                if (isModeTwo) {
                    list.add(PreviewStreamResolution.STREAM_1920_960_30FPS);
                    list.add(PreviewStreamResolution.STREAM_2560_1280_30FPS);
                    resolution = PreviewStreamResolution.STREAM_3840_1920_30FPS;
                } else {
                    list.add(PreviewStreamResolution.STREAM_1440_720_30FPS);
                    if (isModeOne) {
                        list.add(PreviewStreamResolution.STREAM_3008_1504_100FPS);
                    }
                    list.add(PreviewStreamResolution.STREAM_3840_1920_30FPS);
                    list.add(PreviewStreamResolution.STREAM_3840_1920_50FPS);
                    // Modes other than 1 stop here, so 3008x1504 100 fps and every 5760x2880 entry
                    // are offered only in mode 1.
                    if (!isModeOne) return list;
                    list.add(PreviewStreamResolution.STREAM_5760_2880_24FPS);
                    list.add(PreviewStreamResolution.STREAM_5760_2880_25FPS);
                    resolution = PreviewStreamResolution.STREAM_5760_2880_30FPS;
                }
                // Appends the branch's final entry: 3840x1920 30 fps for mode 2, or 5760x2880 30
                // fps for mode 1.
                list.add(resolution);
                return list;

            // Same entries as index 0, except that the mode 1 entries for 5760x2880 at 24 and 25
            // fps depend on firmware. Mode 1 yields seven entries on 1.1.0 or later and five
            // before it.
            case 1:
                ArrayList list2 = new ArrayList();
                boolean isModeTwo2 = mode == 2;
                boolean isModeOne2 = mode == 1;

                // In every mode except 2, the firmware is read before any entry is added, even
                // when the mode then returns without using the result.
                if (isModeTwo2) {
                    list2.add(PreviewStreamResolution.STREAM_1920_960_30FPS);
                    list2.add(PreviewStreamResolution.STREAM_2560_1280_30FPS);
                    resolution = PreviewStreamResolution.STREAM_3840_1920_30FPS;
                } else {
                    // 24/25 fps options need firmware 1.1.0 or later
                    boolean supportsExtraFrameRates2 = VersionUtils.compareVersions(((BaseCamera) this.camera).getFWVersion(), "1.1.0") >= 0;
                    list2.add(PreviewStreamResolution.STREAM_1440_720_30FPS);
                    if (isModeOne2) {
                        list2.add(PreviewStreamResolution.STREAM_3008_1504_100FPS);
                    }
                    list2.add(PreviewStreamResolution.STREAM_3840_1920_30FPS);
                    list2.add(PreviewStreamResolution.STREAM_3840_1920_50FPS);
                    if (!isModeOne2) return list2;
                    if (supportsExtraFrameRates2) {
                        list2.add(PreviewStreamResolution.STREAM_5760_2880_24FPS);
                        list2.add(PreviewStreamResolution.STREAM_5760_2880_25FPS);
                    }
                    resolution = PreviewStreamResolution.STREAM_5760_2880_30FPS;
                }
                list2.add(resolution);
                return list2;

            // Ignores mode entirely: every mode, including 2, gets 1440x720 and 3840x1920 at 30
            // fps.
            case 2:
                ArrayList list3 = new ArrayList();
                list3.add(PreviewStreamResolution.STREAM_1440_720_30FPS);
                list3.add(PreviewStreamResolution.STREAM_3840_1920_30FPS);
                return list3;

            // Same branches and entries as index 0, with no firmware check.
            case 3:
                ArrayList list4 = new ArrayList();
                boolean isModeTwo4 = mode == 2;
                boolean isModeOne4 = mode == 1;

                if (isModeTwo4) {
                    list4.add(PreviewStreamResolution.STREAM_1920_960_30FPS);
                    list4.add(PreviewStreamResolution.STREAM_2560_1280_30FPS);
                    resolution = PreviewStreamResolution.STREAM_3840_1920_30FPS;
                } else {
                    list4.add(PreviewStreamResolution.STREAM_1440_720_30FPS);
                    if (isModeOne4) {
                        list4.add(PreviewStreamResolution.STREAM_3008_1504_100FPS);
                    }
                    list4.add(PreviewStreamResolution.STREAM_3840_1920_30FPS);
                    list4.add(PreviewStreamResolution.STREAM_3840_1920_50FPS);
                    if (!isModeOne4) return list4;
                    list4.add(PreviewStreamResolution.STREAM_5760_2880_24FPS);
                    list4.add(PreviewStreamResolution.STREAM_5760_2880_25FPS);
                    resolution = PreviewStreamResolution.STREAM_5760_2880_30FPS;
                }
                list4.add(resolution);
                return list4;

            // Mode 2 returns an empty list. Mode 1 returns 17 entries: 1152x1152 at 30 fps, then
            // 2560x1440, 1920x1080, 1440x2560 and 1080x1920, each at 50, 30, 25 and 24 fps. Any
            // other mode returns only 1152x1152.
            case 4:
                ArrayList list5 = new ArrayList();
                boolean isModeTwo5 = mode == 2;
                boolean isModeOne5 = mode != 1 ? isModeTwo5 : true;

                if (isModeTwo5) return list5;
                list5.add(PreviewStreamResolution.STREAM_1152_1152_30FPS);
                if (isModeOne5) {
                    list5.add(PreviewStreamResolution.STREAM_2560_1440_50FPS);
                    list5.add(PreviewStreamResolution.STREAM_2560_1440_30FPS);
                    list5.add(PreviewStreamResolution.STREAM_2560_1440_25FPS);
                    list5.add(PreviewStreamResolution.STREAM_2560_1440_24FPS);
                    list5.add(PreviewStreamResolution.STREAM_1920_1080_50FPS);
                    list5.add(PreviewStreamResolution.STREAM_1920_1080_30FPS);
                    list5.add(PreviewStreamResolution.STREAM_1920_1080_25FPS);
                    list5.add(PreviewStreamResolution.STREAM_1920_1080_24FPS);
                    list5.add(PreviewStreamResolution.STREAM_1440_2560_50FPS);
                    list5.add(PreviewStreamResolution.STREAM_1440_2560_30FPS);
                    list5.add(PreviewStreamResolution.STREAM_1440_2560_25FPS);
                    list5.add(PreviewStreamResolution.STREAM_1440_2560_24FPS);
                    list5.add(PreviewStreamResolution.STREAM_1080_1920_50FPS);
                    list5.add(PreviewStreamResolution.STREAM_1080_1920_30FPS);
                    list5.add(PreviewStreamResolution.STREAM_1080_1920_25FPS);
                    list5.add(PreviewStreamResolution.STREAM_1080_1920_24FPS);
                    return list5;
                }
                // Reached by modes other than 1 and 2, which keep only the 1152x1152 entry.
                return list5;

            // Same branches and entries as index 0, with no firmware check.
            case 5:
                ArrayList list6 = new ArrayList();
                boolean isModeTwo6 = mode == 2;
                boolean isModeOne6 = mode == 1;

                if (isModeTwo6) {
                    list6.add(PreviewStreamResolution.STREAM_1920_960_30FPS);
                    list6.add(PreviewStreamResolution.STREAM_2560_1280_30FPS);
                    resolution = PreviewStreamResolution.STREAM_3840_1920_30FPS;
                } else {
                    list6.add(PreviewStreamResolution.STREAM_1440_720_30FPS);
                    if (isModeOne6) {
                        list6.add(PreviewStreamResolution.STREAM_3008_1504_100FPS);
                    }
                    list6.add(PreviewStreamResolution.STREAM_3840_1920_30FPS);
                    list6.add(PreviewStreamResolution.STREAM_3840_1920_50FPS);
                    if (!isModeOne6) return list6;
                    list6.add(PreviewStreamResolution.STREAM_5760_2880_24FPS);
                    list6.add(PreviewStreamResolution.STREAM_5760_2880_25FPS);
                    resolution = PreviewStreamResolution.STREAM_5760_2880_30FPS;
                }
                list6.add(resolution);
                return list6;

            // Same entries as index 4.
            case 6:
                ArrayList list7 = new ArrayList();
                boolean isModeTwo7 = mode == 2;
                boolean isModeOne7 = mode != 1 ? isModeTwo7 : true;

                if (isModeTwo7) return list7;
                list7.add(PreviewStreamResolution.STREAM_1152_1152_30FPS);
                if (isModeOne7) {
                    list7.add(PreviewStreamResolution.STREAM_2560_1440_50FPS);
                    list7.add(PreviewStreamResolution.STREAM_2560_1440_30FPS);
                    list7.add(PreviewStreamResolution.STREAM_2560_1440_25FPS);
                    list7.add(PreviewStreamResolution.STREAM_2560_1440_24FPS);
                    list7.add(PreviewStreamResolution.STREAM_1920_1080_50FPS);
                    list7.add(PreviewStreamResolution.STREAM_1920_1080_30FPS);
                    list7.add(PreviewStreamResolution.STREAM_1920_1080_25FPS);
                    list7.add(PreviewStreamResolution.STREAM_1920_1080_24FPS);
                    list7.add(PreviewStreamResolution.STREAM_1440_2560_50FPS);
                    list7.add(PreviewStreamResolution.STREAM_1440_2560_30FPS);
                    list7.add(PreviewStreamResolution.STREAM_1440_2560_25FPS);
                    list7.add(PreviewStreamResolution.STREAM_1440_2560_24FPS);
                    list7.add(PreviewStreamResolution.STREAM_1080_1920_50FPS);
                    list7.add(PreviewStreamResolution.STREAM_1080_1920_30FPS);
                    list7.add(PreviewStreamResolution.STREAM_1080_1920_25FPS);
                    list7.add(PreviewStreamResolution.STREAM_1080_1920_24FPS);
                    return list7;
                }
                return list7;

            // Mode 2 gives 1920x1080 and 2720x1530 at 30 fps. Other modes list 1152x768, then
            // 1920x1080, 2720x1530 and 3840x2160 at rising frame rates, and mode 1 adds 5312x2988.
            // On firmware 1.1.0 or later, each size except 1152x768 also gets 24 and 25 fps
            // entries. Mode 1 therefore yields 17 entries on newer firmware and 9 on older; mode 0
            // yields 14 or 8.
            case 7:
                ArrayList list8 = new ArrayList();
                boolean isModeTwo8 = mode == 2;
                boolean isModeOne8 = mode == 1;

                if (isModeTwo8) {
                    list8.add(PreviewStreamResolution.STREAM_1920_1080_30FPS);
                    resolution = PreviewStreamResolution.STREAM_2720_1530_30FPS;
                } else {
                    // 24/25 fps options need firmware 1.1.0 or later
                    boolean supportsExtraFrameRates8 = VersionUtils.compareVersions(((BaseCamera) this.camera).getFWVersion(), "1.1.0") >= 0;
                    list8.add(PreviewStreamResolution.STREAM_1152_768_30FPS);
                    if (supportsExtraFrameRates8) {
                        list8.add(PreviewStreamResolution.STREAM_1920_1080_24FPS);
                        list8.add(PreviewStreamResolution.STREAM_1920_1080_25FPS);
                    }
                    list8.add(PreviewStreamResolution.STREAM_1920_1080_30FPS);
                    list8.add(PreviewStreamResolution.STREAM_1920_1080_60FPS);
                    list8.add(PreviewStreamResolution.STREAM_1920_1080_120FPS);
                    if (supportsExtraFrameRates8) {
                        list8.add(PreviewStreamResolution.STREAM_2720_1530_24FPS);
                        list8.add(PreviewStreamResolution.STREAM_2720_1530_25FPS);
                    }
                    list8.add(PreviewStreamResolution.STREAM_2720_1530_30FPS);
                    list8.add(PreviewStreamResolution.STREAM_2720_1530_60FPS);
                    if (supportsExtraFrameRates8) {
                        list8.add(PreviewStreamResolution.STREAM_3840_2160_24FPS);
                        list8.add(PreviewStreamResolution.STREAM_3840_2160_25FPS);
                    }
                    list8.add(PreviewStreamResolution.STREAM_3840_2160_30FPS);
                    list8.add(PreviewStreamResolution.STREAM_3840_2160_60FPS);
                    // Only mode 1 continues to the 5312x2988 entries. Other modes return with
                    // 3840x2160 60 fps as the last entry.
                    if (!isModeOne8) return list8;
                    if (supportsExtraFrameRates8) {
                        list8.add(PreviewStreamResolution.STREAM_5312_2988_24FPS);
                        list8.add(PreviewStreamResolution.STREAM_5312_2988_25FPS);
                    }
                    resolution = PreviewStreamResolution.STREAM_5312_2988_30FPS;
                }
                list8.add(resolution);
                return list8;

            // Unlike index 7, there is no mode 1 check: every mode except 2 gets the full list
            // ending at 4000x3000 30 fps. That is 25 entries on firmware 1.1.0 or later and 13
            // before it, because older firmware drops the 24/25 fps pairs for six sizes.
            case 8:
                ArrayList list9 = new ArrayList();
                boolean isModeTwo9 = mode == 2;

                // Mode 2 gets the same two entries as index 7.
                if (isModeTwo9) {
                    list9.add(PreviewStreamResolution.STREAM_1920_1080_30FPS);
                    resolution = PreviewStreamResolution.STREAM_2720_1530_30FPS;
                } else {
                    // 24/25 fps options need firmware 1.1.0 or later
                    boolean supportsExtraFrameRates9 = VersionUtils.compareVersions(((BaseCamera) this.camera).getFWVersion(), "1.1.0") >= 0;
                    list9.add(PreviewStreamResolution.STREAM_1280_960_30FPS);
                    if (supportsExtraFrameRates9) {
                        list9.add(PreviewStreamResolution.STREAM_1920_1080_24FPS);
                        list9.add(PreviewStreamResolution.STREAM_1920_1080_25FPS);
                    }
                    list9.add(PreviewStreamResolution.STREAM_1920_1080_30FPS);
                    list9.add(PreviewStreamResolution.STREAM_1920_1080_60FPS);
                    list9.add(PreviewStreamResolution.STREAM_1920_1080_120FPS);
                    list9.add(PreviewStreamResolution.STREAM_1920_1080_200FPS);
                    if (supportsExtraFrameRates9) {
                        list9.add(PreviewStreamResolution.STREAM_1920_1440_24FPS);
                        list9.add(PreviewStreamResolution.STREAM_1920_1440_25FPS);
                    }
                    list9.add(PreviewStreamResolution.STREAM_1920_1440_30FPS);
                    if (supportsExtraFrameRates9) {
                        list9.add(PreviewStreamResolution.STREAM_2720_1530_24FPS);
                        list9.add(PreviewStreamResolution.STREAM_2720_1530_25FPS);
                    }
                    list9.add(PreviewStreamResolution.STREAM_2720_1530_30FPS);
                    list9.add(PreviewStreamResolution.STREAM_2720_1530_60FPS);
                    list9.add(PreviewStreamResolution.STREAM_2720_1530_100FPS);
                    if (supportsExtraFrameRates9) {
                        list9.add(PreviewStreamResolution.STREAM_2720_2040_24FPS);
                        list9.add(PreviewStreamResolution.STREAM_2720_2040_25FPS);
                    }
                    list9.add(PreviewStreamResolution.STREAM_2720_2040_30FPS);
                    if (supportsExtraFrameRates9) {
                        list9.add(PreviewStreamResolution.STREAM_3840_2160_24FPS);
                        list9.add(PreviewStreamResolution.STREAM_3840_2160_25FPS);
                    }
                    list9.add(PreviewStreamResolution.STREAM_3840_2160_30FPS);
                    list9.add(PreviewStreamResolution.STREAM_3840_2160_60FPS);
                    if (supportsExtraFrameRates9) {
                        list9.add(PreviewStreamResolution.STREAM_4000_3000_24FPS);
                        list9.add(PreviewStreamResolution.STREAM_4000_3000_25FPS);
                    }
                    // Becomes the final entry, appended after the if/else.
                    resolution = PreviewStreamResolution.STREAM_4000_3000_30FPS;
                }
                list9.add(resolution);
                return list9;

            // Same entries as index 4.
            case 9:
                ArrayList list10 = new ArrayList();
                boolean isModeTwo10 = mode == 2;
                boolean isModeOne10 = mode != 1 ? isModeTwo10 : true;

                if (isModeTwo10) return list10;
                list10.add(PreviewStreamResolution.STREAM_1152_1152_30FPS);
                if (isModeOne10) {
                    list10.add(PreviewStreamResolution.STREAM_2560_1440_50FPS);
                    list10.add(PreviewStreamResolution.STREAM_2560_1440_30FPS);
                    list10.add(PreviewStreamResolution.STREAM_2560_1440_25FPS);
                    list10.add(PreviewStreamResolution.STREAM_2560_1440_24FPS);
                    list10.add(PreviewStreamResolution.STREAM_1920_1080_50FPS);
                    list10.add(PreviewStreamResolution.STREAM_1920_1080_30FPS);
                    list10.add(PreviewStreamResolution.STREAM_1920_1080_25FPS);
                    list10.add(PreviewStreamResolution.STREAM_1920_1080_24FPS);
                    list10.add(PreviewStreamResolution.STREAM_1440_2560_50FPS);
                    list10.add(PreviewStreamResolution.STREAM_1440_2560_30FPS);
                    list10.add(PreviewStreamResolution.STREAM_1440_2560_25FPS);
                    list10.add(PreviewStreamResolution.STREAM_1440_2560_24FPS);
                    list10.add(PreviewStreamResolution.STREAM_1080_1920_50FPS);
                    list10.add(PreviewStreamResolution.STREAM_1080_1920_30FPS);
                    list10.add(PreviewStreamResolution.STREAM_1080_1920_25FPS);
                    list10.add(PreviewStreamResolution.STREAM_1080_1920_24FPS);
                    return list10;
                }
                return list10;

            // Mode 2 returns three entries, up to 3840x1920 30 fps. Other modes start with five
            // entries from 1440x720 through 3840x1920 50 fps, including 2176x1088 and 3008x1504
            // 100 fps in any mode. Indexes 0, 1, 3 and 5 offer 3008x1504 only in mode 1. Mode 1
            // then appends 5760x2880, giving 8 entries on firmware 1.18.20 or later and 6 before
            // it.
            default:
                ArrayList list11 = new ArrayList();
                if (mode == 2) {
                    list11.add(PreviewStreamResolution.STREAM_1920_960_30FPS);
                    list11.add(PreviewStreamResolution.STREAM_2560_1280_30FPS);
                    list11.add(PreviewStreamResolution.STREAM_3840_1920_30FPS);
                    return list11;
                }
                list11.add(PreviewStreamResolution.STREAM_1440_720_30FPS);
                list11.add(PreviewStreamResolution.STREAM_2176_1088_30FPS);
                list11.add(PreviewStreamResolution.STREAM_3008_1504_100FPS);
                list11.add(PreviewStreamResolution.STREAM_3840_1920_30FPS);
                list11.add(PreviewStreamResolution.STREAM_3840_1920_50FPS);
                // Here the firmware is read only in mode 1, so other modes never touch the camera
                // on this path.
                if (mode == 1) {
                    // 24/25 fps options need firmware 1.18.20 or later
                    if (VersionUtils.compareVersions(((BaseCamera) this.camera).getFWVersion(), "1.18.20") >= 0) {
                        list11.add(PreviewStreamResolution.STREAM_5760_2880_24FPS);
                        list11.add(PreviewStreamResolution.STREAM_5760_2880_25FPS);
                    }
                    maxResolution = PreviewStreamResolution.STREAM_5760_2880_30FPS;
                    list11.add(maxResolution);
                }
                return list11;
        }
    }
}
