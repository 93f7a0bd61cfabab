/*
 * Runs the main screen of a client for a bound RayService: a toggle switch, a bottom sheet of node
 * details, a navigation drawer, toolbar badges and banner and interstitial ads. onCreate builds
 * the views and listeners, then calls binder.connect, which leads to onServiceBound.
 * onServiceBound reads the service's config and state and passes the state to onStateChanged, the
 * single place that updates the switch, the sheet and the node panel. onStart turns on pings and
 * traffic callbacks, and onStop turns them off. onDestroy unbinds and cancels scope, which stops
 * the ad-loading loop.
 */
package world.border.free

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import app.notifications.NotificationDialogFragment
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
import androidx.core.content.ContextCompat
import world.border.free.databinding.ActivityMain2Binding
import androidx.activity.result.contract.ActivityResultContracts
import app.model.AskRequest
import app.model.Body
import com.google.android.gms.ads.LoadAdError
import app.model.CheckoutInfo
import app.model.Notice
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.appcompat.app.AppCompatActivity
import app.api.CallbackAdapter
import app.api.CommonUtils
import app.api.request
import app.intent.RayServiceBinder
import ray.RayService
import ray.RayServiceConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import text.HumanReadableFormat
import app.service.bandwidth.ConnectionState
import app.main.callbacks.NavigationClickListener
import app.main.callbacks.LaunchResultCallback
import app.main.callbacks.NavigationItemListener
import world.border.free.ui.GiftActivity
import world.border.free.ui.LoginActivity
import world.border.free.ui.ProfileActivity
import world.border.free.ui.SettingsActivity
import world.border.library.ray.config.RayConfig
import world.border.library.ray.database.SettingsStore
import app.main.callbacks.AdContainerLayoutHandler
import app.main.callbacks.EventCallback
import app.main.callbacks.ActivityResultHandler
import app.main.callbacks.NavigationClickHandler
import app.main.callbacks.ViewClickHandler
import app.main.callbacks.GlobalLayoutHandler
import app.main.callbacks.NoticeMenuHandler
import app.main.callbacks.ProgressResponseHandler
import app.main.callbacks.TurnClickListener
import app.main.callbacks.UpdateMenuHandler
import kotlin.math.roundToInt

@Suppress("UNCHECKED_CAST")
class MainActivity : AppCompatActivity(),
                     RayServiceBinder.ConnectionCallback {

    /**
     * Set in onServiceBound and read by the ordinal-3 branch of onStateChanged to fill in the
     * node's country and location, so it stays null until a service has been bound.
     */
    var serviceConfig: RayServiceConfig? = null
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var isLoadingAd: Boolean = false
    @JvmField var adLaidOut: Boolean = false
    @JvmField var detailsLaidOut: Boolean = false
    @JvmField var detailsHeight: Int = 0
    @JvmField var adHeight: Int = 0
    @JvmField var latestMessage: Pair<String, CheckoutInfo>? = null
    /**
     * Created only when notifications are off at startup. It holds the notification_off item,
     * which the drawer listener removes once notifications are enabled.
     */
    @JvmField var warnSubMenu: SubMenu? = null
    @JvmField var extraSubMenu: SubMenu? = null
    // registers the activity result callback
    @JvmField val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LaunchResultCallback(this))
    /**
     * Holds the last state passed to onStateChanged and starts out Idle before any service is
     * bound.
     */
    var connectionState = ConnectionState.Idle
    /**
     * Runs on the main thread, so the ad loop can read and write the fields directly; onDestroy
     * cancels it.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    // data - user service
    @JvmField val binder = RayServiceBinder()
    // user interface
    val binding by lazy { ActivityMain2Binding.inflate(layoutInflater) }
    val adView by lazy { AdView(this).apply { setAdUnitId("YOUR_BANNER_AD_UNIT_ID") } }
    @JvmField val noticesByName = HashMap<String, Notice>()
    /**
     * Badge attached to the gift action in onStart when no account is stored; its number is
     * cleared so it shows without a count.
     */
    val mainDrawable by lazy { BadgeDrawable.create(this) }
    /**
     * Its number counts the warnings shown in the drawer: onCreate adds one when notifications are
     * off, and the drawer listener takes one away when that warning is removed.
     */
    val overlayDrawable by lazy { BadgeDrawable.create(this) }
    // turn switch - user service
    val turnSwitch by lazy { binding.turn }
    // node details panel
    val nodeDetails by lazy { binding.nodeDetails }
    val countryBanner by lazy { nodeDetails.countryBanner }
    // bottom app
    val bottomSheet: BottomSheetBehavior<LinearLayout> by lazy {
        val layoutParams = binding.nodePanel.layoutParams
        if (layoutParams !is CoordinatorLayout.LayoutParams) {
            throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
        }
        val behavior = layoutParams.behavior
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
        // service.state is used as an index into ConnectionState's constants, so it must be a
        // valid ordinal; only a RemoteException falls back to Idle.
        val state = try {
            serviceConfig = service.config
            ConnectionState.values()[service.state]
        } catch (_: RemoteException) {
            ConnectionState.Idle
        }
        onStateChanged(state)
    }

    override fun onStateChanged(state: ConnectionState) {
        connectionState = state
        // Branches on the ordinal. Ordinal 1 only resets the node panel to its placeholders and
        // leaves the switch and sheet as they were. Ordinal 3 shows the switch and opens the
        // sheet. Every other ordinal hides the switch and collapses the sheet.
        when (state.ordinal) {
            1 -> {
                // user interface
                updateNodeInfo(null, null)
            }
            3 -> {
                // Asks the bound service to start and ignores any exception it throws, so a failed
                // start still shows the switch as on.
                if (binder.connected) {
                    try { binder.service?.start() } catch (_: Exception) { }
                }
                // user interface
                turnSwitch.visibility = View.VISIBLE
                turnSwitch.isEnabled = true
                turnSwitch.isChecked = true
                // bottom app - node details panel
                bottomSheet.isDraggable = true
                bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
                updateNodeInfo(serviceConfig?.country, serviceConfig?.location)
            }
            else -> {
                // user interface
                turnSwitch.isChecked = false
                turnSwitch.isEnabled = false
                turnSwitch.visibility = View.INVISIBLE
                // bottom app - node details panel
                bottomSheet.isDraggable = false
                bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // user interface
        setContentView(binding.root)
        setSupportActionBar(toolbar)
        // The navigation icon view is found by identity with the drawable just set, so both must
        // stay the same instance; first throws if no ImageView holds it.
        toolbar.also {
            val icon = ContextCompat.getDrawable(this, R.drawable.ic_menu)!!
            toolbar.navigationIcon = icon
            val view = it.children.first { v -> (v as? ImageView)?.drawable === icon }
            // Turned off so the badge drawn in the icon's overlay isn't clipped at the toolbar's
            // bounds.
            it.clipChildren = false
            it.clipToPadding = false
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removes itself so the badge is placed once, after the first layout gives the
                    // icon its size; without this, every layout would add the drawable to the
                    // overlay again.
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val rect = Rect()
                    view.getDrawingRect(rect)
                    val viewWidth = rect.width()
                    val viewHeight = rect.height()
                    val drawableWidth = icon.intrinsicWidth
                    val drawableHeight = icon.intrinsicHeight
                    val widthFactor = 0.6f
                    // Offsets the badge to 60% of the free space around the icon. For example, a
                    // 56 px wide view with a 24 px icon gives (56 − 24) × 0.6 = 19.2, rounded to
                    // 19.
                    val x = ((viewWidth - drawableWidth) * widthFactor).roundToInt()
                    val heightFactor = 0.6f
                    val y = ((viewHeight - drawableHeight) * heightFactor).roundToInt()
                    // place the badge over the navigation icon
                    overlayDrawable.setBounds(rect)
                    overlayDrawable.horizontalOffset = x
                    overlayDrawable.verticalOffset = y
                    overlayDrawable.updateBadgeCoordinates(view, null as android.widget.FrameLayout?)
                    view.overlay.add(overlayDrawable)
                }
            })
        }
        MobileAds.initialize(this, EventCallback())

        // initialize - user interface
        toolbar.setNavigationOnClickListener(NavigationClickListener(this, 1))

        navigationView.setNavigationItemSelectedListener(NavigationItemListener(this))

        val drawer = binding.drawerLayout
        val drawerListener = object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) {
                // drop the warning once notifications have been enabled
                if (newState == DrawerLayout.STATE_SETTLING && NotificationManagerCompat.from(this@MainActivity).areNotificationsEnabled()) {
                    warnSubMenu?.children?.forEachIndexed { index, item ->
                        if (item.title == getString(R.string.notification_off)) {
                            // Each removed warning item lowers the overlay badge count, matching
                            // the increment in onCreate.
                            overlayDrawable.number = overlayDrawable.number - 1
                            warnSubMenu?.let { menu ->
                                menu.getItem(index)?.let { menu.removeItem(it.itemId) }
                                    ?: throw IndexOutOfBoundsException()
                            }
                        }
                    }
                }
            }
        }
        drawer.addDrawerListener(drawerListener)

        nodeDetails.delayBanner.setOnClickListener(ViewClickHandler(0, this))

        countryBanner.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutHandler(this))

        binding.adViewContainer.addView(adView)

        binding.adViewContainer.viewTreeObserver.addOnGlobalLayoutListener(AdContainerLayoutHandler(this))

        countryBanner.setOnClickListener(NavigationClickHandler(0, this))

        val behavior = bottomSheet
        val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(view: View, slideOffset: Float) {}

            override fun onStateChanged(view: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    val state = connectionState
                }
            }
        }
        behavior.addBottomSheetCallback(sheetCallback)

        turnSwitch.setOnClickListener(TurnClickListener())

        // Starts binding with this activity as the callback; onServiceBound and the other
        // callbacks follow from it.
        binder.connect(this, this)

        val upgradeRequest = AskRequest().apply {
            version = "2023.04.21.1"
            platform = "android"
        }
        // The handler objects are cast to plain function types, which the request helper takes as
        // its reply callback.
        request("upgrade", upgradeRequest, null, UpdateMenuHandler(this) as (Body) -> Unit)

        request("notices", AskRequest(), null, NoticeMenuHandler(this) as (Body) -> Unit)

        // notification permission
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            // user interface
            overlayDrawable.number = overlayDrawable.number + 1
            // The warning submenu (id 200, order 1) is created only once and is reused if it
            // already exists.
            if (warnSubMenu == null) {
                warnSubMenu = navigationView.menu.addSubMenu(0, 200, 1, getString(R.string.warn))
            }
            warnSubMenu?.add(getString(R.string.notification_off))?.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_warn_b))
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip
            // the request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ActivityCompat.requestPermissions(this, arrayOf("android.permission.POST_NOTIFICATIONS"), NotificationDialogFragment.REQUEST_CODE)
        }

        // The submenu (id 1293, order 10) has an empty title, and the settings item is added
        // without an item id, so onOptionsItemSelected doesn't handle it; clicks on it go to the
        // NavigationItemListener set earlier.
        navigationMenu
            .addSubMenu(0, 1293, 10, "")
            .add(R.string.action_settings).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_settings))

        // keeps an interstitial ad loaded, checking once a second
        scope.launch {
            // Int.MAX_VALUE one-second rounds never run out in practice, so the loop only ends
            // when onDestroy cancels scope.
            repeat(Int.MAX_VALUE) {
                if (interstitialAd == null && !isLoadingAd) {
                    // Set before the load starts so that later rounds don't begin a second load
                    // while one is still pending.
                    isLoadingAd = true
                    InterstitialAd.load(
                        this@MainActivity,
                        "YOUR_INTERSTITIAL_AD_UNIT_ID",
                        CommonUtils.buildAdRequest(),
                        CallbackAdapter(ActivityResultHandler(this@MainActivity) as (LoadAdError, InterstitialAd) -> Unit)
                    )
                }
                delay(1000L)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // user interface
        if (SettingsStore.getAccount().isBlank()) {
            val badge = mainDrawable
            if (badge.hasNumber()) {
                badge.clearNumber()
            }
            BadgeUtils.attachBadgeDrawable(mainDrawable, toolbar, R.id.action_gift)
        } else {
            val timesRequest = AskRequest()
            timesRequest.email = SettingsStore.getAccount()
            request("ad/times", timesRequest, null, ProgressResponseHandler(this) as (Body) -> Unit)
        }
        try {
            // The service gets the callback stub with a 1000 ms delay. Together with a ping
            // interval of 1000 ms, this turns on the traffic and pong callbacks that onStop turns
            // off again.
            binder.service?.registerCallbackWithDelay(binder.callbackStub, 1000L)
        } catch (_: RemoteException) {
        }
        binder.pingInterval = 1000L
    }

    override fun onStop() {
        // Traffic sampling stops while the screen is hidden; onStart asks for it again.
        try {
            binder.service?.unregisterCallback(binder.callbackStub)
        } catch (_: RemoteException) {
        }
        // A ping interval of 0 here pairs with the 1000 ms set in onStart.
        binder.pingInterval = 0L
        super.onStop()
    }

    override fun onPong(delay: Long) {
        // the shown delay is kept inside a randomised range
        val low = (100..150).random()
        val high = (300..400).random()
        // A positive delay is taken modulo 300 and then clamped. For example, 450 becomes 150,
        // which stays 150 for low 120 and high 350, while 50 is raised to 120. Zero or negative
        // values are shown unchanged.
        val delay0 = if (delay > 0) (delay % 300).coerceIn(low.toLong(), high.toLong())
                     else delay
        nodeDetails.delay.text = getString(R.string.delay_ms, delay0)
    }

    override fun onBinderDied() {
        // Unbinds the dead service first, then binds again so that a fresh onServiceBound restores
        // the state.
        binder.disconnect(this)
        binder.connect(this, this)
    }

    // user interface, action bar

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.top_app_bar, menu)
        // Returns the superclass result after inflating top_app_bar, so the toolbar items such as
        // action_gift exist before onStart attaches a badge to them.
        return super.onCreateOptionsMenu(menu)
    }

    // data - user service

    override fun onServiceDisconnected() {
        // Sending Idle through onStateChanged hides the switch and collapses the sheet, as for any
        // state with an ordinal other than 1 or 3.
        onStateChanged(ConnectionState.Idle)
    }

    override fun onTrafficUpdated(txRate: Long, rxRate: Long, tag: String) {
        // Only traffic tagged as the proxy updates the upload and download rates; every other tag
        // is ignored.
        if (tag == RayConfig.Tag.Proxy.toString()) {
            nodeDetails.upload.text = HumanReadableFormat.flowText(txRate)
            nodeDetails.download.text = HumanReadableFormat.flowText(rxRate)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds, then cancels scope, which stops the ad loop.
        binder.disconnect(this)
        scope.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == R.id.action_settings) {
            val intent = Intent(this, SettingsActivity::class.java)
            startActivity(intent)
        } else if (itemId == R.id.action_gift) {
            val intent: Intent
            // Both the gift and profile actions open LoginActivity instead while the stored
            // account is blank.
            if (SettingsStore.getAccount().isBlank()) {
                // login
                intent = Intent(this, LoginActivity::class.java)
            } else {
                intent = Intent(this, GiftActivity::class.java)
            }
            startActivity(intent)
        } else if (itemId == R.id.action_profile) {
            val intent: Intent
            if (SettingsStore.getAccount().isBlank()) {
                intent = Intent(this, LoginActivity::class.java)
            } else {
                intent = Intent(this, ProfileActivity::class.java)
            }
            startActivity(intent)
        }
        // Calls the superclass even for handled items, so its return value decides whether the
        // event counts as consumed.
        return super.onOptionsItemSelected(item)
    }

    // user interface, node details panel
    /**
     * Update node details panel UI.
     */
    fun updateNodeInfo(country: String?, location: String?) {
        // A null or blank country shows the app icon and the not-selected text.
        if (country == null || country.isBlank()) {
            nodeDetails.countryFlag.icon = ContextCompat.getDrawable(this, R.drawable.ic_app)
            nodeDetails.countryName.text = getString(R.string.country_node_not_selected)
        } else {
            nodeDetails.countryName.text = Countries.name(this, country)
            nodeDetails.countryFlag.icon = Countries.flag(this, country)
        }
        if (location == null || location.isBlank()) {
            nodeDetails.countryLocation.text = getString(R.string.country_location_not_selected)
        } else {
            // Callers must pass a non-null country whenever location is non-blank, because
            // country!! throws otherwise; the location text is looked up per country.
            nodeDetails.countryLocation.text = Countries.location(this, country!!, location)
        }
    }

}
