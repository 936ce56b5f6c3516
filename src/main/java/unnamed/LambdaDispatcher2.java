/*
 * Runs one of many unrelated one-argument actions, chosen by the selector fixed at construction.
 * The captured object, set only by the second constructor, is the context that each branch casts
 * to its own type. Branches query the argument, update the captured object or build a value, and
 * branches run only for their effect return Unit. Any Throwable raised in a branch reaches the
 * caller unchanged through rethrow, so checked exceptions leave invoke without being wrapped.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Size;

import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionViewModel;
import com.obrodex.android.camera.ui.remote.multicam.RemoteMultiCamViewModel;
import com.obrodex.android.library.entity.UploadStatus;
import com.obrodex.android.settings.ui.category.reset.ResetPanelViewModel;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

import io.ktor.http.ContentType;
import io.ktor.http.MimesKt;
import io.ktor.http.cio.MultipartEvent;
import io.ktor.websocket.PingPongKt;

import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.UUID;

import kotlin.collections.EmptyList;

import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.compose.ui.geometry.Offset;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LambdaDispatcher2
        implements UnaryFunction {
    /**
     * Picks the branch in invoke. Values without their own case, such as 9, 10, 13, negatives or
     * anything above 28, fall to the default pointer-handling branch.
     */
    public final int selector;
    /**
     * Context for the chosen branch; its expected type differs per selector. An object of the
     * wrong type fails with ClassCastException at that branch's cast.
     */
    public Object captured;

    public LambdaDispatcher2(int i) {
        this.selector = i;
    }

    public LambdaDispatcher2(Object obj, int i) {
        this.selector = i;
        captured = obj;
    }



    @Override
    public final Object invoke(Object obj) {
        try {
            // Case 15 uses this as the page delta when pagerState.o() is 0, so a zero divisor
            // gives a delta of 0.
            float zero = 0.0F;
            // Stays null in case 23 when the snapshot holds null, so the new state then wraps
            // null.
            Object result = null;
            Unit unit = Unit.INSTANCE;
            switch (selector) {
                case 0:
                    return ((IndexLookup) captured).lookup((Integer) obj);

                case 1: {
                    MediaDataDao dao = (MediaDataDao) captured;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Case 1: runs a query on the connection passed in and reads every mediaData
                    // row that has a non-null proxyUri into a new list of MediaData.
                    SqlStatement statement = connection.c("SELECT * FROM mediaData WHERE proxyUri IS NOT NULL");
                    ArrayList arraylist;
                    try {
                        // Each column index is looked up by name once, before stepping, so every
                        // row is read by fixed positions.
                        int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
                        int uriIndex = SQLiteStatementUtil.getColumnIndex(statement, "uri");
                        int proxyUriIndex = SQLiteStatementUtil.getColumnIndex(statement, "proxyUri");
                        int isImportedIndex = SQLiteStatementUtil.getColumnIndex(statement, "isImported");
                        int directoryLocationIndex = SQLiteStatementUtil.getColumnIndex(statement, "directoryLocation");
                        int originDirectoryLocationIndex = SQLiteStatementUtil.getColumnIndex(statement, "originDirectoryLocation");
                        int displayNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "displayName");
                        int extensionIndex = SQLiteStatementUtil.getColumnIndex(statement, "extension");
                        int durationMillisIndex = SQLiteStatementUtil.getColumnIndex(statement, "durationMillis");
                        int dateTimeIndex = SQLiteStatementUtil.getColumnIndex(statement, "dateTime");
                        int frameRateIndex = SQLiteStatementUtil.getColumnIndex(statement, "frameRate");
                        int widthIndex = SQLiteStatementUtil.getColumnIndex(statement, "width");
                        int heightIndex = SQLiteStatementUtil.getColumnIndex(statement, "height");
                        int uploadStatusIndex = SQLiteStatementUtil.getColumnIndex(statement, "uploadStatus");
                        int hasNotesIndex = SQLiteStatementUtil.getColumnIndex(statement, "hasNotes");
                        int latitudeIndex = SQLiteStatementUtil.getColumnIndex(statement, "latitude");
                        int longitudeIndex = SQLiteStatementUtil.getColumnIndex(statement, "longitude");
                        int sceneIndex = SQLiteStatementUtil.getColumnIndex(statement, "scene");
                        int takeIndex = SQLiteStatementUtil.getColumnIndex(statement, "take");
                        int subordinateUuidIndex = SQLiteStatementUtil.getColumnIndex(statement, "subordinateUuid");
                        arraylist = new ArrayList();
                        // Each step moves to the next row, and the loop ends when step returns
                        // false. An empty result gives an empty list.
                        while (statement.step()) {
                            String id = statement.getText(idIndex);
                            String uri = statement.getText(uriIndex);
                            String proxyUri;
                            // proxyUri, originDirectoryLocation, latitude and longitude are the
                            // only columns checked with isNull and mapped to Java null. All other
                            // columns are read directly.
                            if (statement.isNull(proxyUriIndex)) {
                                proxyUri = null;
                            } else {
                                proxyUri = statement.getText(proxyUriIndex);
                            }
                            int isImported = (int) statement.getLong(isImportedIndex);
                            String directoryLocation = statement.getText(directoryLocationIndex);
                            String originDirectoryLocation = statement.isNull(originDirectoryLocationIndex)
                                    ? null : statement.getText(originDirectoryLocationIndex);
                            String displayName = statement.getText(displayNameIndex);
                            String extension = statement.getText(extensionIndex);
                            long durationMillis = statement.getLong(durationMillisIndex);
                            long dateTime = statement.getLong(dateTimeIndex);
                            // frameRate, latitude and longitude are read as doubles and narrowed
                            // to float.
                            float frameRate = (float) statement.getDouble(frameRateIndex);
                            int width = (int) statement.getLong(widthIndex);
                            int height = (int) statement.getLong(heightIndex);
                            int uploadStatusCode = (int) statement.getLong(uploadStatusIndex);
                            // getClass only requires converters to be non-null. UploadStatusMapper
                            // does the actual code-to-status conversion.
                            dao.converters.getClass();
                            UploadStatus uploadStatus = UploadStatusMapper.toUploadStatus(uploadStatusCode);
                            // Any nonzero value counts as true. For example, 2 gives hasNotes
                            // true.
                            boolean hasNotes = (int) statement.getLong(hasNotesIndex) != 0;
                            Float latitude;
                            if (statement.isNull(latitudeIndex)) {
                                latitude = null;
                            } else {
                                latitude = (float) statement.getDouble(latitudeIndex);
                            }
                            Float longitude;
                            if (statement.isNull(longitudeIndex)) {
                                longitude = null;
                            } else {
                                longitude = (float) statement.getDouble(longitudeIndex);
                            }
                            String scene = statement.getText(sceneIndex);
                            String take = statement.getText(takeIndex);
                            String subordinateUuid = statement.getText(subordinateUuidIndex);
                            arraylist.add(new MediaData(id, uri, proxyUri, isImported, directoryLocation,
                                    originDirectoryLocation, displayName, extension, durationMillis, dateTime, frameRate,
                                    width, height, uploadStatus, hasNotes, latitude, longitude, scene, take,
                                    subordinateUuid));
                        }
                    } finally {
                        // The statement is closed even when a read throws, and the exception still
                        // leaves through rethrow.
                        statement.close();
                    }
                    return arraylist;
                }

                case 2: {
                    Size size = (Size) captured;
                    // Case 2: resizes the Glide request to the captured Size's width and height
                    // with override, then casts the result back to RequestBuilder.
                    BaseRequestOptions requestbuilder = (RequestBuilder) obj;
                    requestbuilder.getClass();
                    BaseRequestOptions resized = requestbuilder.override(size.getWidth(), size.getHeight());
                    resized.getClass();
                    return (RequestBuilder) resized;
                }

                case 3: {
                    FloatStateHolder stateHolder = (FloatStateHolder) captured;
                    TypedCallable t = (TypedCallable) obj;
                    t.getClass();
                    // Case 3: reads the captured animated value as a float and pushes it into the
                    // argument, which must also be a ScalarTarget.
                    float floatValue = ((Number) stateHolder.animatedValue.getValue()).floatValue();
                    ((ScalarTarget) t).setScalar(floatValue);
                    return unit;
                }

                case 4: {
                    MediaEntry mediaEntry = (MediaEntry) captured;
                    String s = (String) obj;
                    s.getClass();
                    // Case 4: a predicate that is true when the string equals the id in the
                    // captured entry's details.
                    return s.equals(mediaEntry.details.id);
                }

                case 5: {
                    MediaBrowserViewModel mediabrowservm = (MediaBrowserViewModel) captured;
                    FocusStatus focusStatus = (FocusStatus) obj;
                    focusStatus.getClass();
                    // Case 5: only ever sets focused to true. An unfocused status leaves the view
                    // model unchanged.
                    if (focusStatus.isFocused())
                        mediabrowservm.setFocused(true);
                    return unit;
                }

                case 6:
                    return MimesKt.a((ContentType) captured, (String) obj);

                case 7: {
                    Dialog dialog = (DialogWrapper) captured;
                    DisposableScope scope = (DisposableScope) obj;
                    // Case 7: shows the dialog at once and returns a DisposableAdapter that
                    // targets it; the scope argument is not used.
                    dialog.show();
                    DisposableAdapter adapter = new DisposableAdapter(10);
                    adapter.target = dialog;
                    VarHandle.storeStoreFence();
                    return adapter;
                }

                case 8:
                    return MultipartEvent.MultipartPart.a((MultipartEvent.MultipartPart) captured, (Throwable) obj);

                case 11:
                    // Cases 11 and 12 are predicates that return true when the key is absent: from
                    // the captured holder's key set in case 11, from the Bundle in case 12.
                    return Boolean.valueOf(!((ArgumentHolder) captured).getKeys().contains((String) obj));

                case 12:
                    return Boolean.valueOf(!((Bundle) captured).containsKey((String) obj));

                case 14: {
                    EmptyListSerializer emptylistserializer = (EmptyListSerializer) captured;
                    DescriptorBuilder descriptorBuilder = (DescriptorBuilder) obj;
                    descriptorBuilder.getClass();
                    EmptyList annotations = emptylistserializer.annotations;
                    // Case 14: copies the serializer's annotation list onto the descriptor
                    // builder; getClass rejects a null list before the copy.
                    annotations.getClass();
                    descriptorBuilder.annotations = annotations;
                    return unit;
                }

                case 15: {
                    androidx.compose.foundation.pager.e e = (androidx.compose.foundation.pager.e) captured;
                    float floatValue = (Float) obj;
                    androidx.compose.foundation.pager.d pagerState = e.b_2;
                    // Case 15: divides the float by pagerState.o() and rounds; for example, 1200
                    // over 500 gives 2.4, rounded to 2. That delta is added to d.b.h(), passed
                    // through j(), and the result is handed to q.i().
                    int pageDelta = MathUtils.roundToInt(pagerState.o() != 0 ? floatValue / pagerState.o() : zero);
                    int targetPage = pagerState.j(pagerState.d.b.h() + pageDelta);
                    pagerState.q.i(targetPage);
                    return unit;
                }

                case 16:
                    return PingPongKt.a((PingPongTarget) captured, (Throwable) obj);

                case 17: {
                    VelocityTrackerHolder trackerHolder = (VelocityTrackerHolder) captured;
                    Offset dimensionpair = (Offset) obj;
                    // Case 17: the Offset argument is ignored and only refresh runs.
                    trackerHolder.refresh();
                    return unit;
                }

                case 18: {
                    SerialDescriptor descriptor = (SerialDescriptor) captured;
                    int index = (Integer) obj;
                    // Case 18: builds a string joining descriptor.e(index) and
                    // descriptor.g(index).h() with ": ".
                    return descriptor.e(index) + ": " + descriptor.g(index).h();
                }

                case 19: {
                    PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) captured;
                    DescriptorBuilder descriptorBuilder = (DescriptorBuilder) obj;
                    descriptorBuilder.getClass();
                    // Case 19: adds a string "type" element and a "value" element named after the
                    // base class; for example, base class Shape gives
                    // kotlinx.serialization.Polymorphic<Shape>. It then copies the annotations as
                    // case 14 does.
                    DescriptorBuilder.addElement(descriptorBuilder, "type", StringSerializer.descriptor);
                    DescriptorBuilder.addElement(descriptorBuilder, "value",
                            ComposeFunctions.buildDescriptor("kotlinx.serialization.Polymorphic<"
                                    + serializer.baseClass.getSimpleName() + ">", IntKeyHolder.INSTANCE,
                                    new SerialDescriptor[0]));
                    EmptyList annotations = serializer.annotations;
                    annotations.getClass();
                    descriptorBuilder.annotations = annotations;
                    return unit;
                }

                case 20:
                    ((VideoDecoderState) captured).bufferQueue.offer((ByteBuffer) obj);
                    return unit;

                case 21: {
                    FloatSupplier floatsupplier = (FloatSupplier) captured;
                    SemanticsApplier semanticsapplier = (SemanticsApplier) obj;
                    // Case 21: adds progress-range semantics only for values above 0, with the
                    // range fixed at 0 to 1. The supplier is called a second time to get the value
                    // it reports.
                    if (floatsupplier.invoke() > 0.0F)
                        androidx.compose.ui.semantics.f.e(semanticsapplier,
                                new ProgressRangeInfo(floatsupplier.invoke(), new FloatInterval(0.0F, 1.0F), 0));
                    return unit;
                }

                case 22:
                    ((EditCommandHandler) captured).apply((EditCommand) obj);
                    return unit;

                case 23: {
                    UIRegistration uiregistration = (UIRegistration) captured;
                    ChangeUndoStack changeundostack = (ChangeUndoStack) obj;
                    // Case 23: accepts only SnapshotState arguments; anything else goes to
                    // illegalArgument with "Failed requirement.".
                    if (changeundostack instanceof SnapshotState) {
                        SnapshotState snapshotState = (SnapshotState) changeundostack;
                        if (snapshotState.getValue() != null) {
                            Object value = snapshotState.getValue();
                            value.getClass();
                            // A non-null value is passed through save first. Either way, the new
                            // MutableBooleanState keeps the snapshot's mutation policy.
                            result = uiregistration.save(value);
                        }
                        MutationPolicy policy = snapshotState.getPolicy();
                        policy.getClass();
                        result = new MutableBooleanState(result, policy);
                    } else {
                        ThrowHelpers.illegalArgument("Failed requirement.");
                    }
                    return result;
                }

                case 24: {
                    TextInputViewModel viewModel = (TextInputViewModel) captured;
                    String s2 = (String) obj;
                    s2.getClass();
                    MutableStateFlow textFlow = viewModel.textFlow;
                    textFlow.getClass();
                    // Case 24: the argument must be a non-null String, and it is passed to
                    // textFlow.m together with null.
                    textFlow.m(null, s2);
                    return unit;
                }

                case 25: {
                    RemoteConnectionViewModel viewmodel = (RemoteConnectionViewModel) captured;
                    // Case 25: marks the connection view model active and returns a
                    // DisposableAdapter that targets it; the argument is ignored.
                    viewmodel.activeState.setActive(true);
                    DisposableAdapter adapter = new DisposableAdapter(11);
                    adapter.target = viewmodel;
                    VarHandle.storeStoreFence();
                    return adapter;
                }

                case 26:
                    ((RemoteMultiCamViewModel) captured).selectCamera((UUID) obj);
                    return unit;

                case 27: {
                    ResetPanelViewModel resetViewModel = (ResetPanelViewModel) captured;
                    ActivityResultData activityresult = (ActivityResultData) obj;
                    activityresult.getClass();
                    // Case 27: -1 is Activity.RESULT_OK, so preferences are reset only when the
                    // launched activity reports success.
                    if (activityresult.resultCode == -1)
                        resetViewModel.settingsRepository.store.preferences.resetAll();
                    return unit;
                }

                case 28: {
                    DatabaseHolder databaseHolder = (DatabaseHolder) captured;
                    // Case 28: stores the argument as the holder's database, replacing any earlier
                    // one.
                    databaseHolder.database = (SqlDatabase) obj;
                    return unit;
                }

                default: {
                    FrameCallback framecallback = (FrameCallback) captured;
                    PointerInputChangeData pointerinputchangedata = (PointerInputChangeData) obj;
                    // Default branch: consumes the pointer change only when the callback accepts
                    // its position; otherwise the change is left as it is.
                    if (framecallback.accepts(pointerinputchangedata.position))
                        pointerinputchangedata.consume();
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw is never reached; it only gives the catch block
            // a terminating statement.
            throw rethrow(
                    throwable);
        }
    }

    /**
     * Casts the Throwable to an inferred unchecked type and throws it, which lets checked
     * exceptions leave invoke without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
