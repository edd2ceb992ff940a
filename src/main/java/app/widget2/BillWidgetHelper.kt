/*
 * Refreshes three home-screen widget layouts, reads device advertising identifiers through several
 * routes, computes tab indicator bounds, and implements many small callback interfaces for profile
 * installs, image encoding and media setup. The widget updaters are suspend functions: each loads
 * its data on Dispatchers.IO, then fills a RemoteViews, attaches PendingIntents and pushes the
 * result through AppWidgetManager. Identifier lookup shares static state in the companion:
 * getInstance must run first to start the worker thread and handler, set identifierSupported and
 * create the singleton. queryIds then waits on lock for an answer left in pendingId. The
 * providerType passed to the constructor picks which branch provideName, initRetriever and
 * initExtractor take.
 */
package app.widget2

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.HandlerThread
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import android.widget.Toast
import app.account2.LedgerSync
import app.account2.SyncTimeProbe
import app.draremex.BalanceSummaryLoader
import app.draremex.BudgetLedgerLoad
import app.draremex.WidgetDataListLoader
import app.background.AppUtils
import app.bitmap.ByteBufferDataSource
import app.bitmap.DecodeCallbacks
import app.bitmap.MediaSourceInitializer
import app.bitmapcache.BitmapCache
import app.buffer.GifBufferWriter
import app.cachekey.CacheKeyUpdater
import app.calendar.util.DateLabels
import app.calendar.util.ViewUtils

import app.deviceid.DeviceIdProvider
import app.dispatch.DispatchConfig
import app.display.DisplayUtils
import app.encode.DataEncoder
import app.encode.EncodeOptions
import app.encode.EncodeStrategySource
import app.fetch.DataFetcher
import app.fetch.DataFetcherFactory
import app.fetch.FetcherArgs
import app.fetcher.RemoteFetcher
import app.gif.GifFrameSource
import app.gif.GifHolder
import app.core.AppContext
import app.launch.ResultToastCallback
import app.oaid.OpenIdConnection
import app.pool.InstanceFactory
import app.profile.InstallResultListener
import app.resource.ResourceHolder
import widget.ChartConfigActivity
import app.launch.IntentRouterActivity
import app.signature.Sha256Digest
import app.tabs.TabItemView
import app.ui2.WebPageOpener
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import v4.AnimationInterpolationUtils

/**
 * getInstance always builds the shared instance with providerType 0, so the 14, 15 and 18 branches
 * below run only on instances constructed elsewhere with those values.
 */
class BillWidgetHelper(@JvmField val providerType: Int) : InstallResultListener, DataEncoder,
    InstanceFactory, DeviceIdProvider, CacheKeyUpdater, DecodeCallbacks, MediaSourceInitializer,
    DataFetcherFactory, EncodeStrategySource, ResultToastCallback {

    /**
     * Static state shared by every instance, mostly for the identifier query handshake between
     * queryIds and the worker handler.
     */
    companion object {

        @JvmField
        var workThread: HandlerThread? = null

        @JvmField
        var workHandler: BounsDicSerializer? = null

        /**
         * Volatile so the unsynchronized null check in getInstance sees a fully published
         * instance.
         */
        @Volatile
        @JvmField
        var instance: BillWidgetHelper? = null

        /**
         * The answer queryIds reads once its wait ends; type 0 copies it into oaid, and each
         * handled type resets it to null so the next query starts empty.
         */
        @JvmField
        var pendingId: String? = null

        /**
         * Cached identifier; the default branch of provideName returns it directly and queries
         * only while it is null.
         */
        @JvmField
        var oaid: String? = null

        /**
         * Set only by detectIdentifierSupport; false blocks the default branch of provideName from
         * querying at all.
         */
        @JvmField
        var identifierSupported: Boolean = false

        /**
         * Monitor that queryIds holds and waits on; a waker must call notify on this same object
         * to end the wait early.
         */
        @JvmField
        val lock = Any()

        /**
         * Application context of the caller, not the caller itself; provideName uses it to
         * register the content observer.
         */
        @JvmField
        var appContext: Context? = null

        /**
         * Registered at most once, when the default branch of provideName first finds no cached
         * id.
         */
        @JvmField
        var observer: BinderInterface? = null

        /**
         * Volatile; null means the worker thread, handler and identifier check have not been set
         * up yet.
         */
        @Volatile
        @JvmField
        var config: DispatchConfig? = null


        /**
         * Two separate double-checked blocks: the first creates the singleton, and the second
         * performs one-time worker setup guarded by config. Later calls only read volatile fields
         * and return at once.
         */
        @JvmStatic
        fun getInstance(context: Context): BillWidgetHelper {
            if (instance == null) {
                synchronized(BillWidgetHelper::class.java) {
                    // appContext is refreshed even when another thread created the instance first.
                    appContext = context.applicationContext
                    if (instance == null) instance = BillWidgetHelper(0)
                }
            }
            if (config == null) {
                synchronized(BillWidgetHelper::class.java) {
                    // Re-checked inside the lock so a caller that waited behind another does not
                    // start a second worker thread.
                    if (config != null) return@synchronized
                    appContext = context.applicationContext
                    // start() runs before it.looper is read, because the looper exists only once
                    // the thread is running.
                    workThread = HandlerThread("SqlWorkThread").also {
                        it.start()
                        workHandler = BounsDicSerializer(it.looper)
                    }
                    config = DispatchConfig(5).apply { this.context = appContext }
                    // Runs last in setup, so identifierSupported is already set when the first
                    // getInstance returns.
                    detectIdentifierSupport()
                }
            }
            return instance!!
        }

        // Asks the worker thread for an id and waits up to two seconds for the answer
        @JvmStatic
        fun queryIds(type: Int) {
            // The whole send-and-wait happens under lock, so concurrent queries run one at a time;
            // wait releases the monitor while it blocks.
            synchronized(lock) {
                val msg = workHandler!!.obtainMessage().also {
                    // The handler gets what = 11 plus a bundle carrying the requested type.
                    it.what = 11
                    val bundle = Bundle().apply {
                        putInt("type", type)
                        // Only types 1 and 2 add an "appid" key, here with a null value.
                        if (type == 1 || type == 2) {
                            putString(
                                "appid", null
                            )
                        }
                    }
                    it.data = bundle
                }
                workHandler!!.sendMessage(msg)
                // The start time is taken after sending, so the two-second window covers only the
                // wait.
                val evstr = SystemClock.uptimeMillis()
                try {
                    (lock as java.lang.Object).wait(2000L)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                val now = SystemClock.uptimeMillis()
                // Elapsed time below 2000 ms counts as an answer. For example, a notify after 300
                // ms gives 300 < 2000 and the type is handled; a timeout gives at least 2000 and
                // only logs.
                if ((now - evstr) < 2000) {
                    // Type 3 and any other unlisted type match no branch, so pendingId is left as
                    // it is.
                    when (type) {
                        0 -> {
                            oaid = pendingId
                            pendingId = null
                        }

                        1 -> {
                            // Types 1 and 2 never keep the value; they only log when it is
                            // missing.
                            if (pendingId != null) {
                                pendingId = null
                            } else {
                                Log.e("VMS_IDLG_SDK_Client", "get vaid failed")
                            }
                        }

                        2 -> {
                            if (pendingId != null) {
                                pendingId = null
                            } else {
                                Log.e("VMS_IDLG_SDK_Client", "get aaid failed")
                            }
                            pendingId = null
                        }

                        4 -> {
                            pendingId = null
                        }
                    }
                } else {
                    Log.d("VMS_IDLG_SDK_Client", "query timeout")
                }
            }
        }

        /**
         * Must run inside a coroutine. The RemoteViews work resumes on the caller's dispatcher
         * after each withContext returns.
         */
        @JvmStatic
        suspend fun updateSummaryWidget(context: Context, mgr: AppWidgetManager, id: Int) {
            // The ledger id loads first because SyncTimeProbe takes it as input.
            val ledgerId = withContext(Dispatchers.IO) { BudgetLedgerLoad(id, null).invoke() }
            // The first component is the displayed amount and the second is the remaining budget.
            val (t1, t2, t3) = withContext(Dispatchers.IO) {
                SyncTimeProbe(ledgerId, null).invoke()
            }
            val amt = t1
            val remain = t2
            val views = RemoteViews(context.packageName, R.layout.layout_widget_summary_card)


            // Request code 0 with the app's launch intent; tapping the header opens the app.
            val intentPi = PendingIntent.getActivity(
                context, 0, AppContext.getLaunchIntent(context.packageName),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.actv_action_current_week, intentPi)

            // The week label is built from the time of this refresh, so it changes only when the
            // widget is updated again.
            views.setTextViewText(
                R.id.tvw_week_of_day, DateLabels.formatWeekLabel(
                    System.currentTimeMillis(),
                    null
                )
            )

            views.setTextViewText(R.id.actv_ledgers, LedgerSync.getLedgerTitle(ledgerId))
            views.setTextViewText(
                R.id.tvw_amt_disp,
                AppUtils.formatAmountWithSign(
                    AppUtils.formatDouble(
                        2, amt
                    )
                )
            )

            // A negative remainder shows as "0" in orange. For example, -12.5 shows "0", while 0.0
            // or 40.0 is formatted to two decimals and shown in green.
            if (remain < 0.0) {
                views.setTextViewText(R.id.tvw_budget_remain_disp, "0")
                views.setTextColor(
                    R.id.tvw_budget_remain_disp,
                    ViewUtils.getColorCompat(R.color.orange80, 100)
                )
            } else {
                views.setTextViewText(
                    R.id.tvw_budget_remain_disp,
                    AppUtils.formatAmountWithSign(AppUtils.formatDouble(2, remain))
                )

                views.setTextColor(
                    R.id.tvw_budget_remain_disp, ViewUtils.getColorCompat(R.color.green80, 100)
                )
            }

            // The widget id is used as the extra and, below, as the request code. Each widget
            // therefore gets its own PendingIntent, and FLAG_UPDATE_CURRENT cannot overwrite
            // another widget's extra.
            val intent = Intent(
                context,
                ChartConfigActivity::class.java
            ).apply {
                putExtra("key_app_widget_id", id)
            }
            views.setOnClickPendingIntent(
                R.id.actv_ledgers, PendingIntent.getActivity(
                    context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )

            // Its action makes this intent distinct from the list widget's template intents, even
            // though both target the same activity.
            val intent2 = Intent(
                context,
                IntentRouterActivity::class.java
            ).apply {
                action = "daak.intent.action.NEW_BILL"
            }

            views.setOnClickPendingIntent(
                R.id.fab_add_bill, PendingIntent.getActivity(
                    context, 1, intent2,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )


            mgr.updateAppWidget(id, views)
        }

        /**
         * Shows either a no-data panel or up to eight tappable template slots, chosen by whether
         * the loaded list is empty.
         */
        @JvmStatic
        suspend fun updateListWidget(context: Context, mgr: AppWidgetManager, id: Int) {
            val list = withContext(Dispatchers.IO) {
                WidgetDataListLoader(2, null).invoke()
            }
            val views = RemoteViews(context.packageName, R.layout.layout_widget_card)
            // When the list is empty, the whole panel opens the router with no action or extras.
            if (list.isEmpty()) {
                views.setViewVisibility(R.id.cl_data, View.GONE)
                views.setViewVisibility(R.id.cl_no_data, View.VISIBLE)
                views.setOnClickPendingIntent(
                    R.id.cl_no_data, PendingIntent.getActivity(
                        context, 0, Intent(
                            context, IntentRouterActivity::class.java
                        ),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
            } else {
                // These three lists run in parallel: index i names the container, icon and title
                // of slot i.
                val idViews = listOf(
                    R.id.rv_0,
                    R.id.rv_1,
                    R.id.rv_2,
                    R.id.rv_3,
                    R.id.rv_4,
                    R.id.rv_5,
                    R.id.rv_6,
                    R.id.rv_7
                )
                val idIcons = listOf(
                    R.id.iv_icon_0,
                    R.id.iv_icon_1,
                    R.id.iv_icon_2,
                    R.id.iv_icon_3,
                    R.id.iv_icon_4,
                    R.id.iv_icon_5,
                    R.id.iv_icon_6,
                    R.id.iv_icon_7
                )
                val idTitles = listOf(
                    R.id.tvw_title_0,
                    R.id.tvw_title_1,
                    R.id.tvw_title_2,
                    R.id.tvw_title_3,
                    R.id.tvw_title_4,
                    R.id.tvw_title_5,
                    R.id.tvw_title_6,
                    R.id.tvw_title_7
                )
                views.setViewVisibility(R.id.cl_data, View.VISIBLE)
                views.setViewVisibility(R.id.cl_no_data, View.GONE)

                // Initially hide all item slots
                idViews.forEach { id ->
                    views.setOnClickPendingIntent(id, null)
                    // INVISIBLE keeps each slot's space in the layout. Clearing the click intent
                    // stops a slot left over from an earlier refresh from staying tappable.
                    views.setViewVisibility(id, View.INVISIBLE)
                }

                // The list must hold at most eight entries; a ninth index would throw
                // IndexOutOfBoundsException.
                list.forEachIndexed { index, bill ->
                    views.setViewVisibility(idViews[index], View.VISIBLE)
                    views.setImageViewResource(idIcons[index], bill.iconRes)
                    views.setTextViewText(idTitles[index], bill.categoryName)
                    val intent = Intent(
                        context,
                        IntentRouterActivity::class.java
                    ).apply {
                        action = "daak.intent.action.NEW_TEMPLATE"
                        putExtra("key_bill_id", bill.billId)
                    }
                    // The request code is id * 10 + index, so widget 7 slot 3 gets 73. With index
                    // below 10, no two slots of any widgets share a code or overwrite each other's
                    // bill id.
                    views.setOnClickPendingIntent(
                        idViews[index],
                        PendingIntent.getActivity(
                            context, id * 10 + index, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                }
            }

            mgr.updateAppWidget(id, views)
        }

        /**
         * Fills three text fields from one loaded triple and links the header to the app's launch
         * intent.
         */
        @JvmStatic
        suspend fun updateTotalWidget(
            context: Context, mgr: AppWidgetManager, id: Int
        ) {
            val t = withContext(Dispatchers.IO) {
                BalanceSummaryLoader(2, null).invoke()
            }

            val views = RemoteViews(
                context.packageName, R.layout.layout_widget_line_chart
            )
            views.setOnClickPendingIntent(
                R.id.actv_action_current_week, PendingIntent.getActivity(
                    context, 0, AppContext.getLaunchIntent(
                        context.packageName
                    ),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            // Each triple component must be a CharSequence, or the cast throws ClassCastException.
            views.setTextViewText(R.id.tvw_amt_disp_inc, com.bumptech.glide.c_2.o(t.first as CharSequence))
            views.setTextViewText(R.id.tvw_budget_remain_disp_ex, com.bumptech.glide.c_2.o(t.second as CharSequence))
            views.setTextViewText(R.id.tvw_balance, com.bumptech.glide.c_2.o(t.third as CharSequence))
            mgr.updateAppWidget(id, views)
        }

        /**
         * Reads a hidden system property through reflection on SystemProperties.get(key, default),
         * with "unknown" as the default.
         */
        @JvmStatic
        fun detectIdentifierSupport() {
            // If reflection fails, the value stays "0", so the flag ends up false.
            var value: String? = "0"
            try {
                val cls = Class.forName("android.os.SystemProperties")
                val m = cls.getMethod("get", String::class.java, String::class.java)
                value = m.invoke(
                    cls, "persist.sys.identifierid.supported", "unknown"
                ) as String?
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: Throwable) {
            }
            // Only the exact string "1" enables support; "0", "unknown" and null all give false.
            identifierSupported = "1" == value
        }

        /**
         * A null child gives an empty RectF. Otherwise the result depends on the layout's E flag
         * and the child's type.
         */
        @JvmStatic
        fun getTabRect(tabLayout: TabLayout, child: View?): RectF {
            if (child == null) {
                return RectF()
            }
            if (!tabLayout.E && child is TabItemView) {
                val tabView = child
                val contentWidth = tabView.getContentWidth()
                val contentHeight = tabView.getContentHeight()
                // 24 dp converted for the view's display density sets the minimum indicator width.
                val minIndicatorWidth = DisplayUtils.dpToPx(tabView.context, 24).toInt()
                val tabWidth =
                    if (contentWidth < minIndicatorWidth) minIndicatorWidth else contentWidth
                val tabCenterX = (tabView.left + tabView.right) / 2
                val tabCenterY = (tabView.top + tabView.bottom) / 2
                // Integer division drops the odd pixel, so a 49 px width uses half-width 24.
                val contentHalfWidth = tabWidth / 2
                val contentHalfHeight = contentHeight / 2

                return RectF(
                    (tabCenterX - contentHalfWidth).toFloat(),
                    (tabCenterY - contentHalfHeight).toFloat(),
                    (tabCenterX + contentHalfWidth).toFloat(),
                    (tabCenterX / 2 + tabCenterY).toFloat()
                )
            }
            // Any other view falls back to its own layout bounds in its parent.
            return RectF(
                child.left.toFloat(), child.top.toFloat(), child.right.toFloat(),
                child.bottom.toFloat()
            )
        }

        @JvmStatic
        fun launchInBackground(context: Context?, url: String?) {
            if (context != null) {
                ViewUtils.launchInLifecycle(
                    context, WebPageOpener(context, null, url, null)
                )
            }
        }
    }

    /**
     * Only the horizontal edges change. Left and right are each interpolated between the two tabs'
     * rects by fraction, while top and bottom keep the drawable's current bounds.
     */
    fun applyIndicatorBounds(
        tabLayout: TabLayout, previousTab: View?, currentTab: View?, fraction: Float,
        indicator: Drawable
    ) {
        val prevRect = getTabRect(tabLayout, previousTab)
        val currentRect = getTabRect(tabLayout, currentTab)
        indicator.setBounds(
            AnimationInterpolationUtils.interpolate(
                prevRect.left.toInt(), fraction, currentRect.left.toInt()
            ),
            indicator.bounds.top,
            AnimationInterpolationUtils.interpolate(
                prevRect.right.toInt(), fraction, currentRect.right.toInt()
            ),
            indicator.bounds.bottom
        )
    }

    /**
     * Intentionally empty.
     */
    override fun onCompressSkipped() {}

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun showSuccessToast() {
        ViewUtils.showToastRes(
            R.string.profile_install_success, Toast.LENGTH_SHORT
        )
    }

    override fun showErrorToast() {
        ViewUtils.showToastRes(
            R.string.profile_install_fail, Toast.LENGTH_SHORT
        )
    }

    /**
     * Three identifier routes picked by providerType: a bound binder service for 14, a content
     * provider for 15, and the cached system query for all others.
     */
    override fun provideName(context: Context?): String? {
        when (providerType) {
            14 -> {
                val conn = OpenIdConnection(0)
                // The explicit package limits the bind to that one service package.
                val intent = Intent("com.uodis.opendevice.OPENIDS_SERVICE").apply {
                    setPackage("com.huawei.hwid")
                }
                // This branch requires a non-null context and throws on null.
                val bound = context!!.bindService(intent, conn, 1)
                // A failed bind returns null before any unbind is attempted.
                if (!bound) return null
                return try {
                    val binder = conn.awaitBinder()
                    val data = Parcel.obtain()
                    val reply = Parcel.obtain()
                    try {
                        // The token must match the descriptor the remote service checks before it
                        // reads the call.
                        data.writeInterfaceToken(
                            "com.uodis.opendevice.aidl.OpenDeviceIdentifierService"
                        )
                        binder.transact(1, data, reply, 0)
                        // readException rethrows an error raised by the service; the outer catch
                        // turns it into null.
                        reply.readException()
                        // The string read here is the value of the inner try, and so of the whole
                        // function.
                        reply.readString()
                    } finally {
                        reply.recycle()
                        data.recycle()
                    }
                } catch (e: Exception) {
                    null
                } finally {
                    // Unbinding happens on both success and failure once the bind has succeeded.
                    context.unbindService(conn)
                }
            }

            15 -> {
                var oaid: String? = null
                if (context != null) {
                    val uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid")
                    // Only the first row is read, from the column named below; a null cursor or no
                    // rows leaves the result null.
                    val cursor = context.contentResolver.query(uri, null, null, null, null)
                    if (cursor != null) {
                        if (cursor.moveToNext()) {
                            oaid = cursor.getString(cursor.getColumnIndex("device_ids_grndid"))
                        }
                        cursor.close()
                    }
                }
                return oaid
            }

            else -> {
                var id: String? = null
                if (context != null) {
                    // getInstance ensures worker setup has run and identifierSupported has been
                    // computed before it is checked.
                    getInstance(context)
                    if (identifierSupported) {
                        getInstance(context)
                        if (identifierSupported) {
                            // A cached id is returned without any query.
                            id = oaid
                            if (id == null) {
                                // Blocks the calling thread for up to two seconds while the worker
                                // answers.
                                queryIds(0)
                                if (observer == null) {
                                    // The observer watches the identifier uri and its descendants,
                                    // with owner set to the shared instance and type 0.
                                    observer = BinderInterface(null).apply {
                                        owner = instance
                                        type = 0
                                    }
                                    appContext!!.contentResolver.registerContentObserver(
                                        Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                                        true,
                                        observer!!
                                    )
                                }
                                // Read again after the query; it is still null if the wait timed
                                // out or no value arrived.
                                id = oaid
                            }
                        }
                    }
                }
                return id
            }
        }
    }

    /**
     * Maps profile install result codes to their names for logging; code 9 and unknown codes map
     * to an empty string.
     */
    override fun reportResult(resultCode: Int, error: Serializable?) {
        val s = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6 to 8 log at error level with the error attached, so error must be a Throwable or
        // null, or the cast throws.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", s, error as Throwable?)
        } else {
            Log.d("ProfileInstaller", s)
        }
    }

    /**
     * Adds no bytes to the digest, so the value has no effect on the resulting key.
     */
    override fun updateDigest(
        keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest
    ) {
    }

    /**
     * Passes the argument fields to RemoteFetcher in the order its constructor takes them, with
     * flagA and flagB in the last two places.
     */
    override fun buildDataFetcher(args: FetcherArgs): DataFetcher {
        val url = args.url
        val targetFile = args.source
        val ctx = args.context
        val retriesRemaining = args.flagA
        val retriesExhausted = args.flagB
        return RemoteFetcher(ctx, url, targetFile, retriesRemaining, retriesExhausted)
    }

    override fun onBitmapDecoded(pool: BitmapCache, bitmap: Bitmap) {}

    /**
     * Builds a fresh SHA-256 wrapper on every call. Java platforms must provide SHA-256, so the
     * rethrow is not expected to run.
     */
    override fun createInstance(): Any {
        try {
            return Sha256Digest(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Returns 1 whatever the options hold.
     */
    override fun encodeStrategy(options: EncodeOptions): Int {
        return 1
    }

    /**
     * data must be a ResourceHolder wrapping a GifHolder whose frames are a GifFrameSource, or the
     * casts throw ClassCastException.
     */
    override fun writeGifData(data: Any, file: File, options: EncodeOptions): Boolean {
        val gif = (data as ResourceHolder).get() as GifHolder
        return try {
            GifBufferWriter.write(
                (gif.state.frames as GifFrameSource).decoder.buffer.asReadOnlyBuffer(), file
            )
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    /**
     * For providerType 18 the source must be a ByteBuffer, wrapped as a media data source; every
     * other type expects a ParcelFileDescriptor.
     */
    override fun initRetriever(retriever: MediaMetadataRetriever, source: Any) {
        when (providerType) {
            18 -> {
                val buffer = source as ByteBuffer
                retriever.setDataSource(ByteBufferDataSource(buffer))
            }

            else -> retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
        }
    }

    @Throws(IOException::class)
    override fun initExtractor(extractor: MediaExtractor, source: Any) {
        when (providerType) {
            18 -> {
                val buffer = source as ByteBuffer
                extractor.setDataSource(ByteBufferDataSource(buffer))
            }

            else -> extractor.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
        }
    }
}
