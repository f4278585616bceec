/*
 * Shows a searchable list of app info items, either taken from the list held in MyApplication or
 * restored from AppInfo.json in the app's data directory. onCreate builds the layout by hand, sets
 * the AppListOpenPreference flag to true, fills the adapter and launches AppInfoTask once.
 * onCreateOptionsMenu wires the count item and the SearchView. saveAppInfoAndClose is reached from
 * the toolbar's up arrow. It collapses an open search first; otherwise it writes the adapter's
 * items back to AppInfo.json, stores them in MyApplication, clears the flag and finishes with
 * RESULT_OK.
 */
package com.tordevik.stylishtext.appinfo

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.window.OnBackInvokedDispatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.tordevik.stylishtext.R
import com.tordevik.stylishtext.activity.MyApplication
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import edge.EdgeToEdgeHelper
import databinding.ActivityAppInfoBinding
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import adapter.AppInfoAdapter
import app.util.AppUtils
import app.util.TaskExecution
import app.util.TaskStatus
import applist.AppInfoItem
import asynctask.AppInfoTask
import backcallbacks.BackInvokedHandler
import backcallbacks.BackPressedHandler
import insets.SystemBarsInsetsListener
import preferences.AppListOpenPreference
import search.AppSearchListener
import search.SearchCloseListener
import typeinfo.GenericType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppInfoActivity : AppCompatActivity() {
    /**
     * Built by hand in onCreate rather than inflated through the binding class, so reading it
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAppInfoBinding
    lateinit var appInfoAdapter: AppInfoAdapter
    /**
     * Holds testDeviceIds, the list that outlives this screen; assigned in onCreate before
     * onCreateOptionsMenu and saveAppInfoAndClose read it.
     */
    lateinit var myApplication: MyApplication

    /**
     * Stays null until onCreateOptionsMenu runs, which is why saveAppInfoAndClose checks it before
     * use.
     */
    var searchView: SearchView? = null
    /**
     * Its title is set to the list size once, when the menu is created.
     */
    var countMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.enable(this)
        super.onCreate(savedInstanceState)

        // Inflate the layout and look up its required views
        val rootView = layoutInflater.inflate(2131492892, null, false)
        // Nullable casts let an absent view come back as null, so the check below can report it; a
        // view of the wrong type still throws ClassCastException here.
        val progressIndicator = ViewBindings.findChildViewById(rootView, 2131296756) as CircularProgressIndicator?
        val frameLayout = ViewBindings.findChildViewById(rootView, 2131296757) as FrameLayout?
        val messageText = ViewBindings.findChildViewById(rootView, 2131296758) as MaterialTextView?
        val recyclerView = ViewBindings.findChildViewById(rootView, 2131296765) as RecyclerView?
        val toolbar = ViewBindings.findChildViewById(rootView, 2131296898) as MaterialToolbar?
        val missingId = when {
            progressIndicator == null -> 2131296756
            frameLayout == null -> 2131296757
            messageText == null -> 2131296758
            recyclerView == null -> 2131296765
            toolbar == null -> 2131296898
            else -> 0
        }
        if (missingId != 0) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(missingId))
            )
        }
        // Throws ClassCastException if the inflated root is not a ConstraintLayout.
        val root = rootView as ConstraintLayout
        binding = ActivityAppInfoBinding(root, frameLayout, recyclerView, toolbar, 19, false)
        setContentView(root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root as ConstraintLayout, SystemBarsInsetsListener(26))

        // Marks the list screen as open; saveAppInfoAndClose writes false to the same key.
        val myOptions = AppListOpenPreference.getInstance(this)
        (myOptions.preferences as SharedPreferences).edit().putBoolean(myOptions.key as String, true).apply()

        // Restore the saved app list when it is not loaded yet
        myApplication = application as MyApplication
        // The saved file is read only when the in-memory list is empty, so a list already in
        // memory is never overwritten from disk; with no file the list stays as it was.
        if (myApplication.testDeviceIds.isEmpty()) {
            if (File("${AppUtils.getDataDirPath(this)}", "AppInfo.json").exists()) {
                // An anonymous subclass keeps the generic argument at runtime, since type erasure
                // drops it from a plain instance, so Gson can build AppInfoItem elements.
                val type = object : GenericType<ArrayList<AppInfoItem>>() {}.type
                val byteArrString =
                    File("${AppUtils.getDataDirPath(this)}", "AppInfo.json").absolutePath.let { AppUtils.readFileAsString(it) }
                myApplication.testDeviceIds = Gson().fromJson(byteArrString, type)
            }
        }

        // Set Action bar
        setSupportActionBar(binding.toolbar as MaterialToolbar)
        // Shows the up arrow; its android.R.id.home click is routed to saveAppInfoAndClose.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // Connect adapter and recyclerview
        val recyclerview = binding.recyclerView as RecyclerView
        appInfoAdapter = AppInfoAdapter(this)
        recyclerview.apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(applicationContext)
            adapter = appInfoAdapter
        }

        // The adapter's own list receives the same item references as testDeviceIds; after
        // saveAppInfoAndClose both names point to one list.
        appInfoAdapter.items.clear()
        appInfoAdapter.items.addAll(myApplication.testDeviceIds)

        // Start the app info task on the main dispatcher
        val appInfoTask = AppInfoTask()
        appInfoTask.owner = this
        // The status is set to PENDING right before the check, so the check passes here. If it
        // were not PENDING, ordinals 1 and 2 would throw the running and already-executed errors.
        // The task can therefore be started only once.
        val pending = TaskStatus.PENDING
        appInfoTask.status = pending
        val backgroundDispatcher = Dispatchers.Default
        val params = Arrays.copyOf(arrayOf<Void>(), 0)
        val currentStatus = appInfoTask.status as TaskStatus
        if (currentStatus != pending) {
            when (currentStatus.ordinal) {
                1 -> throw IllegalStateException("Cannot execute task: the task is already running.")
                2 -> throw IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)")
            }
        }
        // RUNNING is set before launch, so the task is already marked as started when the
        // coroutine begins.
        appInfoTask.status = TaskStatus.RUNNING
        val mainDispatcher = Dispatchers.Main
        // The coroutine starts on the main dispatcher; TaskExecution receives the task, the
        // Default dispatcher and the empty params array.
        GlobalScope.launch(
            mainDispatcher,
            CoroutineStart.DEFAULT,
            TaskExecution(appInfoTask, backgroundDispatcher, params, null) as suspend CoroutineScope.() -> Unit
        )

        // OnBackInvokedDispatcher exists only from API 33. Older versions use the back-pressed
        // dispatcher, whose callback is tied to this activity's lifecycle.
        if (Build.VERSION.SDK_INT >= 33) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, BackInvokedHandler(5, this))
        } else {
            onBackPressedDispatcher.addCallback(this, BackPressedHandler(this, 2))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_menu, menu)

        countMenuItem = menu.findItem(R.id.tip_count)
        // Runs after onCreate, so myApplication is already assigned.
        countMenuItem?.title = myApplication.testDeviceIds.size.toString()

        // Set up search item
        val searchItem = menu.findItem(R.id.action_search)

        // Throws if the search item's action view is not a SearchView.
        val searchView = searchItem.actionView as SearchView
        this.searchView = searchView
        searchView.setOnCloseListener(SearchCloseListener(23, searchView))

        // Set the search hint and clear the search plate background
        val searchEditText: View = searchView.findViewById(androidx.appcompat.R.id.search_src_text)!!
        (searchEditText as EditText).hint = "Search"
        val searchPlate: View = searchView.findViewById(androidx.appcompat.R.id.search_plate)!!
        searchPlate.setBackgroundColor(getColor(android.R.color.transparent))

        // Set up query text listener
        searchView.setOnQueryTextListener(AppSearchListener(this))

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Saving and closing happens before super is called, and the method still returns
            // super's result.
            android.R.id.home -> {
                saveAppInfoAndClose()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Suppresses lint's API-level check for this method.
     */
    @SuppressLint("NewApi")
    fun saveAppInfoAndClose() {
        // While search is expanded, the first press only collapses it; a second press saves and
        // closes.
        if (searchView != null) {
            if (!searchView!!.isIconified) {
                // If the search view is not iconified, collapse it
                searchView!!.onActionViewCollapsed()
               return
            }
        }

        // Deleting first means createNewFile normally returns true; both branches write the full
        // JSON array, for example [] when the list is empty.
        if (File("${AppUtils.getDataDirPath(this)}", "AppInfo.json").exists()) {
            File("${AppUtils.getDataDirPath(this)}", "AppInfo.json").delete()
        }
        val gson: Gson = GsonBuilder()
            .create()
        val jsonString = gson.toJsonTree(appInfoAdapter.items).asJsonArray.toString()
        val mediaStorage = File("${AppUtils.getDataDirPath(this)}", "AppInfo.json")
        try {
            if (mediaStorage.createNewFile()) {
                val writer = BufferedWriter(FileWriter(mediaStorage.absoluteFile))
                writer.write(jsonString)
                writer.close()
            } else {
                val writer = BufferedWriter(FileWriter(mediaStorage.absoluteFile))
                writer.write(jsonString)
                writer.close()
            }
        } catch (e: IOException) {
            Log.e("Exception", "File write failed: $e")
        }
        // From here on, the application and the adapter share one list object.
        myApplication.testDeviceIds = appInfoAdapter.items

        val myOptions = AppListOpenPreference.getInstance(this)
        (myOptions.preferences as SharedPreferences).edit().putBoolean(myOptions.key as String, false).apply()
        setResult(RESULT_OK)
        finish()
    }
}
