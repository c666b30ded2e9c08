/*
 * Keeps one AppSync client for the whole process. The first call builds it with API-key auth, the
 * AP_SOUTH_1 region and the given URL, and @Synchronized makes concurrent first calls build it
 * only once.
 */
package com.lanbetix.nearbypoc.aws

import android.content.Context
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.sigv4.BasicAPIKeyAuthProvider
import com.amazonaws.regions.Regions

object ClientFactory {
    @Volatile
    private var client: AWSAppSyncClient? = null

    @Synchronized
    fun getInstance(
        context: Context?,
        appSyncKey: String,
        appSyncUrl: String
    ): AWSAppSyncClient? {
        // Once the client exists, later calls return it and ignore the key and URL they pass in.
        if (client == null) {
            client = AWSAppSyncClient.builder()
                    .context(context)
                    .apiKey(BasicAPIKeyAuthProvider(appSyncKey))
                    .region(Regions.AP_SOUTH_1)
                    .serverUrl(appSyncUrl)
                    .build()
        }
        return client
    }
}
