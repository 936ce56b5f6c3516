/*
 * Pairs each user info with the latest cloud profile from getCurrentUserProfile(). Because it uses
 * combine, nothing is emitted until both flows have emitted at least once.
 */
package com.obrodex.android.settings.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.CloudProfile
import unnamed.SettingsCloudUserInfo
import unnamed.SpeedTestUtils
import unnamed.UserInfo

private fun Flow<UserInfo?>.userInfoFlow(): Flow<SettingsCloudUserInfo?> = combine(
    getCurrentUserProfile(),
    transform = label@{ userInfo: UserInfo?, currentUserProfile: CloudProfile? ->
        if (userInfo == null) {
            // Without user info the result is null, whatever the profile is.
            return@label null
        }
        SettingsCloudUserInfo(
            profile = currentUserProfile,
            profileImage = SpeedTestUtils.decodeBitmap(userInfo.photo),
            displayName = userInfo.name,
            emailAddress = userInfo.email,
        )
    },
)
