/*
 * Holds the control section names and their string resource ids, and installs the documentation
 * endpoints on a Routing root. installDocumentationRoutes sets a Context as the payload of
 * ControlRouteBuilder(2) before handing it to route(). This order matters because Ktor's route()
 * runs the builder at once, and the section handler captures the payload at that point.
 */
package com.obrodex.android.rest.routes;

import android.content.Context;

import io.ktor.server.routing.Routing;
import io.ktor.server.routing.RoutingBuilderKt;

import java.util.List;
import java.util.Map;

import kotlin.Pair;


public abstract class ControlRoutesInstaller {
    /**
     * Sixteen names, each with a matching name-plus-Control key in controlStringIds.
     */
    public static final List sectionNames = kotlin.collections.CollectionsKt.listOf(new String[]{"audio", "camera", "clips", "cloud", "colorCorrection", "event", "lens", "liveStream", "media", "monitoring", "preset", "slate", "system", "timeline", "transport", "video"});
    // Values are string resource ids
    public static final Map controlStringIds = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("audioControl", Integer.valueOf(2131820544)), new Pair("cameraControl", Integer.valueOf(2131820548)), new Pair("clipsControl", Integer.valueOf(2131820549)), new Pair("cloudControl", Integer.valueOf(2131820550)), new Pair("colorCorrectionControl", Integer.valueOf(2131820551)), new Pair("eventControl", Integer.valueOf(2131820552)), new Pair("lensControl", Integer.valueOf(2131820568)), new Pair("liveStreamControl", Integer.valueOf(2131820569)), new Pair("mediaControl", Integer.valueOf(2131820570)), new Pair("monitoringControl", Integer.valueOf(2131820571)), new Pair("presetControl", Integer.valueOf(2131820573)), new Pair("slateControl", Integer.valueOf(2131820575)), new Pair("systemControl", Integer.valueOf(2131820576)), new Pair("timelineControl", Integer.valueOf(2131820577)), new Pair("transportControl", Integer.valueOf(2131820578)), new Pair("videoControl", Integer.valueOf(2131820582)), new Pair("notification", Integer.valueOf(2131820572))});

    public static final void installDocumentationRoutes(Routing routing, Context context) {
        final ControlRouteBuilder controlRouteBuilder = new ControlRouteBuilder(2);
        controlRouteBuilder.payload = context;
        RoutingBuilderKt.route(routing, "/control/documentation", controlRouteBuilder);
        // A separate path: documentation.html is one segment, so this index page is not among the
        // /{section} routes under /control/documentation.
        RoutingBuilderKt.get(routing, "/control/documentation.html",
                (ctx, c) -> DocumentationIndexRouteKt.documentationIndex(ctx, c));
    }
}
