/*
 * Static helpers that store a logger on the app object, encrypt and decrypt strings with AES-GCM,
 * and delete file trees. The two cipher methods derive the key identically and share one Base64
 * layout of a 12-byte IV, then ciphertext, then a 16-byte tag, so encryptAesGcm output can be read
 * back by decryptAesGcm. Any failure in the cipher path, checked or not, is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.obrodex.android.blackmagiccam.core.BmcApp;
import com.obrodex.android.settings.entity.SettingsSubPanel;
import com.obrodex.android.settings.ui.category.accessories.AccessoriesPanelViewModel;
import com.obrodex.android.utils.LoggerManager;
import com.obrodex.android.utils.entity.NucleusWirelessMode;

import java.io.File;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.media3.common.Format;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class CodecUtilsKt {

    /**
     * Overwrites the app object's loggerManager field with the given logger; a null bmcApp throws
     * NullPointerException.
     */
    public static void setAppUtils(BmcApp bmcApp, LoggerManager loggerManager) {
        bmcApp.loggerManager = loggerManager;
    }

    public static final String decryptAesGcm(String encryptedBase64) {
        try {
            // The getClass() calls act as null checks, so null input fails here with
            // NullPointerException rather than deeper in the cipher code.
            encryptedBase64.getClass();

            Charset utf8 = java.nio.charset.StandardCharsets.UTF_8;
            byte[] keyBytes = "AES_KEY_PLACEHOLDER_32_BYTES_000".getBytes(utf8);
            keyBytes.getClass();

            // Both methods build the key from the UTF-8 bytes of the same fixed string, which is
            // what makes their outputs and inputs compatible.
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, 0, keyBytes.length, "AES");

            byte[] fullDecoded = Base64.getDecoder().decode(encryptedBase64);
            fullDecoded.getClass();

            // The first 12 bytes carry the IV, the rest is ciphertext plus tag.
            byte[] iv = ArraysKt.sliceArray(fullDecoded, kotlin.ranges.RangesKt.until(0, 12));
            // Input that decodes to fewer than 12 bytes makes the IV slice throw; exactly 12 bytes
            // leaves an empty ciphertext, which doFinal rejects because no tag is present.
            byte[] cipherBytes = ArraysKt.sliceArray(fullDecoded, kotlin.ranges.RangesKt.until(12, fullDecoded.length));

            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            GCMParameterSpec params = new GCMParameterSpec(128, iv);
            // Mode 2 is Cipher.DECRYPT_MODE, and the 128-bit tag length must match the one used
            // when encrypting.
            cipher.init(2, secretKey, params);

            // doFinal checks the trailing tag before returning, so altered data or a different key
            // throws AEADBadTagException, rethrown via sneakyThrow.
            byte[] plainBytes = cipher.doFinal(cipherBytes);

            return new String(Objects.requireNonNull(plainBytes), utf8);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final String encryptAesGcm(String plainText) {
        try {
            plainText.getClass();

            Charset utf8 = java.nio.charset.StandardCharsets.UTF_8;
            byte[] input = plainText.getBytes(utf8);
            input.getClass();

            byte[] keyBytes = "AES_KEY_PLACEHOLDER_32_BYTES_000".getBytes(utf8);
            keyBytes.getClass();

            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, 0, keyBytes.length, "AES");

            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] iv = new byte[12];
            // A fresh random IV per call is needed because reusing a GCM IV under the same key
            // breaks both secrecy and the tag check; it also makes equal inputs encrypt to
            // different outputs.
            new SecureRandom().nextBytes(iv);
            GCMParameterSpec params = new GCMParameterSpec(128, iv);
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKey, params);

            byte[] cipherBytes = cipher.doFinal(input);
            cipherBytes.getClass();

            // For the input "hi" this gives 12 + 2 + 16 = 30 bytes, which Base64 encodes to 40
            // characters.
            byte[] result = ArraysKt.plus(iv, cipherBytes);

            String base64 = Base64.getEncoder().encodeToString(result);
            base64.getClass();
            return base64;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Children are removed before their directory because File.delete fails on a non-empty
     * directory; a plain file or missing path returns true.
     */
    public static boolean deleteRecursively(File directory) {
        if (directory.isDirectory()) {
            File[] files = directory.listFiles();
            // listFiles returns null when the directory cannot be read, and then nothing below it
            // is deleted.
            if (files == null) {
                return false;
            }

            boolean success = true;

            for (File file : files) {
                // Recurse first so the whole tree is attempted even after a failure.
                success = deleteRecursively(file) && success;
            }

            directory.delete();
            return success;
        } else {
            directory.delete();
            return true;
        }
    }

    /**
     * The generic cast is erased at runtime, so any Throwable, including checked ones, propagates
     * undeclared. The RuntimeException return type only lets callers write throw for the compiler,
     * since this never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
