/*
 * Exercises saved remote cameras through a CSV export and import round trip, and through their
 * password store. It runs on a plain Application rather than the app's own. Each store is a
 * Preferences DataStore file in the files directory, named after its purpose, and all stores share
 * one IO scope whose SupervisorJob keeps one failing child from cancelling the others. Every
 * CsvFileController gets its dispatcher and context set before use; export gives a Uri that import
 * reads back.
 */
package com.obrodex.android.remote

import android.app.Application
import android.net.Uri
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.obrodex.android.remote.csv.CsvFileController
import com.obrodex.android.remote.model.RemoteCamera
import com.obrodex.android.remote.repository.RemoteCamerasPasswordRepository
import com.obrodex.android.remote.repository.RemoteCamerasRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CameraPassword

/** Saved remote cameras (export to and import from CSV) and their stored passwords. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedRemoteCamerasTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * All DataStores in this class run on this scope.
     */
    private val storeScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * The name picks the file, so the camera list and the passwords are kept in separate stores.
     */
    private fun dataStore(name: String) =
        PreferenceDataStoreFactory.create(scope = storeScope) { File(context.filesDir, "$name.preferences_pb") }

    /**
     * A new controller is built for each call, with its IO dispatcher and context set by hand.
     */
    private fun csvController() = CsvFileController().also {
        it.ioDispatcher = Dispatchers.IO
        it.context = context
    }

    @Test
    fun exportedCamerasAreImportedBackIntoTheSavedList() {
        // The first name holds a comma, so the export must quote or escape it for the round trip
        // to keep it as one field.
        val cameras = listOf(
            RemoteCamera("192.168.0.10", "A cam, left", "wide", true),
            RemoteCamera("10.0.0.2", "B cam", "tele", true),
        )
        // Export returns a nullable Uri; the double-bang operator fails the test if no file was
        // written.
        val uri = runBlocking { csvController().exportToCsv("cameras", cameras) }!!
        val manager = SavedRemoteCamerasManager(storeScope, RemoteCamerasRepository(dataStore("cameras")), csvController())
        // The import is not awaited here; it runs on the manager's scope while the line below
        // waits for its result.
        manager.importFromCsv(listOf(uri))
        // The manager's first read of the store runs beside the import and may publish the list
        // with only the first camera saved; the import publishes the whole list when it ends.
        val saved = runBlocking { withTimeout(10_000) { manager.cameras.first { it.size == cameras.size } } }
        // Compared as sets of ip, name and model, so the order in which the list is published does
        // not matter.
        assertEquals(
            setOf(Triple("192.168.0.10", "A cam, left", "wide"), Triple("10.0.0.2", "B cam", "tele")),
            saved.map { Triple(it.ip, it.name, it.model) }.toSet(),
        )
    }

    @Test
    fun importSkipsRowsWithABadAddressOrColumnCount() {
        val file = File(context.cacheDir, "mixed.csv")
        file.writeText("10.0.0.1;semicolon;row\n300.0.0.1,bad,ip\nonly,two\n\n10.0.0.3,\"x,y\",z\n")
        val imported = runBlocking { csvController().importFromCsv(listOf(Uri.fromFile(file))) }
        assertEquals(listOf("10.0.0.1" to "semicolon", "10.0.0.3" to "x,y"), imported.map { it.ip to it.name })
    }

    @Test
    fun aNameWithANewlineIsImportedBackWhole() {
        // The name holds a line break, so the exported field has to span a newline inside quotes
        // for import to read it back as one value.
        val uri = runBlocking { csvController().exportToCsv("multiline", listOf(RemoteCamera("10.0.0.4", "A cam\nleft", "wide", true))) }!!
        val imported = runBlocking { csvController().importFromCsv(listOf(uri)) }
        assertEquals(listOf("A cam\nleft"), imported.map { it.name })
    }

    @Test
    fun passwordIsStoredEncryptedAndCanBeRemoved() {
        val store = dataStore("passwords")
        val repository = RemoteCamerasPasswordRepository(store)
        runBlocking {
            // The camera ID is the key the password is saved, read and removed under.
            repository.saveRemoteCameraPassword(CameraPassword().apply { cameraId = "cam-1"; password = "s3cret" })
            assertEquals("s3cret", repository.getRemoteCameraPassword("cam-1"))
            // single fails unless the store holds exactly one entry after one save.
            val stored = store.data.first().asMap().values.single()
            // The stored value must differ from the plain password, while the read above still
            // gives the plain text back.
            assertNotEquals("s3cret", stored)
            repository.removeRemoteCameraPassword("cam-1")
            // After removal, reading the same ID gives null rather than an empty string.
            assertNull(repository.getRemoteCameraPassword("cam-1"))
        }
    }
}
