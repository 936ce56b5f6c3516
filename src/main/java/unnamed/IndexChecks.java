package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Collection;

/**
 * Index and range checks for list implementations, and the lookup of this device's Wi-Fi address.
 */
public final class IndexChecks {
    private IndexChecks() {
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index <= size. */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static void checkIndex(int index, int size) {
        checkElementIndex(index, size);
    }

    /** Throws IndexOutOfBoundsException unless index is an element index of the collection. */
    public static void checkIndex(int index, Collection collection) {
        checkElementIndex(index, collection.size());
    }

    /** Checks 0 <= fromIndex <= toIndex <= size. */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /** Checks 0 <= fromIndex <= toIndex <= size of the collection. */
    public static void checkRange(int fromIndex, int toIndex, Collection collection) {
        checkRange(fromIndex, toIndex, collection.size());
    }

    /**
     * The IPv4 address of this device on a Wi-Fi network, or null when no Wi-Fi network with an
     * IPv4 address is connected.
     */
    public static InetAddress findWifiAddress(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        for (Network network : manager.getAllNetworks()) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            if (capabilities == null || !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                continue;
            }
            LinkProperties properties = manager.getLinkProperties(network);
            if (properties == null) {
                continue;
            }
            for (LinkAddress linkAddress : properties.getLinkAddresses()) {
                InetAddress address = linkAddress.getAddress();
                if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                    return address;
                }
            }
        }
        return null;
    }

    /**
     * Packs two floats into one long the way Compose packs Offset, Size and DpSize: the first in
     * the high 32 bits, the second in the low 32 bits.
     */
    public static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    /** A DpSize's packed value from its width and height in dp. */
    public static long packDpSize(float width, float height) {
        return packFloats(width, height);
    }

    public static long dpSize(float width, float height) {
        return packFloats(width, height);
    }

    /** An Offset's packed value from x and y. */
    public static long createOffset(float x, float y) {
        return packFloats(x, y);
    }

    /** A Size's packed value from an IntSize's packed value (width high, height low). */
    public static long toFloatSize(long intSize) {
        return packFloats((float) (int) (intSize >> 32), (float) (int) intSize);
    }
}
