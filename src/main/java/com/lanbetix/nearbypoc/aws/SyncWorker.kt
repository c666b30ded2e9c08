/*
 * Background worker that uploads stored proximity records to AppSync and deletes each record once
 * it is accepted. It runs only when a device UUID is stored. It first fetches the AppSync key and
 * URL from the REST API, and if the reply has a Default entry, a background thread reads all
 * records. That thread sends the records one at a time as CreateProximityEvent mutations, each
 * carrying the record's device id, distance and time together with the user's UUID. Each mutation
 * runs on a looper thread that ends when its callback fires, while the reading thread waits on a
 * latch.
 */
package com.lanbetix.nearbypoc.aws

import android.content.Context
import android.os.Looper
import android.util.Log
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.amazonaws.amplify.generated.graphql.CreateProximityEventMutation
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.lanbetix.nearbypoc.BeaconApp
import com.lanbetix.nearbypoc.data.models.AppSyncConfigResponse
import com.lanbetix.nearbypoc.restapi.ApiCallback
import com.lanbetix.nearbypoc.restapi.ApiService
import com.lanbetix.nearbypoc.restapi.RestClient
import com.lanbetix.nearbypoc.storage.ReddyDataBase
import type.CreateProximityEventInput
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class SyncWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    private lateinit var database: ReddyDataBase
    val restClient = RestClient()


    override fun doWork(): Result {
        database = ReddyDataBase.invoke(applicationContext)
        Log.e("---------", "WORK MANAGER Exe")


        // Without a stored UUID nothing is uploaded, and the worker still returns success.
        if (BeaconApp.localStorageHandler?.deviceFullUUID != null) {
            val apiService = restClient.authClient.create<ApiService>(ApiService::class.java)
            apiService.getAppSyncConfig().enqueue(object : ApiCallback<AppSyncConfigResponse>() {
                override fun onSuccessResponse(responseBody: AppSyncConfigResponse) {
                    // Both levels are checked here so that the later !! on success, AppSync and
                    // Default cannot fail.
                    if (responseBody.success?.AppSync != null && responseBody.success?.AppSync?.Default != null) {
                        // The config reply comes on the main thread; the records are uploaded
                        // from a thread of their own, so the main thread never waits on a latch.
                        Thread {
                            val all = database.recordDao().getAll()
                            all.forEach {
                                // A fresh latch per record makes uploads run one at a time: this
                                // thread blocks until the record's upload callback fires.
                                val latch = CountDownLatch(1)
                                System.out.println("recived uuid- " + it + ".device_id");
                                // Each record is uploaded on its own looper thread; wait up to 60s for it to finish
                                Thread {
                                    // Looper.prepare gives this thread a looper, so that
                                    // Looper.loop below can keep it running until a callback quits
                                    // it.
                                    Looper.prepare()
                                    Log.e("-----------", "Executing${it.id}")
                                    // The UUID is read again for every record.
                                    val userFullUuid = BeaconApp.localStorageHandler?.deviceFullUUID!!
                                    System.out.println("user uuid- " + userFullUuid);
                                    val createProximityEventInput = CreateProximityEventInput.builder()
                                        .connectedDeviceId(it.device_id)
                                        .deviceId(userFullUuid)
                                        .distance(it.distance)
                                        .time(it.recordedOn.time).build()

                                    // Because ClientFactory returns the client it built first, a
                                    // key or URL from a later config reply in the same process has
                                    // no effect.
                                    val appSyncClient = ClientFactory.getInstance(
                                        applicationContext,
                                        responseBody.success!!.AppSync!!.Default!!.ApiKey,
                                        responseBody.success!!.AppSync!!.Default!!.ApiUrl
                                    )
                                    appSyncClient!!.mutate(
                                        CreateProximityEventMutation.builder().input(
                                            createProximityEventInput
                                        )
                                            .build()
                                    )
                                        .enqueue(object :
                                            GraphQLCall.Callback<CreateProximityEventMutation.Data>() {
                                            override fun onResponse(response: Response<CreateProximityEventMutation.Data>) {
                                                // A record is deleted only after a response without
                                                // errors arrives; otherwise it stays stored and is
                                                // sent again on a later run.
                                                if (!response.hasErrors()) database.recordDao().delete(it)
                                                // The latch is released whether or not the record
                                                // was deleted, so the next record goes ahead.
                                                latch.countDown();
                                                if (Looper.myLooper() != null) Looper.myLooper()!!
                                                    .quit();
                                            }

                                            // On failure the record is not deleted, so it stays
                                            // stored for a later run.
                                            override fun onFailure(e: ApolloException) {
                                                e.printStackTrace()
                                                latch.countDown();
                                                if (Looper.myLooper() != null) Looper.myLooper()!!
                                                    .quit();
                                            }
                                        })
                                    // This call blocks the thread until one of the callbacks calls
                                    // quit.
                                    Looper.loop();
                                }.start()
                                try {
                                    // If no callback arrives within 60 seconds, await returns and the
                                    // next record starts while its upload thread may still be looping.
                                    latch.await(60, TimeUnit.SECONDS);
                                } catch (e: InterruptedException) {
                                    e.printStackTrace();
                                }
                            }
                        }.start()
                    }
                }

                // If fetching the config fails, nothing is uploaded this run.
                override fun onApiError(errorType: ApiError, error: String?) {
                }
            })
        }

        // This result is returned as soon as the config request is queued, before any record is
        // uploaded.
        val outputData = Data.Builder()
            .putString(WORK_RESULT, "Jobs Finished")
            .build()
        return Result.success(outputData)

    }


    companion object {
        private const val WORK_RESULT = "work_result"
    }
}
