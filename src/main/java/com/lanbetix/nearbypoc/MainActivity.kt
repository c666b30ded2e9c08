/*
 * Shows the stored proximity records as a text list and re-reads them every 3 seconds while the
 * activity is in the foreground. onCreate opens the database and binds an ArrayAdapter to
 * listItems, onResume starts refreshLoop on the handler, and onPause removes it so polling stops
 * while the screen is hidden. Each tick launches a coroutine in lifecycleScope that reads all
 * records, rebuilds listItems and then tells the adapter to redraw.
 */
package com.lanbetix.nearbypoc

import android.os.Bundle
import android.os.Handler
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.lanbetix.nearbypoc.storage.ReddyDataBase
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {
    private lateinit var database: ReddyDataBase
    private val listItems: MutableList<String?> = ArrayList()
    private val handler = Handler()
    private lateinit var adapter: ArrayAdapter<String?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        database = ReddyDataBase.invoke(this)
        // The adapter keeps a reference to listItems itself, so changing that list and then
        // notifying is enough to update the view.
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, listItems)
        findViewById<ListView>(R.id.log_list).adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        handler.post(refreshLoop)
    }

    override fun onPause() {
        handler.removeCallbacks(refreshLoop)
        super.onPause()
    }

    // Refreshes the log list every 3 seconds while the activity is resumed
    val refreshLoop: Runnable = object : Runnable {
        override fun run() {
            populateUiLogs()
            handler.postDelayed(this, 3000)
        }
    }

    private fun populateUiLogs() {
        lifecycleScope.launch {
            val all = database.recordDao().getAll()

            // Clearing first makes the list mirror the table, so rows do not repeat from one tick
            // to the next.
            listItems.clear()
            all.forEach {
                listItems.add("Device Found ${it.device_id}  is about ${it.distance} meters away at ${it.recordedOn.toLocaleString()}")
            }
            // The view is told to redraw on the UI thread.
            runOnUiThread {
                adapter.notifyDataSetChanged()
            }
        }
    }


}
