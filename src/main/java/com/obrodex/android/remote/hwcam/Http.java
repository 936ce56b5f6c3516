/*
 * Wraps a network client for simple HTTP calls against a base URL with default headers. The
 * instance methods execute, getString, putBytes and put build requests. The static helpers add
 * JSON encoding, default arguments and response parsing on top of them. Every request goes through
 * execute, which fails on a non-success status and otherwise hands back the open response. Callers
 * that read a body close the response on both paths, and an IOException marks a missing body or
 * invalid JSON.
 */
package com.obrodex.android.remote.hwcam;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.Regex;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CameraCommand;
import unnamed.ComposeUtils3;
import unnamed.ContentType;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineDispatchers;
import unnamed.DispatchersInitializer;
import unnamed.HttpCall;
import unnamed.HttpRequestBody;
import unnamed.MappedResult;
import kotlinx.coroutines.BuildersKt;
import unnamed.NetworkClient;
import unnamed.RequestBodyDefaults;
import unnamed.RequestBodyFactory;
import unnamed.RequestBuilder;
import unnamed.RequestBuilderHolder;
import unnamed.ResponseContent;
import unnamed.ThrowableUtils;
import kotlin.Unit;

public final class Http {

    public String baseUrl;

    public LinkedHashMap defaultHeaders;

    public NetworkClient client;

    /**
     * Bit 2 of i turns the payload into null and bit 4 turns the headers into an empty map. For
     * example, i = 6 sends a PUT with no body and no extra headers. The content type passed on is
     * always application/json.
     */
    public static void putBytesDefault(Http client, String str, byte[] bArr, Map map, int i) {
        if ((i & 2) != 0) {
            bArr = null;
        }
        if ((i & 4) != 0) {
            map = MapsKt.emptyMap();
        }
        client.putBytes(str, bArr, map, "application/json");
    }

    public static String get(Http client, String str) throws IOException {
        return client.getString(str, MapsKt.emptyMap());
    }

    /**
     * Sends a POST with no body, so execute substitutes an empty body. The response is then
     * closed, and a failure while closing is rethrown unchecked.
     */
    public static void post(Http client, String str) {
        Throwable th = null;
        MappedResult requestResult = client.execute(str, "POST", null, MapsKt.emptyMap());
        try {
            requestResult.close();
        } catch (Throwable th2) {
            th = th2;
        }
        if (th != null) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The map is encoded as a JSON object and posted to the fixed path /access/disconnect. The
     * reply is parsed into an ordered map. If the media type does not parse, contentType stays
     * null and the body carries no type.
     */
    public static LinkedHashMap postJsonForMap(Http client, Map map) throws IOException {
        Map emptyMap = MapsKt.emptyMap();
        client.getClass();
        String jsonString = new JSONObject(map).toString();
        jsonString.getClass();
        RequestBodyFactory factory = RequestBodyDefaults.FACTORY;
        Regex regex = ContentType.REGEX;
        ContentType contentType = null;
        try {
            contentType = ComposeUtils3.parseMediaType("application/json");
        } catch (IllegalArgumentException e) {
        }
        MappedResult requestResult = client.execute("/access/disconnect", "POST", CameraCommand.stringToRequestBody(jsonString, contentType), emptyMap);
        LinkedHashMap linkedHashMap;
        try {
            ResponseContent responseBody = requestResult.body;
            // A response without a body is reported as an IOException, just like an unreadable
            // format.
            String stringContent = responseBody == null ? null : responseBody.readString();
            if (stringContent == null) {
                throw new IOException("Invalid response format");
            }
            linkedHashMap = parseJsonObject(stringContent);
        } catch (Throwable th) {
            try {
                requestResult.close();
            } catch (Throwable th2) {
                ThrowableUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        // On success, an error while closing is ignored, because the parsed result is already in
        // hand.
        try {
            requestResult.close();
        } catch (Throwable unused) {
        }
        return linkedHashMap;
    }

    /**
     * Works like postJsonForMap, but it posts to the given path and returns the raw response text.
     */
    public static String postJsonForString(Http client, String str, Map map) throws IOException {
        Map emptyMap = MapsKt.emptyMap();
        client.getClass();
        String jsonString = new JSONObject(map).toString();
        jsonString.getClass();
        RequestBodyFactory factory = RequestBodyDefaults.FACTORY;
        Regex regex = ContentType.REGEX;
        ContentType contentType = null;
        try {
            contentType = ComposeUtils3.parseMediaType("application/json");
        } catch (IllegalArgumentException e) {
        }
        MappedResult requestResult = client.execute(str, "POST", CameraCommand.stringToRequestBody(jsonString, contentType), emptyMap);
        String stringContent;
        try {
            ResponseContent responseBody = requestResult.body;
            stringContent = responseBody == null ? null : responseBody.readString();
            if (stringContent == null) {
                throw new IOException("Invalid response format");
            }
        } catch (Throwable th) {
            try {
                requestResult.close();
            } catch (Throwable th2) {
                ThrowableUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        try {
            requestResult.close();
        } catch (Throwable unused) {
        }
        return stringContent;
    }

    /**
     * The generic cast is erased at runtime, so a checked throwable passes through undeclared. The
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Copies only the top-level keys in the JSON object's iteration order, so nested objects and
     * arrays stay as JSON values. For example, {"a":1} becomes {a=1}, and malformed text becomes
     * an IOException.
     */
    public static LinkedHashMap parseJsonObject(String str) throws IOException {
        try {
            JSONObject jSONObject = new JSONObject(str);
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                linkedHashMap.put(next, jSONObject.get(next));
            }
            return linkedHashMap;
        } catch (JSONException e) {
            throw new IOException("Invalid JSON format", e);
        }
    }

    /**
     * Encodes the map as JSON and delegates to put. It passes on the suspension marker while put
     * is suspended, and otherwise returns Unit.
     */
    public static Object postJsonSuspend(Http client, String str, Map map, Continuation continuation) {
        Map emptyMap = MapsKt.emptyMap();
        client.getClass();
        String jSONObject = new JSONObject(map).toString();
        jSONObject.getClass();
        Object putResult = client.put(str, jSONObject, emptyMap, continuation);
        if (putResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return putResult;
        }
        return Unit.INSTANCE;
    }

    public final Object put(String str, String str2, Map map, Continuation continuation) {
        DispatchersInitializer initializer = DispatchersInitializer.INSTANCE;
        // The request body is built and executed inside the Http$put$5 block on the background
        // dispatcher, so the calling coroutine's thread never blocks on network I/O.
        Object withContextSuspending = BuildersKt.withContext(CoroutineDispatchers.background, new Http$put$5(this, str, str2, map, null), continuation);
        if (withContextSuspending == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContextSuspending;
        }
        return Unit.INSTANCE;
    }

    /**
     * Issues a GET with the given headers and returns the whole body as a string. A missing body
     * becomes an IOException, and the response is closed on every path.
     */
    public final String getString(String str, Map map) throws IOException {
        str.getClass();
        MappedResult requestResult = execute(str, "GET", null, map);
        String stringContent;
        try {
            ResponseContent responseBody = requestResult.body;
            stringContent = responseBody == null ? null : responseBody.readString();
            if (stringContent == null) {
                throw new IOException("Invalid response format");
            }
        } catch (Throwable th) {
            try {
                requestResult.close();
            } catch (Throwable th2) {
                ThrowableUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        try {
            requestResult.close();
        } catch (Throwable unused) {
        }
        return stringContent;
    }

    /**
     * A null payload reaches execute as a null body, which it turns into an empty body for PUT. If
     * str2 is not a valid media type, the bytes are sent without a content type.
     */
    public final void putBytes(String str, byte[] bArr, Map map, String str2) {
        Throwable th = null;
        HttpRequestBody requestBody;
        if (bArr == null) {
            requestBody = null;
        } else {
            RequestBodyFactory factory = RequestBodyDefaults.FACTORY;
            Regex regex = ContentType.REGEX;
            ContentType contentType = null;
            try {
                contentType = ComposeUtils3.parseMediaType(str2);
            } catch (IllegalArgumentException e) {
            }
            requestBody = CameraCommand.toRequestBody(bArr, contentType, 6);
        }
        MappedResult requestResult = execute(str, "PUT", requestBody, map);
        try {
            requestResult.close();
        } catch (Throwable th2) {
            th = th2;
        }
        if (th != null) {
            throw sneakyThrow(th);
        }
    }

    public final MappedResult execute(String str, String str2, HttpRequestBody requestBody, Map map) {
        // PUT and POST always get a request body, even an empty one. Other methods keep whatever
        // body was passed, including null.
        if ((str2.equals("PUT") || str2.equals("POST")) && requestBody == null) {
            RequestBodyFactory factory = RequestBodyDefaults.FACTORY;
            requestBody = CameraCommand.stringToRequestBody("", null);
        }
        RequestBuilder requestBuilder = new RequestBuilder();
        // The path is appended with no separator, so it has to supply its own leading slash.
        requestBuilder.url(this.baseUrl + str);
        requestBuilder.method(str2, requestBody);
        LinkedHashMap linkedHashMap = this.defaultHeaders;
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            requestBuilder.addHeader((String) entry.getKey(), (String) entry.getValue());
        }
        // Per-call headers are added after the defaults.
        for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
            requestBuilder.addHeader((String) entry2.getKey(), (String) entry2.getValue());
        }
        RequestBuilderHolder request = requestBuilder.build();
        NetworkClient httpClient = this.client;
        httpClient.getClass();
        HttpCall httpCall = new HttpCall(httpClient, request, false);
        MappedResult response = httpCall.execute();
        // Http$HttpError is built from the response while it is still open. An error while
        // building it is thrown with any close error attached as suppressed. An error while
        // closing is thrown in place of the HTTP error.
        if (!response.isSuccessful) {
            // The response is closed before the HTTP error is thrown
            Http$HttpError error;
            try {
                error = new Http$HttpError(response);
            } catch (Throwable th) {
                try {
                    response.close();
                } catch (Throwable th2) {
                    ThrowableUtils.addSuppressed(th, th2);
                }
                throw sneakyThrow(th);
            }
            Throwable closeError = null;
            try {
                response.close();
            } catch (Throwable th) {
                closeError = th;
            }
            if (closeError != null) {
                throw sneakyThrow(closeError);
            }
            throw sneakyThrow(error);
        } else {
            // A successful response comes back still open, and the caller must close it.
            return response;
        }
    }
}
