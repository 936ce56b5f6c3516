/*
 * Registers Ktor routes, with caseIndex choosing the set and the type the untyped payload must
 * hold. Index 0 takes a BatteryModel for the route's own GET and /displayMode. Index 1 takes a
 * MediaModel for /projects and /clips routes, index 2 a Context for /{section}, and index 3 an
 * ImmersiveModel for /eye. Any other index takes a MediaModel for the route's own path plus /add,
 * /clear, /clips/{timelineClipIndex} and /selection. The caller sets payload before invoking;
 * invoke casts it and each handler lambda captures the cast local.
 */
package com.obrodex.android.rest.routes;

import io.ktor.server.routing.RoutingContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import com.obrodex.android.rest.models.ImmersiveModel;

import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;

import com.obrodex.android.camera.model.BatteryModel;
import com.obrodex.android.media.model.MediaModel;

public final class ControlRouteBuilder implements Function1 {
    /**
     * Must match the type the chosen case casts to. A mismatch throws ClassCastException when
     * invoke runs, while null passes the cast and reaches the handlers as null.
     */
    public Object payload;
    public final int caseIndex;

    public ControlRouteBuilder(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object o) {
        int caseIndex = this.caseIndex;
        Unit result = Unit.INSTANCE;
        // Read once, so later changes to the field do not affect routes registered by this call.
        Object payload = this.payload;
        switch (caseIndex) {
            case 0:
                {
                    BatteryModel camera = (BatteryModel) payload;
                    Route route = (Route) o;
                    // With no path argument, the GET is bound to the route's own path.
                    RoutingBuilderKt.get(route, (ctx, c) -> new CameraPowerStatusRoute(camera).invoke(ctx, c));
                    RoutingBuilderKt.get(route, "/displayMode", (ctx, c) -> new CameraPowerModeRoute(camera).invoke(ctx, c));
                    RoutingBuilderKt.put(route, "/displayMode", (ctx, c) -> CameraPowerModeKt.handleCameraPowerMode(ctx, camera, c));
                    return result;
                }
            case 1:
                {
                    MediaModel cloud = (MediaModel) payload;
                    Route route = (Route) o;
                    RoutingBuilderKt.get(route, "/projects", (ctx, c) -> RespondCloudProjectsKt.respondCloudProjects(ctx, cloud, c));
                    RoutingBuilderKt.get(route, "/projects/active", (ctx, c) -> RespondActiveCloudProjectKt.respondActiveCloudProject(ctx, cloud, c));
                    RoutingBuilderKt.get(route, "/projects/{projectID}", (ctx, c) -> RespondCloudProjectKt.respondCloudProject(ctx, cloud, c));
                    RoutingBuilderKt.get(route, "/clips", (ctx, c) -> RespondCloudClipIdsKt.respondCloudClipIds(ctx, cloud, c));
                    RoutingBuilderKt.get(route, "/clips/activeUploading", (ctx, c) -> RespondCloudClipsUploadingKt.respondCloudClipsUploading(ctx, cloud, c));
                    // The trailing {path...} is a Ktor tailcard that takes the rest of the path.
                    // For example, /clips/cam1/a/b.mov binds deviceName to cam1 and path to the
                    // segments a and b.mov.
                    RoutingBuilderKt.get(route, "/clips/{deviceName}/{path...}",
                            (ctx, c) -> RespondCloudUploadClipsKt.respondCloudUploadClips(ctx, cloud, c));
                    return result;
                }
            case 2:
                {
                    Context context = (Context) payload;
                    Route route = (Route) o;
                    // Reached from installDocumentationRoutes, which sets a Context as payload, so
                    // a GET on /control/documentation/audio binds section to audio.
                    RoutingBuilderKt.get(route, "/{section}",
                            (ctx, c) -> DocumentationSectionRouteKt.documentationSection(ctx, context, c));
                    return result;
                }
            case 3:
                {
                    ImmersiveModel model = (ImmersiveModel) payload;
                    Route route = (Route) o;
                    RoutingBuilderKt.get(route, "/eye", (ctx, c) -> ImmersiveRoutesKt.immersiveGet(ctx, model, c));
                    RoutingBuilderKt.put(route, "/eye", (ctx, c) -> ImmersiveRoutesKt.immersivePut(ctx, model, c));
                    return result;
                }
            default:
                {
                    MediaModel timeline = (MediaModel) payload;
                    Route route = (Route) o;
                    // GET, DELETE and POST all bind to the route's own path, and each request
                    // builds its route object anew.
                    RoutingBuilderKt.get(route, (ctx, c) -> new GetTimelineRoute(timeline).invoke(ctx, c));
                    RoutingBuilderKt.delete(route, (ctx, c) -> new DeleteTimelineRoute(timeline).invoke(ctx, c));
                    RoutingBuilderKt.post(route, (ctx, c) -> new AppendTimelineClipRoute(timeline).invoke(ctx, c));
                    RoutingBuilderKt.post(route, "/add", (ctx, c) -> new InsertTimelineClipRoute(timeline).invoke(ctx, c));
                    RoutingBuilderKt.post(route, "/clear", (ctx, c) -> new ClearTimelineRoute(timeline).invoke(ctx, c));
                    RoutingBuilderKt.delete(route, "/clips/{timelineClipIndex}",
                            (ctx, c) -> new DeleteTimelineClipRoute(timeline).invoke(ctx, c));
                    // The /selection routes come from GeneralRouteBuilder(4), which takes no
                    // payload, so their handlers are built without the timeline model.
                    RoutingBuilderKt.route(route, "/selection", new GeneralRouteBuilder(4));
                    return result;
                }
        }
    }
}
