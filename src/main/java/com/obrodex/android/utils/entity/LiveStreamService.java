/*
 * Holds the catalog of streaming destinations as LiveStreamService objects whose fields are all
 * final, together with the lookups over them. A static preset array, with fixed ingest server
 * lists and encoding profiles, is built once at class load, and defaultPreset takes its first
 * entry. Each instance stores its constructor arguments as given. It derives its protocol flags
 * from type and two special-case flags from an exact match on name. findDefaultServer and
 * findDefaultProfile resolve the default names stored on the instance against the servers and
 * profiles lists by exact string equality, and return null when nothing matches. The nested
 * Profile and Config are value classes with field-based equality and Gson JSON output.
 */
package com.obrodex.android.utils.entity;

import static kotlin.collections.CollectionsKt.listOf;
import static java.util.Collections.singletonList;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.collections.EmptyList;

import kotlin.collections.ArraysKt;
import unnamed.BlackmagicCloudService;
import unnamed.DefaultLiveStreamConfig;
import kotlin.jvm.internal.Intrinsics;
import unnamed.QualityOption;
import unnamed.SrtStreamConfig;
import unnamed.TextUtils2;

/**
 * Abstract base for one streaming destination; presets are built from the concrete classes
 * imported here. Every field is final and set once in the primary constructor, so only the
 * contents of the lists it holds could change afterwards.
 */
public abstract class LiveStreamService {
    /**
     * Stored as given, or -1 when the mask constructor defaults it.
     */
    public final int bitRate;
    public final boolean enabled;
    /**
     * True only when name equals the camera-app string exactly; getRequiresKey turns this into the
     * key requirement.
     */
    public final boolean isCamApp;
    /**
     * True only when name equals the cloud-service string exactly, case included.
     */
    public final boolean isCloudService;
    /**
     * For a non-null type exactly one of isRtmp and isSrt is true, since Type has two constants; a
     * null type leaves both false.
     */
    public final boolean isRtmp;
    public final boolean isSrt;
    public final String name;
    /**
     * Ingest endpoints; findDefaultServer searches this list for the entry whose name equals
     * defaultServer.
     */
    public final List<QualityOption> servers;
    public final String streamKey;
    public final String secondaryKey;
    /**
     * Must equal one server's name exactly, e.g. "Singapore" in the presets with regional servers,
     * or findDefaultServer returns null.
     */
    public final String defaultServer;
    /**
     * Passed through unchanged; neither constructor checks or defaults it.
     */
    public final LiveStreamQuality quality;
    public final Type type;
    /**
     * Searched by findDefaultProfile; the list order has no effect on that lookup.
     */
    public final List<Profile> profiles;
    /**
     * Null means no default, and findDefaultProfile then returns null without scanning.
     */
    public final String defaultProfileName;

    /**
     * Built during class initialization, before defaultPreset on a later line reads element 0, so
     * the first entry here is what defaultPreset returns. Several entries share a name and differ
     * only in their class. The SRT server URLs with regional hosts carry the literal tokens
     * STREAM_ID and STREAM_PASSWORD in their query, and nothing in this class replaces them. One
     * preset lists its profiles from HIGH to LOW with HIGH as default; the order does not matter
     * because lookup goes by name.
     */
    public static final LiveStreamService[] presets = {
            new BlackmagicCloudService(),

            // Twitch
            new DefaultLiveStreamConfig(
                    "Twitch",
                    "",
                    singletonList(
                            createServer("DEFAULT", "rtmp://live.twitch.tv/app")
                    ),
                    "DEFAULT",
                    LiveStreamQuality.MEDIUM.getBitRateMps(),
                    true,
                    null,
                    null,
                    400
            ),

            // Vimeo
            new DefaultLiveStreamConfig(
                    "Vimeo",
                    "",
                    listOfVarargs(
                            createServer("PRIMARY", "rtmps://rtmp-global.cloud.vimeo.com:443/live"),
                            createServer("SECONDARY", "rtmp://rtmp-global.cloud.vimeo.com/live")
                    ),
                    "PRIMARY",
                    0,
                    true,
                    null,
                    null,
                    432
            ),

            // Vimeo SRT
            new SrtStreamConfig(
                    "Vimeo",
                    "",
                    "",
                    singletonList(
                    createServer("DEFAULT", "srt://srt-global.cloud.vimeo.com:9999")
                    ),
                    "DEFAULT",
                    true,
                    null,
                    null,
                    864
            ),

            // YouTube
            new DefaultLiveStreamConfig(
                    "YouTube",
                    "",
                    listOfVarargs(
                            createServer("PRIMARY", "rtmp://a.rtmp.youtube.com/live2"),
                            createServer("SECONDARY", "rtmp://b.rtmp.youtube.com/live2?backup=1")
                    ),
                    "PRIMARY",
                    0,
                    true,
                    null,
                    null,
                    432
            ),

            // Facebook
            new DefaultLiveStreamConfig(
                    "Facebook",
                    "",
                    singletonList(createServer("DEFAULT", "rtmps://live-api-s.facebook.com:443/rtmp")),
                    "DEFAULT",
                    0,
                    true,
                    null,
                    null,
                    432
            ),

            // Castr RTMP
            new DefaultLiveStreamConfig(
                    "Castr",
                    "",
                    listOfVarargs(
                            createServer("Chicago", "rtmps://cg.castr.io:1936/static"),
                            createServer("New York", "rtmps://ny.castr.io:1936/static"),
                            createServer("Miami", "rtmps://mi.castr.io:1936/static"),
                            createServer("Seattle", "rtmps://se.castr.io:1936/static"),
                            createServer("Los Angeles", "rtmps://la.castr.io:1936/static"),
                            createServer("Dallas", "rtmps://da.castr.io:1936/static"),
                            createServer("Toronto", "rtmps://qc.castr.io:1936/static"),
                            createServer("Mexico", "rtmps://mexico.castr.io:1936/static"),
                            createServer("Colombia", "rtmps://bogota.castr.io:1936/static"),
                            createServer("Santiago", "rtmps://santiago.castr.io:1936/static"),
                            createServer("Sao Paulo", "rtmps://br.castr.io:1936/static"),
                            createServer("Lagos", "rtmps://lagos.castr.io:1936/static"),
                            createServer("Johannesburg", "rtmps://southafrica.castr.io:1936/static"),
                            createServer("Hongkong", "rtmps://hongkong.castr.io:1936/static"),
                            createServer("Auckland", "rtmps://auckland.castr.io:1936/static"),
                            createServer("Malaysia", "rtmps://malaysia.castr.io:1936/static"),
                            createServer("Tokyo", "rtmps://tokyo.castr.io:1936/static"),
                            createServer("Singapore", "rtmps://sg.castr.io:1936/static"),
                            createServer("India", "rtmps://in.castr.io:1936/static"),
                            createServer("Sydney", "rtmps://au.castr.io:1936/static"),
                            createServer("Paris", "rtmps://paris.castr.io:1936/static"),
                            createServer("Milan", "rtmps://milan.castr.io:1936/static"),
                            createServer("Madrid", "rtmps://madrid.castr.io:1936/static"),
                            createServer("Stockholm", "rtmps://stockholm.castr.io:1936/static"),
                            createServer("Copenhagen", "rtmps://copenhagen.castr.io:1936/static"),
                            createServer("Oslo", "rtmps://oslo.castr.io:1936/static"),
                            createServer("Athens", "rtmps://athens.castr.io:1936/static"),
                            createServer("Frankfurt", "rtmps://fr.castr.io:1936/static"),
                            createServer("Moscow", "rtmps://ru.castr.io:1936/static"),
                            createServer("Istanbul", "rtmps://istanbul.castr.io:1936/static"),
                            createServer("Tel Aviv", "rtmps://telaviv.castr.io:1936/static"),
                            createServer("Dubai", "rtmps://dubai.castr.io:1936/static")
                    ),
                    "Singapore",
                    0,
                    true,
                    listOfVarargs(
                            new Profile(
                                    "LOW",
                                    true,
                                    listOfVarargs(
                                            new Profile.Config("720p", 30, 2500000L, 128000L, null),
                                            new Profile.Config("720p", 60, 3500000L, 128000L, null),
                                            new Profile.Config("1080p", 30, 3500000L, 128000L, null),
                                            new Profile.Config("1080p", 60, 5000000L, 128000L, null)
                                    )
                            ),
                            new Profile(
                                    "MEDIUM",
                                    true,
                                    listOfVarargs(
                                            new Profile.Config("720p", 30, 3000000L, 128000L, null),
                                            new Profile.Config("720p", 60, 4000000L, 128000L, null),
                                            new Profile.Config("1080p", 30, 4000000L, 128000L, null),
                                            new Profile.Config("1080p", 60, 5500000L, 128000L, null)
                                    )
                            ),
                            new Profile(
                                    "HIGH",
                                    true,
                                    listOfVarargs(
                                            new Profile.Config("720p", 30, 4000000L, 128000L, null),
                                            new Profile.Config("720p", 60, 5000000L, 128000L, null),
                                            new Profile.Config("1080p", 30, 5000000L, 128000L, null),
                                            new Profile.Config("1080p", 60, 6500000L, 128000L, null)
                                    )
                            )
                    ),
                    "MEDIUM",
                    48
            ),

            // Castr SRT
            new SrtStreamConfig(
                    "Castr",
                    "",
                    null,
                    listOfVarargs(
                            createServer("Chicago", "srt://cg.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("New York", "srt://ny.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Miami", "srt://mi.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Seattle", "srt://se.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Los Angeles", "srt://la.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Dallas", "srt://da.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Toronto", "srt://qc.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Mexico", "srt://mexico.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Colombia", "srt://bogota.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Santiago", "srt://santiago.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Sao Paulo", "srt://br.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Lagos", "srt://lagos.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Johannesburg", "srt://southafrica.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Hongkong", "srt://hongkong.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Auckland", "srt://auckland.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Malaysia", "srt://malaysia.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Tokyo", "srt://tokyo.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Singapore", "srt://sg.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("India", "srt://in.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Sydney", "srt://au.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Paris", "srt://paris.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Milan", "srt://milan.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Madrid", "srt://madrid.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Stockholm", "srt://stockholm.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Copenhagen", "srt://copenhagen.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Oslo", "srt://oslo.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Athens", "srt://athens.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Frankfurt", "srt://fr.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Moscow", "srt://ru.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Istanbul", "srt://istanbul.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Tel Aviv", "srt://telaviv.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish"),
                            createServer("Dubai", "srt://dubai.castr.io:9998?pkt_size=1316&streamid=#!::r=live_STREAM_ID,password=STREAM_PASSWORD,m=publish")
                    ),
                    "Singapore",
                    true,
                    listOfVarargs(
                            new Profile(
                                    "LOW",
                                    true,
                                    listOfVarargs(
                                            new Profile.Config("720p", 30, 2500000L, 128000L, null),
                                            new Profile.Config("720p", 60, 3500000L, 128000L, null),
                                            new Profile.Config("1080p", 30, 3500000L, 128000L, null),
                                            new Profile.Config("1080p", 60, 5000000L, 128000L, null)
                                    )
                            ),
                            new Profile(
                                    "MEDIUM",
                                    true,
                                    listOfVarargs(
                                            new Profile.Config("720p", 30, 3000000L, 128000L, null),
                                            new Profile.Config("720p", 60, 4000000L, 128000L, null),
                                            new Profile.Config("1080p", 30, 4000000L, 128000L, null),
                                            new Profile.Config("1080p", 60, 5500000L, 128000L, null)
                                    )
                            ),
                            new Profile(
                                    "HIGH",
                                    true,
                                    listOfVarargs(
                                            new Profile.Config("720p", 30, 4000000L, 128000L, null),
                                            new Profile.Config("720p", 60, 5000000L, 128000L, null),
                                            new Profile.Config("1080p", 30, 5000000L, 128000L, null),
                                            new Profile.Config("1080p", 60, 6500000L, 128000L, null)
                                    )
                            )
                    ),
                    "MEDIUM",
                    100
            ),

            // BoxCast
            new DefaultLiveStreamConfig(
                    "BoxCast",
                    "",
                    singletonList(createServer("DEFAULT", "rtmp://rtmp.boxcast.com/live")),
                    "DEFAULT",
                    0,
                    true,
                    listOfVarargs(
                            new Profile(
                                    "LOW",
                                    true,
                                    listOfVarargs(
                                            new Profile.Config("720p", 30, 3000000L, 192000L, "H264"),
                                            new Profile.Config("720p", 60, 3000000L, 192000L, "H264"),
                                            new Profile.Config("1080p", 30, 5000000L, 192000L, "H264"),
                                            new Profile.Config("1080p", 60, 6000000L, 192000L, "H264")
                                    )
                            ),
                            new Profile(
                                    "MEDIUM",
                                    true,
                                    listOfVarargs(
                                            new Profile.Config("720p", 30, 4500000L, 192000L, "H264"),
                                            new Profile.Config("720p", 60, 6000000L, 192000L, "H264"),
                                            new Profile.Config("1080p", 30, 6000000L, 192000L, "H264"),
                                            new Profile.Config("1080p", 60, 8000000L, 192000L, "H264")
                                    )
                            ),
                            new Profile(
                                    "HIGH",
                                    true,
                                    listOfVarargs(
                                            new Profile.Config("720p", 30, 6000000L, 192000L, "H264"),
                                            new Profile.Config("720p", 60, 9000000L, 192000L, "H264"),
                                            new Profile.Config("1080p", 30, 12000000L, 192000L, "H264"),
                                            new Profile.Config("1080p", 60, 18000000L, 192000L, "H264")
                                    )
                            )
                    ),
                    "MEDIUM",
                    48
            ),

            // Instagram
            new DefaultLiveStreamConfig(
                    "Instagram",
                    "",
                    singletonList(createServer("DEFAULT", "rtmps://edgetee-upload-mia3-1.xx.fbcdn.net:443/rtmp")),
                    "DEFAULT",
                    0,
                    true,
                    listOfVarargs(
                            new Profile(
                                    "LOW",
                                    true,
                                    singletonList(new Profile.Config("720p", 30, 2250000L, 192000L, "H264"))
                            ),
                            new Profile(
                                    "MEDIUM",
                                    true,
                                    singletonList(new Profile.Config("720p", 30, 4000000L, 192000L, "H264"))
                            ),
                            new Profile(
                                    "HIGH",
                                    true,
                                    singletonList(new Profile.Config("720p", 30, 6000000L, 192000L, "H264"))
                            )
                    ),
                    "MEDIUM",
                    48
            ),

            // Bilibili
            new DefaultLiveStreamConfig(
                    "Bilibili",
                    "",
                    singletonList(createServer("DEFAULT", "rtmp://live-push.bilivideo.com/live-bvc")),
                    "DEFAULT",
                    0,
                    true,
                    listOfVarargs(
                            new Profile(
                                    "HIGH",
                                    true,
                                    listOfVarargs(
                                            new Profile.Config("720p", 60, 6000000L, 128000L, "H264"),
                                            new Profile.Config("720p", 30, 4000000L, 128000L, "H264"),
                                            new Profile.Config("1080p", 60, 9000000L, 128000L, "H264"),
                                            new Profile.Config("1080p", 30, 6000000L, 128000L, "H264")
                                    )
                            ),
                            new Profile(
                                    "MEDIUM",
                                    true,
                                    listOfVarargs(
                                            new Profile.Config("720p", 60, 4500000L, 128000L, "H264"),
                                            new Profile.Config("720p", 30, 3000000L, 128000L, "H264"),
                                            new Profile.Config("1080p", 60, 7000000L, 128000L, "H264"),
                                            new Profile.Config("1080p", 30, 4500000L, 128000L, "H264")
                                    )
                            ),
                            new Profile(
                                    "LOW",
                                    true,
                                    listOfVarargs(
                                            new Profile.Config("720p", 60, 2250000L, 128000L, "H264"),
                                            new Profile.Config("720p", 30, 1500000L, 128000L, "H264"),
                                            new Profile.Config("1080p", 60, 4000000L, 128000L, "H264"),
                                            new Profile.Config("1080p", 30, 3000000L, 128000L, "H264")
                                    )
                            )
                    ),
                    "HIGH",
                    48
            )
    };

    /**
     * ArraysKt.first throws NoSuchElementException on an empty array; presets is never empty, so
     * this yields the first constructed preset.
     */
    public static final LiveStreamService defaultPreset = (LiveStreamService) ArraysKt.first(presets);

    // Builds a server entry from its display name and ingest URL.
    private static QualityOption createServer(String name, String url) {
        // QualityOption is created empty and its fields are assigned afterwards, so it must expose
        // writable name and url fields.
        QualityOption server = new QualityOption();
        server.name = name;
        server.url = url;
        // The store-store fence keeps the name and url writes ordered before any later store, such
        // as the one placing this object into a list or a static field.
        VarHandle.storeStoreFence();
        return server;
    }

    /**
     * Keeps every argument as given, with no null checks and no copying of the lists, then derives
     * four flags. Example: a name that matches neither fixed string, with type SRT, gives isSrt
     * true, isRtmp false and both name flags false.
     */
    public LiveStreamService(String name,
                             String streamKey,
                             String secondaryKey,
                             List<QualityOption> servers,
                             String defaultServer,
                             LiveStreamQuality quality,
                             Type type,
                             int bitRate,
                             boolean enabled,
                             List<Profile> profiles,
                             String defaultProfileName) {
        this.name = name;
        this.streamKey = streamKey;
        this.secondaryKey = secondaryKey;
        this.servers = servers;
        this.defaultServer = defaultServer;
        this.quality = quality;
        this.type = type;
        this.bitRate = bitRate;
        this.enabled = enabled;
        this.profiles = profiles;
        this.defaultProfileName = defaultProfileName;
        // Enum constants are singletons, so == is enough here; a null type simply compares unequal
        // to both.
        this.isRtmp = (type == Type.RTMP);
        this.isSrt = (type == Type.SRT);
        // Intrinsics.areEqual is a null-safe equals, so a null name yields false here instead of
        // throwing.
        this.isCloudService = Intrinsics.areEqual(name, "Blackmagic Cloud");
        this.isCamApp = Intrinsics.areEqual(name, "Blackmagic Cam App");
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public LiveStreamService(String name,
                             String streamKey,
                             String secondaryKey,
                             List<QualityOption> servers,
                             String defaultServer,
                             LiveStreamQuality quality,
                             Type type,
                             int bitRate,
                             boolean enabled,
                             List<Profile> profiles,
                             String defaultProfileName,
                             int defaultsMask) {
        // Each mask bit is 1 shifted left by the argument's position: streamKey 2, secondaryKey 4,
        // servers 8, defaultServer 16, bitRate 128, profiles 512, defaultProfileName 1024. Bits 1,
        // 32, 64 and 256 would be name, quality, type and enabled, which this constructor always
        // passes through. Example: mask 10 (2 plus 8) turns the key into "" and servers into an
        // empty list, so findDefaultServer then returns null. A defaulted defaultProfileName is
        // null, which makes findDefaultProfile return null.
        this(name,
                (defaultsMask & 2) != 0 ? "" : streamKey,
                (defaultsMask & 4) != 0 ? "" : secondaryKey,
                (defaultsMask & 8) != 0 ? EmptyList.INSTANCE : servers,
                (defaultsMask & 16) != 0 ? "" : defaultServer,
                quality,
                type,
                (defaultsMask & 128) != 0 ? -1 : bitRate,
                enabled,
                (defaultsMask & 512) != 0 ? EmptyList.INSTANCE : profiles,
                (defaultsMask & 1024) != 0 ? null : defaultProfileName);
    }

    /** The service's name, the key under which settings store the selected service. */
    /**
     * Whether a stream key must be given. Only the camera app as a destination (another phone on the
     * local network, reached by address alone) takes none.
     */
    public final boolean getRequiresKey() {
        // Every name except the exact camera-app string requires a key, a null name included.
        return !isCamApp;
    }

    /**
     * Returns the same value as the public name field.
     */
    public final String getServiceName() {
        return name;
    }

    /**
     * Passes the name, a space and the enum constant name to TextUtils2.concatThree. type.name()
     * throws NullPointerException if type is null. Two presets with the same name can differ in
     * this text only when their types differ.
     */
    public final String getDisplayName() {
        return TextUtils2.concatThree(this.name, " ", this.type.name());
    }

    public final String getStreamKey() {
        return this.streamKey;
    }

    public final String getSecondaryKey() {
        return this.secondaryKey;
    }

    /**
     * Returns the first profile whose name matches defaultProfileName, or null when that name is
     * null or absent from the list.
     */
    public final Profile findDefaultProfile() {
        String str = this.defaultProfileName;
        // Handled before the loop so that a null default never needs a scan; the profiles list
        // itself must be non-null, or the for-each throws.
        if (str == null) {
            return null;
        }
        // Profile names are compared with Intrinsics.areEqual, so the match is exact and
        // case-sensitive: "Medium" would not match "MEDIUM".
        for (Profile profile : this.profiles) {
            if (Intrinsics.areEqual(profile.getName(), str)) {
                return profile;
            }
        }
        // Reached when no profile carries the name, e.g. with the empty profiles list the mask
        // constructor substitutes.
        return null;
    }

    public final LiveStreamQuality getQuality() {
        return this.quality;
    }

    /**
     * Linear scan that returns the first server whose name equals defaultServer; with duplicate
     * names the earliest entry wins.
     */
    public final QualityOption findDefaultServer() {
        Iterator<QualityOption> it = this.servers.iterator();
        while (true) {
            // An empty list or a missing name ends here with null. A null defaultServer ends here
            // as well, since equals(null) is false for every server.
            if (!it.hasNext()) {
                return null;
            }
            QualityOption next = it.next();
            // equals is called on the server's name, so a server with a null name throws
            // NullPointerException, while a null defaultServer is tolerated.
            if (next.name.equals(this.defaultServer)) {
                return next;
            }
        }
    }

    public final Type getType() {
        return this.type;
    }

    @Override
    public final String toString() {
        // Includes name, key, default server name, quality, type and isRtmp but leaves out servers
        // and profiles; null fields print as "null".
        return "LiveStreamService(name='" + this.name + "', key='" + this.streamKey + "', server=" + this.defaultServer + ", quality=" + this.quality + ", type=" + this.type + ", isRtmp=" + this.isRtmp + ")";
    }

    /** How a service receives the stream. */
    public enum Type {
        /**
         * getDisplayName passes on the constant's name, so renaming a constant changes the text it
         * shows.
         */
        RTMP,
        SRT
    }

    /** One encoding profile of a service: its name, whether it is low latency, and its configs. */
    public static final class Profile {
        /**
         * Matched exactly by findDefaultProfile against the service's defaultProfileName.
         */
        private final String name;
        private final boolean lowLatency;
        /**
         * Order is kept as given. equals compares it element by element, so the same configs in a
         * different order make two Profiles unequal.
         */
        private final List<Config> availableConfigs;

        /**
         * Keeps the list reference without copying or checking it.
         */
        public Profile(String name, boolean lowLatency, List<Config> availableConfigs) {
            this.name = name;
            this.lowLatency = lowLatency;
            this.availableConfigs = availableConfigs;
        }

        public String getName() {
            return name;
        }

        public boolean getLowLatency() {
            return lowLatency;
        }

        public List<Config> getAvailableConfigs() {
            return availableConfigs;
        }

        public String toJson() {
            // A new Gson is built on every call. serializeNulls makes null fields, such as a
            // Config's codec, appear as null instead of being dropped. Gson reads fields
            // reflectively, so the JSON keys are the field names name, lowLatency and
            // availableConfigs, with each Config nested inside.
            Gson gson = new GsonBuilder()
                    .serializeNulls()
                    .create();
            return gson.toJson(this);
        }

        @Override
        public boolean equals(Object o) {
            // instanceof also rejects null, so equals(null) returns false.
            if (this == o) return true;
            if (!(o instanceof Profile)) return false;
            Profile other = (Profile) o;
            // Compares all three fields; the list comparison delegates to Config.equals for each
            // element in turn.
            return lowLatency == other.lowLatency && Objects.equals(name, other.name)
                    && Objects.equals(availableConfigs, other.availableConfigs);
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares, so Profiles that are equal get
            // equal hashes; lowLatency is boxed for Objects.hash.
            return Objects.hash(name, lowLatency, availableConfigs);
        }

        @Override
        public String toString() {
            return "Profile(name=" + name + ", lowLatency=" + lowLatency + ", availableConfigs=" + availableConfigs + ")";
        }

        /** One resolution and frame rate of a profile with its video and audio bitrates. */
        public static final class Config {
            /**
             * Kept as a plain label ("720p" or "1080p" in the presets) and compared as a string.
             */
            private final String resolution;
            private final int fps;
            /**
             * Bits per second; the presets range from 1500000 to 18000000.
             */
            private final long videoBitsPerSecond;
            /**
             * Boxed so that it may be null, which is why equals compares it with Objects.equals;
             * every preset gives 128000 or 192000.
             */
            private final Long audioBitsPerSecond;
            /**
             * Null in the presets that name no codec and "H264" in the others.
             */
            private final String codec;

            /**
             * An argument such as 128000L for audioBitsPerSecond is autoboxed into the Long
             * parameter.
             */
            public Config(String resolution, int fps, long videoBitsPerSecond, Long audioBitsPerSecond, String codec) {
                this.resolution = resolution;
                this.fps = fps;
                this.videoBitsPerSecond = videoBitsPerSecond;
                this.audioBitsPerSecond = audioBitsPerSecond;
                this.codec = codec;
            }

            public String getResolution() {
                return resolution;
            }

            public int getFps() {
                return fps;
            }

            public long getVideoBitsPerSecond() {
                return videoBitsPerSecond;
            }

            public Long getAudioBitsPerSecond() {
                return audioBitsPerSecond;
            }

            public String getCodec() {
                return codec;
            }

            /**
             * Example: Config("720p", 30, 2500000L, 128000L, null) serializes to
             * {"resolution":"720p","fps":30,"videoBitsPerSecond":2500000,"audioBitsPerSecond":128000,"codec":null},
             * with the null kept because of serializeNulls.
             */
            public String toJson() {
                Gson gson = new GsonBuilder()
                        .serializeNulls()
                        .create();
                return gson.toJson(this);
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Config)) return false;
                Config other = (Config) o;
                // The primitives are compared with ==, the boxed audio rate and the strings with
                // Objects.equals. A null therefore equals only another null, and two Long values
                // compare by value, not identity.
                return fps == other.fps && videoBitsPerSecond == other.videoBitsPerSecond
                        && Objects.equals(resolution, other.resolution)
                        && Objects.equals(audioBitsPerSecond, other.audioBitsPerSecond)
                        && Objects.equals(codec, other.codec);
            }

            @Override
            public int hashCode() {
                // Covers the same five fields as equals, so Configs that are equal hash alike.
                return Objects.hash(resolution, fps, videoBitsPerSecond, audioBitsPerSecond, codec);
            }

            @Override
            public String toString() {
                // A null audio rate or codec prints as "null".
                return "Config(resolution=" + resolution + ", fps=" + fps + ", videoBitsPerSecond=" + videoBitsPerSecond
                        + ", audioBitsPerSecond=" + audioBitsPerSecond + ", codec=" + codec + ")";
            }
        }
    }

    /** The preset lists, in the order given. */
    @SafeVarargs
    private static <T> List<T> listOfVarargs(T... items) {
        // Hands the varargs array to Kotlin's listOf, which returns a read-only List of the items.
        // @SafeVarargs is permitted because the method is static and only passes the array on. The
        // presets use it for lists of two or more items and singletonList for single ones.
        return listOf(items);
    }
}

