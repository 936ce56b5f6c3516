package com.obrodex.android.rest.routes;

import android.content.Context;

import com.obrodex.android.rest.models.ImmersiveModel;

import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;

import unnamed.CameraRouteModel;
import unnamed.CloudRouteModel;
import unnamed.TimelineRequestHolder;
import unnamed.UnaryFunction;
import unnamed.mz6;

/**
 * One builder serves several route groups, and payload must match caseIndex: 0 takes a
 * CameraRouteModel, 1 a CloudRouteModel, 2 a Context, 3 an ImmersiveModel, and any other index a
 * TimelineRequestHolder. A mismatch throws ClassCastException when invoke runs, not at
 * construction.
 */
public final class ControlRouteBuilder implements UnaryFunction {
    public Object payload;
    public final int caseIndex;

    public ControlRouteBuilder(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object o) {
        int caseIndex = this.caseIndex;
        mz6 result = mz6.a;
        // Assign payload before the builder is passed to route(), because it is read here on that
        // call.
        Object payload = this.payload;
        switch (caseIndex) {
            case 0:
                {
                    CameraRouteModel camera = (CameraRouteModel) payload;
                    Route route = (Route) o;
                    RoutingBuilderKt.get(route, new CameraRoutesKt$cameraRoutes$1$7$1(camera, null));
                    RoutingBuilderKt.get(route, "/displayMode", new CameraRoutesKt$cameraRoutes$1$7$2(camera, null));
                    RoutingBuilderKt.put(route, "/displayMode", new CameraRoutesKt$cameraRoutes$1$7$3(camera, null));
                    return result;
                }
            case 1:
                {
                    CloudRouteModel cloud = (CloudRouteModel) payload;
                    Route route = (Route) o;
                    RoutingBuilderKt.get(route, "/projects", new CloudRoutesKt$cloudRoutes$1$1(cloud, null));
                    // Ktor ranks a constant segment above a parameter, so "active" is not taken as
                    // a projectID.
                    RoutingBuilderKt.get(route, "/projects/active", new CloudRoutesKt$cloudRoutes$1$2(cloud, null));
                    RoutingBuilderKt.get(route, "/projects/{projectID}", new CloudRoutesKt$cloudRoutes$1$3(cloud, null));
                    RoutingBuilderKt.get(route, "/clips", new CloudRoutesKt$cloudRoutes$1$4(cloud, null));
                    RoutingBuilderKt.get(route, "/clips/activeUploading", new CloudRoutesKt$cloudRoutes$1$5(cloud, null));
                    // {path...} captures all remaining segments, so a clip path may contain
                    // slashes.
                    RoutingBuilderKt.get(route, "/clips/{deviceName}/{path...}",
                            new CloudRoutesKt$cloudRoutes$1$6(cloud, null));
                    return result;
                }
            case 2:
                {
                    Context context = (Context) payload;
                    Route route = (Route) o;
                    // ControlRoutesInstaller mounts this under "/control/documentation", so the
                    // section is the next path segment.
                    RoutingBuilderKt.get(route, "/{section}",
                            new DocumentationRoutesKt$documentationRoutes$1$1(context, null));
                    return result;
                }
            case 3:
                {
                    ImmersiveModel model = (ImmersiveModel) payload;
                    Route route = (Route) o;
                    RoutingBuilderKt.get(route, "/eye", new ImmersiveRoutesKt$immersiveRoutes$1$1(model, null));
                    RoutingBuilderKt.put(route, "/eye", new ImmersiveRoutesKt$immersiveRoutes$1$2(model, null));
                    return result;
                }
            default:
                {
                    TimelineRequestHolder timeline = (TimelineRequestHolder) payload;
                    Route route = (Route) o;
                    // The bare get, delete and post act on the enclosing timeline route itself.
                    RoutingBuilderKt.get(route, new TimelineRoutesKt$timelineRoutes$1$1(timeline, null));
                    RoutingBuilderKt.delete(route, new TimelineRoutesKt$timelineRoutes$1$2(timeline, null));
                    RoutingBuilderKt.post(route, new TimelineRoutesKt$timelineRoutes$1$3(timeline, null));
                    RoutingBuilderKt.post(route, "/add", new TimelineRoutesKt$timelineRoutes$1$4(timeline, null));
                    RoutingBuilderKt.post(route, "/clear", new TimelineRoutesKt$timelineRoutes$1$5(timeline, null));
                    RoutingBuilderKt.delete(route, "/clips/{timelineClipIndex}",
                            new TimelineRoutesKt$timelineRoutes$1$6(timeline, null));
                    // The selection routes come from GeneralRouteBuilder case 4 and do not receive
                    // timeline.
                    RoutingBuilderKt.route(route, "/selection", new GeneralRouteBuilder(4));
                    return result;
                }
        }
    }
}
