/*
 * Builds the state for a media screen's top toolbar. The state holds a title from the selected
 * project, the user's avatar, the current profile selection, up to pageSize thumbnails and a count
 * of the projects beyond them. refreshToolbar reads the current values of the authentication and
 * projects models' holders and publishes one new ToolbarState. The constructor calls it once, so
 * the state matches the models as of the last refresh call.
 */
package com.obrodex.android.media.ui.media.components.toptoolbar;

import com.obrodex.android.media.model.MediaModel;

import toolbar.ToolbarState;
import toolbar.ToolbarTitle;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;

import entities.ProfileSelection;
import entities.ProjectDetails;

import com.obrodex.android.cloud.model.AuthenticationModel;
import models.ChatMember;
import com.obrodex.android.cloud.model.CloudProjectsModel;
import models.UserProfile;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import imaging.BitmapUtils;

import collections.CollectionUtils;
import collections.EmptyCollections;

public final class MediaTopToolbarViewModel extends ViewModel {
public final CloudProjectsModel projectsModel;
public final AuthenticationModel authenticationModel;
public final MutableStateFlow toolbarState;
public final StateFlow toolbarFlow;
public final StateFlow accountFlow;
public final int pageSize;
public final ArrayList thumbnails;

public MediaTopToolbarViewModel(CloudProjectsModel projectsModel, AuthenticationModel authenticationModel, MediaModel mediaModel) {
    Intrinsics.checkNotNullParameter(projectsModel, "projectsModel");
    Intrinsics.checkNotNullParameter(authenticationModel, "authenticationModel");
    Intrinsics.checkNotNullParameter(mediaModel, "mediaModel");
    this.projectsModel = projectsModel;
    this.authenticationModel = authenticationModel;
    // A placeholder state with no avatar, selection or thumbnails; refreshToolbar replaces it
    // before the constructor returns.
    this.toolbarState = StateFlowKt.MutableStateFlow(new ToolbarState(new ToolbarTitle(3, null, null), null, null, EmptyCollections.EMPTY, null));
    this.toolbarFlow = FlowKt.asStateFlow(this.toolbarState);
    this.accountFlow = authenticationModel.accountState;
    // At most four thumbnails are built; the projects beyond that are only counted.
    this.pageSize = 4;
    this.thumbnails = new ArrayList();
    refreshToolbar();
}

public final void refreshToolbar() {
    AuthenticationModel authenticationModel = this.authenticationModel;
    UserProfile userProfile = (UserProfile)authenticationModel.userProfileHolder.getValue();
    // No profile means no avatar bitmap.
    Bitmap thumbnailBitmap = userProfile != null ? BitmapUtils.toBitmap(userProfile.avatar) : null;
    CloudProjectsModel projectsModel = this.projectsModel;
    List filteredProjects = projectsModel.filterProjects((List) projectsModel.projectsHolder.getValue());
    int projectCount = filteredProjects.size();
    int i = this.pageSize;
    // Can be zero or negative when there are no more projects than pageSize. For example, 6
    // filtered projects give 6 - 4 = 2, and 3 give 3 - 4 = -1.
    int remainingProjects = projectCount - i;
    ToolbarTitle title;
    ProjectDetails projectDetails = (ProjectDetails) projectsModel.selectedProjectHolder.getValue();
    // The title has three cases: a labeled project, an unlabeled project shown by its name, and no
    // selected project.
    if (projectDetails != null) {
        if (projectDetails.hasLabel) {
            String projectName = projectDetails.name;
            title = new ToolbarTitle(2131886984, projectName);
        } else {
            String projectName = projectDetails.name;
            title = new ToolbarTitle(1, null, projectName);
        }
    } else {
        title = new ToolbarTitle(2, 2131886148, null);
    }
    ProfileSelection selection = (ProfileSelection)authenticationModel.selectionState.getValue();

    ArrayList arrayList = new ArrayList();
    // take limits the loop to the first pageSize filtered entries; with 3 entries, all 3 are
    // visited.
    Iterator iterator = CollectionUtils.take((List) filteredProjects, (int) i).iterator();

    // Only the first pageSize entries get an avatar; the rest are counted
    while (iterator.hasNext()) {
        ChatMember chatMember = (ChatMember)iterator.next();
        Bitmap aBitmap = BitmapUtils.toBitmap(chatMember.avatar);
        // Entries whose avatar yields no bitmap are skipped. The list can then hold fewer than
        // pageSize thumbnails while the remainder count stays the same.
        if (aBitmap != null) {
            arrayList.add(aBitmap);
        }
    }

    // Only a positive remainder is kept: 2 stays 2, while 0 or -1 becomes null.
    Integer numberOfRemaining = remainingProjects > 0 ? remainingProjects : null;
    ToolbarState toolbarState = new ToolbarState(title, thumbnailBitmap, selection, arrayList, numberOfRemaining);
    // Replaces the whole state in one assignment, so collectors never see a mix of old and new
    // fields.
    this.toolbarState.setValue(toolbarState);
}
}
