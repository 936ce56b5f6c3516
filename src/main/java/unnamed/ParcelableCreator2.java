package unnamed;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.location.zzex;
import com.google.android.gms.wearable.AppTheme;
import com.google.android.gms.wearable.ConnectionConfiguration;
import com.google.android.gms.wearable.internal.DataItemAssetParcelable;

import java.lang.invoke.VarHandle;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;

public final class ParcelableCreator2 implements Parcelable.Creator {

    public final int kind;

    public ParcelableCreator2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                int end = Resource.readObjectHeader(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                ChannelImpl channel = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            channel = (ChannelImpl) Resource.readParcelable(parcel, header, ChannelImpl.CREATOR);
                            break;
                        case '\u0003':
                            first = Resource.readInt(header, parcel);
                            break;
                        case '\u0004':
                            second = Resource.readInt(header, parcel);
                            break;
                        case '\u0005':
                            third = Resource.readInt(header, parcel);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                SettingsBlock settings = new SettingsBlock();
                settings.channel = channel;
                settings.first = first;
                settings.second = second;
                settings.third = third;
                VarHandle.storeStoreFence();
                return settings;
            }
            case 1: {
                int end = Resource.readObjectHeader(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                int fourth = 0;
                int fifth = 0;
                IconData icon = null;
                Headline headline = null;
                ThemeColors colors = null;
                TripleInt triple = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            first = Resource.readInt(header, parcel);
                            break;
                        case '\u0002':
                            second = Resource.readInt(header, parcel);
                            break;
                        case '\u0003':
                            third = Resource.readInt(header, parcel);
                            break;
                        case '\u0004':
                            fourth = Resource.readInt(header, parcel);
                            break;
                        case '\u0005':
                            fifth = Resource.readInt(header, parcel);
                            break;
                        case '\u0006':
                            icon = (IconData) Resource.readParcelable(parcel, header, IconData.CREATOR);
                            break;
                        case '\u0007':
                            headline = (Headline) Resource.readParcelable(parcel, header, Headline.CREATOR);
                            break;
                        case '\b':
                            colors = (ThemeColors) Resource.readParcelable(parcel, header, ThemeColors.CREATOR);
                            break;
                        case '\t':
                            triple = (TripleInt) Resource.readParcelable(parcel, header, TripleInt.CREATOR);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                AppTheme theme = new AppTheme();
                theme.w = new IconData();
                theme.x = new Headline();
                theme.y = new ThemeColors();
                theme.z = new TripleInt();
                theme.c = first;
                theme.f = second;
                theme.i = third;
                theme.n = fourth;
                theme.v = fifth;
                theme.w = icon == null ? new IconData() : icon;
                theme.x = headline == null ? new Headline() : headline;
                theme.y = colors == null ? new ThemeColors() : colors;
                theme.z = triple == null ? new TripleInt() : triple;
                return theme;
            }
            case 2: {
                int end = Resource.readObjectHeader(parcel);
                String text = null;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            text = Resource.readString(header, parcel);
                            break;
                        case '\u0002':
                            enabled = Resource.readBoolean(header, parcel);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                PersistedToggleState state = new PersistedToggleState();
                state.text = text;
                state.enabled = enabled;
                VarHandle.storeStoreFence();
                return state;
            }
            case 3: {
                int end = Resource.readObjectHeader(parcel);
                String packageName = null;
                String path = null;
                String token = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            token = Resource.readString(header, parcel);
                            break;
                        case '\u0003':
                            packageName = Resource.readString(header, parcel);
                            break;
                        case '\u0004':
                            path = Resource.readString(header, parcel);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                ChannelImpl channel = new ChannelImpl();
                token.getClass();
                channel.token = token;
                packageName.getClass();
                channel.packageName = packageName;
                path.getClass();
                channel.path = path;
                VarHandle.storeStoreFence();
                return channel;
            }
            case 4: {
                int end = Resource.readObjectHeader(parcel);
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            count = Resource.readInt(header, parcel);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                CountValue value = new CountValue();
                value.count = count;
                VarHandle.storeStoreFence();
                return value;
            }
            case 5: {
                int end = Resource.readObjectHeader(parcel);
                int level = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            level = Resource.readInt(header, parcel);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                LevelValue value = new LevelValue();
                value.level = level;
                VarHandle.storeStoreFence();
                return value;
            }
            case 6: {
                int end = Resource.readObjectHeader(parcel);
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            value = Resource.readInt(header, parcel);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                ParcelableInt result = new ParcelableInt();
                result.value = value;
                VarHandle.storeStoreFence();
                return result;
            }
            case 7: {
                int end = Resource.readObjectHeader(parcel);
                int number = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            number = Resource.readInt(header, parcel);
                            break;
                        case '\u0002':
                            text = Resource.readString(header, parcel);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                IntString result = new IntString();
                result.number = number;
                result.text = text;
                VarHandle.storeStoreFence();
                return result;
            }
            case 8: {
                int end = Resource.readObjectHeader(parcel);
                boolean locked;
                boolean enabled;
                boolean visible;
                boolean active;
                ArrayList items;
                String title;
                Long timestamp;
                int count = 0;
                locked = false;
                enabled = false;
                visible = false;
                active = false;
                items = null;
                title = null;
                timestamp = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            count = Resource.readInt(header, parcel);
                            break;
                        case '\u0002':
                            enabled = Resource.readBoolean(header, parcel);
                            break;
                        case '\u0003':
                            visible = Resource.readBoolean(header, parcel);
                            break;
                        case '\u0004':
                            active = Resource.readBoolean(header, parcel);
                            break;
                        case '\u0005':
                            locked = Resource.readBoolean(header, parcel);
                            break;
                        case '\u0006':
                            items = Resource.readTypedArrayList(parcel, header, PersistedToggleState.CREATOR);
                            break;
                        case '\u0007':
                            title = Resource.readString(header, parcel);
                            break;
                        case '\b':
                            int size = Resource.readHeaderSize(header, parcel);
                            if (size != 0) {
                                Resource.checkSizeEquals(parcel, size, 8);
                                timestamp = parcel.readLong();
                                break;
                            } else {
                                // An empty field clears the timestamp.
                                timestamp = null;
                                break;
                            }
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                ExtendedState state = new ExtendedState();
                state.count = count;
                state.enabled = enabled;
                state.visible = visible;
                state.active = active;
                state.locked = locked;
                state.items = items;
                state.title = title;
                state.timestamp = timestamp;
                VarHandle.storeStoreFence();
                return state;
            }
            case 9: {
                int end = Resource.readObjectHeader(parcel);
                int version = 0;
                String scopeName = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            version = Resource.readInt(header, parcel);
                            break;
                        case '\u0002':
                            scopeName = Resource.readString(header, parcel);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                return new Scope(version, scopeName);
            }
            case 10: {
                int end = Resource.readObjectHeader(parcel);
                String secondText = null;
                String firstText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            firstText = Resource.readString(header, parcel);
                            break;
                        case '\u0003':
                            secondText = Resource.readString(header, parcel);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                DataItemAssetParcelable asset = new DataItemAssetParcelable();
                asset.c = firstText;
                asset.f = secondText;
                VarHandle.storeStoreFence();
                return asset;
            }
            case 11: {
                int end = Resource.readObjectHeader(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            first = Resource.readInt(header, parcel);
                            break;
                        case '\u0002':
                            second = Resource.readInt(header, parcel);
                            break;
                        case '\u0003':
                            third = Resource.readInt(header, parcel);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                TripleInt triple = new TripleInt(0);
                triple.first = first;
                triple.second = second;
                triple.third = third;
                VarHandle.storeStoreFence();
                return triple;
            }
            case 12: {
                int end = Resource.readObjectHeader(parcel);
                Bundle bundle = null;
                byte[] data = null;
                Uri uri = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            uri = (Uri) Resource.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case '\u0004':
                            bundle = Resource.readBundle(header, parcel);
                            break;
                        case '\u0005':
                            data = Resource.readByteArray(header, parcel);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                AssetMap assetMap = new AssetMap();
                assetMap.uri = uri;
                HashMap assetHashMap = new HashMap();
                ClassLoader classLoader = DataItemAssetParcelable.class.getClassLoader();
                classLoader.getClass();
                bundle.setClassLoader(classLoader);
                for (String str : bundle.keySet()) {
                    DataItemAssetParcelable item = (DataItemAssetParcelable) bundle.getParcelable(str);
                    item.getClass();
                    assetHashMap.put(str, item);
                }
                assetMap.assets = assetHashMap;
                assetMap.data = data;
                VarHandle.storeStoreFence();
                return assetMap;
            }
            case 13: {
                int end = Resource.readObjectHeader(parcel);
                int width = 0;
                int height = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            width = Resource.readInt(header, parcel);
                            break;
                        case '\u0003':
                            height = Resource.readInt(header, parcel);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                SizeParcelable size = new SizeParcelable();
                size.width = width;
                size.height = height;
                VarHandle.storeStoreFence();
                return size;
            }
            case 14: {
                int end = Resource.readObjectHeader(parcel);
                int status = 0;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                PendingIntent pendingIntent = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            status = Resource.readInt(header, parcel);
                            break;
                        case '\u0002':
                            firstBinder = Resource.readIBinder(header, parcel);
                            break;
                        case '\u0003':
                            secondBinder = Resource.readIBinder(header, parcel);
                            break;
                        case '\u0004':
                            pendingIntent = (PendingIntent) Resource.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case '\u0006':
                            text = Resource.readString(header, parcel);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                return new PendingIntentResponse(status, firstBinder, secondBinder, pendingIntent, text);
            }
            case 15: {
                int end = Resource.readObjectHeader(parcel);
                byte[] data = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            data = Resource.readByteArray(header, parcel);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                ByteArrayParcelable holder = new ByteArrayParcelable();
                holder.data = data;
                VarHandle.storeStoreFence();
                return holder;
            }
            case 16: {
                int end = Resource.readObjectHeader(parcel);
                int count = 0;
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            count = Resource.readInt(header, parcel);
                            break;
                        case '\u0003':
                            items = Resource.readTypedArrayList(parcel, header, ListItem.CREATOR);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                ListHolder holder = new ListHolder();
                holder.count = count;
                holder.items = items;
                VarHandle.storeStoreFence();
                return holder;
            }
            case 17: {
                int end = Resource.readObjectHeader(parcel);
                int count = 0;
                AppTheme theme = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            count = Resource.readInt(header, parcel);
                            break;
                        case '\u0003':
                            theme = (AppTheme) Resource.readParcelable(parcel, header, AppTheme.CREATOR);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                ThemeHolder holder = new ThemeHolder();
                holder.count = count;
                holder.theme = theme;
                VarHandle.storeStoreFence();
                return holder;
            }
            case 18: {
                int end = Resource.readObjectHeader(parcel);
                int count = 0;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            count = Resource.readInt(header, parcel);
                            break;
                        case '\u0002':
                            enabled = Resource.readBoolean(header, parcel);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                FlagHolder holder = new FlagHolder();
                holder.count = count;
                holder.enabled = enabled;
                VarHandle.storeStoreFence();
                return holder;
            }
            case 19: {
                int end = Resource.readObjectHeader(parcel);
                boolean enabled = false;
                int position = 0;
                BytesResponse[] items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            position = Resource.readInt(header, parcel);
                            break;
                        case '\u0003':
                            enabled = Resource.readBoolean(header, parcel);
                            break;
                        case '\u0004':
                            items = (BytesResponse[]) Resource.readTypedArray(parcel, header, BytesResponse.CREATOR);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                ParcelableItems result = new ParcelableItems();
                result.position = position;
                result.enabled = enabled;
                result.items = items;
                VarHandle.storeStoreFence();
                return result;
            }
            case 20: {
                int end = Resource.readObjectHeader(parcel);
                int id = 0;
                ParcelFileDescriptor fileDescriptor = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            id = Resource.readInt(header, parcel);
                            break;
                        case '\u0003':
                            fileDescriptor = (ParcelFileDescriptor) Resource.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                FileDescriptorHolder holder = new FileDescriptorHolder();
                holder.id = id;
                holder.fileDescriptor = fileDescriptor;
                VarHandle.storeStoreFence();
                return holder;
            }
            case 21: {
                int end = Resource.readObjectHeader(parcel);
                int id = 0;
                ParcelFileDescriptor fileDescriptor = null;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            id = Resource.readInt(header, parcel);
                            break;
                        case '\u0003':
                            fileDescriptor = (ParcelFileDescriptor) Resource.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                            break;
                        case '\u0004':
                            enabled = Resource.readBoolean(header, parcel);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                DescriptorFlag holder = new DescriptorFlag();
                holder.id = id;
                holder.fileDescriptor = fileDescriptor;
                holder.enabled = enabled;
                VarHandle.storeStoreFence();
                return holder;
            }
            case 22: {
                int end = Resource.readObjectHeader(parcel);
                int id = 0;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            id = Resource.readInt(header, parcel);
                            break;
                        case '\u0003':
                            enabled = Resource.readBoolean(header, parcel);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                FlagValue flagValue = new FlagValue();
                flagValue.id = id;
                flagValue.enabled = enabled;
                VarHandle.storeStoreFence();
                return flagValue;
            }
            case 23: {
                int end = Resource.readObjectHeader(parcel);
                boolean enabled;
                boolean visible;
                int count = 0;
                enabled = false;
                visible = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            count = Resource.readInt(header, parcel);
                            break;
                        case '\u0003':
                            enabled = Resource.readBoolean(header, parcel);
                            break;
                        case '\u0004':
                            visible = Resource.readBoolean(header, parcel);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                IntDualFlags flags = new IntDualFlags();
                flags.count = count;
                flags.enabled = enabled;
                flags.visible = visible;
                VarHandle.storeStoreFence();
                return flags;
            }
            case 24: {
                int end = Resource.readObjectHeader(parcel);
                int count = 0;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            count = Resource.readInt(header, parcel);
                            break;
                        case '\u0003':
                            enabled = Resource.readBoolean(header, parcel);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                ParcelableFlags flags = new ParcelableFlags();
                flags.count = count;
                flags.enabled = enabled;
                VarHandle.storeStoreFence();
                return flags;
            }
            case 25: {
                int end = Resource.readObjectHeader(parcel);
                int version = 0;
                String packageName = null;
                String tag = null;
                String token = null;
                AbstractCollection extras = null;
                ChannelKey parent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            version = Resource.readInt(header, parcel);
                            break;
                        case '\u0003':
                            packageName = Resource.readString(header, parcel);
                            break;
                        case '\u0004':
                            tag = Resource.readString(header, parcel);
                            break;
                        case '\u0006':
                            token = Resource.readString(header, parcel);
                            break;
                        case '\u0007':
                            parent = (ChannelKey) Resource.readParcelable(parcel, header, ChannelKey.CREATOR);
                            break;
                        case '\b':
                            extras = Resource.readTypedArrayList(parcel, header, AccountEntry.CREATOR);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                Object obj = ChannelKey.CREATOR;
                packageName.getClass();
                ChannelKey key = new ChannelKey();
                if (parent != null && parent.parent != null) {
                    ThrowHelpers.illegalArgument("Failed requirement.");
                    key = null;
                } else {
                    key.version = version;
                    key.packageName = packageName;
                    key.tag = tag;
                    if (token == null) {
                        token = parent != null ? parent.token : null;
                    }
                    key.token = token;
                    if (extras == null) {
                        zzex parentExtras = parent != null ? parent.extras : null;
                        if (parentExtras == null) {
                            extras = zzex.zzi();
                            extras.getClass();
                        } else {
                            extras = parentExtras;
                        }
                    }
                    zzex extrasCopy = zzex.zzj(extras);
                    extrasCopy.getClass();
                    key.extras = extrasCopy;
                    key.parent = parent;
                    VarHandle.storeStoreFence();
                    return key;
                }
                return key;
            }
            case 26: {
                int end = Resource.readObjectHeader(parcel);

                boolean flag17 = true;
                boolean flag15 = true;
                boolean flag14 = false;
                int number12 = 0;
                boolean flag9 = false;
                int number4 = 0;
                int number5 = 0;
                boolean flag6 = false;
                boolean flag7 = false;
                int number19 = 0;
                int number20 = 0;
                boolean flag21 = false;

                ListResponse listResponse = null;
                String text8 = null;
                String text3 = null;
                String text10 = null;
                String text11 = null;
                String text2 = null;
                ArrayList list13 = null;
                SecurityConfig securityConfig = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            text2 = Resource.readString(header, parcel);
                            break;
                        case '\u0003':
                            text3 = Resource.readString(header, parcel);
                            break;
                        case '\u0004':
                            number4 = Resource.readInt(header, parcel);
                            break;
                        case '\u0005':
                            number5 = Resource.readInt(header, parcel);
                            break;
                        case '\u0006':
                            flag6 = Resource.readBoolean(header, parcel);
                            break;
                        case '\u0007':
                            flag7 = Resource.readBoolean(header, parcel);
                            break;
                        case '\b':
                            text8 = Resource.readString(header, parcel);
                            break;
                        case '\t':
                            flag9 = Resource.readBoolean(header, parcel);
                            break;
                        case '\n':
                            text10 = Resource.readString(header, parcel);
                            break;
                        case '\u000b':
                            text11 = Resource.readString(header, parcel);
                            break;
                        case '\f':
                            number12 = Resource.readInt(header, parcel);
                            break;
                        case '\r':
                            list13 = Resource.readStringArrayList(header, parcel);
                            break;
                        case '\u000e':
                            flag14 = Resource.readBoolean(header, parcel);
                            break;
                        case '\u000f':
                            flag15 = Resource.readBoolean(header, parcel);
                            break;
                        case '\u0010':
                            securityConfig = (SecurityConfig) Resource.readParcelable(parcel, header, SecurityConfig.CREATOR);
                            break;
                        case '\u0011':
                            flag17 = Resource.readBoolean(header, parcel);
                            break;
                        case '\u0012':
                            listResponse = (ListResponse) Resource.readParcelable(parcel, header, ListResponse.CREATOR);
                            break;
                        case '\u0013':
                            number19 = Resource.readInt(header, parcel);
                            break;
                        case '\u0014':
                            number20 = Resource.readInt(header, parcel);
                            break;
                        case '\u0015':
                            flag21 = Resource.readBoolean(header, parcel);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                ConnectionConfiguration configuration = new ConnectionConfiguration();
                configuration.c = text2;
                configuration.f = text3;
                configuration.i = number4;
                configuration.n = number5;
                configuration.v = flag6;
                configuration.w = flag7;
                configuration.x = text8;
                configuration.y = flag9;
                configuration.z = text10;
                configuration.A = text11;
                configuration.B = number12;
                configuration.C = list13;
                configuration.D = flag14;
                configuration.E = flag15;
                configuration.F = securityConfig;
                configuration.G = flag17;
                configuration.H = listResponse;
                configuration.I = number19;
                configuration.J = number20;
                configuration.K = flag21;
                VarHandle.storeStoreFence();
                return configuration;
            }
            case 27: {
                int end = Resource.readObjectHeader(parcel);
                int value = 0;
                String label = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            value = Resource.readInt(header, parcel);
                            break;
                        case '\u0003':
                            label = Resource.readString(header, parcel);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                IntLabel result = new IntLabel();
                result.value = value;
                result.label = label;
                VarHandle.storeStoreFence();
                return result;
            }
            case 28: {
                int end = Resource.readObjectHeader(parcel);
                int count = 0;
                ConnectionConfiguration configuration = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            count = Resource.readInt(header, parcel);
                            break;
                        case '\u0003':
                            configuration = (ConnectionConfiguration) Resource.readParcelable(parcel, header, ConnectionConfiguration.CREATOR);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                ConfigHolder2 holder = new ConfigHolder2();
                holder.count = count;
                holder.configuration = configuration;
                VarHandle.storeStoreFence();
                return holder;
            }
            default: {
                int end = Resource.readObjectHeader(parcel);
                int count = 0;
                ConnectionConfiguration[] configurations = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            count = Resource.readInt(header, parcel);
                            break;
                        case '\u0003':
                            configurations = (ConnectionConfiguration[]) Resource.readTypedArray(parcel, header, ConnectionConfiguration.CREATOR);
                            break;
                        default:
                            Resource.skipField(header, parcel);
                            break;
                    }
                }
                Resource.checkFullyRead(end, parcel);
                ConfigArrayHolder holder = new ConfigArrayHolder();
                holder.count = count;
                holder.configurations = configurations;
                VarHandle.storeStoreFence();
                return holder;
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new SettingsBlock[i];
            case 1:
                return new AppTheme[i];
            case 2:
                return new PersistedToggleState[i];
            case 3:
                return new ChannelImpl[i];
            case 4:
                return new CountValue[i];
            case 5:
                return new LevelValue[i];
            case 6:
                return new ParcelableInt[i];
            case 7:
                return new IntString[i];
            case 8:
                return new ExtendedState[i];
            case 9:
                return new Scope[i];
            case 10:
                return new DataItemAssetParcelable[i];
            case 11:
                return new TripleInt[i];
            case 12:
                return new AssetMap[i];
            case 13:
                return new SizeParcelable[i];
            case 14:
                return new PendingIntentResponse[i];
            case 15:
                return new ByteArrayParcelable[i];
            case 16:
                return new ListHolder[i];
            case 17:
                return new ThemeHolder[i];
            case 18:
                return new FlagHolder[i];
            case 19:
                return new ParcelableItems[i];
            case 20:
                return new FileDescriptorHolder[i];
            case 21:
                return new DescriptorFlag[i];
            case 22:
                return new FlagValue[i];
            case 23:
                return new IntDualFlags[i];
            case 24:
                return new ParcelableFlags[i];
            case 25:
                return new ChannelKey[i];
            case 26:
                return new ConnectionConfiguration[i];
            case 27:
                return new IntLabel[i];
            case 28:
                return new ConfigHolder2[i];
            default:
                return new ConfigArrayHolder[i];
        }
    }
}
