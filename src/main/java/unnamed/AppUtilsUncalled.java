package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.hardware.camera2.CameraCharacteristics;
import android.location.Location;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import com.obrodex.android.cloud.cache.db.upload.UploadState;
import com.obrodex.android.settings.database.SettingsDatabase;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.DemandButtonParameter;
import com.obrodex.android.utils.entity.GridsOpacity;
import com.obrodex.android.utils.entity.GuideOpacity;
import com.obrodex.android.utils.entity.LiveStreamQuality;
import com.obrodex.android.utils.entity.LiveStreamService;
import com.obrodex.android.utils.entity.LiveStreamService;
import com.obrodex.android.utils.entity.TimeCode;
import com.obrodex.android.utils.entity.UploadClips;
import com.obrodex.android.utils.entity.ZoomRockerDirection;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import kotlinx.coroutines.flow.SharingCommand;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Members of AppUtils that nothing calls, moved here unchanged; this file stays out of the build.
abstract class AppUtilsUncalled {
    /**
     * A new holder starts with no insets and visible set to true. The fence publishes these fields
     * before the holder is returned.
     */
    public static InsetsValue newViewStateHolder(int typeMask, String name) {
        WeakHashMap weakRef = ViewStateHolder.viewMap;
        InsetsValue insetsValue = new InsetsValue();

        insetsValue.typeMask = typeMask;
        insetsValue.name = name;

        var valuesState = androidx.compose.runtime.h.f(BaseInsets.NONE);
        insetsValue.valuesState = valuesState;
        insetsValue.visibleState = androidx.compose.runtime.h.f(Boolean.TRUE);

        VarHandle.storeStoreFence();
        return insetsValue;
    }

    public static NamedInsets newValueInsets(int typeMask, String name) {
        WeakHashMap weakRef = ViewStateHolder.viewMap;
        return NamedInsetsFactory.create(BaseInsets.NONE, name);
    }

    /**
     * An unknown name throws IllegalArgumentException.
     */
    public static UploadState parseUploadState(String name) {
        name.getClass();
        return UploadState.valueOf(name);
    }

}
