package com.obrodex.android.cloud.api.jni

/**
 * JNI glue of the native cloud client (libbmddavcloudclient). One instance owns one native client
 * handle; every sub-client (auth, queries, organizations, stream router, storage, chat) is created
 * from it and shares its environment.
 */
class NativeCloudClient {
    val handle: Long = BmdDavCloudClientLib.create()

    private var chatClient: NativeChatClient? = null

    fun initialize(environmentName: String, productName: String, sdkIdentifier: String): Boolean =
        BmdDavCloudClientLib.initialize(handle, environmentName, productName, sdkIdentifier)

    fun setDeviceId(deviceId: String): Boolean = BmdDavCloudClientLib.call(handle, "", "set_device_id", deviceId)

    fun setDeviceMetadata(metadataJson: String): Boolean = BmdDavCloudClientLib.call(handle, "", "set_device_metadata", metadataJson)

    fun createQueries(): NativeCloudQueries = NativeCloudQueries(BmdDavCloudClientLib.create())

    fun createAuthClient(): NativeAuthClient = NativeAuthClient(BmdDavCloudClientLib.create())

    fun createOrganizationClient(): NativeOrganizationClient = NativeOrganizationClient(BmdDavCloudClientLib.create())

    fun createStreamRouterClient(): NativeStreamRouterClient = NativeStreamRouterClient(BmdDavCloudClientLib.create())

    fun createStorageClient(): NativeFileStorageQueries = NativeFileStorageQueries(BmdDavCloudClientLib.create())

    /** One chat client at a time; a second call returns the same one until it is released. */
    fun createChatClient(): NativeChatClient =
        chatClient ?: NativeChatClient(BmdDavCloudClientLib.create()).also { chatClient = it }

    fun releaseChatClient() {
        chatClient?.let { BmdDavCloudClientLib.release(it.handle) }
        chatClient = null
    }

    companion object {
        /** Loads the native library once per process, before any client is built. */
        fun loadLibrary() = BmdDavCloudClientLib.load()
    }
}
