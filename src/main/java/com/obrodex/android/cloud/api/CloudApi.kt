package com.obrodex.android.cloud.api

import android.content.Context
import android.util.Base64
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.obrodex.android.cloud.api.jni.NativeAuthClient
import com.obrodex.android.cloud.api.jni.NativeChatClient
import com.obrodex.android.cloud.api.jni.NativeCloudClient
import com.obrodex.android.cloud.api.jni.NativeCloudQueries
import com.obrodex.android.cloud.api.jni.NativeOrganizationClient
import com.obrodex.android.cloud.api.jni.NativeStreamRouterClient
import com.obrodex.android.cloud.api.model.ApiChatCommunicationMessaging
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
import unnamed.AppStateStore
import unnamed.CipherUtils
import unnamed.CloudUtils
import com.obrodex.android.cloud.api.FileStorageRef

class CloudApi {
    lateinit var context: Context
    lateinit var coroutineContext: CoroutineDispatcher
    lateinit var appState: AppStateStore
    private lateinit var cloudClient: NativeCloudClient
    private lateinit var oAuthClient: NativeAuthClient
    private lateinit var organizationClient: NativeOrganizationClient
    private lateinit var cloudQueries: NativeCloudQueries
    private lateinit var chatClient: NativeChatClient
    private lateinit var connectionHelper: FileStorageRef
    private lateinit var streamRouterClient: NativeStreamRouterClient
    private var loggedIn = false
    private var userInfo: ApiUserInfo? = null
    lateinit var mutex: Mutex
    lateinit var displayNameKey: Preferences.Key<String>
    lateinit var userIdKey: Preferences.Key<String>
    lateinit var photoDataKey: Preferences.Key<String>
    lateinit var cache: LinkedHashMap<*, *>
    lateinit var sdkIdentifier: String
    lateinit var cloudIdentifierId: String
    private var deviceId: String? = null
    private var initialized = false
    private var reinitRequired = false


    /**
     * The id comes from the field, then from the "sysId" preference, and is generated only when
     * both are empty. It is saved so later launches reuse it. Removing dashes from a UUID leaves
     * 32 hex characters after the prefix.
     */
    private suspend fun setDeviceId() {
        withContext(coroutineContext, setDeviceIdBlock(run {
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
        }))
    }

    private suspend fun setDeviceMetadata() {
        withContext(coroutineContext, setDeviceMetadataBlock("{\"device_name\":\"Example Device\"}"))
    }

    /**
     * Ensures the native client exists, sets credentials for the current environment and requests
     * a token with a 3600 second lifetime. On failure it returns false and leaves loggedIn
     * unchanged.
     */
    private fun __initializeToken(): Boolean {
        if (!initialized || reinitRequired) {
            initNativeClient()
        }
        NativeAuthClient.setCredentials(
            getOAuthClient(),
            cloudIdentifierId = cloudIdentifierId,
            cloudIdentifierKey = CipherUtils.decryptAesGcm(CloudUtils.getCloudKey(appState.cloudEnvironment.value as AppState.CloudEnvironment)),
            cloudIdentifierSecret = CipherUtils.decryptAesGcm(CloudUtils.getCloudSecret(appState.cloudEnvironment.value as AppState.CloudEnvironment))
        )
        val success = NativeAuthClient.requestAccessToken(getOAuthClient(), 3600, 1)
        if (success) {
            loggedIn = true
            // Blocks the calling thread until initializeToken has finished on coroutineContext.
            runBlocking {
                initializeToken()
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
                val jpegData = Base64.decode(photoData, 0)
                userInfo?.setPhotoJpegData(jpegData)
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

            val inputStream = connection.inputStream
            val result = inputStream.readBytes()
            inputStream.close()
            connection.disconnect()

            result
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Each suspend call from here on runs its block on coroutineContext, whatever dispatcher the
     * caller is on.
     */
    suspend fun loadOldChatMessages(query: String) {
        withContext(coroutineContext, loadOldChatMessagesBlock(query))
    }

    suspend fun login(email: String, password: String): Any? {
        return withContext(coroutineContext, loginBlock(email, password))
    }

    suspend fun logout() {
        withContext(coroutineContext, logoutBlock())
    }

    suspend fun mfaChallengeUser(type: MfaType): Any? {
        return withContext(coroutineContext, mfaChallengeUserBlock(type))
    }

    suspend fun mfaGenerateAccessTokenForAuthOTP(otpCode: String, trustDevice: String): Any? {
        return withContext(coroutineContext, mfaGenerateAccessTokenForAuthOTPBlock(otpCode, trustDevice))
    }

    suspend fun mfaGenerateAccessTokenForEmail(email: String, otpCode: String, trustDevice: String): Any? {
        return withContext(coroutineContext, mfaGenerateAccessTokenForEmailBlock(email, otpCode, trustDevice))
    }

    

    /**
     * loggedIn is set before the block runs, so getAccessToken already requests tokens while it
     * runs. The caller's thread is blocked until the block completes.
     */
    fun onLoginSuccess(userId: String) {
        // Save the login state for later
        loggedIn = true
        runBlocking {
            onLoginSuccessBlock(userId)
        }
    }

    suspend fun queryEndpoints(clipIDs: List<*>): Any? {
        return withContext(coroutineContext, queryEndpointsBlock(clipIDs))
    }

    suspend fun queryFiles(path: String): Any? {
        return withContext(coroutineContext, queryFilesBlock(path, true))
    }

    suspend fun queryPrivateStorages(organizationInfoJson: String): Any? {
        return withContext(coroutineContext, queryPrivateStoragesBlock(organizationInfoJson))
    }

    suspend fun selectOrganizationWithId(organizationId: String): Any? {
        return withContext(coroutineContext, selectOrganizationWithIdBlock(organizationId))
    }

    suspend fun sendChatMessage(message: String, id: String, chatRoomId: String): Any? {
        return withContext(coroutineContext, sendChatMessageBlock(message, id, chatRoomId))
    }

    suspend fun setClipAttributes(clipId: String, u8Attrs: String, finalize: Boolean): Any? {
        return withContext(coroutineContext, setClipAttributesBlock(clipId, u8Attrs, finalize))
    }

    suspend fun startChatComm(chatRoomId: String, userId: String, endpoint: String, listener: ApiChatCommunicationMessaging): Any? {
        return withContext(coroutineContext, startChatCommBlock(chatRoomId, userId, endpoint, listener))
    }

    suspend fun unclaim(organizationId: String, path: String?, resource: String?): Any? {
        return withContext(coroutineContext, unclaimBlock(organizationId, path, resource))
    }

    suspend fun wasLoggedIn(): Any? {
        return withContext(coroutineContext, wasLoggedInBlock())
    }

    suspend fun claim(organizationId: String, path: String?, resource: String?): Any? {
        return withContext(coroutineContext, claimBlock(organizationId, path, resource))
    }

    suspend fun connect(gatewayUrl: String?, creds: String?, deviceId: String?): Any? {
        return withContext(coroutineContext, connectBlock(gatewayUrl, creds, deviceId))
    }

    suspend fun copyFile(clipPath: String, srcFile: String, dstFile: String): Any? {
        return withContext(coroutineContext, copyFileBlock(clipPath, srcFile, dstFile))
    }

    suspend fun deleteChatRoom(chatRoomId: String): Any? {
        return withContext(coroutineContext, deleteChatRoomBlock(chatRoomId))
    }

    /**
     * Blocks the calling thread until the stored user data is removed.
     */
    fun deleteUserInfo() {
        runBlocking {
            deleteUserInfoBlock()
        }
    }

    suspend fun downloadChatMemberInfo(userId: String): Any? {
        return withContext(coroutineContext, downloadChatMemberInfoBlock(userId))
    }

    suspend fun downloadUserInfo(): Any? {
        return withContext(coroutineContext, downloadUserInfoBlock())
    }

    suspend fun generateAccessTokenForAuthCode(authCode: String, codeVerifier: String) {
        withContext(coroutineContext, generateAccessTokenForAuthCodeBlock(authCode, codeVerifier))
    }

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

    suspend fun getAuthUrl(codeChallenge: String): Any? {
            return withContext(coroutineContext, getAuthUrlBlock(codeChallenge))
    }

    fun getCloudClient(): NativeCloudClient {
        return cloudClient
    }

    suspend fun getFileSize(fileId: String): Any? {
        return withContext(coroutineContext, getFileSizeBlock(fileId))
    }

    suspend fun getMfaAuthenticators(): Any? {
        return withContext(coroutineContext, getMfaAuthenticatorsBlock())
    }

    fun getOAuthClient(): NativeAuthClient {
        return oAuthClient
    }

    suspend fun getOrganizationId(): Any? {
        return withContext(coroutineContext, getOrganizationIdBlock())

    }

    suspend fun getOrganizationInfos(): Any? {
        return withContext(coroutineContext, getOrganizationInfosBlock())
    }

    fun getStreamRouterClient(): NativeStreamRouterClient {
        return streamRouterClient
    }

    /**
     * Returns "" when the token request fails, so callers cannot tell this apart from being logged
     * out.
     */
    private fun fetchAccessToken(expInSeconds: Int): String {
        if (!initialized || reinitRequired) {
            initNativeClient()
        }
        return if (NativeAuthClient.requestAccessToken(getOAuthClient(), expInSeconds, 1)) {
            NativeAuthClient.getAccessToken(getOAuthClient())
        } else {
            ""
        }
    }

    suspend fun initChatRoom(items: String): Any? {
        return withContext(coroutineContext, initChatRoomBlock(items))
    }

    suspend fun initializeToken(): Any? {
        return withContext(coroutineContext, initializeTokenBlock())
    }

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
            System.loadLibrary("bmddavcloudclient")
        }

        cloudClient = NativeCloudClient()
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val appVersion = packageInfo.versionName ?: ""
        // initialize must run before the create calls below, since every sub-client comes from
        // this cloud client. It reads the environment from appState at call time, so an
        // environment change takes effect only after a reinit.
        getCloudClient().initialize(
            environmentName = CloudUtils.getEnvironmentName(appState.cloudEnvironment.value as AppState.CloudEnvironment),
            productName = appVersion,
            sdkIdentifier = sdkIdentifier
        )
        cloudQueries = getCloudClient().createQueries()
        oAuthClient = getCloudClient().createAuthClient()
        organizationClient = getCloudClient().createOrganizationClient()
        streamRouterClient = getCloudClient().createStreamRouterClient()
        // The storage helper is started right away, before initialization is marked complete.
        connectionHelper = FileStorageRef(getCloudClient().createStorageClient(), 19)
        connectionHelper.start()
        // The flags are set last, so if any step above throws, the next call to this method
        // retries the whole setup.
        initialized = true
        reinitRequired = false
    }

    private val Context.cloudApiDataStore by preferencesDataStore("cloud_api_data_store")
}
