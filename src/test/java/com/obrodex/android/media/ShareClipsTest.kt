package com.obrodex.android.media

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.library.entity.UploadStatus
import com.obrodex.android.media.manager.MediaManager
import com.obrodex.android.media.ui.media.MediaScreenViewModel
import com.obrodex.android.remote.waitOnMain
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.MediaData
import unnamed.ShareMediaAction
import unnamed.ViewModelFactory2

/** E4 share: the clips ticked in the media grid go to another app through the share sheet (ACTION_SEND_MULTIPLE). */
@RunWith(RobolectricTestRunner::class)
class ShareClipsTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val manager = (app.generatedComponent() as AppComponent).mediaManagerProvider.get() as MediaManager
    private val screen = ViewModelFactory2(1).apply { source = EntryPointAccessors.fromApplication(app, AppComponent::class.java) }
        .create(MediaScreenViewModel::class.java, MutableCreationExtras()) as MediaScreenViewModel

    private fun clip(name: String, dateTime: Long) = MediaData(name, "content://${app.packageName}.provider/external/$name.mov", null, 0,
        manager.getCurrentProject(), null, name, "mov", 1000L, dateTime, 25f, 1920, 1080, UploadStatus.NONE, false, null, null, "1", "1", "")

    @Test
    fun tickedClipsAreSharedThroughTheShareSheet() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        manager.addCheckedMedias(listOf(clip("A001", 1), clip("A002", 2), clip("A003", 3)))
        val grid = CoroutineScope(Dispatchers.IO).apply { launch { screen.collectMediasBlock(app)(this) } }
        val items = waitOnMain { screen.mediaItems.value.takeIf { it.size == 3 } }
        screen.toggleSelectionMode()
        screen.toggleSelected(items[0])
        screen.toggleSelected(items[2])

        // As the media top bar's share button does.
        ShareMediaAction(1).also { it.viewModel = screen; it.context = activity }.invoke()

        val chooser = shadowOf(activity).nextStartedActivity
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND_MULTIPLE, "video/*"), listOf(chooser.action, sent.action, sent.type))
        assertEquals(listOf(items[0], items[2]).map { Uri.parse(it.media.uri) }, sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java))
        grid.cancel()
    }
}
