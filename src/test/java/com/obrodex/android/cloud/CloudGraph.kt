package com.obrodex.android.cloud

import android.os.Looper
import com.obrodex.android.cloud.cache.db.CloudDatabase
import com.obrodex.android.cloud.manager.ProjectLibraryManager
import kotlinx.coroutines.cancel
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.ProjectInfo
import unnamed.ProjectLibraryInfo

/** Closes the cloud cache: an earlier test's coroutines may have opened it again after its end, and each test's app opens its own. */
fun closeCloudCache() {
    CloudDatabase.instance?.close()
    CloudDatabase.instance = null
}

/** Ends a cloud test: the app's jobs, then its cloud cache. */
fun endCloudTest(component: AppComponent) {
    component.appScope.cancel()
    closeCloudCache()
}

/** [read]'s value once [wanted] holds it, or as it stands after 10 s (running the main looper meanwhile); [read] may poke the app again. */
fun <T> await(read: () -> T, wanted: (T) -> Boolean): T {
    val deadline = System.currentTimeMillis() + 10_000
    var value = read()
    while (!wanted(value) && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
        value = read()
    }
    return value
}

/** Project [name] (id p-a for Alpha) of library lib-1 on volume vol-1, with the chat room [room]. */
fun project(name: String, room: String) = ProjectInfo("vol-1", "lib-1", name, room, name, "p-" + name.first().lowercaseChar(), "", false, 0)

/**
 * Puts [projects] (Alpha with room-a and Beta with room-b unless told) in the lists and the cache as a project query of the
 * signed-in user op@example.com of organisation org-1 leaves them (the query itself needs the cloud service).
 */
fun ProjectLibraryManager.putProjects(vararg projects: ProjectInfo = arrayOf(project("Alpha", "room-a"), project("Beta", "room-b"))) {
    userEmail = "op@example.com"
    ownerId = "org-1"
    this.projects.add(ProjectLibraryInfo("lib-1", "Library", "vol-1", "available", true, projects.toList(), "org-1"))
    clips.addAll(projects)
    saveToUserCache()
}
