/*
 * Registers as the "dialog" navigator. It builds DialogDestination nodes that carry shared dialog
 * content and options, pushes navigated entries onto the navigator state, and pops entries with
 * transitions.
 */
package unnamed

import java.lang.invoke.VarHandle

@NavigatorName("dialog")
class DialogNavigator : BaseNavigator() {

    override fun createState(): BaseNode {
        val content = ComposableLambdaHolder.composableLambda
        val options = DialogOptions(7)
        val composableNode = DialogDestination(this)

        composableNode.options = options
        composableNode.content = content

        // Keeps the options and content stores ordered before any later store of the returned
        // node.
        VarHandle.storeStoreFence()

        return composableNode
    }

    override fun navigate(entries: List<BackStackEntry>, navOptions: NavigationOptions?) {
        // navOptions is not read, and entries are pushed in list order.
        entries.forEach { entry ->
            navigatorState().push(entry)
        }
    }

    override fun popBackStack(popUpTo: BackStackEntry, savedState: Boolean) {
        navigatorState().popWithTransition(popUpTo, savedState)

        // If popUpTo is not among the in-progress transitions, indexOf gives -1 and every listed
        // entry is marked complete; otherwise only the entries after it are marked.
        val popUpToIndex = (navigatorState().transitionsInProgress.stateFlow.value as Iterable<*>).indexOf(popUpTo)

        (navigatorState().transitionsInProgress.stateFlow.value as Iterable<*>).forEachIndexed { index, item ->
            val vg1 = item as BackStackEntry
            if (index > popUpToIndex) {
                navigatorState().markTransitionComplete(vg1)
            }
        }
    }
}
