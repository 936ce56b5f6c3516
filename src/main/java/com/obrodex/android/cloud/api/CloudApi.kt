package com.obrodex.android.cloud.api

import android.content.Context
import android.util.Base64
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.obrodex.android.cloud.api.jni.NativeAuthClient
import com.obrodex.android.cloud.api.jni.NativeChatClient
import com.obrodex.android.cloud.api.jni.NativeCloudClient
import com.obrodex.android.cloud.api.jni.NativeCloudQueries
import com.obrodex.android.cloud.api.jni.NativeFileStorageQueries
import com.obrodex.android.cloud.api.jni.NativeOrganizationClient
import com.obrodex.android.cloud.api.jni.NativeStreamRouterClient
import com.obrodex.android.cloud.api.model.ApiChatCommunicationMessaging
import com.obrodex.android.cloud.api.model.ApiCloudPrivateStorageInfo
import com.obrodex.android.cloud.api.model.ApiDirInfo
import com.obrodex.android.cloud.api.model.ApiLoginResult
import com.obrodex.android.cloud.api.model.ApiMemberInfo
import com.obrodex.android.cloud.api.model.ApiMfaAuthenticator
import com.obrodex.android.cloud.api.model.ApiOrganizationResult
import com.obrodex.android.cloud.api.model.ApiStreamRouteEndpointType
import com.obrodex.android.cloud.api.model.ApiStreamRouterConnectResponse
import com.obrodex.android.cloud.api.model.ApiStreamRouterEndpoint
import com.obrodex.android.cloud.api.model.ApiUserInfo
import com.obrodex.android.cloud.api.model.MfaType
import com.obrodex.android.utils.AppState
import java.net.HttpURLConnection
import java.net.URL
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import unnamed.CodecUtilsKt
import unnamed.DeviceSupportChecker
import unnamed.CloudUtils
import androidx.datastore.preferences.core.edit


class CloudApi {
    lateinit var context: Context
    lateinit var coroutineContext: CoroutineDispatcher
    lateinit var appState: DeviceSupportChecker
    private lateinit var cloudClient: NativeCloudClient
    private lateinit var oAuthClient: NativeAuthClient
    private lateinit var organizationClient: NativeOrganizationClient
    private lateinit var cloudQueries: NativeCloudQueries
    var chatClient: NativeChatClient? = null
    private var storageClient: NativeFileStorageQueries? = null
    private lateinit var streamRouterClient: NativeStreamRouterClient
    private var loggedIn = false
    val isLoggedIn: Boolean
        get() = loggedIn
    var userInfo: ApiUserInfo? = null
        private set
    lateinit var mutex: Mutex
    lateinit var displayNameKey: Preferences.Key<String>
    lateinit var userIdKey: Preferences.Key<String>
    lateinit var photoDataKey: Preferences.Key<String>
    /** The active MFA authenticators of the user, by type; filled by getMfaAuthenticators. */
    val mfaAuthenticators = LinkedHashMap<MfaType, ApiMfaAuthenticator>()
    lateinit var sdkIdentifier: String
    lateinit var cloudIdentifierId: String
    private var deviceId: String? = null
    private var initialized = false
    var reinitRequired = false


    /**
     * The id comes from the field, then from the "sysId" preference, and is generated only when
     * both are empty. It is saved so later launches reuse it. Removing dashes from a UUID leaves
     * 32 hex characters after the prefix.
     */
    suspend fun setDeviceId() {
        withContext(coroutineContext) { getCloudClient().setDeviceId(run {
            if (deviceId == null) {
                val sharedPreferences = context.getSharedPreferences("cloud_settings", Context.MODE_PRIVATE)
                deviceId = sharedPreferences.getString("sysId", null)
                if (deviceId == null) {
                    val uuid = java.util.UUID.randomUUID().toString().replace("-", "")
                    deviceId = "example_device_" + uuid
                    // apply() writes in the background. The field already holds the new id, so
                    // this run does not wait for the write.
                    sharedPreferences.edit().putString("sysId", deviceId).apply()
                }
            }
            deviceId!!
        }) }
    }

    suspend fun setDeviceMetadata() {
        withContext(coroutineContext) { getCloudClient().setDeviceMetadata("{\"device_name\":\"Example Device\"}") }
    }

    /**
     * Ensures the native client exists, sets credentials for the current environment and requests
     * a token with a 3600 second lifetime. On failure it returns false and leaves loggedIn
     * unchanged.
     */
    private fun requestAccessToken(): Boolean {
        if (!initialized || reinitRequired) {
            initNativeClient()
        }
        NativeAuthClient.setCredentials(
            getOAuthClient(),
            cloudIdentifierId = cloudIdentifierId,
            cloudIdentifierKey = CodecUtilsKt.decryptAesGcm(CloudUtils.getCloudBlob(appState.cloudEnvironment.value as AppState.CloudEnvironment)),
            cloudIdentifierSecret = CodecUtilsKt.decryptAesGcm(CloudUtils.getLongCloudBlob(appState.cloudEnvironment.value as AppState.CloudEnvironment))
        )
        val success = NativeAuthClient.requestAccessToken(getOAuthClient(), 3600, 1)
        if (success) {
            loggedIn = true
            // Blocks the calling thread until initializeToken has finished on coroutineContext.
            runBlocking {
                initializeTokenBody()
            }
            return true
        }
        return false
    }

    private suspend fun hasUserData(): Boolean {
        // first() takes one snapshot of the store and does not keep observing it.
        val preferences = context.cloudApiDataStore.data.first()
        val userId = preferences[userIdKey]
        // A stored but empty user id counts as no user data.
        return userId != null && userId.isNotEmpty()
    }

    private suspend fun loadUserInfo(userId: String) {
        val preferences = context.cloudApiDataStore.data.first()
        val savedUserId = preferences[userIdKey]
        // An empty userId accepts whichever user is saved; any other value must match the saved
        // id. The display name falls back to the user id when none is stored.
        if (savedUserId != null && (userId.isEmpty() || savedUserId == userId)) {
            userInfo = ApiUserInfo(savedUserId, preferences[displayNameKey] ?: savedUserId)
            val photoData = preferences[photoDataKey]
            if (photoData != null) {
                // Decode the base64 encoded JPEG data
                val jpegData = Base64.decode(photoData, Base64.DEFAULT)
                userInfo?.photoJpegData = jpegData
            }
        }
    }

    /**
     * Blocking network call, which Android rejects on the main thread. Any exception, including
     * the IOException that HttpURLConnection raises for error status codes, gives null.
     */
    fun downloadUrl(url: String): ByteArray? {
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()

            try {
                val inputStream = connection.inputStream
                inputStream.use { it.readBytes() }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Each suspend call from here on runs its block on coroutineContext, whatever dispatcher the
     * caller is on.
     */
    suspend fun loadOldChatMessages(roomId: String) {
        withContext(coroutineContext) { loadOldChatMessagesBody(roomId) }
    }

    suspend fun login(email: String, password: String) = withContext(coroutineContext) { loginBody(email, password) }

    suspend fun logout() {
        withContext(coroutineContext) { logoutBody() }
    }

    suspend fun mfaChallengeUser(type: MfaType) = withContext(coroutineContext) { mfaChallengeUserBody(type) }

    suspend fun mfaGenerateAccessTokenForAuthOTP(otpCode: String, trustDevice: String) = withContext(coroutineContext) { mfaGenerateAccessTokenForAuthOTPBody(otpCode, "") }

    suspend fun mfaGenerateAccessTokenForEmail(otpCode: String, outOfBandCode: String, trustDevice: String) = withContext(coroutineContext) { mfaGenerateAccessTokenForEmailBody(otpCode, outOfBandCode, "") }

    

    /**
     * loggedIn is set before the block runs, so getAccessToken already requests tokens while it
     * runs. The caller's thread is blocked until the block completes.
     */
    fun onLoginSuccess(userId: String) {
        // Save the login state for later
        loggedIn = true
        runBlocking {
            onLoginSuccessLoad(userId)
        }
    }

    suspend fun queryEndpoints(endpointTypes: List<ApiStreamRouteEndpointType>) = withContext(coroutineContext) { queryEndpointsBody(endpointTypes) }

    suspend fun queryFiles(path: String) = withContext(coroutineContext) { queryFilesBody(path, true) }

    suspend fun queryPrivateStorages(token: String) = withContext(coroutineContext) { queryPrivateStoragesBody(token) }

    suspend fun selectOrganizationWithId(organizationId: String) = withContext(coroutineContext) { selectOrganizationWithIdBody(organizationId) }

    suspend fun sendChatMessage(message: String, id: String, chatRoomId: String) = withContext(coroutineContext) { sendChatMessageBody(chatRoomId, id, message) }

    suspend fun setClipAttributes(clipId: String, u8Attrs: String, finalize: Boolean) = withContext(coroutineContext) { setClipAttributesBody(clipId, u8Attrs, finalize) }

    suspend fun startChatComm(chatRoomId: String, userId: String, endpoint: String, listener: ApiChatCommunicationMessaging) = withContext(coroutineContext) { startChatCommBody(chatRoomId, userId, endpoint, listener) }

    suspend fun unclaim(routerId: String, routerRegion: String?, endpoint: String?) = withContext(coroutineContext) { unclaimBody(routerId, routerRegion ?: "", endpoint ?: "") }

    suspend fun wasLoggedIn() = withContext(coroutineContext) { hasUserData() }

    suspend fun claim(routerId: String, routerRegion: String?, endpoint: String?) = withContext(coroutineContext) { claimBody(routerId, routerRegion ?: "", endpoint ?: "") }

    suspend fun connect(routerId: String?, routerRegion: String?, endpoint: String?) = withContext(coroutineContext) { connectBody(routerId ?: "", routerRegion ?: "", endpoint ?: "") }

    suspend fun copyFile(volume: String, fromPathNoVol: String, toPathNoVol: String) = withContext(coroutineContext) { copyFileBody(volume, fromPathNoVol, toPathNoVol) }

    /** Closes the room's live connection on the chat client. */
    suspend fun closeChatRoom(roomId: String) = withContext(coroutineContext) { chatClient?.closeChatRoom(roomId) ?: false }

    suspend fun deleteChatRoom(chatRoomId: String) = withContext(coroutineContext) { deleteChatRoomBody(chatRoomId) }

    /**
     * Blocks the calling thread until the stored user data is removed.
     */
    fun deleteUserInfo() {
        runBlocking {
            deleteUserInfoBody()
        }
    }

    suspend fun downloadChatMemberInfo(roomId: String) = withContext(coroutineContext) { downloadChatMemberInfoBody(roomId) }

    suspend fun downloadUserInfo() = withContext(coroutineContext) { downloadUserInfoBody() }

    suspend fun generateAccessTokenForAuthCode(authCode: String, redirectUri: String) =
        withContext(coroutineContext) { generateAccessTokenForAuthCodeBody(authCode, redirectUri) }

    fun getAccessToken(
    ): String{
        // When not logged in this returns "" without touching the native client. Otherwise it asks
        // for a token valid for 60 seconds.
        return if(loggedIn) {
            fetchAccessToken(60)
        } else {
            ""
        }
    }

    suspend fun getAuthUrl(redirectUri: String) = withContext(coroutineContext) { getAuthUrlBody(redirectUri) }

    fun getCloudClient(): NativeCloudClient {
        return cloudClient
    }

    suspend fun getFileSize(cloudPath: String) = withContext(coroutineContext) { getFileSizeBody(cloudPath) }

    suspend fun getMfaAuthenticators() = withContext(coroutineContext) { getMfaAuthenticatorsBody() }

    fun getOAuthClient(): NativeAuthClient {
        return oAuthClient
    }

    suspend fun getOrganizationId() = withContext(coroutineContext) { getOrganizationIdBody() }

    suspend fun getOrganizationInfos() = withContext(coroutineContext) { getOrganizationInfosBody() }

    fun getStreamRouterClient(): NativeStreamRouterClient {
        return streamRouterClient
    }

    /**
     * Returns "" when the token request fails, so callers cannot tell this apart from being logged
     * out.
     */
    fun fetchAccessToken(expInSeconds: Int): String {
        if (!initialized || reinitRequired) {
            initNativeClient()
        }
        return if (NativeAuthClient.requestAccessToken(getOAuthClient(), expInSeconds, 1)) {
            NativeAuthClient.getAccessToken(getOAuthClient())
        } else {
            ""
        }
    }

    suspend fun initChatRoom(roomId: String) = withContext(coroutineContext) { initChatRoomBody(roomId) }

    suspend fun initializeToken() = withContext(coroutineContext) { requestAccessToken() }

    /**
     * Returns early once initialized unless a reinit was requested. A reinit replaces every native
     * client with a new set built from a fresh cloud client.
     */
    private fun initNativeClient() {
        val context = this.context
        if (initialized && !reinitRequired) {
            return
        }

        if (!initialized) {
            // The native library is loaded once per process, before any native client is
            // constructed. It is skipped on reinit because it is already loaded.
            NativeCloudClient.loadLibrary()
        }

        cloudClient = NativeCloudClient()
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val appVersion = packageInfo.versionName ?: ""
        // initialize must run before the create calls below, since every sub-client comes from
        // this cloud client. It reads the environment from appState at call time, so an
        // environment change takes effect only after a reinit.
        getCloudClient().initialize(
            environmentName = CloudUtils.getEnvironmentName(appState.cloudEnvironment.value),
            productName = appVersion,
            sdkIdentifier = sdkIdentifier
        )
        cloudQueries = getCloudClient().createQueries()
        oAuthClient = getCloudClient().createAuthClient()
        organizationClient = getCloudClient().createOrganizationClient()
        streamRouterClient = getCloudClient().createStreamRouterClient()
        // The storage helper is started right away, before initialization is marked complete.
        storageClient = getCloudClient().createStorageClient()
        storageClient?.start()
        // The flags are set last, so if any step above throws, the next call to this method
        // retries the whole setup.
        initialized = true
        reinitRequired = false
    }

    /**
     * Brings the native client up and registers this device with it.
     */
    suspend fun startup() {
        withContext(coroutineContext) { initNativeClient() }
        setDeviceId()
        setDeviceMetadata()
    }

    /**
     * Asks the native client for a fresh access token from the stored session; true when one was
     * granted.
     */
    private fun refreshAccessToken(): Boolean = requestAccessToken()

    /**
     * Delegates to refreshAccessToken and returns its token, or null.
     */
    internal suspend fun refreshedAccessToken(): String? = if (refreshAccessToken()) fetchAccessToken(60) else null

    internal val Context.cloudApiDataStore by preferencesDataStore("cloud_api_data_store")

    /**
     * Sends a claim request to the stream router
     */
    suspend fun claimBody(routerId: String, routerRegion: String, endpoint: String):
            Boolean {
        val client = getStreamRouterClient()
        // A token is fetched on every claim, and a null claim result is returned as is.
        return client.claimRequest(client.handle, fetchAccessToken(60), routerId, routerRegion, endpoint)
    }

    /**
     * Requests connection information from the stream router
     */
    suspend fun connectBody(routerId: String, routerRegion: String, endpoint: String):
            ApiStreamRouterConnectResponse? {
        val client = getStreamRouterClient()
        // A token is fetched here as in the claim, and a null result means no connection info.
        return client.connectRequest(client.handle, fetchAccessToken(60), routerId, routerRegion, endpoint)
    }

    /**
     * The size of the file at path ("volume/path") as the cloud stores it, or 0 when it is not
     * there (or not signed in): a finish that failed counts as done when the file is whole.
     */
    fun resetUploadedChunks(path: String): Long {
        if (!loggedIn) return 0L
        val queries = storageClient ?: return 0L
        return queries.getFileSize(queries.handle, fetchAccessToken(60), path) ?: 0L
    }

    /**
     * Copies a file within the same volume
     */
    suspend fun copyFileBody(volume: String, fromPathNoVol: String, toPathNoVol: String):
            Boolean {
        // Logged-out or helper-less calls return false before any token is fetched.
        if (!loggedIn) return false
        @Suppress("NAME_SHADOWING") val storageClient = storageClient ?: return false
        val accessToken = fetchAccessToken(60)
        // Null native queries also return false.
        val queries = storageClient ?: return false
        return queries.copySameVolumeFile(queries.handle, accessToken, volume, fromPathNoVol, toPathNoVol)
    }

    /**
     * Deletes a chat room.
     */
    suspend fun deleteChatRoomBody(roomId: String): Boolean {
        // Without a chat client there is nothing to delete, so this reports failure.
        val client = chatClient ?: return false
        return client.deleteChatRoom(roomId)
    }

    /**
     * Delete user information (display name, user id, photo data) from DataStore.
     */
    suspend fun deleteUserInfoBody():
            Preferences {
        // One edit removes all three keys together and returns the resulting preferences.
        return context.cloudApiDataStore.edit { preferences ->
            preferences.remove(displayNameKey)
            preferences.remove(userIdKey)
            preferences.remove(photoDataKey)
        }
    }

    /**
     * Downloads information about chat members and roles in the room, or returns an empty list if there is
     * no chat client or nothing was downloaded
     */
    suspend fun downloadChatMemberInfoBody(roomId: String): List<ApiMemberInfo> {
        // A missing client and a null download both become an empty list.
        return chatClient?.downloadChatMemberInfo(roomId) ?: listOf()
    }

    /**
     * Downloads information about the current user (display name, user id, photo data, etc.)
     * 
     * @return       Whether or not the user information was downloaded
     */
    suspend fun downloadUserInfoBody():
            Boolean {
        if (!loggedIn) return false
        val queries = cloudQueries

        // Download our own user data and photo if any
        val info = queries.getUserInfo(queries.handle, getOAuthClient().let { it.getToken(it.handle) }, 128) ?: return false
        // This is stored before the photo is resolved, so a photo fetched from the URL is added only
        // below.
        userInfo = info
        val photoData: ByteArray? = if (info.photoJpegData.isEmpty()) {
            // No embedded photo: fetch it from the photo URL when one is given
            if (info.photoUrl.isNotEmpty()) CloudApi.fetchPhotoData(info.photoUrl) else null
        } else {
            info.photoJpegData
        }

        // Saving finishes on this thread before userInfo receives the photo.
        runBlocking { 
            saveUserInfo(photoData) 
        }
        if (photoData != null) {
            userInfo?.photoJpegData = photoData
        }

        return true
    }

    /**
     * Exchanges an authorization code and corresponding redirect URI for an OAuth access token.
     */
    suspend fun generateAccessTokenForAuthCodeBody(authCode:String, redirectUri:String): ApiLoginResult {
        // The exchange's result goes back to the caller.
        return getOAuthClient().let { it.generateAccessTokenForAuthCode(it.handle, authCode, redirectUri) }
    }

    /**
     * Generates a URL for going through the OAuth flow.
     * 
     * @param[redirectUri] Redirect URI that will receive the OAuth code.
     * @return    A URL that your user can log in with
     */
    suspend fun getAuthUrlBody(redirectUri: String):
            String? {
        // Make sure we have a usable API object
        initializeToken()
        
        // This runs after initializeToken, and a null URL is returned unchanged.
        return getOAuthClient().let { it.getAuthUrl(it.handle, redirectUri) }
    }

    /**
     * Returns 0 when logged out, when there is no helper or native queries, or when the lookup yields
     * null.
     */
    suspend fun getFileSizeBody(cloudPath: String): Long = if (loggedIn) {
        storageClient?.let { storageClient ->
            val accessToken = fetchAccessToken(60)
            val queries = storageClient
            queries?.getFileSize(
                handle = queries.handle,
                token = accessToken,
                path = cloudPath,
            )
        }
    } else {
        null
    } ?: 0

    suspend fun getMfaAuthenticatorsBody(): Boolean {
        val authenticators = oAuthClient.getMFAAuthenticators(oAuthClient.handle)
        authenticators?.forEach { authenticator ->
            val mfaType = when (authenticator.type) {
                "otp" -> MfaType.OTP
                "oob" -> MfaType.Email
                else -> MfaType.None
            }
            // Only the first active authenticator of each MFA type is kept.
            val newValid = authenticator.isActive && !mfaAuthenticators.containsKey(mfaType)
            if (newValid) {
                mfaAuthenticators[mfaType] = authenticator
            }
        }
        // True only when the server returned a list and mfaAuthenticators holds an entry. That entry may
        // come from an earlier call, since nothing here clears the map.
        return authenticators != null && mfaAuthenticators.isNotEmpty()
    }

    /**
     * Needs no login check or access token; a null ID passes straight through.
     */
    suspend fun getOrganizationIdBody(): String? =
        oAuthClient.getOrganizationId(oAuthClient.handle)

    /**
     * Returns null without any request when not logged in.
     */
    suspend fun getOrganizationInfosBody(): ApiOrganizationResult? = if (loggedIn) {
        val client = organizationClient
        val accessToken = fetchAccessToken(60)
        client.getOrganizationInfos(client.handle, accessToken)
    } else {
        null
    }

    suspend fun initChatRoomBody(roomId: String): Boolean {
        // The lock keeps two concurrent calls from each creating a chat client.
        synchronized(mutex) {
            if (chatClient == null) {
                chatClient = cloudClient.createChatClient()
            }
        }
        var success = false
        chatClient?.let { client ->
            val accessToken = fetchAccessToken(60)
            if (client.initChatRoom(client.handle, accessToken, roomId)) {
                success = true
            }
        }
        return success
    }

    /**
     * Loads the stored user info for the current token.
     */
    suspend fun initializeTokenBody() {
        // The result of loadUserInfo is discarded, so the caller gets no success signal.
        loadUserInfo("")
    }

    suspend fun loadOldChatMessagesBody(roomId: String) {
        // Does nothing before initChatRoomBody has created a chat client, or after logout.
        chatClient?.loadOldChatMessages(roomId)
    }

    suspend fun loginBody(
        email: String,
        password: String,
    ): ApiLoginResult {
        // A refresh may restore the session, so an already logged-in user skips the password login.
        refreshAccessToken()
        if (!loggedIn) {
            val ignoreBadRequest = NativeAuthClient.resetCoolDownTimer(oAuthClient)
            // When the reset returns true, no login is attempted and InternalError results.
            if (!ignoreBadRequest) {
                return with(oAuthClient) { ApiLoginResult.from(login(handle, email, password)) }.also {
                    if (it == ApiLoginResult.Success) {
                        onLoginSuccess(email)
                    }
                }
            }
        } else {
            return ApiLoginResult.Success
        }
        return ApiLoginResult.InternalError
    }

    suspend fun logoutBody() {
        // No-op when logged out; otherwise ends the session and clears the chat client and stored user
        // info.
        if (loggedIn) {
            oAuthClient.logout(oAuthClient.handle)
            loggedIn = false
            userInfo = null
            cloudClient.releaseChatClient()
            chatClient = null
            mfaAuthenticators.clear()
            deleteUserInfo()
        }
    }

    /**
     * Starts the MFA challenge for the given [mfaType].
     *
     * Returns the code sent back by the server, or null when no authenticator is
     * known for the type, the request fails, or an e-mail ([MfaType.Email])
     * challenge yields an empty `outOfBandCode`.
     */
    suspend fun mfaChallengeUserBody(mfaType: MfaType): String? {
        // getMfaAuthenticatorsBody stores the first active authenticator for each type here.
        val authenticator = mfaAuthenticators[mfaType]
        return if (authenticator == null) {
            val message = "Unable to find valid authenticators for mfa type: $mfaType"
            null
        } else {
            oAuthClient.challengeUserWithOTP(oAuthClient.handle, authenticator)?.let { outOfBandCode ->
                if (mfaType == MfaType.Email && outOfBandCode.isEmpty()) {
                    val message = "Failed to get outOfBandCode code for mfa type: $mfaType"
                    null
                } else {
                    outOfBandCode
                }
            }
        }
    }

    suspend fun mfaGenerateAccessTokenForAuthOTPBody(
        otp: String,
        user: String,
    ): ApiLoginResult {
        return getOAuthClient().generateAccessTokenForAuthAppOTP(otp).also { results ->
            if (results == ApiLoginResult.Success) {
                onLoginSuccess(user)
            }
        }
    }

    suspend fun mfaGenerateAccessTokenForEmailBody(
        otp: String,
        outOfBandCode: String,
        user: String,
    ): ApiLoginResult {
        // The email OTP and out-of-band code go together; onLoginSuccess runs only on Success.
        return getOAuthClient().generateAccessTokenForForEmailOTP(otp, outOfBandCode).also { results ->
            if (results == ApiLoginResult.Success) {
                onLoginSuccess(user)
            }
        }
    }

    /**
     * Load API details after the user has successfully logged in.
     * @param username The logged-in user. */
    suspend fun onLoginSuccessLoad(username: String) {
        // Loading user info for this username is the only post-login step.
        loadUserInfo(username)
    }

    /**
     * Queries the backend to get a list of endpoints matching a given list of types.
     * The token used is fetched automatically.
     *
     * @param endpointTypes The types of endpoints to be returned.
     * @return The result of the request.
     */
    suspend fun queryEndpointsBody(endpointTypes: List<ApiStreamRouteEndpointType>) =
        getStreamRouterClient().getEndpointsRequest(
            fetchAccessToken(60),
            endpointTypes.map { it.value }.toIntArray()
        )

    /**
     * Queries the backend to get a list of files.
     * The token used is fetched automatically.
     *
     * @param cloudPath The path to list the directory and files of.
     * @param isRecursive Whether the listing includes subdirectories.
     * @return The listed items, or an empty list when logged out or not connected.
     */
    suspend fun queryFilesBody(
        cloudPath: String,
        isRecursive: Boolean
    ): List<ApiDirInfo> {
        // Logged out, no connection helper, or no queries object all yield an empty list, never null.
        if (isLoggedIn) {
            val helper = storageClient
            if (helper != null) {
                // The token is fetched before queries is checked, so it is requested even when nothing
                // is listed.
                val token = fetchAccessToken(60)
                val items = ArrayList<ApiDirInfo>()
                val queries = helper
                if (queries != null) {
                    items.addAll(queries.getDirectoryListing(token, cloudPath, isRecursive))
                }
                return items
            }
            return emptyList()
        }
        return emptyList()
    }

    /**
     * Queries the backend to get a list of private file storages.
     *
     * @param token The token to use; a fresh one is fetched when null.
     * @return The storages, or null when logged out or not connected.
     */
    suspend fun queryPrivateStoragesBody(
        token: String?
    ): List<ApiCloudPrivateStorageInfo>? {
        // Every path that gets no listing returns null rather than an empty list.
        if (isLoggedIn) {
            val helper = storageClient
            if (helper != null) {
                // A supplied token is used as is; fetchAccessToken runs only when token is null.
                val accessToken = token ?: fetchAccessToken(60)
                val queries = helper
                if (queries != null) {
                    return queries.getWorkspaceListing(accessToken)
                }
            }
        }
        return null
    }

    suspend fun saveUserInfo(
        imageData: ByteArray?
    ) {
        context.cloudApiDataStore.edit {
            // Null userInfo writes empty strings rather than removing the keys.
            it[displayNameKey] = userInfo?.name ?: ""
            it[userIdKey] = userInfo?.email ?: ""
            // Null imageData leaves any previously stored photo unchanged.
            imageData?.let { data ->
                it[photoDataKey] = Base64.encodeToString(data, Base64.DEFAULT)
            }
        }
    }

    /**
     * Selects the active organization to get a token usable for that organization.
     *
     * @param id The ID of the organization to select.
     * @return The result from the api.
     */
    suspend fun selectOrganizationWithIdBody(id: String) =
        getOAuthClient().setOrganizationId(id)

    /**
     * Send a chat message.
     * @param roomId ID of the room in which the message will be sent.
     * @param msgAppId The message's app ID.
     * @param messageContents The message contents.
     */
    suspend fun sendChatMessageBody(
        roomId: String,
        msgAppId: String,
        messageContents: String,
    ): Boolean {
        // Returns false when chatClient is null, so no message is sent.
        return chatClient?.sendChatMessage(roomId, msgAppId, messageContents) ?: false
    }

    /**
     * Sets the attributes (UTF-8 JSON) of a clip in the cloud; finalize closes the clip's upload.
     */
    suspend fun setClipAttributesBody(clipId: String, u8Attrs: String, finalize: Boolean): Boolean {
        if (!loggedIn) return false
        val queries = cloudQueries
        return queries.setClipAttributes(queries.handle, fetchAccessToken(60), clipId, u8Attrs, finalize)
    }

    /**
     * Opens the live connection of a chat room; its updates go to listener.
     */
    suspend fun startChatCommBody(chatRoomId: String, userId: String, endpoint: String, listener: ApiChatCommunicationMessaging): Boolean {
        val client = chatClient ?: return false
        return client.startChatComm(fetchAccessToken(60), chatRoomId, userId, endpoint, listener)
    }

    suspend fun unclaimBody(routerId: String, routerRegion: String, endpoint: String): Boolean {
        val client = getStreamRouterClient()
        return client.unclaimRequest(client.handle, fetchAccessToken(60), routerId, routerRegion, endpoint)
    }

    companion object {
        /** The photo at url, or null when it cannot be downloaded. */
        fun fetchPhotoData(url: String): ByteArray? = CloudApi().downloadUrl(url)
    }
}
