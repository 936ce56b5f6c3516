package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.media.metrics.LogSessionId;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import androidx.media3.transformer.ExportException;
import com.melsatra.onecamera.OneDriver;
import com.obrodex.android.blackmagiccam.ui.wear.WearMessageListener;
import com.obrodex.android.media.ui.player.components.info.MediaInfoPanelViewModel;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.primitives.Floats;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.media3.common.Format;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

// Members of TaggedHolder that nothing calls, moved here unchanged; this file stays out of the build.
abstract class TaggedHolderUncalled {
    public static TaggedHolder obtain(Context context)
    {
          // Lazy singleton. It keeps the application context, so the cached instance never holds
          // the caller's context.
          if (instance == null)
          {
            Context appContext = context.getApplicationContext();
            
            LocationManager lm = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
            
            TaggedHolder t = new TaggedHolder(20);
            t.slotB = new LocationCache();
            t.slotC = appContext;
            t.slotA = lm;
            // The fence orders the slot writes before instance is published, so a reader never
            // sees the instance with its slots unset.
            VarHandle.storeStoreFence();
            instance = t;
          }
      return instance;
    }
}
