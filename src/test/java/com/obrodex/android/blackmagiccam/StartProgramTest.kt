/*
 * Starts the program under Robolectric with native graphics, draws the activity's window into a
 * bitmap saved as a PNG, and writes its Compose semantics tree as indented text. The final
 * assertion comes after both files are written, so the files are there to inspect even when the
 * test fails.
 */
package com.obrodex.android.blackmagiccam

import android.graphics.Bitmap
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.MainActivity
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the program as Android does (BmcApp, then MainActivity brought to resumed) and writes what
 * shows: target/start/screen.png and the Compose tree as text, target/start/compose-tree.txt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgramTest {
    @Test
    fun appStartsAndShowsItsFirstScreen() {
        // Robolectric creates the application class that the manifest names, so this checks that
        // BmcApp is the one that starts.
        assertTrue(RuntimeEnvironment.getApplication() is BmcApp)
        // setup() runs the activity through create, start, post-create, resume and visible before
        // the window is read.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        val out = File("target/start").apply { mkdirs() }
        // Bitmap.createBitmap throws on a zero width or height, which a window that was never laid
        // out reports, so each side is at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val tree = StringBuilder()
        // Each node is written on its own line, indented two spaces per level of depth, before its
        // children.
        fun dump(node: SemanticsNode, depth: Int) {
            tree.append("  ".repeat(depth)).append(node.config.toString()).append('\n')
            node.children.forEach { dump(it, depth + 1) }
        }
        // A depth-first search for the first view that is a Compose root; null when no view in the
        // tree is one.
        fun find(view: View): ViewRootForTest? = (view as? ViewRootForTest)
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val compose = find(root)
        // The unmerged root lists every semantics node on its own rather than folded into its
        // merged parent.
        compose?.semanticsOwner?.unmergedRootSemanticsNode?.let { dump(it, 0) }
        File(out, "compose-tree.txt").writeText(tree.toString())
        assertTrue("no Compose content shows", compose != null && tree.isNotEmpty())
    }
}
