// Kotlin text moved unchanged out of LambdaDispatcher4.kt: case 7, Compose's text context menu
// (library code, built only by the library copy ComposeUtils2). Kept out of the build.
            7 -> {
                // The menu is built in the order of the data's components. Each kind of item maps
                // to an addItem call that takes a label lambda, an optional composable icon and a
                // click lambda, with 6 passed as the last argument. Separators are handled
                // separately.
                val textContextMenu = captureA as TextContextMenuData
                val context = captureB as Context?
                val platformContextInteraction = captureC as ResourceHandle
                val composeViewAdapter = p as ContentCaptureHelper
                val items = textContextMenu.components
                val itemsCount = items.size
                for (index in 0 until itemsCount) {
                    // Items are read by index into the components list; nothing here adds to or
                    // removes from that list.
                    val item = items[index]
                    if (item is TextContextMenuItem) {
                        // The label and the click lambda both capture the item itself. The click
                        // lambda also captures the third capture. An icon is built only when the
                        // item's icon resource is nonzero.
                        val label = LambdaAdapter(7)
                        label.captureA = item
                        val icon =
                            if (item.iconResource == 0) null else androidx.compose.runtime.internal.ComposableLambda(
                                -1930700965,
                                ComposeContentLambda(0).also { it.captureA = item },
                                true
                            )
                        val onClick = DispatchTask(24)
                        onClick.captureA = item
                        onClick.captureB = platformContextInteraction
                        ContentCaptureHelper.addItem(
                            composeViewAdapter,
                            label,
                            icon,
                            onClick,
                            6
                        )
                    } else if (item is TextContextMenuRemoteActionItem) {
                        // Remote-action items are skipped entirely when no context is available.
                        // Items of any other unknown kind are also ignored.
                        if (context != null) {
                            // A non-negative index is used directly on the classification's action
                            // list, so it must be below that list's size.
                            val actionIndex = item.actionIndex
                            val data: TextClassification = item.classification
                            // A negative action index means the classification's own label, icon
                            // and click handler are used instead of one of its remote actions.
                            if (actionIndex < 0) {
                                // In this branch the label and the click both capture the whole
                                // classification, and the click also keeps the context. The item
                                // has no icon when the classification has no icon drawable.
                                val label = ComposeContent(5)
                                label.captureA = data
                                val iconDrawable: Drawable? =
                                    data.icon
                                val icon =
                                    if (iconDrawable != null) androidx.compose.runtime.internal.ComposableLambda(
                                        -1123224187,
                                        ComposeContentLambda(2).also { it.captureA = iconDrawable },
                                        true
                                    ) else null
                                val onClick = ClickDispatcher(21)
                                onClick.captureB = context
                                onClick.captureA = data
                                ContentCaptureHelper.addItem(
                                    composeViewAdapter,
                                    label,
                                    icon,
                                    onClick,
                                    6
                                )
                            } else {
                                // The click lambda captures only the chosen remote action, with no
                                // context, unlike the classification branch.
                                val remoteAction: RemoteAction =
                                    data.actions[actionIndex]
                                // The action at index 0 always shows its icon. Later actions show
                                // one only when shouldShowIcon is true.
                                val title = actionIndex == 0
                                val label = ComposeContent(6)
                                label.captureA = remoteAction
                                val icon = if (!title && !remoteAction.shouldShowIcon()) null else androidx.compose.runtime.internal.ComposableLambda(
                                    -1261173016,
                                    ComposeContentLambda(3).also { it.captureA = remoteAction },
                                    true
                                )
                                val onClick = ActionDispatcher(3)
                                onClick.captureA = remoteAction
                                ContentCaptureHelper.addItem(
                                    composeViewAdapter,
                                    label,
                                    icon,
                                    onClick,
                                    6
                                )
                            }
                        }
                    } else if (item is TextContextMenuSeparator) {
                        // A separator is appended straight to the adapter's item list with no
                        // label, icon or click lambda, so it does not go through addItem.
                        composeViewAdapter.items.add(MenuEntries.SEPARATOR)
                    }
                }
                // Unit is returned only after every component has been visited. Components that
                // matched no branch add nothing to the menu.
                return unit
            }
