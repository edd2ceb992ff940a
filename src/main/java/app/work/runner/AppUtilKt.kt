/*
 * Collects standalone helpers: Triple DES encrypt and decrypt wrappers that turn any failure into
 * null, SQL placeholder building, binding a BillRecord into a card layout, building the work
 * database and its schedulers into an ExpenseRepository, reflective loading of the WebView
 * provider factory, theme colour lookup, mapping a content Uri to a file path with a cache-copy
 * fallback, colour luminance and blending, and currency list filtering. Most functions are
 * independent. getFilePathFromUri relies on queryDataPath for every lookup of the _data column.
 * State kept between calls lives outside this code, in StoredFlags.loanViewEnabled, which
 * bindItemView fills on first use, and ColorMath.xyzBuffer, which isLightColor reuses.
 */
package app.work.runner

import android.content.ContentUris
import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.room.Room
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import app.account.Currency2
import app.account2.CurrencyRepository
import app.background.StreamUtils
import app.bill.BillUtil
import app.bill2.BillRecord
import app.calendar.util.ColorUtils
import app.calendar.util.ViewUtils

import app.ui.binding.ItemCardBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.abs
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.runBlocking

/**
 * Decrypts with Triple DES in CBC mode with PKCS5 padding. The key is the UTF-8 bytes of the
 * string, and the IV comes from ByteUtil.getIv for this cipher and ivSeed. Any exception, such as
 * a key length the cipher rejects or bad padding, yields null instead of propagating, so callers
 * cannot tell failure causes apart.
 */
fun decryptDesEde(
    key: String,
    ivSeed: String,
    data: ByteArray
): ByteArray? {
    return try {
        val keySpec = SecretKeySpec(key.toByteArray(), "DESede")
        val cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(ByteUtil.getIv(cipher, ivSeed)))
        cipher.doFinal(data)
    } catch (e: Exception) {
        null
    }
}

/**
 * Mirrors decryptDesEde with the same key bytes, IV source and transformation, so output from here
 * decrypts there given the same key and ivSeed; any exception again yields null.
 */
fun encryptDesEde(
    key: String,
    ivSeed: String,
    data: ByteArray
): ByteArray? {
    return try {
        val keySpec = SecretKeySpec(key.toByteArray(), "DESede")
        val cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(ByteUtil.getIv(cipher, ivSeed)))
        cipher.doFinal(data)
    } catch (e: Exception) {
        null
    }
}

/**
 * Appends count question marks separated by commas, for example count 3 gives ?,?,? for a SQL IN
 * list. A count of zero or less appends nothing, and the last mark gets no trailing comma.
 */
fun appendPlaceholders(count: Int, sb: StringBuilder) {
    for (index in 0 until count) {
        sb.append("?")
        if (index < count - 1) {
            sb.append(",")
        }
    }
}

/**
 * Fills one card binding from a BillRecord. ignoreFlags suppresses the excluded, over-limit and
 * loan styling, showRemaining allows the returned-amount line, and keepOpaque stops over-limit
 * records from fading.
 */
fun bindItemView(
    holder: ItemCardBinding,
    aData: BillRecord,
    ignoreFlags: Boolean = false,
    showRemaining: Boolean = false,
    keepOpaque: Boolean = false
) {
    // The flag is read once and cached for later calls
    val flagIsLoanViewEnabled = StoredFlags.loanViewEnabled
        ?: runBlocking { StoredFlags.readLoanViewEnabled() }.also { StoredFlags.loanViewEnabled = it }
    // Visibility 8 is View.GONE and 0 is View.VISIBLE. The toggle icon hides for excluded,
    // over-limit or loan records unless ignoreFlags is set, and otherwise reflects isHidden.
    holder.imageTwo.apply {
        visibility = if (!ignoreFlags && (aData.isExcluded || aData.isOverLimit() || aData.isLoanType())) {
            8
        } else {
            0
        }
        if (visibility == 0) {
            ViewUtils.setToggleIconView(this, aData.isHidden)
        }
    }
    // Over-limit records draw at half opacity unless keepOpaque or ignoreFlags is set.
    val f = if (!keepOpaque && !ignoreFlags && aData.isOverLimit()) 0.5f else 1.0f
    holder.cardView.alpha = f
    holder.imageOne.setImageResource(aData.getIconRes())
    holder.labelEight.text = aData.getCategoryName()
    holder.labelTwo.apply {
        if (aData.isOutflow()) {
            visibility = View.VISIBLE
            text = aData.getLendBorrowText()
        } else {
            visibility = View.GONE
        }
    }
    // The same string drives two views below: an empty value hides labelFive, and its parsed
    // amount decides whether textTwo shows.
    val totalReturnMoneyNum = aData.totalReturnMoneyNum
    holder.labelFive.apply {
        if (totalReturnMoneyNum.isNotEmpty()) {
            visibility = View.VISIBLE
            text = aData.getTotalReturnText()
            setTextColor(ViewUtils.getColorCompat(2131100443, 100))
        } else {
            visibility = View.GONE
        }
    }
    holder.textTwo.apply {
        // textTwo shows only when showRemaining is set and the parsed returned amount is non-zero;
        // it then holds the absolute value of the amount.
        visibility = if (showRemaining && AmountFormat.parseAmount(totalReturnMoneyNum) != 0.0) {
            0
        } else {
            8
        }
        if (visibility == 0) {
            text = AmountFormat.format(2, abs(aData.amount))
        }
    }
    // textOne is enabled only for income records. With the loan view flag on, its colour is green
    // for positive amounts and red otherwise. Any other record, including income with the flag
    // off, gets the borrow colour if it is a borrow type, else text_global_3.
    holder.textOne.apply {
        isEnabled = aData.isIncome()
        if (isEnabled && flagIsLoanViewEnabled) {
            val colorRes = if (aData.amount > 0.0) R.color.text_money_title_green else R.color.text_money_title_red
            setTextColor(ViewUtils.getColorCompat(ColorUtils.adjust(colorRes, true), 100))
        } else if (aData.isBorrowType()) {
            setTextColor(ViewUtils.getColorCompat(2131099685, 100))
        } else {
            setTextColor(ContextCompat.getColor(context, R.color.text_global_3))
        }
        // Depends on textTwo having been set above: when that line is visible, textOne shows the
        // remaining text instead of the formatted amount.
        text = if (holder.textTwo.visibility == 0) aData.getRemainingText() else aData.getFormattedAmount()
    }
    holder.labelSix.text = aData.getDateText()
    holder.labelFour.text = aData.note
    holder.labelSeven.text = aData.showTags
    holder.labelOne.text = aData.formatExchangeRate()
    holder.titleView.apply {
        val categoryType = aData.categoryType
        // The title row hides for transfers, lend-outs, loans and the listed category type codes.
        visibility = if (!aData.isTransferType() && !aData.isLendOut() && categoryType != 9 && categoryType != 10 && categoryType != 14 && categoryType != 15 && categoryType != 13 && categoryType != 12 && !aData.isLoanType()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
    // A null relatedBills counts as zero, which hides labelThree; otherwise the label shows the
    // count.
    val size = aData.relatedBills?.size ?: 0
    holder.labelThree.apply {
        visibility = if (size <= 0) View.GONE else View.VISIBLE
        if (visibility == 0) {
            text = size.toString()
        }
    }
}

/**
 * Builds the Room WorkDatabase and wires it, with a shared task executor, traffic stats and
 * runtime, into an ExpenseRepository with two schedulers. Queries run on the serial executor of
 * the WorkTaskExecutor wrapped around configuration.taskExecutor.
 */
fun createWorkDatabase(context: Context, configuration: RuntimeConfig): ExpenseRepository {
    val workTaskExecutor = WorkTaskExecutor(configuration.taskExecutor)
    val applicationContext = context.applicationContext
    val serialExecutor = workTaskExecutor.serialTaskExecutor
    // When the workmanager_test_configuration resource is true, the database lives in memory and
    // allows main-thread queries. Otherwise it is the on-disk androidx.work.workdb, opened through
    // WorkDatabaseOpenHelperFactory.
    val useInMemoryDatabase = context.resources.getBoolean(R.bool.workmanager_test_configuration)
    val clock = configuration.clock

    val builder = if (useInMemoryDatabase) {
        Room.inMemoryDatabaseBuilder(applicationContext, WorkDatabase::class.java)
            .allowMainThreadQueries()
    } else {
        Room.databaseBuilder(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
            .openHelperFactory(WorkDatabaseOpenHelperFactory(applicationContext))
    }
    builder.setQueryExecutor(serialExecutor)
    builder.addCallback(ClockCallback(clock))
    // Migrations are added in ascending schema order, mixing WorkMigrations objects with
    // PluginLoader instances given the context and version pairs. An upgrade path Room cannot
    // assemble from them falls to the destructive fallback below, which recreates the tables and
    // loses stored data.
    builder.addMigrations(WorkMigrations.M1)
    builder.addMigrations(PluginLoader(applicationContext, 2, 3))
    builder.addMigrations(WorkMigrations.M3)
    builder.addMigrations(WorkMigrations.M4)
    builder.addMigrations(PluginLoader(applicationContext, 5, 6))
    builder.addMigrations(WorkMigrations.M6)
    builder.addMigrations(WorkMigrations.M7)
    builder.addMigrations(WorkMigrations.M8)
    builder.addMigrations(PluginLoader(applicationContext))
    builder.addMigrations(PluginLoader(applicationContext, 10, 11))
    builder.addMigrations(WorkMigrations.M11)
    builder.addMigrations(WorkMigrations.M12)
    builder.addMigrations(WorkMigrations.M13)
    builder.addMigrations(WorkMigrations.M14)
    builder.addMigrations(PluginLoader(applicationContext, 21, 22))
    builder.fallbackToDestructiveMigration()
    val workDatabase = builder.build()
    val applicationContextCtx = context.applicationContext
    val trafficStats = DataTrafficStats(applicationContextCtx, workTaskExecutor)

    val workRuntime = WorkRuntime(
        context.applicationContext,
        configuration,
        workTaskExecutor,
        workDatabase
    )
    val tag = WorkRunnerTags.TAG
    val scheduler = SchedulerFactory(context, workDatabase, configuration)
    // SystemJobService is switched on only after the database and the first scheduler exist.
    ComponentToggler.setEnabled(context, SystemJobService::class.java, true)
    Logger.get().debug(tag, "Created SystemJobScheduler and enabled SystemJobService")
    // The SchedulerFactory result comes first in the scheduler list and GreedyScheduler second.
    // Both the repository and GreedyScheduler receive the same workRuntime, trafficStats and
    // executor instances.
    return ExpenseRepository(
        context.applicationContext,
        configuration,
        workTaskExecutor,
        workDatabase,
        listOf(
            scheduler,
            GreedyScheduler(
                context,
                configuration,
                trafficStats,
                workRuntime,
                SchedulerHelper(workRuntime, workTaskExecutor),
                workTaskExecutor
            )
        ),
        workRuntime,
        trafficStats
    )
}

@Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
/**
 * Gets the WebView provider's class loader and reflectively calls createWebViewProviderFactory on
 * the Chromium SupportLibReflectionUtil class loaded from it. From API 28 the public
 * getWebViewClassLoader is used. Earlier releases invoke the hidden static WebView.getFactory and
 * take its class loader, rethrowing reflection failures as RuntimeException. The declared
 * exceptions can still escape from the final forName and invoke calls.
 */
fun loadWebViewFactory(): InvocationHandler? {
    val webViewClassLoader = if (Build.VERSION.SDK_INT >= 28) {
        WebView.getWebViewClassLoader()
    } else {
        val factory = try {
            val declaredMethod = WebView::class.java.getDeclaredMethod("getFactory")
            declaredMethod.isAccessible = true
            declaredMethod.invoke(null)
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        }
        // A null factory throws NullPointerException here.
        factory!!.javaClass.classLoader
    }
    // Passing false loads the class without running its static initialisers yet; they run when the
    // method is invoked.
    return Class.forName(
        "org.chromium.support_lib_glue.SupportLibReflectionUtil",
        false, webViewClassLoader
    ).getDeclaredMethod("createWebViewProviderFactory").invoke(null) as InvocationHandler?
}

/**
 * Resolves a colour attribute from the context theme. A resource reference is looked up with
 * getColor, a literal colour comes straight from data, and an attribute that does not resolve
 * falls back to defaultColor.
 */
fun processThemeColor(context: Context, attrResId: Int, defaultColor: Int): Int {
    val color = ThemeHelper.resolveAttribute(context, attrResId)?.let { typedValue ->
        if (typedValue.resourceId != 0) {
            context.getColor(typedValue.resourceId)
        } else {
            typedValue.data
        }
    }
    return color ?: defaultColor
}

/**
 * Does the same lookup for a View's context. The three-argument resolveAttribute receives the
 * view's class name and returns a non-null value here, so there is no default.
 */
fun View.resolveViewColor(attrResId: Int): Int {
    val themeAttr = ThemeHelper.resolveAttribute(context, attrResId, javaClass.canonicalName)
    return if (themeAttr.resourceId != 0) {
        context.getColor(themeAttr.resourceId)
    } else {
        themeAttr.data
    }
}

/**
 * Reads the _data column of the first row matched by uri and the selection. It returns null when
 * the cursor is null or empty, or on any exception, including a null uri failing the !! check. The
 * cursor is closed in every case.
 */
fun queryDataPath(
    context: ContextWrapper,
    uri: Uri?,
    selection: String?,
    selectionArgs: Array<String>?
): String? {
    var cursor: Cursor? = null
    try {
        cursor = context.contentResolver.query(uri!!, arrayOf("_data"), selection, selectionArgs, null)
        if (cursor != null && cursor.moveToFirst()) {
            return cursor.getString(cursor.getColumnIndexOrThrow("_data"))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        cursor?.close()
    }
    return null
}

/**
 * Turns a Uri into a filesystem path. Document Uris from the external storage, downloads and media
 * providers are mapped per provider. Other content Uris query _data, Photos Uris use their last
 * path segment, and file Uris use their path. If none of these gives a path, the content is copied
 * into a new cache file and that file's path is returned.
 */
fun getFilePathFromUri(context: ContextWrapper, uri: Uri): String? {
    var filePath: String? = null
    var cursor: Cursor? = null
    if (DocumentsContract.isDocumentUri(context, uri)) {
        val authority = uri.authority
        if ("com.android.externalstorage.documents" == authority) {
            val documentId = DocumentsContract.getDocumentId(uri)
            // A document id has the form volume:relative path, so primary:DCIM/a.jpg becomes the
            // external storage directory plus /DCIM/a.jpg. Trailing empty pieces are dropped, so
            // primary: alone leaves only the directory and a slash.
            val split = documentId.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
            filePath = if ("primary".equals(split[0], ignoreCase = true)) {
                if (split.size > 1) {
                    val pathBuilder = StringBuilder()
                    pathBuilder.append(Environment.getExternalStorageDirectory().toString())
                    pathBuilder.append("/")
                    pathBuilder.append(split[1])
                    pathBuilder.toString()
                } else {
                    Environment.getExternalStorageDirectory().toString() + "/"
                }
            } else {
                // Other volumes map under /storage/ with the colon turned into a slash, so
                // ABCD-1234:Music/x.mp3 becomes /storage/ABCD-1234/Music/x.mp3. If that file does
                // not exist, /storage/sdcard/ plus the relative part is used without a further
                // check.
                var storagePath = documentId.replace(":", "/")
                StringBuilder().let { sb ->
                    sb.append("/storage/")
                    sb.append(storagePath)
                    storagePath = sb.toString()
                }
                if (!File(storagePath).exists()) {
                    val sdcardPath = StringBuilder()
                    sdcardPath.append("/storage/sdcard/")
                    sdcardPath.append(split[1])
                    storagePath = sdcardPath.toString()
                }
                storagePath
            }
        } else if ("com.android.providers.downloads.documents" == authority) {
            var string: String? = null
            try {
                // The display name is tried first as a file in the public Download folder, and
                // that path is kept only if the file exists. Exceptions from this query are not
                // caught here.
                cursor = context.contentResolver.query(uri, arrayOf("_display_name"), null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    string = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"))
                }
            } finally {
                cursor?.close()
            }
            if (string != null) {
                val downloadPathBuilder = StringBuilder()
                downloadPathBuilder.append(Environment.getExternalStorageDirectory().toString())
                downloadPathBuilder.append("/Download/")
                downloadPathBuilder.append(string)
                val downloadPath = downloadPathBuilder.toString()
                if (File(downloadPath).exists()) {
                    filePath = downloadPath
                }
            }
            // Otherwise the document id, or its second colon-separated part, must parse as a Long
            // to be looked up in the public downloads provider. A non-numeric id leaves filePath
            // null for the copy fallback.
            if (filePath == null) {
                val downloadDocumentId = DocumentsContract.getDocumentId(uri)
                val id = if (downloadDocumentId.contains(":")) {
                    downloadDocumentId.split(":")[1]
                } else {
                    downloadDocumentId
                }
                val numericId = id.toLongOrNull()
                if (numericId != null) {
                    val withAppendedId = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), numericId)
                    filePath = queryDataPath(context, withAppendedId, null, null)
                }
            }
        } else if ("com.android.providers.media.documents" == authority) {
            val mediaDocumentId = DocumentsContract.getDocumentId(uri)
            val mediaSplit = mediaDocumentId.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
            // An id such as image:42 picks the MediaStore table from its type and matches the
            // number against _id. An unknown type passes a null Uri, which queryDataPath turns
            // into null.
            val type = mediaSplit[0]
            filePath = queryDataPath(context,
                ("image" == type).let { check ->
                    if (check) {
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else if ("video" == type) {
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    } else if ("audio" == type) {
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    } else {
                        null
                    }
                },
                "_id=?",
                arrayOf(mediaSplit[1])
            )
        }
    } else {
        // A Uri without a scheme throws here.
        val scheme = uri.scheme!!
        if ("content".equals(scheme, ignoreCase = true)) {
            filePath = if ("com.google.android.apps.photos.content" == uri.authority) {
                uri.lastPathSegment
            } else {
                queryDataPath(context, uri, null, null)
            }
        } else if ("file".equals(uri.scheme!!, ignoreCase = true)) {
            filePath = uri.path
        }
    }
    if (filePath != null) {
        return filePath
    }
    // No direct path known: copy the content into a file in the cache directory
    var inputStream: InputStream? = null
    var outputStream: OutputStream? = null
    try {
        // The extension from BillUtil.getExtension names the new cache file. If createImageFile
        // returns null, nothing is copied and null is returned.
        val extension = BillUtil.getExtension(uri)
        inputStream = context.contentResolver.openInputStream(uri)
        val createImageFile = BillUtil.createImageFile(context.cacheDir, extension)
        if (createImageFile != null) {
            outputStream = FileOutputStream(createImageFile)
            // copied only records whether a stream was opened. A null input stream skips the copy,
            // and the method then returns null instead of the new file's path.
            val copied = inputStream != null
            if (inputStream != null) {
                StreamUtils.copy(inputStream, outputStream, 4096)
            }
            // The stream is closed again in finally; closing a FileOutputStream twice has no
            // further effect.
            outputStream.close()
            if (copied) {
                return createImageFile.getPath()
            }
        }
    } catch (e: IOException) {
    } finally {
        try {
            inputStream?.close()
        } catch (e: IOException) {
        }
        try {
            outputStream?.close()
        } catch (e: IOException) {
        }
    }
    // Reaching this line after the fallback always returns null, because filePath was null when
    // the copy began. IOExceptions during the copy are swallowed and end up here.
    return filePath
}

/**
 * Wraps a KType as an invariant type projection.
 */
fun invariantTypeProjection(kType: KType): KTypeProjection {
    return KTypeProjection.invariant(kType)
}

/**
 * Treats a colour as light when its relative luminance, the Y component of CIE XYZ after sRGB
 * linearisation, exceeds 0.5. Alpha is ignored, and a colour value of 0 returns false at once. The
 * three-element array is taken from ColorMath.xyzBuffer, then created and stored there if absent,
 * so later calls reuse it.
 */
fun isLightColor(color: Int): Boolean {
    if (color == 0) {
        return false
    }
    var xyz = ColorMath.xyzBuffer.get()
    if (xyz == null) {
        xyz = DoubleArray(3)
        ColorMath.xyzBuffer.set(xyz)
    }
    val red: Int = Color.red(color)
    val green: Int = Color.green(color)
    val blue: Int = Color.blue(color)
    require(xyz.size == 3) { "outXyz must have a length of 3." }
    val redScaled: Double = red / 255.0
    // sRGB linearisation: channel values below 0.04045 use the linear segment, the rest the 2.4
    // power curve.
    val redLinear: Double = if (redScaled < 0.04045) redScaled / 12.92 else Math.pow((redScaled + 0.055) / 1.055, 2.4)
    val greenScaled: Double = green / 255.0
    val greenLinear: Double = if (greenScaled < 0.04045) greenScaled / 12.92 else Math.pow((greenScaled + 0.055) / 1.055, 2.4)
    val blueScaled: Double = blue / 255.0
    val blueLinear: Double = if (blueScaled < 0.04045) blueScaled / 12.92 else Math.pow((blueScaled + 0.055) / 1.055, 2.4)
    xyz[0] = ((redLinear * 0.4124) + (greenLinear * 0.3576) + (blueLinear * 0.1805)) * 100.0
    // Only Y decides the result. Channel 255 gives Y 100, so white returns true. Channel 128 gives
    // 0.502, which linearises to about 0.216, so mid grey gives Y about 21.6 and returns false.
    xyz[1] = ((redLinear * 0.2126) + (greenLinear * 0.7152) + (blueLinear * 0.0722)) * 100.0
    xyz[2] = ((redLinear * 0.0193) + (greenLinear * 0.1192) + (blueLinear * 0.9505)) * 100.0
    return xyz[1] / 100.0 > 0.5
}

/**
 * Scales the overlay's own alpha by overlayAlpha and rounds it, then composites the overlay over
 * backgroundColor. For example, alpha 255 with overlayAlpha 0.5 gives 127.5, which rounds to 128.
 */
fun layerColors(backgroundColor: Int, overlayAlpha: Float, overlayColor: Int): Int {
    return ColorMath.composite(ColorMath.withAlpha(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)), backgroundColor)
}

/**
 * Creates a Currency2 for each map entry, passing key and value with fixed 4 and 0 arguments.
 * Unless includeStandard is true, any currency whose code equals
 * CurrencyRepository.standardCurrencyCode is dropped. Order follows the map's iteration, and a new
 * ArrayList is returned.
 */
fun toCurrencyList(map: Map<String?, String?>, includeStandard: Boolean): ArrayList<Currency2> {
    val arrayList = ArrayList<Currency2>(map.size)
    for (entry in map.entries) {
        arrayList.add(Currency2(entry.key, entry.value, 4, 0))
    }
    val arrayList2 = ArrayList<Currency2>()
    for (next in arrayList) {
        if (includeStandard || next.code != CurrencyRepository.standardCurrencyCode) {
            arrayList2.add(next)
        }
    }
    return ArrayList(arrayList2)
}

/**
 * Picks a label through ViewUtils.getStringSafe. A positive d gives overbudget; otherwise i of 0
 * gives dailyquota and any other i gives basebudgetregion, so d 0.0 with i 1 yields
 * basebudgetregion.
 */
fun getSizeLabel(i: Int, d: Double): String? {
    return ViewUtils.getStringSafe(
        if (d > 0.0) {
            R.string.overbudget
        } else {
            if (i == 0) {
                R.string.dailyquota
            } else {
                R.string.basebudgetregion
            }
        }, ""
    )
}
