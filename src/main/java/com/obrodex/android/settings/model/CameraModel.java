/*
 * Builds the camera option lists once, in the constructor, from the camera manager's camera list,
 * and exposes them as plain lists and as read-only views over mutable state flows. Resolutions are
 * pooled from every camera and filtered by the manager's aspect ratio. Color space profiles are
 * merged without duplicates, and the flicker-free modes of the current camera are published. A
 * coroutine is then launched on the main dispatcher. Finally, a list of lens labels is assembled
 * and written to the shared static LensValue.sizes, so constructing a model overwrites labels set
 * by an earlier one.
 */
package com.obrodex.android.settings.model;

import android.content.Context;

import com.obrodex.android.camera.manager.CameraManager2;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.FlickerFreeShutterMode;
import com.obrodex.android.utils.entity.LensFacing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AspectRatioKt;
import unnamed.BmdCamera;
import unnamed.CameraComparator;
import kotlin.collections.CollectionsKt;
import unnamed.ComposeUtils;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DispatcherHolder;
import kotlinx.coroutines.flow.Flow;
import unnamed.LensValue;
import unnamed.MainDispatcherLoader;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.SharedUtils;
import unnamed.StringSpec;
import kotlinx.coroutines.flow.FlowKt;

public final class CameraModel {
    public final Context context;
    public final CoroutineScope scope;
    public final CameraManager2 cameraManager;
    public final MutableStateFlow mutableFlickerModes;
    public final Flow flickerModes;
    public final MutableStateFlow mutableColorSpaces;
    public final Flow colorSpaces;
    public final MutableStateFlow mutableEnabledFlag;
    public final Flow enabledFlag;
    public final MutableStateFlow mutableStabilizationFlag;
    public final Flow stabilizationFlag;
    public final MutableStateFlow mutableAutoFocusFlag;
    public final Flow autoFocusFlag;
    public final List lenses;
    public final List supportedFormats;
    public final Flow selectedLens;
    public final ArrayList frontLenses;

    public CameraModel(Context context, CoroutineScope scope, CameraManager2 cameraManager) {
        this.context = context;
        this.scope = scope;
        this.cameraManager = cameraManager;
        // Flicker modes start empty and are filled later in the constructor from the current
        // camera. Color spaces default to REC709 until something updates them.
        this.mutableFlickerModes = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.flickerModes = FlowKt.asStateFlow(this.mutableFlickerModes);
        this.mutableColorSpaces = StateFlowKt.MutableStateFlow(ComposeUtils.listOf(ColorSpaceProfile.REC709));
        this.colorSpaces = FlowKt.asStateFlow(this.mutableColorSpaces);
        // All three flags start true; each mutable flow is paired with a read-only view so that
        // readers cannot set the value.
        this.mutableEnabledFlag = StateFlowKt.MutableStateFlow(true);
        this.enabledFlag = FlowKt.asStateFlow(this.mutableEnabledFlag);
        this.mutableStabilizationFlag = StateFlowKt.MutableStateFlow(true);
        this.stabilizationFlag = FlowKt.asStateFlow(this.mutableStabilizationFlag);
        this.mutableAutoFocusFlag = StateFlowKt.MutableStateFlow(true);
        this.autoFocusFlag = FlowKt.asStateFlow(this.mutableAutoFocusFlag);
        List list = this.cameraManager.getCameraList();
        ArrayList resolutions = new ArrayList();
        for (BmdCamera camera : (List<BmdCamera>)list) {
            CollectionsKt.addAll(resolutions, camera.resolutions);
        }
        // Collects resolutions from all cameras before filtering, so a resolution offered by two
        // cameras appears twice unless the filter removes duplicates.
        this.lenses = AspectRatioKt.filterByAspectRatio(this.cameraManager.getAspectRatio(), resolutions);
        // A LinkedHashSet removes duplicate profiles while keeping first-seen order, for example
        // cameras with [A, B] and [B, C] give [A, B, C].
        Set set = new LinkedHashSet();
        for (BmdCamera camera : (List<BmdCamera>)this.cameraManager.getCameraList()) {
            set.addAll(camera.colorSpaceProfiles);
        }
        this.supportedFormats = CollectionsKt.toList(set);
        CameraManager2 manager = this.cameraManager;
        // The selected lens is the manager's own currentCamera flow, not a copy, so it follows the
        // manager's changes.
        this.selectedLens = manager.currentCamera;
        List list2 = manager.getCameraList();
        ArrayList collection2 = new ArrayList();
        for (Object object : (Iterable)list2) {
            BmdCamera camera = (BmdCamera)object;
            if (camera.lensFacing != LensFacing.FRONT) continue;
            collection2.add(object);
        }
        CameraComparator comparator = new CameraComparator(6);
        Iterable list3 = CollectionsKt.sortedWith(collection2, comparator);
        ArrayList collection = new ArrayList();
        for (Object object : list3) {
            // After sorting with comparator mode 6, only front cameras whose isSupported is false
            // are kept.
            if (((BmdCamera)object).isSupported) continue;
            collection.add(object);
        }
        this.frontLenses = collection;
        BmdCamera camera = (BmdCamera)manager.currentCamera.state.getValue();
        // With no current camera, the back camera chosen from the camera list is used so that
        // flicker modes can still be filled.
        if (camera == null) {
            camera = SharedUtils.selectBackCamera(this.cameraManager.getCameraList());
        }
        MutableStateFlow mutableModes = this.mutableFlickerModes;
        Iterable modes = camera.flickerFreeModes;
        Iterable iterable = modes;
        mutableModes.getClass();
        ArrayList filtered = new ArrayList();
        for (Object object : iterable) {
            // OFF is dropped, so a camera offering only OFF publishes an empty list.
            if (((FlickerFreeShutterMode)object) == FlickerFreeShutterMode.OFF) continue;
            filtered.add(object);
        }
        mutableModes.setValue(filtered);
        DispatcherHolder holder = DispatcherHolder.INSTANCE;
        // The coroutine runs on the main dispatcher in the model's scope; its body receives this
        // model.
        BuildersKt.launch$default(this.scope, MainDispatcherLoader.dispatcher, null, new CameraModel$2(this, null), 2, null);
        ArrayList<String> label = new ArrayList<String>();
        Iterator it = ((Iterable)this.cameraManager.getCameraList()).iterator();
        Object found = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object element = it.next();
            // Only the first camera with isSupported set matters; if one exists, one fixed string
            // resource becomes the first label.
            if (!((BmdCamera)element).isSupported) continue;
            found = element;
            break;
        }
        if ((BmdCamera)found != null) {
            String name = context.getString(2131886095);
            name.getClass();
            label.add(name);
        }
        List list4 = this.cameraManager.getCameraList();
        ArrayList list5 = new ArrayList();
        for (Object item : (Iterable)list4) {
            BmdCamera cameraItem = (BmdCamera)item;
            if (cameraItem.lensFacing != LensFacing.BACK) continue;
            list5.add(item);
        }
        CameraComparator backComparator = new CameraComparator(1);
        Iterable list6 = CollectionsKt.sortedWith(list5, backComparator);
        ArrayList collection3 = new ArrayList();
        for (Object item3 : list6) {
            if (((BmdCamera)item3).isSupported) continue;
            collection3.add(item3);
        }
        ArrayList mapped = new ArrayList(ComposeUtils.collectionSizeOr(collection3, 10));
        // Each remaining back camera contributes a label of its focal length rounded to an int,
        // e.g. 4.25 becomes "4mm". The Boolean results of label.add are collected but not read.
        for (BmdCamera cam : (List<BmdCamera>)collection3) {
            float focal = cam.focalLength;
            String text = ComposeUtils.roundToIntFloat(focal) + "mm";
            mapped.add(Boolean.valueOf(label.add(text)));
        }
        List list7 = this.cameraManager.getCameraList();
        ArrayList collection5 = new ArrayList();
        for (Object item7 : (Iterable)list7) {
            BmdCamera cameraItem7 = (BmdCamera)item7;
            if (cameraItem7.lensFacing != LensFacing.FRONT) continue;
            collection5.add(item7);
        }
        CameraComparator frontComparator = new CameraComparator(2);
        Iterable list8 = CollectionsKt.sortedWith(collection5, frontComparator);
        ArrayList collection8 = new ArrayList();
        for (Object item9 : list8) {
            if (((BmdCamera)item9).isSupported) continue;
            collection8.add(item9);
        }
        ArrayList iterable3 = new ArrayList(ComposeUtils.collectionSizeOr(collection8, 10));
        int count = 0;
        for (Object frontCamera : collection8) {
            int next = count + 1;
            // The count only goes negative after int overflow, which is reported instead of
            // producing a wrong index.
            if (count < 0) {
                ComposeUtils.throwIndexOverflow();
                throw null;
            }
            List list9 = this.cameraManager.getCameraList();
            ArrayList frontBmdCameras = new ArrayList();
            for (Object item10 : (Iterable)list9) {
                BmdCamera cam10 = (BmdCamera)item10;
                if (cam10.lensFacing != LensFacing.FRONT) continue;
                frontBmdCameras.add(item10);
            }
            // The size counts all front cameras, not just the filtered ones, and is recomputed on
            // every pass. With two front cameras, the first label gets suffix " 2" and the second
            // " 1". With one, the bare string is used.
            int size = frontBmdCameras.size();
            String frontName = size > 1
                    ? context.getString(2131886526) + " " + (size - count)
                    : context.getString(2131886526);
            frontName.getClass();
            iterable3.add(Boolean.valueOf(label.add(frontName)));
            count = next;
        }
        // With no labels at all, the previous LensValue.sizes is left untouched rather than
        // emptied.
        if (!label.isEmpty()) {
            StringSpec spec = LensValue.Companion;
            List sizes = CollectionsKt.toList(label);
            sizes.getClass();
            LensValue.sizes = sizes;
        }
    }
}
