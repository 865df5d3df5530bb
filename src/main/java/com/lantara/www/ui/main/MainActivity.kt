/*
 * Hosts the app's main screen: a navigation graph that starts at the explore destination, a bottom
 * bar bound to it, and a spacer padded to the bar's height. onCreate must assign navController
 * before the bar setup and before handleIntent, since both use it. Both the launching intent and
 * later ones from onNewIntent go through handleIntent, which turns post links into a tab switch, a
 * navigation carrying the post number, and an analytics event. The stored notification-enabled
 * flag is rewritten on every start and after the permission dialog. Each resume starts a remote
 * version check.
 */
package com.lantara.www.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.tasks.OnCompleteListener
import com.lantara.www.App
import com.lantara.www.R
import com.lantara.www.databinding.ActivityMainBinding
import com.lantara.www.ui.model.CategoryKey
import com.lantara.www.ui.model.LinkPath
import com.lantara.www.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import deeplink.BranchCallback
import io.branch.referral.Branch
import app.ui.main.MultiEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

//<editor-fold desc="BASE ACTIVITY">
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class MainActivity : BaseActivity() {

    /**
     * Built on first access with no locking, which is fine because it is only touched on the main
     * thread, first by setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMainBinding.inflate(layoutInflater) }
    val viewModel: MainViewModel by viewModels()

    /**
     * Assigned in onCreate; reading it earlier, for example through selectTabAndNavigate, throws
     * because the property is lateinit.
     */
    lateinit var navController: NavController
    val splashHolder = SplashHolder()
    /**
     * Stays 0 until the bar has a measured height, and always matches the spacer's bottom padding.
     */
    var bottomNavHeight = 0

    /** The bottom bar, for the tab listeners. */
    val bottomNavigationView get() = binding.bottomNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 작업표시줄색 설정
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.light(
                resources.getColor(R.color.colorPrimaryDark, null),
                resources.getColor(R.color.colorPrimaryDark, null),
            ),
        )
        setContentView(binding.root)

        // The crash reporter is read off the main thread and handed back with postValue, so observers see it
        // on the main thread.
        viewModel.launch(Dispatchers.IO) { viewModel.mutableCrashlytics.postValue(viewModel.firebaseCrashlytics) }

        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment).let { navHostFragment ->
            navController = navHostFragment.navController
                .apply { graph = navInflater.inflate(R.navigation.mobile_navigation).apply { setStartDestination(R.id.navigation_explore) } }
                .apply {
                    addOnDestinationChangedListener(
                        DestinationListener(
                            this@MainActivity
                        )
                    )
                }
        }

        // 네비바 위치 설정
        binding.bottomNavigation.run {
            // If the bar has no final size yet, the listener records its height after layout and
            // keeps doing so on every later layout change, because it is never removed. Otherwise
            // the current height is used right away.
            if (!isLaidOut || isLayoutRequested) addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                bottomNavHeight = height
                binding.bottomSpacer.updatePadding(bottom = bottomNavHeight)
            }
            else {
                bottomNavHeight = height
                binding.bottomSpacer.updatePadding(bottom = bottomNavHeight)
            }

            // Binds tab selection to the graph. The two listeners set below then take over
            // selection and reselection handling on the bar.
            setupWithNavController(navController)

            setOnItemSelectedListener(
                MultiEventHandler(
                    this,
                    this@MainActivity
                )
            )
            setOnItemReselectedListener(
                TabTaskHandler(
                    this@MainActivity
                )
            )
        }

        // Only a launch marked with the fromRegister extra asks for notification permission.
        if (intent != null && intent.extras != null && intent.extras!!.getBoolean("fromRegister")) {
            // From API 33, POST_NOTIFICATIONS must be granted at runtime. Below that the array is
            // empty, so any() is false and the preference is simply set to true.
            val (requestCode, permissions) = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> 1002 `to`
                        listOf(Manifest.permission.POST_NOTIFICATIONS).toTypedArray()
                else -> 1002 `to` emptyArray<String>()
            }

            val context = App.instance.applicationContext
            if (permissions.any { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }) {
                // The answer comes back to onRequestPermissionsResult under request code 1002.
                ActivityCompat.requestPermissions(this, permissions, requestCode)
            } else {
                viewModel.setNotificationEnabledPreference(true)
            }
        }

        // 푸시 토큰 조회
        viewModel.messaging.token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) return@OnCompleteListener
            // A failed token lookup is dropped silently, and a successful one is sent to the
            // backend through the view model.
            viewModel.updatePushToken(task.result)
        })

        // Runs after navController is set, because the link handling navigates.
        handleIntent(intent)

        with(viewModel) {
            // The observer fires once the background post of the crash reporter arrives, and only
            // while this activity is active.
            crashlytics.observe(this@MainActivity, CrashlyticsUserObserver(this@MainActivity))
            // Collected in viewModelScope, so collection stops when the view model is cleared.
            collect(Bus.sessionEndedEvent) { handleSessionEnded(this@MainActivity) }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The session is re-initialised only when the extra is present and true; the intent is
        // routed either way.
        if (intent.hasExtra("branch_force_new_session") && intent.getBooleanExtra("branch_force_new_session", false)) {
            Branch.sessionBuilder(this)
                .withCallback(BranchCallback("BRANCH_SDK_TAG_MAIN"))
                .reInit()
        }
        handleIntent(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first result is read, since a single permission is requested. An empty result,
        // as when the dialog is cancelled, counts as denied.
        val permissionGranted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED

        if (requestCode == 1002) {
            viewModel.setNotificationEnabledPreference(permissionGranted)
        }
    }

    override fun onDestroy() {
        // The splash view is detached from its parent and the holder's references are cleared, so
        // nothing here outlives the activity.
        splashHolder.splashView?.let { splashView ->
            (splashView.parent as? ViewGroup)?.removeView(splashView)
        }
        splashHolder.splashView = null
        splashHolder.data = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // A new LiveData is made on each resume. The coroutine posts a triple of (newer version
        // exists, update forced, version string), and the activity-scoped observer hands it on
        // only while the activity is started.
        val versionCheckResult = MutableLiveData<Triple<Boolean, Boolean, String>>()
        viewModel.launch { versionCheckResult.postValue(MainViewModel.checkVersionFromRemote(viewModel)) }
        versionCheckResult.observe(this) { handleVersionCheckResult(this@MainActivity, it) }
    }

    override fun onStart() {
        super.onStart()
        logIntent("BRANCH_SDK_TAG_MAIN", intent)
        // A channel named "Channel" set to IMPORTANCE_NONE counts as disabled. A missing channel
        // gives null, and null != IMPORTANCE_NONE, so app-level permission alone counts as
        // enabled.
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        // 알림 권한이 켜져 있고 채널이 꺼져 있지 않을 때만 활성으로 저장
        val notificationEnabled = notificationManager.areNotificationsEnabled() &&
                notificationManager.getNotificationChannel("Channel")?.importance != NotificationManager.IMPORTANCE_NONE
        viewModel.setNotificationEnabledPreference(notificationEnabled)
    }

    /** Checks the tab at that index and shows the destination (see the companion's version). */
    fun selectTabAndNavigate(tabId: Int, @IdRes fragmentId: Int) = selectTabAndNavigate(this, tabId, fragmentId)

    fun handleIntent(intent: Intent?) {
        intent ?: return
        // Only the last path segment chooses the link type. A URI with no path, or a segment
        // LinkPath doesn't know, does nothing.
        intent.data?.pathSegments?.lastOrNull()?.let { path ->
            LinkPath.get(path)?.let {
                when (it) {
                    LinkPath.NEW_POSTED,
                    LinkPath.POST_VOTED,
                    LinkPath.POST_COMMENTED,
                    LinkPath.POST_COMMENT_RESPONDED -> {
                        // If the link lacks its query parameter, the method returns before
                        // anything is flagged, navigated or tracked.
                        val postSeq = intent.data?.getQueryParameter(it.queryKey) ?: return
                        Bus.run {
                            // The flag is set before the tab switch and navigation that follow.
                            fromPushNotification.value = true
                            // Checks menu position 1, shows the explore destination, then pushes
                            // the bookmark destination on top with postSeq passed as a string
                            // argument.
                            selectTabAndNavigate(this@MainActivity, 1, R.id.exploreFragment)
                            navController.navigate(R.id.bookmark, bundleOf("postSeq" to postSeq))
                        }
                        // The categoryKey extra only picks the analytics event; unknown or missing
                        // values log nothing, but navigation has already happened.
                        when (CategoryKey.get(intent.getStringExtra("categoryKey"))) {
                            CategoryKey.NEW_POST -> {
                                Tracker.track(
                                    name = "Click",
                                    properties = mapOf(
                                        "Button_Name" to "Explore_NewPost_Notif",
                                        "Page_Name" to "Explore",
                                        "Function" to "SystemNotification"
                                    )
                                )
                            }

                            CategoryKey.NEW_VOTE -> {
                                Tracker.track(
                                    name = "Click",
                                    properties = mapOf(
                                        "Button_Name" to "Explore_NewVote_Notif",
                                        "Page_Name" to "Explore",
                                        "Function" to "SystemNotification"
                                    )
                                )
                            }

                            CategoryKey.NEW_COMMENT -> {
                                Tracker.track(
                                    name = "Click",
                                    properties = mapOf(
                                        "Button_Name" to "Explore_NewComment_Notif",
                                        "Page_Name" to "Explore",
                                        "Function" to "SystemNotification"
                                    )
                                )
                            }

                            CategoryKey.OTHER_COMMENT -> {
                                Tracker.track(
                                    name = "Click",
                                    properties = mapOf(
                                        "Button_Name" to "Explore_NewOtherComment_Notif",
                                        "Page_Name" to "Explore",
                                        "Function" to "SystemNotification"
                                    )
                                )
                            }

                            else -> {

                            }
                        }
                    }
                }
            }
        }
    }
    companion object {
        @SuppressLint("NonConstantResourceId")
        @JvmStatic
        fun selectTabAndNavigate(mainActivity: MainActivity?, tabId: Int, @IdRes fragmentId: Int) {
            // A null activity does nothing. With no current back stack entry, only the checked
            // menu item changes.
            mainActivity?.run {
                // getItem takes a menu position, not an item id.
                binding.bottomNavigation.menu.getItem(tabId).isChecked = true
                navController.run {
                    currentBackStackEntry?.run {
                        // This is the id of the current destination, not of the graph's start.
                        val startId = destination.id
                        // popBackStack returns false when fragmentId isn't on the back stack. Only
                        // then does it navigate, popping back to the current destination (which
                        // stays) with its state saved, and restoring any state saved for the
                        // target.
                        if (!popBackStack(fragmentId, inclusive = false, saveState = true))
                            navigate(fragmentId, null, navOptions {
                                restoreState = true
                                popUpTo(startId) {
                                    saveState = true
                                    inclusive = false
                                }
                            })
                    }
                }
            }
        }

        const val NO_REQUEST_CODE = 0
    }
}
//</editor-fold>
