/*
 * Zero-argument callback on a Context assigned after construction, with an integer kind choosing
 * the action. Kind 0 reads the app's per-app locales from LocaleManager and maps the primary
 * language to a regional page link. It falls back to a channel link for any other language or when
 * no locale list is available, then opens the link through SpeedTestUtils.openUrl. Any other kind
 * opens the system application details screen for this package.
 */
package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.LocaleList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextAction implements Function0 {
    /**
     * Must be set before invoke, because both branches dereference it.
     */
    public Context context;
    public final int kind;

    public ContextAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        String url;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (i) {
            case 0:
                LocaleManager localeManager = context.getSystemService(LocaleManager.class);
                // A missing LocaleManager leaves applicationLocales null, which sends control
                // straight to the fallback link.
                LocaleList applicationLocales = localeManager != null ? localeManager.getApplicationLocales() : null;
                if (applicationLocales != null) {
                    // The tags come as one comma-joined string, for example "de-DE,en-US", so the
                    // first tag is taken and the cut below at its first hyphen yields "de".
                    String languageTags = applicationLocales.toLanguageTags().split(",")[0];
                    // Only the primary language subtag picks the regional page
                    String language = kotlin.text.StringsKt.substringBefore(languageTags, "-", languageTags);
                    // This is the usual string-switch shape: the hash picks a candidate case and
                    // equals confirms it. A different string that happens to share a hash takes
                    // the fallback link inside that case, the same as an unlisted language.
                    switch (language.hashCode()) {
                        case 3201:
                            if (language.equals("de")) {
                                url = "https://www.camera-vendor.example/de";
                                break;
                            }
                            url = "https://www.t.me/examplechannel";
                            break;
                        case 3246:
                            if (language.equals("es")) {
                                url = "https://www.camera-vendor.example/es";
                                break;
                            }
                            url = "https://www.t.me/examplechannel";
                            break;
                        case 3276:
                            if (language.equals("fr")) {
                                url = "https://www.camera-vendor.example/fr";
                                break;
                            }
                            url = "https://www.t.me/examplechannel";
                            break;
                        case 3371:
                            if (language.equals("it")) {
                                url = "https://www.camera-vendor.example/it";
                                break;
                            }
                            url = "https://www.t.me/examplechannel";
                            break;
                        case 3383:
                            if (language.equals("ja")) {
                                // Path segments do not always repeat the language code: "ja" maps
                                // to jp, "ko" to kr, "pt" to br and "zh" to cn. Adding a language
                                // therefore means choosing its segment explicitly. For example, a
                                // first tag of "pt-PT" gives "pt" and the br page.
                                url = "https://www.camera-vendor.example/jp";
                                break;
                            }
                            url = "https://www.t.me/examplechannel";
                            break;
                        case 3428:
                            if (language.equals("ko")) {
                                url = "https://www.camera-vendor.example/kr";
                                break;
                            }
                            url = "https://www.t.me/examplechannel";
                            break;
                        case 3588:
                            if (language.equals("pt")) {
                                url = "https://www.camera-vendor.example/br";
                                break;
                            }
                            url = "https://www.t.me/examplechannel";
                            break;
                        case 3886:
                            if (language.equals("zh")) {
                                url = "https://www.camera-vendor.example/cn";
                                break;
                            }
                            url = "https://www.t.me/examplechannel";
                            break;
                        default:
                            url = "https://www.t.me/examplechannel";
                            break;
                    }
                } else {
                    url = "https://www.t.me/examplechannel";
                }
                // Every branch of the lookup assigns url, so openUrl always receives a link.
                SpeedTestUtils.openUrl(context, url);
                return unit;
            default:
                // The package URI is built from this app's own package name, so the settings
                // screen shows this app's details. No intent flags are added, so the call relies
                // on context being able to start an activity directly.
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)));
                return unit;
        }
    }
}
