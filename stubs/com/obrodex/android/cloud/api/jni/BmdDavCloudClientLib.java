/*
 * Stand-in for the native cloud client library libbmddavcloudclient (its JNI entry points).
 * The real library talks to the cloud service; this one reaches no server: it hands out
 * handles, keeps the credentials and organization it is given in memory, and answers as a
 * service that holds no account: logins and token requests are refused as invalid credentials,
 * no token is granted, queries answer null and changes fail.
 */
package com.obrodex.android.cloud.api.jni;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class BmdDavCloudClientLib {

    /** Login result code of the library for credentials that match no account. */
    public static final int RESULT_INVALID_CREDENTIALS = 2;

    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final ConcurrentHashMap<Long, String> organizations = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<Long, String[]> credentials = new ConcurrentHashMap<>();

    private BmdDavCloudClientLib() {
    }

    /** Stands in for System.loadLibrary("bmddavcloudclient"): nothing to load. */
    public static void load() {
    }

    public static long create() {
        return nextHandle.getAndIncrement();
    }

    public static void release(long handle) {
        organizations.remove(handle);
        credentials.remove(handle);
    }

    public static boolean initialize(long handle, String environmentName, String productName, String sdkIdentifier) {
        return handle > 0;
    }

    public static void setCredentials(long handle, String id, String key, String secret) {
        credentials.put(handle, new String[] {id, key, secret});
    }

    /** No token service is reachable: no token is granted. */
    public static boolean requestAccessToken(long handle, int expiresInSeconds, int flags) {
        return false;
    }

    public static String getAccessToken(long handle) {
        return "";
    }

    public static boolean resetCoolDownTimer(long handle) {
        return false;
    }

    public static int login(long handle, String email, String password) {
        return RESULT_INVALID_CREDENTIALS;
    }

    public static int generateAccessToken(long handle, String... args) {
        return RESULT_INVALID_CREDENTIALS;
    }

    public static void logout(long handle) {
    }

    public static String getAuthUrl(long handle, String redirectUri) {
        return null;
    }

    public static String challengeUser(long handle, String authenticatorId) {
        return null;
    }

    public static void setOrganizationId(long handle, String organizationId) {
        organizations.put(handle, organizationId);
    }

    public static String getOrganizationId(long handle) {
        return organizations.get(handle);
    }

    /** A service call that returns data (JSON in the real library): none here. */
    public static String query(long handle, String token, String request, String... args) {
        return null;
    }

    /** A service call that changes data: fails, as no server is reached. */
    public static boolean call(long handle, String token, String request, String... args) {
        return false;
    }
}
