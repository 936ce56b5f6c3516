/*
 * Serves three separate roles, and each one reads the two untyped fields owner and delegate
 * differently, so an instance must be filled for the role it is used in. As a task listener, it
 * removes a finished TaskCompletionSource from a ServiceClient's pending set. As a ValueProvider,
 * it builds an AppUpdateManagerHandle and attaches a ServiceClient only when the package
 * com.android.vending is enabled and signed with an accepted certificate. completeAll settles
 * every selected entry in two lock-guarded maps with one Status.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class AppUpdateManagerFactory implements OnCompleteListener, ValueProvider {
    public Object owner;
    public Object delegate;

    /**
     * In this role, owner must be the ServiceClient and delegate the source that the finished task
     * belongs to. The removal happens under the client's lock so it cannot interleave with other
     * code that uses the same lock.
     */
    @Override
    public final void onComplete(Task task) {
        ServiceClient serviceClient = (ServiceClient) owner;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) delegate;
        Object obj = serviceClient.lock;
        synchronized (obj) {
            serviceClient.pending.remove(taskCompletionSource);
        }
    }

    /**
     * In this role, owner must be a MultiTypeHolder whose value is a FontTypefaceResolver, and
     * delegate a ValueProvider that yields the ManagerConfig. The handle always gets the package
     * name, context and config. Its service stays unset when the package is disabled, missing, has
     * no signatures or matches no accepted digest.
     */
    @Override
    public final Object get() {
        Context context = ((FontTypefaceResolver) ((MultiTypeHolder) owner).value).context;
        if (context != null) {
            Object config = ((ValueProvider) this.delegate).get();
            Object sentinel = AppUpdateManagerHandle.SENTINEL;
            ManagerConfig managerConfig = (ManagerConfig) config;
            AppUpdateManagerHandle appUpdateManagerHandle = new AppUpdateManagerHandle();
            appUpdateManagerHandle.packageName = context.getPackageName();
            appUpdateManagerHandle.context = context;
            appUpdateManagerHandle.config = managerConfig;
            SentinelToken sentinelToken = AppUpdateConstants.TOKEN;
            verification: {
                Signature[] signatureArr;
                try {
                    // A disabled or absent package leaves the verification block early, so the
                    // handle is returned without a service.
                    if (!context.getPackageManager().getApplicationInfo("com.android.vending", 0).enabled) {
                        break verification;
                    }
                    // Flag 64 is PackageManager.GET_SIGNATURES, which is needed for the signatures
                    // array to be filled.
                    signatureArr = context.getPackageManager().getPackageInfo("com.android.vending", 64).signatures;
                } catch (PackageManager.NameNotFoundException e) {
                    break verification;
                }
                int length;
                if (signatureArr != null && (length = signatureArr.length) != 0) {
                    int i = 0;
                    while (i < length) {
                        byte[] byteArray = signatureArr[i].toByteArray();
                        String digest;
                        try {
                            MessageDigest instance = MessageDigest.getInstance("SHA-256");
                            instance.update(byteArray);
                            // Flags 11 combine Base64 URL_SAFE, NO_WRAP and NO_PADDING, which
                            // produce the unpadded '-' and '_' alphabet that the compared
                            // constants use.
                            digest = Base64.encodeToString(instance.digest(), 11);
                        } catch (NoSuchAlgorithmException e2) {
                            digest = "";
                        }
                        // Accept the release signing certificate, or the test certificate on dev/test builds
                        if (!"8P1sW0EPJcslw7UzRsiXL64w-O50Ed-RBICtay1g24M".equals(digest)) {
                            String tags = Build.TAGS;
                            // The second digest counts only when Build.TAGS contains dev-keys or
                            // test-keys; otherwise the loop moves on to the next signature.
                            if (!tags.contains("dev-keys") && !tags.contains("test-keys") || !"GXWy8XF3vIml3_MfnmSmyuKBpT3B0dWbHRR_4cgq-gA".equals(digest)) {
                                i++;
                                continue;
                            }
                        }
                        // On the first accepted signature, the client is built on the application
                        // context, falling back to the given context when getApplicationContext
                        // returns null.
                        Object registry = ServiceClient.REGISTRY;
                        Context applicationContext = context.getApplicationContext();
                        Context serviceContext = applicationContext != null ? applicationContext : context;
                        SentinelToken logger = AppUpdateManagerHandle.SENTINEL;
                        Intent intent = AppUpdateManagerHandle.UPDATE_INTENT;
                        ServiceClient serviceClient = new ServiceClient();
                        serviceClient.pendingCalls = new ArrayList<>();
                        serviceClient.pending = new HashSet<>();
                        serviceClient.lock = new Object();
                        ServiceDeathMonitor deathMonitor = new ServiceDeathMonitor();
                        deathMonitor.client = serviceClient;
                        // The fence orders the stores into the monitor before the monitor is
                        // stored into the client.
                        VarHandle.storeStoreFence();
                        serviceClient.deathMonitor = deathMonitor;
                        serviceClient.bindCount = new AtomicInteger(0);
                        serviceClient.context = serviceContext;
                        serviceClient.logger = logger;
                        serviceClient.serviceName = "AppUpdateService";
                        serviceClient.intent = intent;
                        serviceClient.callbackRef = new WeakReference<>(null);
                        VarHandle.storeStoreFence();
                        appUpdateManagerHandle.service = serviceClient;
                        // Stops at the first match, so later signatures are not checked.
                        break;
                    }
                } else {
                    SentinelToken sentinelToken2 = AppUpdateConstants.TOKEN;
                    Object[] objArr = new Object[0];
                    sentinelToken2.getClass();
                    if (0 != 0) {
                        SentinelToken.log(sentinelToken2.tag, "Phonesky package is not signed -- possibly self-built package. Could not verify.", objArr);
                        VarHandle.storeStoreFence();
                        return appUpdateManagerHandle;
                    }
                }
            }
            VarHandle.storeStoreFence();
            return appUpdateManagerHandle;
        }
        // A null context is reported as a breach of the non-null provider contract, and only then
        // is null returned.
        ProtoPreconditions.reportNull("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    /**
     * Both owner and delegate must be Maps, each also used as its own lock: the first is keyed by
     * BasePendingResult and the second by TaskCompletionSource, both mapped to a Boolean. Each map
     * is copied under its lock and walked outside it. An entry is settled when includeAlways is
     * true or its value is true. For example, with includeAlways false and {A: true, B: false},
     * only A is settled.
     */
    public void completeAll(boolean includeAlways, Status status) {
        HashMap hashMap;
        HashMap hashMap2;
        Object obj = this.owner;
        synchronized (obj) {
            hashMap = new HashMap((Map) obj);
        }
        Object obj2 = this.delegate;
        synchronized (obj2) {
            hashMap2 = new HashMap((Map) obj2);
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (includeAlways || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).c(status);
            }
        }
        // Each selected source fails with an ApiException wrapping the status; trySetException
        // leaves a source that has already finished unchanged.
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            if (includeAlways || ((Boolean) entry2.getValue()).booleanValue()) {
                ((TaskCompletionSource) entry2.getKey()).trySetException(new ApiException(status));
            }
        }
    }
}
