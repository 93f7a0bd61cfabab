package world.border.free

import a0.a0_2
import a0.b_2
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.view.Menu
import android.view.MenuItem
import android.view.SubMenu
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import b0.e_2
import ba.ActivityMain2Binding
import c.c_2
import app.model.AskRequest
import app.model.Message
import app.model.Node
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.internal.ads.oe
import com.google.android.material.bottomsheet.BottomSheetBehavior
import e.d_2
import app.api.CallbackAdapter
import app.api.CommonUtils
import app.api.Utils
import app.api.request
import app.intent.RayServiceBinder
import ray.RayService
import ray.RayServiceConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ma.HumanReadableFormat
import app.service.bandwidth.ConnectionState
import p5.NavigationClickListener
import t2.LaunchResultCallback
import t2.NavigationItemListener
import world.border.free.ui.GiftActivity
import world.border.free.ui.LoginActivity
import world.border.free.ui.ProfileActivity
import world.border.free.ui.SettingsActivity
import world.border.library.ray.config.RayConfig
import world.border.library.ray.database.UserPreferences
import app.main.callbacks.AdContainerLayoutHandler
import app.main.callbacks.CountryBannerClickListener
import app.main.callbacks.DelayBannerClickListener
import app.main.callbacks.GlobalLayoutHandler
import app.main.callbacks.InterstitialLoadHandler
import app.main.callbacks.NoticeMenuHandler
import app.main.callbacks.ProgressResponseHandler
import app.main.callbacks.TurnClickListener
import app.main.callbacks.UpdateMenuHandler
import kotlin.math.roundToInt

class MainActivity : d_2(),
                     RayServiceBinder.ConnectionCallback {

    var serviceConfig: RayServiceConfig? = null
    var interstitialAd: i3.a_2? = null
    var isLoadingAd: Boolean = false
    var pending: Boolean = false
    var finished: Boolean = false
    var count: Int = 0
    var total: Int = 0
    var latestMessage: Pair<String, Message>? = null
    var warnSubMenu: SubMenu? = null
    var extraSubMenu: SubMenu? = null
    // registers the activity result callback
    val activityResultLauncher = B.c("activity_rq#" + A.getAndIncrement(), this, c_2(), LaunchResultCallback(this))
    var connectionState = ConnectionState.Idle
    val scope = CoroutineScope(Dispatchers.Main)
    // data - user service
    val binder = RayServiceBinder()
    // user interface
    val binding by lazy { ActivityMain2Binding.inflate(layoutInflater) }
    val adView by lazy { y2.h_2(this).apply { setAdUnitId("YOUR_BANNER_AD_UNIT_ID") } }
    val nodeCache = HashMap<String, Node>()
    val mainDrawable by lazy { u4.a_2(this) }
    val overlayDrawable by lazy { u4.a_2(this) }
    // turn switch - user service
    val turnSwitch by lazy { binding.turn }
    // node details panel
    val nodeDetails by lazy { binding.nodeDetails }
    val countryBanner by lazy { nodeDetails.countryBanner }
    // bottom app
    val bottomSheet: BottomSheetBehavior<LinearLayout> by lazy {
        val layoutParams = binding.nodePanel.layoutParams
        // Accessing this on first use throws if the layout does not place nodePanel in a
        // CoordinatorLayout with a BottomSheetBehavior.
        if (layoutParams !is CoordinatorLayout.f) {
            throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
        }
        val behavior = layoutParams.a
        if (behavior !is BottomSheetBehavior<*>) {
            throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")
        }
        @Suppress("UNCHECKED_CAST")
        behavior as BottomSheetBehavior<LinearLayout>
    }
    // menu
    val navigationView by lazy {
        binding.navigationView
    }
    val navigationMenu by lazy {
        binding.navigationView.menu
    }
    // action bar
    val toolbar by lazy {
        binding.toolbar
    }

    override fun onServiceBound(service: RayService) {
        val state = try {
            serviceConfig = service.config
            // The config is stored before the state is read, so it is kept even if reading the
            // state throws. Only a RemoteException falls back to Idle.
            ConnectionState.values()[service.state]
        } catch (_: RemoteException) {
            ConnectionState.Idle
        }
        onStateChanged(state)
    }

    override fun onStateChanged(state: ConnectionState) {
        connectionState = state
        // This branches on the enum ordinal, so reordering ConnectionState's constants changes
        // which states reach these branches.
        when (state.ordinal) {
            1 -> {
                // user interface
                updateNodeInfo(null, null)
            }
            3 -> {
                if (binder.connected) {
                    // The start is attempted only while bound, and any failure is swallowed so the
                    // UI below is still updated.
                    try { binder.service?.start() } catch (_: Exception) { }
                }
                // user interface
                turnSwitch.visibility = View.VISIBLE
                turnSwitch.isEnabled = true
                turnSwitch.isChecked = true
                // bottom app - node details panel
                bottomSheet.K = true
                bottomSheet.C(BottomSheetBehavior.STATE_EXPANDED)
                updateNodeInfo(serviceConfig?.country, serviceConfig?.location)
            }
            else -> {
                // user interface
                turnSwitch.isChecked = false
                turnSwitch.isEnabled = false
                turnSwitch.visibility = View.INVISIBLE
                // bottom app - node details panel
                bottomSheet.K = false
                bottomSheet.C(BottomSheetBehavior.STATE_COLLAPSED)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // user interface
        setContentView(binding.root)
        p().x(toolbar)
        toolbar.also {
            val icon = e_2.l(this, R.drawable.ic_menu)!!
            toolbar.navigationIcon = icon
            // This must run after navigationIcon is set, since the icon's view is found by
            // drawable identity. first() throws if no ImageView child holds that exact drawable.
            val view = it.children.first { v -> (v as? ImageView)?.drawable === icon }
            // Clipping is turned off so that the overlay drawn on the icon view is not cut at the
            // toolbar's bounds.
            it.clipChildren = false
            it.clipToPadding = false
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener is removed first, so the badge is placed only once, after the
                    // first layout pass.
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val rect = Rect()
                    view.getDrawingRect(rect)
                    val viewWidth = rect.width()
                    val viewHeight = rect.height()
                    val drawableWidth = icon.intrinsicWidth
                    val drawableHeight = icon.intrinsicHeight
                    val widthFactor = 0.6f
                    // For a 48 px wide view and a 24 px wide drawable, x = (48 - 24) * 0.6 = 14.4,
                    // which rounds to 14. y is worked out the same way from the heights.
                    val x = ((viewWidth - drawableWidth) * widthFactor).roundToInt()
                    val heightFactor = 0.6f
                    val y = ((viewHeight - drawableHeight) * heightFactor).roundToInt()
                    // place the badge over the navigation icon
                    overlayDrawable.setBounds(rect)
                    val horizontalBadge = overlayDrawable
                    val horizontalState = horizontalBadge.x
                    horizontalState.a.F = x
                    horizontalState.b.F = x
                    horizontalBadge.h()
                    horizontalState.a.H = x
                    horizontalState.b.H = x
                    horizontalBadge.h()
                    val verticalBadge = overlayDrawable
                    val verticalState = verticalBadge.x
                    verticalState.a.G = y
                    verticalState.b.G = y
                    verticalBadge.h()
                    verticalState.a.I = y
                    verticalState.b.I = y
                    verticalBadge.h()
                    overlayDrawable.g(view, null)
                    view.overlay.add(overlayDrawable)
                }
            })
        }
        MobileAds.initialize(this) { }
        MobileAds.a()

        // initialize - user interface
        toolbar.setNavigationOnClickListener(NavigationClickListener(this, 1))

        navigationView.setNavigationItemSelectedListener(NavigationItemListener(this))

        val drawer = binding.drawerLayout
        val drawerListener = object : DrawerLayout.d_2 {
            override fun a(newState: Int) {
                // drop the warning once notifications have been enabled
                if (newState == DrawerLayout.STATE_SETTLING && a0_2(this@MainActivity).a()) {
                    warnSubMenu?.children?.forEachIndexed { index, item ->
                        if (item.title == getString(R.string.notification_off)) {
                            overlayDrawable.f(overlayDrawable.d() - 1)
                            warnSubMenu?.let { menu ->
                                menu.getItem(index)?.let { menu.removeItem(it.itemId) }
                                    ?: throw IndexOutOfBoundsException()
                            }
                        }
                    }
                }
            }

            override fun b(drawerView: View) {}

            override fun c(drawerView: View) {}

            override fun d(drawerView: View) {}
        }
        // The listener list may not exist yet, so it is created before the first add.
        if (drawer.M == null) {
            drawer.M = ArrayList()
        }
        drawer.M.add(drawerListener)

        nodeDetails.delayBanner.setOnClickListener(DelayBannerClickListener(0, this))

        countryBanner.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutHandler(this))

        binding.adViewContainer.addView(adView)

        binding.adViewContainer.viewTreeObserver.addOnGlobalLayoutListener(AdContainerLayoutHandler(this))

        countryBanner.setOnClickListener(CountryBannerClickListener(0, this))

        val behavior = bottomSheet
        val sheetCallback = object : BottomSheetBehavior.c_2() {
            override fun a(view: View) {}

            override fun b(view: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    val state = connectionState
                }
            }
        }
        val callbacks = behavior.W
        // This guards against registering the same callback instance twice.
        if (!callbacks.contains(sheetCallback)) {
            callbacks.add(sheetCallback)
        }

        turnSwitch.setOnClickListener(TurnClickListener())

        binder.bindToService(this, this)

        val upgradeRequest = AskRequest().apply {
            branch = CommonUtils.getInstance().branch
            ver = "2023.04.21.1"
            mode = CommonUtils.getInstance().mode
        }
        request(this, "upgrade", upgradeRequest, null, UpdateMenuHandler(this))

        request(this, "notices", AskRequest(), null, NoticeMenuHandler(this))

        // notification permission
        if (!a0_2(this).a()) {
            // user interface
            overlayDrawable.f(overlayDrawable.d() + 1)
            // The warning submenu is created only once, with id 200 and order 1, so it sorts
            // before the settings submenu (order 10).
            if (warnSubMenu == null) {
                warnSubMenu = navigationView.menu.addSubMenu(0, 200, 1, getString(R.string.warn))
            }
            warnSubMenu?.add(getString(R.string.notification_off))?.setIcon(e_2.l(this, R.drawable.ic_warn_b))
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip
            // the request. 111 is the request code.
            if (Build.VERSION.SDK_INT >= 33) b_2.c(this, arrayOf("android.permission.POST_NOTIFICATIONS"), 111)
        }

        // Order 10 keeps this untitled submenu after the warning submenu.
        navigationMenu
            .addSubMenu(0, 1293, 10, "")
            .add(R.string.action_settings).setIcon(e_2.l(this, R.drawable.ic_settings))

        // keeps an interstitial ad loaded, checking once a second
        scope.launch {
            // At one tick per second this loop has no practical end. It stops only when scope is
            // cancelled in onDestroy.
            repeat(Int.MAX_VALUE) {
                if (interstitialAd == null && !isLoadingAd) {
                    // The flag is set before the load starts so that the next tick does not start
                    // a second load while this one is pending. Everything runs on
                    // Dispatchers.Main, so these fields are only touched on the main thread.
                    isLoadingAd = true
                    i3.a_2.b(
                        this@MainActivity,
                        "YOUR_INTERSTITIAL_AD_UNIT_ID",
                        Utils.buildAdRequest(),
                        CallbackAdapter(InterstitialLoadHandler(this@MainActivity))
                    )
                }
                // An ad is requested again only after interstitialAd has been cleared and no load
                // is in progress.
                delay(1000L)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // user interface
        if (UserPreferences.getEmail().isBlank()) {
            val badge = mainDrawable
            if (badge.e()) {
                val badgeState = badge.x
                badgeState.a.x = -1
                badgeState.b.x = -1
                badge.v.d = true
                badge.h()
                badge.invalidateSelf()
            }
            toolbar.post(u4.d_2(toolbar, mainDrawable))
        } else {
            val timesRequest = AskRequest()
            timesRequest.email = UserPreferences.getEmail()
            request(this, "ad/times", timesRequest, null, ProgressResponseHandler(this))
        }
        try {
            binder.service?.requestTrafficStats(binder.callback, 1000L)
        } catch (_: RemoteException) {
        }
        binder.timeout = 1000L
    }

    override fun onStop() {
        try {
            binder.service?.requestTrafficStats(binder.callback, 1000L)
        } catch (_: RemoteException) {
        }
        binder.timeout = 1000L
        super.onStop()
    }

    override fun onPong(delay: Long) {
        // the shown delay is kept inside a randomised range
        val low = (100..150).random()
        val high = (300..400).random()
        // Non-positive delays are shown unchanged. Otherwise the value is reduced modulo 300 and
        // then kept at or above low, so it always ends up between 100 and 299. For example, 1234
        // gives 34, which is raised to low (say 120), and 250 stays 250. The upper bound never
        // applies because the modulo result is below 300 and high is at least 300.
        val delay0 = if (delay > 0) (delay % 300).coerceIn(low.toLong(), high.toLong())
                     else delay
        nodeDetails.delay.text = getString(R.string.delay_ms, delay0)
    }

    override fun onBinderDied2() {
        // After the remote process dies, the old binding is dropped and a new one is made so that
        // callbacks resume.
        binder.unbindService(this)
        binder.bindToService(this, this)
    }

    // user interface, action bar

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.top_app_bar, menu)
        return super.onCreateOptionsMenu(menu)
    }

    // data - user service

    override fun onServiceDisconnected2() {
        // A lost service connection resets the UI the same way an Idle state does.
        onStateChanged(ConnectionState.Idle)
    }

    override fun onTrafficUpdated(txRate: Long, rxRate: Long, tag: String) {
        // Only traffic for the proxy tag is shown; updates for other tags are ignored.
        if (tag == RayConfig.Tag.Proxy.toString()) {
            nodeDetails.upload.text = HumanReadableFormat.flowText(txRate)
            nodeDetails.download.text = HumanReadableFormat.flowText(rxRate)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binder.unbindService(this)
        // Cancelling the scope also stops the ad-loading loop started in onCreate.
        scope.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == R.id.action_settings) {
            val intent = Intent(this, SettingsActivity::class.java)
            startActivity(intent)
        } else if (itemId == R.id.action_gift) {
            val intent2: Intent
            // Users without a stored email are sent to login instead of the gift screen.
            if (UserPreferences.getEmail().isBlank()) {
                // login
                intent2 = Intent(this, LoginActivity::class.java)
            } else {
                intent2 = Intent(this, GiftActivity::class.java)
            }
            startActivity(intent2)
        } else if (itemId == R.id.action_profile) {
            val intent3: Intent
            if (UserPreferences.getEmail().isBlank()) {
                intent3 = Intent(this, LoginActivity::class.java)
            } else {
                intent3 = Intent(this, ProfileActivity::class.java)
            }
            startActivity(intent3)
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        const val DEFAULT_INDEX = 0

    }

    // user interface, node details panel
    /**
     * Update node details panel UI.
     */
    fun updateNodeInfo(country: String?, location: String?) {
        // A null or blank country shows the app icon and the "not selected" text.
        if (country == null || country.isBlank()) {
            nodeDetails.countryFlag.icon = e_2.l(this, R.drawable.ic_app)
            nodeDetails.countryName.text = getString(R.string.country_node_not_selected)
        } else {
            nodeDetails.countryName.text = oe.h(this, country)
            nodeDetails.countryFlag.icon = oe.c(this, country)
        }
        if (location == null || location.isBlank()) {
            nodeDetails.countryLocation.text = getString(R.string.country_location_not_selected)
        } else {
            nodeDetails.countryLocation.text = oe.f(this, country!!, location)
        }
    }

}
