package unnamed

/** The graphics-layer scope the merged lambdas cast their argument to (Compose's GraphicsLayerScope). */
typealias LayerScopeImpl = androidx.compose.ui.graphics.GraphicsLayerScope
