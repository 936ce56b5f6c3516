/*
 * Maps camera Wi-Fi network names to camera models by name prefix, and camera type strings back to
 * their prefix entries. SSID lookup compares case-insensitively against prefixes ordered longest
 * first, and any unmatched input yields the empty-prefix entry.
 */
package com.melsatra.insta360.basecamera.camera;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public enum CameraWifiPrefix {
    NANOS_PREFIX("Nano S ", CameraType.NANOS),
    AKIKO_PREFIX("ONE R ", CameraType.AKIKO),
    ONERS_PREFIX("ONE RS ", CameraType.ONERS),
    ONEX_PREFIX("ONE X ", CameraType.ONEX),
    ONEX2_PREFIX("ONE X2 ", CameraType.ONEX2),
    GO2_PREFIX("GO2 ", CameraType.GO2),
    GO3_PREFIX("GO 3 ", CameraType.GO3),
    DRONE_PREFIX("Sphere ", CameraType.DRONE),
    X3_PREFIX("X3 ", CameraType.X3),
    X4_PREFIX("X4 ", CameraType.X4),
    FMG_PREFIX("Flow ", CameraType.FMG),
    IAC1_PREFIX("Ace ", CameraType.IAC1),
    IAC2_PREFIX("Ace Pro ", CameraType.IAC2),
    UNKNOWN_PREFIX("", CameraType.UNKNOWN);

    public final String prefix;
    public final CameraType cameraType;

    CameraWifiPrefix(String prefix, CameraType cameraType) {
        this.prefix = prefix;
        this.cameraType = cameraType;
    }

    /**
     * Resolves the string through CameraType.getForType and returns the first entry, in
     * declaration order, whose model equals the result; with no match it falls back to
     * UNKNOWN_PREFIX.
     */
    public static CameraWifiPrefix getCameraWifiPrefixByCameraType(String cameraType) {
        for (CameraWifiPrefix cameraWifiPrefix : values()) {
            if (CameraType.getForType(cameraType) == cameraWifiPrefix.cameraType) {
                return cameraWifiPrefix;
            }
        }
        return UNKNOWN_PREFIX;
    }

    public String getCameraType() {
        return cameraType.type;
    }

    // Longest prefixes first, so that e.g. "ONE RS " is matched before "ONE R "
    public static final List<CameraWifiPrefix> sortedPrefixes = Arrays.stream(values())
            .sorted(Comparator.comparingInt(CameraWifiPrefix::negativePrefixLength))
            .collect(Collectors.toList());

    /**
     * Negating the length makes the ascending sort put longer prefixes first, so "Ace Pro " (8
     * characters) is tried before "Ace " (4).
     */
    public static int negativePrefixLength(CameraWifiPrefix prefix) {
        return -prefix.prefix.length();
    }

    /**
     * Null gives UNKNOWN_PREFIX; otherwise UNKNOWN_PREFIX's empty prefix sorts last and matches
     * every string, e.g. "ace pro 1234" matches IAC2_PREFIX and "Phone" matches UNKNOWN_PREFIX.
     */
    public static CameraWifiPrefix getCameraWifiPrefixByName(String wifiSsid) {
        if (wifiSsid != null) {
            String wifiSsidUpperCase = wifiSsid.toUpperCase();
            for (CameraWifiPrefix cameraWifiPrefix : sortedPrefixes) {
                if (wifiSsidUpperCase.startsWith(cameraWifiPrefix.prefix.toUpperCase())) {
                    return cameraWifiPrefix;
                }
            }
        }
        return UNKNOWN_PREFIX;
    }

}
