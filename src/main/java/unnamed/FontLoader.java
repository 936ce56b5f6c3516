/*
 * Loads typefaces from a font provider, caches them by a key built from font names and style, and
 * merges concurrent asynchronous requests for the same key. requestFont answers from the cache, or
 * else queues its callback in pendingRequests under fontLock; only the first requester of a key
 * starts a fetch on the single-thread executor. requestFontSync either fetches on the calling
 * thread (timeout -1) or submits the fetch to the same executor and waits up to the timeout.
 * getFontSync performs the fetch, maps provider status to a result code, builds the Typeface and
 * caches it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class FontLoader {
    /**
     * Typeface cache keyed by createFontCacheKey strings and shared by all three entry points; it
     * is constructed with 16.
     */
    public static final FontCache fontCache = new FontCache(16);
    public static final ThreadPoolExecutor fontExecutor;
    public static final Object fontLock;
    public static final PendingRequests pendingRequests;

    static {
        RejectionHandler rejectionHandler = new RejectionHandler();
        LinkedBlockingDeque<Runnable> linkedBlockingDeque = new LinkedBlockingDeque<>();
        TimeUnit millis = TimeUnit.MILLISECONDS;
        // Zero core threads, at most one worker, a 10000 ms keep-alive and an unbounded deque.
        // Fetches therefore run one at a time in submission order, and the worker exits after
        // sitting idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, millis, linkedBlockingDeque, rejectionHandler);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        fontExecutor = threadPoolExecutor;
        // Guards pendingRequests, so the check and the insert for a key happen atomically across
        // threads.
        fontLock = new Object();
        pendingRequests = new PendingRequests(0);
    }

    /**
     * Joins each font as name-style, separated by semicolons; fonts A and B with style 400 give
     * "A-400;B-400". An empty list gives an empty key.
     */
    public static String createFontCacheKey(int i, List list) {
        StringBuilder sb = new StringBuilder();
        int i2 = 0;
        while (i2 < list.size()) {
            FontInfo fontInfo = (FontInfo) list.get(i2);
            sb.append(fontInfo.name);
            sb.append("-");
            sb.append(i);
            if (i2 < list.size() - 1) {
                sb.append(";");
            }
            i2++;
        }
        return sb.toString();
    }

    /**
     * str is the cache key; a cache hit returns at once without contacting the provider.
     */
    public static FontResult getFontSync(String str, Context context, List list, int i) {
        FontCache cache = fontCache;
        CameraComposeUtils.beginTraceSection("getFontSync");
        try {
            Typeface typeface = (Typeface) cache.get(str);
            if (typeface != null) {
                return new FontResult(typeface);
            }
            UpdateResult fetch;
            try {
                fetch = FontProviderClient.fetch(context, list);
            } catch (PackageManager.NameNotFoundException unused) {
                return new FontResult(-1);
            }
            List list3 = (List) fetch.families;
            int i2 = fetch.code;
            int resultCode;
            // Provider status 0 leads to a check of the first family's fonts; status 1 maps to -2,
            // and any other status maps to -3.
            if (i2 == 0) {
                ImageInfo[] imageInfoArr = (ImageInfo[]) list3.get(0);
                // A null or empty font array gives code 1. Otherwise the first font with a nonzero
                // rotation decides the code: entries 0, 0, 5 give 5, while a negative value such
                // as -2 gives -3.
                if (imageInfoArr != null && imageInfoArr.length != 0) {
                    resultCode = 0;
                    for (ImageInfo imageInfo : imageInfoArr) {
                        int i4 = imageInfo.rotation;
                        if (i4 != 0) {
                            // Negative per-font codes are reported as a generic failure
                            resultCode = i4 < 0 ? -3 : i4;
                            break;
                        }
                    }
                } else {
                    resultCode = 1;
                }
            } else if (i2 == 1) {
                resultCode = -2;
            } else {
                resultCode = -3;
            }
            if (resultCode != 0) {
                return new FontResult(resultCode);
            }
            Typeface createFromInfo;
            // More than one family goes through the fallback path inside its own trace section; a
            // single family is built from its one font array.
            if (list3.size() > 1) {
                AppUtils fallbackImpl = TypefaceFactory.INSTANCE;
                CameraComposeUtils.beginTraceSection("TypefaceCompat.createFromFontInfoWithFallback");
                try {
                    createFromInfo = TypefaceFactory.INSTANCE.createFromInfo(context, list3, i);
                } finally {
                    Trace.endSection();
                }
            } else {
                createFromInfo = TypefaceFactory.createFromInfo(context, (ImageInfo[]) list3.get(0), i);
            }
            // Only a non-null build is cached. A null build returns -3 and stores nothing, so the
            // next call tries again.
            if (createFromInfo != null) {
                cache.put(str, createFromInfo);
                return new FontResult(createFromInfo);
            }
            return new FontResult(-3);
        } finally {
            // Closes the getFontSync trace section on every return path, including the early
            // cache-hit and error returns.
            Trace.endSection();
        }
    }

    public static Typeface requestFont(Context context, List list, int i, FontRequestCallback fontRequestCallback) {
        String createFontCacheKey = createFontCacheKey(i, list);
        Typeface typeface = (Typeface) fontCache.get(createFontCacheKey);
        if (typeface != null) {
            // On a cache hit the typeface is delivered to the callback owner on the callback's
            // executor, and is also returned directly.
            HandlerExecutor handlerExecutor = (HandlerExecutor) fontRequestCallback.executor;
            CallbackOwner callbackOwner = (CallbackOwner) fontRequestCallback.owner;
            MultiTaskRunnable deliverTask = new MultiTaskRunnable(6);
            deliverTask.payload = callbackOwner;
            deliverTask.owner = typeface;
            // Orders the task's field writes before the task is published to the executor's
            // thread.
            VarHandle.storeStoreFence();
            handlerExecutor.execute(deliverTask);
            return typeface;
        }
        PendingCallback pendingCallback = new PendingCallback(0);
        pendingCallback.callback = fontRequestCallback;
        VarHandle.storeStoreFence();
        // Under fontLock, the first requester for a key creates the list and goes on to start the
        // fetch; later requesters only append and return null.
        synchronized (fontLock) {
            PendingRequests pendingRequests2 = pendingRequests;
            ArrayList arrayList = (ArrayList) pendingRequests2.get(createFontCacheKey);
            if (arrayList != null) {
                // A request for this key is already running; wait for its result
                arrayList.add(pendingCallback);
                return null;
            }
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(pendingCallback);
            pendingRequests2.put(createFontCacheKey, arrayList2);
        }
        FontFetchTask fontFetchTask = new FontFetchTask(1);
        fontFetchTask.key = createFontCacheKey;
        fontFetchTask.context = context;
        fontFetchTask.fonts = list;
        fontFetchTask.style = i;
        VarHandle.storeStoreFence();
        Executor executor = fontExecutor;
        PendingCallback pendingCallback2 = new PendingCallback(1);
        pendingCallback2.callback = createFontCacheKey;
        VarHandle.storeStoreFence();
        // Results are posted on the calling thread's looper, or on the main looper if the calling
        // thread has none.
        Handler handler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();
        MultiTaskRunnable2 dispatchTask = new MultiTaskRunnable2(3);
        dispatchTask.task = fontFetchTask;
        dispatchTask.callback = pendingCallback2;
        dispatchTask.handler = handler;
        // The fetch task, the key-carrying callback and the handler are bundled into one task for
        // the font executor; the method returns null without waiting for it.
        executor.execute(dispatchTask);
        return null;
    }

    /**
     * i is the style and i2 the timeout in milliseconds; -1 means fetch on the calling thread.
     */
    public static Typeface requestFontSync(Context context, FontInfo fontInfo, FontRequestCallback fontRequestCallback, int i, int i2) {
        CallbackOwner callbackOwner = (CallbackOwner) fontRequestCallback.owner;
        HandlerExecutor handlerExecutor = (HandlerExecutor) fontRequestCallback.executor;
        String createFontCacheKey = createFontCacheKey(i, List.of(fontInfo));
        Typeface typeface = (Typeface) fontCache.get(createFontCacheKey);
        if (typeface != null) {
            MultiTaskRunnable deliverTask = new MultiTaskRunnable(6);
            deliverTask.payload = callbackOwner;
            deliverTask.owner = typeface;
            VarHandle.storeStoreFence();
            handlerExecutor.execute(deliverTask);
            return typeface;
        } else if (i2 == -1) {
            // Blocking path: the fetch runs here, its result goes to the callback, and the
            // result's typeface field is returned.
            FontResult fontSync = getFontSync(createFontCacheKey, context, List.of(fontInfo), i);
            fontRequestCallback.onFontResult(fontSync);
            return fontSync.typeface;
        } else {
            FontFetchTask fontFetchTask = new FontFetchTask(0);
            fontFetchTask.key = createFontCacheKey;
            fontFetchTask.context = context;
            fontFetchTask.fonts = fontInfo;
            fontFetchTask.style = i;
            VarHandle.storeStoreFence();
            try {
                Future submit = fontExecutor.submit(fontFetchTask);
                long timeout = i2;
                Object result;
                try {
                    // Waits at most timeout ms. A timeout is rethrown as InterruptedException so
                    // it takes the same failure path as a real interrupt; an ExecutionException
                    // escapes as a RuntimeException.
                    result = submit.get(timeout, TimeUnit.MILLISECONDS);
                } catch (ExecutionException e) {
                    throw new RuntimeException(e);
                } catch (InterruptedException e) {
                    throw e;
                } catch (TimeoutException e) {
                    throw new InterruptedException("timeout");
                }
                FontResult fontResult = (FontResult) result;
                fontRequestCallback.onFontResult(fontResult);
                return fontResult.typeface;
            } catch (InterruptedException unused) {
                // On a timeout or an interrupt, a DeviceTask carrying -3 is posted to the callback
                // owner on its executor and null is returned; the submitted fetch is not cancelled
                // here.
                DeviceTask failureTask = new DeviceTask(1);
                failureTask.target = callbackOwner;
                failureTask.arg = -3;
                VarHandle.storeStoreFence();
                handlerExecutor.execute(failureTask);
                return null;
            }
        }
    }
}
