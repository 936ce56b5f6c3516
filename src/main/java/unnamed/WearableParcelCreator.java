/*
 * Rebuilds one of thirty wearable request and result objects from an Android Parcel. The integer
 * given to the constructor chooses which field layout createFromParcel reads and which object it
 * builds, and it also chooses the element type newArray creates. Every branch of createFromParcel
 * follows the same path: take an end position from Resource.validateObjectHeader, then read int
 * headers until the parcel position reaches that end. Each header is dispatched by its low 16 bits
 * to a typed Resource reader or to Resource.skipUnknownField, then Resource.ensureAtEnd runs and
 * the collected locals are copied into a new instance. The only state kept between calls is the
 * final creatorType, and all parsing works on locals.
 */
package unnamed;

import android.content.IntentFilter;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.Term;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Shared parcel creator for several wearable parcelables; the type passed to the
 * constructor selects which class is read and which array type is created.
 */
public final class WearableParcelCreator
   implements Parcelable.Creator
{
   /**
    * Selects the branch in both createFromParcel and newArray. Values 0 through 28 each have their
    * own class, and any other value, negative ones included, goes to the default branch that
    * builds IntPairResponse. Both switches key on the same numbers, so a layout added or
    * renumbered in one must be matched in the other, or arrays of a different element type than
    * the parsed objects will be created.
    */
   public final int creatorType;

   /**
    * Stores the selector without any range check, so an out-of-range type is not rejected here; it
    * reads and builds the default layout instead.
    */
   public WearableParcelCreator(int type)
   {
      creatorType = type;
   }

    /**
     * Every branch returns from inside the switch, so no case falls through and no break is
     * needed. The class of the returned object depends only on creatorType, never on what the
     * parcel contains. The object is constructed only after its loop and ensureAtEnd finish, so an
     * exception from any reader leaves no partly filled instance behind.
     */
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Locals shared across the branches. Each branch sets the ones it uses before its loop,
        // and that starting value (0, 0L, false or null) is what the built object gets when the
        // matching field never appears in the parcel.
        int end;
        int code;
        int secondCode;
        String text;
        String secondText;
        byte[] bytes;
        ArrayList list;
        ArrayList secondList;
        IBinder binder;
        CloudCallbacks listener;
        AssetMap assetMap;
        ByteArrayParcelable byteArrayParcelable;
        Node2 node;
        ChannelImpl channel;
        ParcelFileDescriptor descriptor;
        // Within each branch the field ids are compared one by one in nested ifs. The innermost
        // else always hands the header to skipUnknownField, so only the listed ids are stored.
        switch(this.creatorType) {
            case 0:
                // The returned value is used as the position where this object's fields stop. It
                // is the only bound of the loop below and is passed unchanged to ensureAtEnd
                // afterwards.
                end = Resource.validateObjectHeader(parcel);
                list = null;
                code = 0;

                // Each reader call moves the parcel position forward. The loop stops as soon as
                // the position is no longer below end, so an object with no fields skips the loop
                // entirely.
                while(parcel.dataPosition() < end) {
                    // Every field starts with an int header. The whole header, not just the id
                    // taken from it, is handed to the reader or to skipUnknownField along with the
                    // parcel.
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits, so the upper half of the header
                    // never affects dispatch. For example, a header of 0x00080003 gives id 3,
                    // which in this branch reads the Node2 list.
                    char fieldId = (char)header;
                    // Ids are not required in any order. A field seen twice is read twice, and the
                    // later value overwrites the earlier one.
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            // Any id other than 2 or 3 is handed to skipUnknownField rather than
                            // stored, so the read continues past fields this layout does not use.
                            Resource.skipUnknownField(header, parcel);
                        } else {
                            // The list is read with Node2.CREATOR for its elements. When id 3 is
                            // absent, entries stays null rather than becoming an empty list.
                            list = Resource.createTypedList(parcel, header, Node2.CREATOR);
                        }
                    } else {
                        // Id 2 becomes version. With only id 3 present, version is 0.
                        code = Resource.readInt(header, parcel);
                    }
                }

                // Runs with the same end the loop used, after every field has been consumed and
                // before any object is constructed.
                Resource.ensureAtEnd(end, parcel);
                EntryList entryList = new EntryList();
                entryList.version = code;
                entryList.entries = list;
                // The store-store fence keeps the assignments to version and entries from being
                // reordered after any later store, such as the one that hands the returned
                // reference to another holder. Every branch that assigns fields ends with the same
                // fence for the same reason.
                VarHandle.storeStoreFence();
                return entryList;
            // Layout of an int at id 2 and an AssetMap at id 3. Case 24 reads exactly the same
            // layout but builds ParcelableWrapper, so the two cases differ only in the class
            // constructed.
            case 1:
                end = Resource.validateObjectHeader(parcel);
                assetMap = null;
                code = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            Resource.skipUnknownField(header, parcel);
                        } else {
                            // The createParcelable result is cast to AssetMap. Without id 3,
                            // payload stays null.
                            assetMap = (AssetMap)Resource.createParcelable(parcel, header, AssetMap.CREATOR);
                        }
                    } else {
                        code = Resource.readInt(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                ParcelableSetting setting = new ParcelableSetting();
                setting.version = code;
                setting.payload = assetMap;
                VarHandle.storeStoreFence();
                return setting;
            // Layout of an int at id 2 and a string at id 3, stored as count and label. Cases 10
            // and 23 read the same layout into other classes.
            case 2:
                end = Resource.validateObjectHeader(parcel);
                code = 0;
                text = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            Resource.skipUnknownField(header, parcel);
                        } else {
                            // A repeated id 3 replaces label with the later string.
                            text = Resource.createString(header, parcel);
                        }
                    } else {
                        code = Resource.readInt(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                LabelCountParcelable labelCount = new LabelCountParcelable();
                labelCount.count = code;
                labelCount.label = text;
                VarHandle.storeStoreFence();
                return labelCount;
            // Ids start at 1 in this layout rather than 2. Id 1 is the status code, and id 2 is a
            // nested object cast to ByteArrayParcelable.
            case 3:
                end = Resource.validateObjectHeader(parcel);
                byteArrayParcelable = null;
                code = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            Resource.skipUnknownField(header, parcel);
                        } else {
                            // Without id 2, payload stays null while statusCode may still be set.
                            // A parcel carrying only id 1 = 7 gives statusCode 7 and payload null.
                            byteArrayParcelable = (ByteArrayParcelable)Resource.createParcelable(parcel, header, ByteArrayParcelable.CREATOR);
                        }
                    } else {
                        code = Resource.readInt(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                ParcelableStatusResult statusResult = new ParcelableStatusResult();
                statusResult.statusCode = code;
                statusResult.payload = byteArrayParcelable;
                VarHandle.storeStoreFence();
                return statusResult;
            // Id 1 is an int stored in value, and id 2 is a list whose elements are read with
            // ByteArrayParcelable.CREATOR and stored in items.
            case 4:
                end = Resource.validateObjectHeader(parcel);
                list = null;
                code = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            Resource.skipUnknownField(header, parcel);
                        } else {
                            list = Resource.createTypedList(parcel, header, ByteArrayParcelable.CREATOR);
                        }
                    } else {
                        code = Resource.readInt(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                IntListParcelable intList = new IntListParcelable();
                intList.value = code;
                intList.items = list;
                VarHandle.storeStoreFence();
                return intList;
            // Id 2 is an int stored as mode, and id 3 is a ParcelFileDescriptor read through its
            // platform CREATOR.
            case 5:
                end = Resource.validateObjectHeader(parcel);
                code = 0;
                descriptor = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            Resource.skipUnknownField(header, parcel);
                        } else {
                            // Without id 3, descriptor stays null. The mode value is kept either
                            // way.
                            descriptor = (ParcelFileDescriptor)Resource.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                        }
                    } else {
                        code = Resource.readInt(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                FileDescriptorParcel fileDescriptorParcel = new FileDescriptorParcel();
                fileDescriptorParcel.mode = code;
                fileDescriptorParcel.descriptor = descriptor;
                VarHandle.storeStoreFence();
                return fileDescriptorParcel;
            // EmptyResponse takes no fields, so every header, whatever its id, is handed to
            // skipUnknownField. When the header check returns an end equal to the current
            // position, no header is read at all.
            case 6:
                end = Resource.validateObjectHeader(parcel);

                while(parcel.dataPosition() < end) {
                    Resource.skipUnknownField(parcel.readInt(), parcel);
                }

                Resource.ensureAtEnd(end, parcel);
                // No fence is needed here because nothing is assigned to the new object after
                // construction.
                return new EmptyResponse();
            // Three fields: an int at id 1 and two string lists at ids 2 and 3.
            case 7:
                end = Resource.validateObjectHeader(parcel);
                list = null;
                secondList = null;
                code = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                Resource.skipUnknownField(header, parcel);
                            } else {
                                // Id 3 goes to values and id 2 to names, so exchanging these two
                                // readers would swap the lists in the result. Either list stays
                                // null when its id is absent.
                                secondList = Resource.createStringList(header, parcel);
                            }
                        } else {
                            list = Resource.createStringList(header, parcel);
                        }
                    } else {
                        code = Resource.readInt(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                TripleListResponse tripleList = new TripleListResponse();
                tripleList.code = code;
                tripleList.names = list;
                tripleList.values = secondList;
                VarHandle.storeStoreFence();
                return tripleList;
            // Layout of an int at id 2 and a single nested Node2 at id 3, stored as code and
            // status.
            case 8:
                end = Resource.validateObjectHeader(parcel);
                node = null;
                code = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            Resource.skipUnknownField(header, parcel);
                        } else {
                            // The nested object is cast to Node2. A missing id 3 leaves status
                            // null.
                            node = (Node2)Resource.createParcelable(parcel, header, Node2.CREATOR);
                        }
                    } else {
                        code = Resource.readInt(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                ParcelableStatus status = new ParcelableStatus();
                status.code = code;
                status.status = node;
                VarHandle.storeStoreFence();
                return status;
            // Four fields and no int: a binder at id 2, an IntentFilter array at id 3, and strings
            // at ids 4 and 5. Id 1 is not used by this layout and is handed to skipUnknownField
            // like any other unlisted id.
            case 9:
                end = Resource.validateObjectHeader(parcel);
                binder = null;
                IntentFilter[] filters = null;
                text = null;
                secondText = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    Resource.skipUnknownField(header, parcel);
                                } else {
                                    // Id 5 becomes label.
                                    secondText = Resource.createString(header, parcel);
                                }
                            } else {
                                // Id 4 becomes action. The two strings are told apart only by id,
                                // so both readers must keep their ids.
                                text = Resource.createString(header, parcel);
                            }
                        } else {
                            // The typed array result is cast to IntentFilter[]. When id 3 is
                            // absent, intentFilters stays null rather than becoming an empty
                            // array.
                            filters = (IntentFilter[])Resource.createTypedArray(parcel, header, IntentFilter.CREATOR);
                        }
                    } else {
                        // Only the raw binder is kept during the loop. It is turned into a
                        // listener after parsing, so a repeated id 2 just replaces the binder.
                        binder = Resource.readIBinder(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                IntentFilterSetParcel filterSet = new IntentFilterSetParcel();
                // No binder leaves callback null, with no proxy created.
                if (binder == null) {
                    listener = null;
                } else {
                    // queryLocalInterface returns the in-process implementation registered under
                    // this descriptor, or null for a binder from another process.
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.wearable.internal.IWearableListener");
                    // A local object that already implements CloudCallbacks is used directly, so
                    // calls on it need no proxy.
                    if (localInterface instanceof CloudCallbacks) {
                        listener = (CloudCallbacks)localInterface;
                    } else {
                        // Every other case, meaning a remote binder or a local object of another
                        // type, is wrapped in a WearableListenerProxy built on the binder itself.
                        listener = new WearableListenerProxy(binder);
                    }
                }

                filterSet.callback = listener;
                filterSet.intentFilters = filters;
                filterSet.action = text;
                filterSet.label = secondText;
                VarHandle.storeStoreFence();
                return filterSet;
            // Layout of an int at id 2 and a string at id 3, stored as versionCode and name.
            case 10:
                end = Resource.validateObjectHeader(parcel);
                code = 0;
                text = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            Resource.skipUnknownField(header, parcel);
                        } else {
                            text = Resource.createString(header, parcel);
                        }
                    } else {
                        code = Resource.readInt(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                IntStringParcelable intString = new IntStringParcelable();
                intString.versionCode = code;
                intString.name = text;
                VarHandle.storeStoreFence();
                return intString;
            // Three fields with ids 1 to 3. Id 1 goes to code, id 2 to size and id 3 to the byte
            // array. For example, id 1 = 5 plus id 3 with no id 2 gives code 5, size 0 and the
            // array. Case 28 reads the same layout into IntBytesResponse.
            case 11:
                end = Resource.validateObjectHeader(parcel);
                code = 0;
                bytes = null;
                secondCode = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                Resource.skipUnknownField(header, parcel);
                            } else {
                                // Without id 3, payload stays null. Size is taken only from id 2
                                // and is not derived from the array's length.
                                bytes = Resource.createByteArray(header, parcel);
                            }
                        } else {
                            secondCode = Resource.readInt(header, parcel);
                        }
                    } else {
                        code = Resource.readInt(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                ParcelablePayload payload = new ParcelablePayload();
                payload.code = code;
                payload.size = secondCode;
                payload.payload = bytes;
                VarHandle.storeStoreFence();
                return payload;
            // Layout of an int at id 1 and a boolean at id 2. A missing id 2 leaves flag false.
            case 12:
                end = Resource.validateObjectHeader(parcel);
                boolean flag = false;
                code = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            Resource.skipUnknownField(header, parcel);
                        } else {
                            flag = Resource.readBoolean(header, parcel);
                        }
                    } else {
                        code = Resource.readInt(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                BooleanResponse booleanResponse = new BooleanResponse();
                booleanResponse.code = code;
                booleanResponse.flag = flag;
                VarHandle.storeStoreFence();
                return booleanResponse;
            // Id 1 is an int, and id 2 is a list read with the library's Term.CREATOR and stored
            // in terms. The list stays null when absent.
            case 13:
                end = Resource.validateObjectHeader(parcel);
                list = null;
                code = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            Resource.skipUnknownField(header, parcel);
                        } else {
                            list = Resource.createTypedList(parcel, header, Term.CREATOR);
                        }
                    } else {
                        code = Resource.readInt(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                TermListResponse termList = new TermListResponse();
                termList.code = code;
                termList.terms = list;
                VarHandle.storeStoreFence();
                return termList;
            // Here id 1 is the string and ids 2 and 3 are ints. The local named code holds id 2
            // and ends up in x, and secondCode holds id 3 and ends up in y.
            case 14:
                end = Resource.validateObjectHeader(parcel);
                code = 0;
                text = null;
                secondCode = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                Resource.skipUnknownField(header, parcel);
                            } else {
                                secondCode = Resource.readInt(header, parcel);
                            }
                        } else {
                            code = Resource.readInt(header, parcel);
                        }
                    } else {
                        text = Resource.createString(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                WebIconParcelable webIcon = new WebIconParcelable();
                webIcon.url = text;
                webIcon.x = code;
                webIcon.y = secondCode;
                VarHandle.storeStoreFence();
                return webIcon;
            // The only field is a list at id 1, read with UriFilterParams.CREATOR. Every other id
            // is skipped, and a missing id 1 leaves items null.
            case 15:
                end = Resource.validateObjectHeader(parcel);
                list = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != 1) {
                        Resource.skipUnknownField(header, parcel);
                    } else {
                        list = Resource.createTypedList(parcel, header, UriFilterParams.CREATOR);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                ListResponse listResponse = new ListResponse();
                listResponse.items = list;
                VarHandle.storeStoreFence();
                return listResponse;
            // Four fields with ids 2 to 5: an int, a string, a byte array and a second string.
            // Each one keeps its default independently when absent.
            case 16:
                end = Resource.validateObjectHeader(parcel);
                code = 0;
                text = null;
                bytes = null;
                secondText = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    Resource.skipUnknownField(header, parcel);
                                } else {
                                    // Id 5 becomes label, while id 3 becomes name. Both are plain
                                    // strings, so only the id separates them.
                                    secondText = Resource.createString(header, parcel);
                                }
                            } else {
                                bytes = Resource.createByteArray(header, parcel);
                            }
                        } else {
                            text = Resource.createString(header, parcel);
                        }
                    } else {
                        code = Resource.readInt(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                StringBytesPayload stringBytes = new StringBytesPayload();
                stringBytes.code = code;
                stringBytes.name = text;
                stringBytes.payload = bytes;
                stringBytes.label = secondText;
                VarHandle.storeStoreFence();
                return stringBytes;
            // Id 1 is a string stored as accountName, and id 2 is a DataHolder read through its
            // CREATOR. There is no int field in this layout.
            case 17:
                end = Resource.validateObjectHeader(parcel);
                DataHolder dataHolder = null;
                text = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            Resource.skipUnknownField(header, parcel);
                        } else {
                            dataHolder = (DataHolder)Resource.createParcelable(parcel, header, DataHolder.CREATOR);
                        }
                    } else {
                        text = Resource.createString(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                ParcelableDataHolder dataHolderParcel = new ParcelableDataHolder();
                dataHolderParcel.accountName = text;
                dataHolderParcel.dataHolder = dataHolder;
                VarHandle.storeStoreFence();
                return dataHolderParcel;
            // Layout of a single int at id 2, with every other id skipped. Case 26 reads the same
            // layout into CountResponse.
            case 18:
                end = Resource.validateObjectHeader(parcel);
                code = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != 2) {
                        Resource.skipUnknownField(header, parcel);
                    } else {
                        code = Resource.readInt(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                IntParcelable intParcelable = new IntParcelable();
                intParcelable.value = code;
                VarHandle.storeStoreFence();
                return intParcelable;
            // Four fields with ids 2 to 5: two strings, an int and a boolean. Id 2 goes to nodeId,
            // id 3 to name, id 4 to hops and id 5 to nearby. A parcel without id 5 gives nearby
            // false.
            case 19:
                end = Resource.validateObjectHeader(parcel);
                secondText = null;
                text = null;
                code = 0;
                boolean nearby = false;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    Resource.skipUnknownField(header, parcel);
                                } else {
                                    nearby = Resource.readBoolean(header, parcel);
                                }
                            } else {
                                code = Resource.readInt(header, parcel);
                            }
                        } else {
                            // secondText holds id 3 even though it is declared before text, so
                            // changing the local order does not change the mapping; only the ids
                            // do.
                            secondText = Resource.createString(header, parcel);
                        }
                    } else {
                        text = Resource.createString(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                Node2 parsedNode = new Node2();
                parsedNode.nodeId = text;
                parsedNode.name = secondText;
                parsedNode.hops = code;
                parsedNode.nearby = nearby;
                VarHandle.storeStoreFence();
                return parsedNode;
            // Layout of an int at id 2 and a nested object at id 3 cast to ChannelImpl, stored as
            // version and channel.
            case 20:
                end = Resource.validateObjectHeader(parcel);
                channel = null;
                code = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            Resource.skipUnknownField(header, parcel);
                        } else {
                            channel = (ChannelImpl)Resource.createParcelable(parcel, header, ChannelImpl.CREATOR);
                        }
                    } else {
                        code = Resource.readInt(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                DataRequest dataRequest = new DataRequest();
                dataRequest.version = code;
                dataRequest.channel = channel;
                VarHandle.storeStoreFence();
                return dataRequest;
            // Two strings at ids 2 and 3 and a 64-bit value at id 4. This is the only layout read
            // with readLong, and the value stays 0L when id 4 is absent.
            case 21:
                end = Resource.validateObjectHeader(parcel);
                text = null;
                secondText = null;
                long longValue = 0L;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                Resource.skipUnknownField(header, parcel);
                            } else {
                                longValue = Resource.readLong(header, parcel);
                            }
                        } else {
                            secondText = Resource.createString(header, parcel);
                        }
                    } else {
                        text = Resource.createString(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                StringLongPayload stringLong = new StringLongPayload();
                stringLong.name = text;
                stringLong.label = secondText;
                stringLong.value = longValue;
                VarHandle.storeStoreFence();
                return stringLong;
            // The only field is a byte array at id 1.
            case 22:
                end = Resource.validateObjectHeader(parcel);
                bytes = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != 1) {
                        Resource.skipUnknownField(header, parcel);
                    } else {
                        bytes = Resource.createByteArray(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                BytesResponse bytesResponse = new BytesResponse();
                // Unlike every other branch, a missing field is an error here. Without id 1, bytes
                // stays null and requireNonNull throws NullPointerException, so createFromParcel
                // fails instead of returning a BytesResponse with null data.
                Objects.requireNonNull(bytes);
                bytesResponse.data = bytes;
                VarHandle.storeStoreFence();
                return bytesResponse;
            // Layout of an int at id 2 and a string at id 3, stored as code and label.
            case 23:
                end = Resource.validateObjectHeader(parcel);
                code = 0;
                text = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            Resource.skipUnknownField(header, parcel);
                        } else {
                            text = Resource.createString(header, parcel);
                        }
                    } else {
                        code = Resource.readInt(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                ParcelableLabel parcelableLabel = new ParcelableLabel();
                parcelableLabel.code = code;
                parcelableLabel.label = text;
                VarHandle.storeStoreFence();
                return parcelableLabel;
            // Same int-at-2, AssetMap-at-3 layout as case 1, stored as versionCode and value.
            case 24:
                end = Resource.validateObjectHeader(parcel);
                assetMap = null;
                code = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            Resource.skipUnknownField(header, parcel);
                        } else {
                            assetMap = (AssetMap)Resource.createParcelable(parcel, header, AssetMap.CREATOR);
                        }
                    } else {
                        code = Resource.readInt(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                ParcelableWrapper wrapper = new ParcelableWrapper();
                wrapper.versionCode = code;
                wrapper.value = assetMap;
                VarHandle.storeStoreFence();
                return wrapper;
            // An int at id 1 and a binder at id 2. The binder is converted after the loop, just as
            // in the IntentFilter layout.
            case 25:
                end = Resource.validateObjectHeader(parcel);
                code = 0;
                binder = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            Resource.skipUnknownField(header, parcel);
                        } else {
                            binder = Resource.readIBinder(header, parcel);
                        }
                    } else {
                        code = Resource.readInt(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                ListenerResponse listenerResponse = new ListenerResponse();
                listenerResponse.code = code;
                // Same conversion as in that layout: no binder gives a null listener, a local
                // CloudCallbacks is used directly, and anything else is wrapped in
                // WearableListenerProxy.
                if (binder == null) {
                    listener = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.wearable.internal.IWearableListener");
                    if (localInterface instanceof CloudCallbacks) {
                        listener = (CloudCallbacks)localInterface;
                    } else {
                        listener = new WearableListenerProxy(binder);
                    }
                }

                listenerResponse.listener = listener;
                VarHandle.storeStoreFence();
                return listenerResponse;
            // Single int at id 2, stored as count.
            case 26:
                end = Resource.validateObjectHeader(parcel);
                code = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != 2) {
                        Resource.skipUnknownField(header, parcel);
                    } else {
                        code = Resource.readInt(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                CountResponse countResponse = new CountResponse();
                countResponse.count = code;
                VarHandle.storeStoreFence();
                return countResponse;
            // Single string at id 1. A missing id 1 leaves value null.
            case 27:
                end = Resource.validateObjectHeader(parcel);
                text = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != 1) {
                        Resource.skipUnknownField(header, parcel);
                    } else {
                        text = Resource.createString(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                StringParcelable stringParcelable = new StringParcelable();
                stringParcelable.value = text;
                VarHandle.storeStoreFence();
                return stringParcelable;
            // Same three-field layout as the ParcelablePayload branch: id 1 to code, id 2 to count
            // and id 3 to data.
            case 28:
                end = Resource.validateObjectHeader(parcel);
                code = 0;
                bytes = null;
                secondCode = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                Resource.skipUnknownField(header, parcel);
                            } else {
                                bytes = Resource.createByteArray(header, parcel);
                            }
                        } else {
                            secondCode = Resource.readInt(header, parcel);
                        }
                    } else {
                        code = Resource.readInt(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                IntBytesResponse intBytes = new IntBytesResponse();
                intBytes.code = code;
                intBytes.count = secondCode;
                intBytes.data = bytes;
                VarHandle.storeStoreFence();
                return intBytes;
            // Reached for every creatorType outside 0 through 28. It reads ints at id 2 into code
            // and at id 3 into count, and skips everything else.
            default:
                end = Resource.validateObjectHeader(parcel);
                code = 0;
                secondCode = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            Resource.skipUnknownField(header, parcel);
                        } else {
                            secondCode = Resource.readInt(header, parcel);
                        }
                    } else {
                        code = Resource.readInt(header, parcel);
                    }
                }

                Resource.ensureAtEnd(end, parcel);
                IntPairResponse intPair = new IntPairResponse();
                intPair.code = code;
                intPair.count = secondCode;
                VarHandle.storeStoreFence();
                return intPair;
        }
    }


    /**
     * Must pick the same class that createFromParcel builds for the same creatorType. size goes
     * straight into array creation, so zero gives an empty array and a negative size throws
     * NegativeArraySizeException. The slots start out null.
     */
    @Override
    public final Object[] newArray(int size)
    {
        return switch(creatorType) {
            case 0 -> new EntryList[size];
            case 1 -> new ParcelableSetting[size];
            case 2 -> new LabelCountParcelable[size];
            case 3 -> new ParcelableStatusResult[size];
            case 4 -> new IntListParcelable[size];
            case 5 -> new FileDescriptorParcel[size];
            case 6 -> new EmptyResponse[size];
            case 7 -> new TripleListResponse[size];
            case 8 -> new ParcelableStatus[size];
            case 9 -> new IntentFilterSetParcel[size];
            case 10 -> new IntStringParcelable[size];
            case 11 -> new ParcelablePayload[size];
            case 12 -> new BooleanResponse[size];
            case 13 -> new TermListResponse[size];
            case 14 -> new WebIconParcelable[size];
            case 15 -> new ListResponse[size];
            case 16 -> new StringBytesPayload[size];
            case 17 -> new ParcelableDataHolder[size];
            case 18 -> new IntParcelable[size];
            case 19 -> new Node2[size];
            case 20 -> new DataRequest[size];
            case 21 -> new StringLongPayload[size];
            case 22 -> new BytesResponse[size];
            case 23 -> new ParcelableLabel[size];
            case 24 -> new ParcelableWrapper[size];
            case 25 -> new ListenerResponse[size];
            case 26 -> new CountResponse[size];
            case 27 -> new StringParcelable[size];
            case 28 -> new IntBytesResponse[size];
            // Matches the default branch of createFromParcel, so any selector outside 0 through 28
            // gets IntPairResponse arrays.
            default -> new IntPairResponse[size];
        };
    }
}
