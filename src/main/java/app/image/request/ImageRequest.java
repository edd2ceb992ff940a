/*
 * Runs one stage of an image request on the calling thread, and runStatus picks whether that stage
 * is dispatch, load or download. Dispatch sends remote images to the disk cache or to a download,
 * and sends everything else to loadLocal. Load tries the memory cache and then decodes, while
 * download fetches the data. Each stage moves status forward through updateStatus and checks
 * isCancelled again between steps. After a load or download, it serves follower requests that wait
 * in FreeRideManager on the same URI or URL. Once isEnded is true, status changes and error causes
 * are no longer recorded.
 */
package app.image.request;

import android.graphics.Bitmap;

import attrs.ImageAttrs;

import bitmappool.BitmapPool;

import bitmaps.BitmapUtils;

import convert.BillConverters;

import decode.BitmapResult;
import decode.DecodeException;
import decode.DecodeResult;
import decode.GifResult;

import disk.DiskCache;

import drawable.CacheDrawable;
import drawable.CacheEntry;
import drawable.GifInfo;
import drawable.GifSource;

import freeride.FreeRideManager;

import holders.DeviceIdHolder;

import java.util.HashSet;
import java.util.WeakHashMap;

import loading.LoadException;

import helpers.EnumUtils;

import net.mikaelzero.mojito.view.sketch.core.Sketch;

import ordinals.EnumOrdinals;

import pl.droidsonroids.gif.GifDrawable;

import pool.BitmapPoolUtils;

import results.DecodedResult;
import results.MemoryCache;
import results.SuspendHost;

import app.sketch.SketchConfigDump;
import app.sketch.SketchLog;

import storage.DiskEntry;

import uri.UriHandler;

/**
 * Shared request state. requestUri keys the memory cache and the display followers, and requestUrl
 * feeds the disk cache key and keys the download followers. run casts this to RequestTask, so any
 * subclass that runs with a nonzero runStatus must be one.
 */
public abstract class ImageRequest implements Runnable {

    public String requestUri;
    public String requestUrl;
    public Sketch sketch;
    /**
     * With a runStatus of 0, run does nothing; other values are mapped to a stage by
     * EnumOrdinals.ordinal.
     */
    public int runStatus;
    /**
     * A progress code set through updateStatus; isEnded treats 15, 16 and 17 as final.
     */
    public int status;
    /**
     * Holds the cause from the latest onRequestError call made before the request ended; each such
     * call overwrites the earlier value.
     */
    public int errorCause;
    public CancelReason cancelReason;
    public UriHandler displayOptions;
    /**
     * Filled lazily by getCacheKey and null until first requested.
     */
    public String cacheKey;
    public String logTag;

    public abstract boolean isCancelled();

    /**
     * Builds the key from requestUrl on the first call and returns the stored value after that. A
     * later change to requestUrl or displayOptions therefore leaves the key unchanged unless
     * cacheKey is reset to null.
     */
    public final String getCacheKey() {
        if (this.cacheKey == null)
            this.cacheKey = this.displayOptions.getDiskCacheKey(this.requestUrl);
        return this.cacheKey;
    }

    /**
     * Tags log lines with the name of the thread that runs the stage.
     */
    public static String threadName() {
        return Thread.currentThread().getName();
    }


    public abstract void recycle();

    /**
     * Once status is 15, 16 or 17, the request is final. updateStatus and onRequestError then
     * return early, so the final status cannot be overwritten.
     */
    public final boolean isEnded() {
        int i = this.status;
        return i == 15 || i == 17 || i == 16;
    }

    /**
     * Records the cause and logs it when logging allows, but leaves status unchanged.
     */
    public final void onRequestError(int cause) {
        if (isEnded()) {
            return;
        }
        this.errorCause = cause;
        if (SketchLog.isLoggable(65538)) {
            SketchLog.debug(this.logTag, "Request error. %s. %s. %s", EnumUtils.causeName(cause), threadName(), this.requestUri);
        }
    }

    public final void updateStatus(int status) {
        if (isEnded()) {
            return;
        }
        this.status = status;
    }

    @Override
    public final void run() {
        // A runStatus of 0 means no stage is set, so run returns without touching status.
        if (this.runStatus == 0) {
            return;
        }
        // ordinal 0: dispatch, 1: load, 2: download
        switch (EnumOrdinals.ordinal(this.runStatus)) {
            case 0: {
                // This cast throws ClassCastException for any ImageRequest that is not a
                // RequestTask.
                RequestTask requestTask = (RequestTask) this;
                requestTask.updateStatus(2);
                // Cancellation is checked before any cache or I/O work, and a cancelled request
                // only logs and stops.
                if (requestTask.isCancelled()) {
                    if (SketchLog.isLoggable(65538)) {
                        SketchLog.debug(requestTask.logTag, "Request end before dispatch. %s. %s", ImageRequest.threadName(), requestTask.requestUri);
                    }
                } else {
                    requestTask.updateStatus(3);
                    // Remote images go through the disk cache and download path; all others are
                    // handled by loadLocal.
                    if (requestTask.displayOptions.isRemote()) {
                        Sketch sketch = requestTask.sketch;
                        BillConverters processedImageManager = (BillConverters) sketch.a.processedImageCache;
                        RequestOptions options2 = requestTask.requestOptions;
                        // These getClass calls only force a NullPointerException when the manager
                        // or the options are null, and their results are not used.
                        processedImageManager.getClass();
                        options2.getClass();
                        SketchConfigDump config = sketch.a;
                        // A second check here catches a cancel that arrived after the first one.
                        if (requestTask.isCancelled()) {
                            if (SketchLog.isLoggable(65538)) {
                                SketchLog.debug(requestTask.logTag, "Request end before dispatch. %s. %s", ImageRequest.threadName(), requestTask.requestUri);
                            }
                        } else {
                            requestTask.requestOptions.getClass();
                            requestTask.updateStatus(6);
                            // The lookup goes through getCacheKey, so the key is built from
                            // requestUrl here on the first dispatch.
                            DiskEntry diskCacheEntry = ((DiskCache) config.diskCache).get(requestTask.getCacheKey());
                            if (diskCacheEntry != null) {
                                if (SketchLog.isLoggable(65538)) {
                                    SketchLog.debug(requestTask.logTag, "Dispatch. Disk cache. %s. %s", ImageRequest.threadName(), requestTask.requestUri);
                                }
                                // On a hit, the entry is wrapped with source DISK_CACHE and the
                                // request goes straight to onDataReady without downloading.
                                requestTask.fetchResult = new SuspendHost(diskCacheEntry, LoadSource.DISK_CACHE);
                                requestTask.onDataReady();
                            } else {
                                if (SketchLog.isLoggable(65538)) {
                                    SketchLog.debug(requestTask.logTag, "Dispatch. Download. %s. %s", ImageRequest.threadName(), requestTask.requestUri);
                                }
                                // On a miss, the download stage starts; the download free-ride
                                // step later serves other requests waiting on the same URL.
                                requestTask.startDownload();
                            }
                        }
                    } else {
                        if (SketchLog.isLoggable(65538)) {
                            SketchLog.debug(requestTask.logTag, "Dispatch. Local image. %s. %s", ImageRequest.threadName(), requestTask.requestUri);
                        }
                        requestTask.loadLocal();
                    }
                }
                break;
            }
            case 1: {
                RequestTask requestTask2 = (RequestTask) this;
                // Load stage: status becomes 10 here, 11 for the memory cache lookup and 12 for
                // decoding.
                requestTask2.updateStatus(10);
                // Leaving decodeBlock by break skips the rest of decoding, but the display
                // free-ride step below still runs.
                decodeBlock:
                {
                    if (requestTask2.isCancelled()) {
                        if (SketchLog.isLoggable(65538)) {
                            SketchLog.debug(requestTask2.logTag, "Request end before decode. %s. %s", ImageRequest.threadName(), requestTask2.requestUri);
                        }
                    } else {
                        RequestOptions options3 = requestTask2.requestOptions;
                        options3.getClass();
                        Sketch sketch2 = requestTask2.sketch;

                        requestTask2.updateStatus(11);
                        MemoryCache memoryCache3 = (MemoryCache) sketch2.a.memoryCache;
                        // The memory cache is keyed by requestUri, not by the disk cache key.
                        CacheEntry mCacheEntry = memoryCache3.get(requestTask2.requestUri);
                        // A cached entry is used unless gifEnabled is set and its MIME type is
                        // image/gif, compared without regard to case. For example, with gifEnabled
                        // true a cached image/gif entry is skipped and the image is decoded again.
                        if (mCacheEntry != null && (!options3.gifEnabled || !"image/gif".equalsIgnoreCase((String) mCacheEntry.attrs.mimeType))) {
                            if (!mCacheEntry.isRecycled()) {
                                if (SketchLog.isLoggable(65538)) {
                                    SketchLog.debug(requestTask2.logTag, "From memory get drawable. bitmap=%s. %s. %s", mCacheEntry.getInfo(), ImageRequest.threadName(), requestTask2.requestUri);
                                }
                                // The entry is marked as waiting for use, under a tag built from
                                // logTag, before it is wrapped for delivery.
                                mCacheEntry.setWaitingUse(requestTask2.logTag + ":waitingUse:" + "fromMemory", true);
                                CacheDrawable mCacheValue = new CacheDrawable(mCacheEntry);
                                requestTask2.memoryResult = new DeviceIdHolder(mCacheValue, LoadSource.MEMORY_CACHE, mCacheEntry.attrs);
                                requestTask2.onMemoryResult();

                                break decodeBlock;
                            } else {
                                // A recycled entry is removed from the cache and logged as an
                                // error, and the code falls through to decoding as if there had
                                // been no hit.
                                memoryCache3.remove(requestTask2.requestUri);
                                SketchLog.error(requestTask2.logTag, "Memory cache drawable recycled. bitmap=%s. %s. %s", mCacheEntry.getInfo(), ImageRequest.threadName(), requestTask2.requestUri);
                            }
                        }
                        // This check runs again after the memory lookup, so a cancel that arrived
                        // in the meantime skips decoding.
                        if (requestTask2.isCancelled()) {
                            if (SketchLog.isLoggable(65538)) {
                                SketchLog.debug(requestTask2.logTag, "Request end before decode. %s. %s", ImageRequest.threadName(), requestTask2.requestUri);
                            }
                        } else {
                            requestTask2.updateStatus(12);
                            DecodeResult decodeResult2;
                            try {
                                // A DecodeException is reported through onError with its own cause
                                // and ends the decode block.
                                decodeResult2 = ((DeviceIdHolder) sketch2.a.decoder).decode(requestTask2);
                            } catch (DecodeException decodeException3) {
                                decodeException3.printStackTrace();
                                requestTask2.onError(decodeException3.errorCause);
                                break decodeBlock;
                            }
                            if (decodeResult2 instanceof BitmapResult) {
                                Bitmap bitmap2 = ((BitmapResult) decodeResult2).bitmap;
                                // A bitmap that is already recycled cannot be drawn, so it is
                                // logged with its attributes and reported as error 26.
                                if (bitmap2.isRecycled()) {
                                    ImageAttrs imageAttrs = decodeResult2.getImageAttrs();
                                    Object mImageInfo = BitmapUtils.makeImageInfo(null, imageAttrs.width, imageAttrs.height, (String) imageAttrs.mimeType, imageAttrs.orientation, bitmap2, BitmapUtils.getByteCount(bitmap2), null);
                                    SketchLog.error(requestTask2.logTag, "Decode failed because bitmap recycled. bitmapInfo: %s. %s. %s", mImageInfo, ImageRequest.threadName(), requestTask2.requestUri);
                                    requestTask2.onError(26);
                                } else {
                                    if (SketchLog.isLoggable(65538)) {
                                        ImageAttrs imageAttrs = decodeResult2.getImageAttrs();
                                        Object mImageInfo = BitmapUtils.makeImageInfo(null, imageAttrs.width, imageAttrs.height, (String) imageAttrs.mimeType, imageAttrs.orientation, bitmap2, BitmapUtils.getByteCount(bitmap2), null);
                                        SketchLog.debug(requestTask2.logTag, "Decode success. bitmapInfo: %s. %s. %s", mImageInfo, ImageRequest.threadName(), requestTask2.requestUri);
                                    }
                                    // If the request was cancelled during decoding, the new bitmap
                                    // goes to the bitmap pool and is not delivered.
                                    if (requestTask2.isCancelled()) {
                                        BitmapPoolUtils.freeBitmapToPool(bitmap2, (BitmapPool) sketch2.a.bitmapPool);
                                        if (SketchLog.isLoggable(65538)) {
                                            SketchLog.debug(requestTask2.logTag, "Request end after decode. %s. %s", ImageRequest.threadName(), requestTask2.requestUri);
                                        }
                                    } else {
                                        // The bitmap, its attributes and its source are packed
                                        // into decodedResult before onDecoded is called.
                                        DecodedResult mFetchResult = new DecodedResult();
                                        mFetchResult.bitmap = bitmap2;
                                        mFetchResult.imageAttrs = decodeResult2.getImageAttrs();
                                        mFetchResult.imageFrom = decodeResult2.getImageFrom();
                                        requestTask2.decodedResult = mFetchResult;
                                        requestTask2.onDecoded();
                                    }
                                }
                            } else if (decodeResult2 instanceof GifResult) {
                                GifSource gif = ((GifResult) decodeResult2).gif;
                                GifDrawable gifDrawable = (GifDrawable) gif;
                                // When gifDrawable.i() returns true, the gif is logged and
                                // reported as error 27. Otherwise it goes through the same cancel
                                // check as a bitmap.
                                if (gifDrawable.i()) {
                                    SketchLog.error(requestTask2.logTag, "Decode failed because gif drawable recycled. gifInfo: %s. %s. %s", ((GifInfo) gif).getInfo(), ImageRequest.threadName(), requestTask2.requestUri);
                                    requestTask2.onError(27);
                                } else {
                                    if (SketchLog.isLoggable(65538)) {
                                        SketchLog.debug(requestTask2.logTag, "Decode gif success. gifInfo: %s. %s. %s", ((GifInfo) gif).getInfo(), ImageRequest.threadName(), requestTask2.requestUri);
                                    }
                                    if (requestTask2.isCancelled()) {
                                        // On cancel, gifDrawable.k() is called and nothing is
                                        // delivered.
                                        gifDrawable.k();
                                        if (SketchLog.isLoggable(65538)) {
                                            SketchLog.debug(requestTask2.logTag, "Request end after decode. %s. %s", ImageRequest.threadName(), requestTask2.requestUri);
                                        }
                                    } else {
                                        DecodedResult mFetchResult2 = new DecodedResult();
                                        mFetchResult2.gif = gif;
                                        mFetchResult2.imageAttrs = decodeResult2.getImageAttrs();
                                        mFetchResult2.imageFrom = decodeResult2.getImageFrom();
                                        requestTask2.decodedResult = mFetchResult2;
                                        requestTask2.onDecoded();
                                    }
                                }
                            } else {
                                // Any other result type is logged with its class name and reported
                                // as error 12.
                                SketchLog.error(requestTask2.logTag, "Unknown DecodeResult type. %S. %s. %s", decodeResult2.getClass().getName(), ImageRequest.threadName(), requestTask2.requestUri);
                                requestTask2.onError(12);
                            }
                        }
                    }
                }
                // Display free ride: runs after every load path, including errors and cancels,
                // whenever canDisplay returns true.
                if (requestTask2.canDisplay()) {
                    FreeRideManager freeRideManager = (FreeRideManager) requestTask2.sketch.a.freeRideManager;
                    freeRideManager.getClass();
                    if (requestTask2.canDisplay()) {
                        RequestTask requestTask3;
                        // Only the removal of the provider happens under displayLock; the
                        // followers are called afterwards, outside that lock.
                        synchronized (freeRideManager.displayLock) {
                            WeakHashMap hashMap = (WeakHashMap) freeRideManager.displayProviders;
                            // A null provider map means no provider was registered, so no
                            // followers are served.
                            if (hashMap != null) {
                                // The provider registered for this requestUri is taken out of the
                                // map, so the map no longer lists it after this load.
                                requestTask3 = (RequestTask) hashMap.remove(requestTask2.requestUri);
                                if (requestTask3 != null && SketchLog.isLoggable(65538)) {
                                    SketchLog.debug("FreeRideManager", "display. unregister free ride provider. %s", requestTask3.displayTag());
                                }
                            } else {
                                requestTask3 = null;
                            }
                        }
                        if (requestTask3 != null) {
                            HashSet hashSet = requestTask3.displayFollowers;
                            // A null or empty follower set leaves nothing to do.
                            if (hashSet != null && hashSet.size() != 0) {
                                String tag = requestTask3.displayTag();
                                for (RequestTask requestTask4 : (HashSet<RequestTask>) hashSet) {
                                    // A cancelled follower is only logged as a warning.
                                    if (requestTask4.isCancelled()) {
                                        SketchLog.warn("FreeRideManager", "display. callback free ride. %s. %s  <-  %s", "canceled", requestTask4.displayTag(), tag);
                                    } else {
                                        boolean success;
                                        // Each follower is served while holding that follower's
                                        // own lock.
                                        synchronized (requestTask4) {
                                            requestTask4.requestOptions.getClass();
                                            MemoryCache memoryCache4 = (MemoryCache) requestTask4.sketch.a.memoryCache;
                                            CacheEntry mCacheEntry2 = memoryCache4.get(requestTask4.requestUri);
                                            // A recycled cache entry is dropped and treated as a
                                            // miss.
                                            if (mCacheEntry2 != null && mCacheEntry2.isRecycled()) {
                                                memoryCache4.remove(requestTask4.requestUri);
                                                SketchLog.error(requestTask4.logTag, "memory cache drawable recycled. processFreeRideRequests. bitmap=%s. %s. %s", mCacheEntry2.getInfo(), ImageRequest.threadName(), requestTask4.requestUri);
                                                mCacheEntry2 = null;
                                            }
                                            // The same GIF rule as the main lookup applies: with
                                            // gifEnabled set, an image/gif entry is not reused.
                                            if (mCacheEntry2 != null && (!requestTask4.requestOptions.gifEnabled || !"image/gif".equalsIgnoreCase((String) mCacheEntry2.attrs.mimeType))) {
                                                mCacheEntry2.setWaitingUse(requestTask4.logTag + ":waitingUse:" + "fromMemory", true);
                                                CacheDrawable mCacheValue2 = new CacheDrawable(mCacheEntry2);
                                                requestTask4.memoryResult = new DeviceIdHolder(mCacheValue2, LoadSource.MEMORY_CACHE, mCacheEntry2.attrs);
                                                requestTask4.onMemoryResult();
                                                success = true;
                                            } else {
                                                // On a miss, the follower runs loadLocal itself;
                                                // success becomes false, which only changes the log
                                                // line.
                                                requestTask4.loadLocal();
                                                success = false;
                                            }
                                        }
                                        if (SketchLog.isLoggable(65538)) {
                                            SketchLog.debug("FreeRideManager", "display. callback free ride. %s. %s  <-  %s", success ? "success" : "failed", requestTask4.displayTag(), tag);
                                        }
                                    }
                                }
                                // The set is emptied after every follower has been visited.
                                hashSet.clear();
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                RequestTask requestTask5 = (RequestTask) this;
                // Download stage: status becomes 5 and the cancel check runs before any network
                // work.
                requestTask5.updateStatus(5);
                downloadBlock:
                {
                    if (requestTask5.isCancelled()) {
                        if (SketchLog.isLoggable(65538)) {
                            SketchLog.debug(requestTask5.logTag, "Request end before download. %s. %s", ImageRequest.threadName(), requestTask5.requestUri);
                        }
                    } else {
                        try {
                            ((BillConverters) requestTask5.sketch.a.downloader).getClass();
                            // BillConverters.download is a static call; the getClass call on the
                            // configured downloader only checks that it is not null.
                            requestTask5.fetchResult = BillConverters.download(requestTask5);
                        } catch (DownloadException exception) {
                            exception.printStackTrace();
                            // Download failures report their own cause through onError.
                            requestTask5.onError(exception.errorCause);
                            break downloadBlock;
                        } catch (LoadException loadException) {
                            loadException.printStackTrace();
                            requestTask5.onError(loadException.errorCause);
                            break downloadBlock;
                        }
                        // onDataReady runs only when the download returned without an exception.
                        requestTask5.onDataReady();
                    }
                }
                requestTask5.checkRequestState();
                FreeRideManager freeRideManager2 = (FreeRideManager) requestTask5.sketch.a.freeRideManager;
                freeRideManager2.getClass();
                requestTask5.checkRequestState();
                RequestTask requestTask6;
                // Download free ride: runs after every download path, including cancel and error,
                // and looks up the provider by requestUrl rather than requestUri.
                synchronized (freeRideManager2.downloadLock) {
                    WeakHashMap hashMap2 = (WeakHashMap) freeRideManager2.downloadProviders;
                    if (hashMap2 != null) {
                        requestTask6 = (RequestTask) hashMap2.remove(requestTask5.requestUrl);
                        if (requestTask6 != null && SketchLog.isLoggable(65538)) {
                            SketchLog.debug("FreeRideManager", "download. unregister free ride provider. %s", requestTask6.downloadTag());
                        }
                    } else {
                        requestTask6 = null;
                    }
                }
                if (requestTask6 != null) {
                    HashSet set = requestTask6.downloadFollowers;
                    if (set != null && set.size() != 0) {
                        String tag2 = requestTask6.downloadTag();
                        for (RequestTask requestTask7 : (HashSet<RequestTask>) set) {
                            if (requestTask7.isCancelled()) {
                                SketchLog.warn("FreeRideManager", "download. callback free ride. %s. %s  <-  %s", "canceled", requestTask7.downloadTag(), tag2);
                            } else {
                                boolean success;
                                synchronized (requestTask7) {
                                    // Each follower checks the disk cache under its own cache key;
                                    // a hit continues with onDataReady.
                                    DiskEntry diskCacheEntry = ((DiskCache) requestTask7.sketch.a.diskCache).get(requestTask7.getCacheKey());
                                    if (diskCacheEntry != null) {
                                        if (SketchLog.isLoggable(65538)) {
                                            SketchLog.debug(requestTask7.logTag, "from diskCache. processDownloadFreeRide. %s. %s", ImageRequest.threadName(), requestTask7.requestUri);
                                        }
                                        requestTask7.fetchResult = new SuspendHost(diskCacheEntry, LoadSource.DISK_CACHE);
                                        requestTask7.onDataReady();
                                        success = true;
                                    } else {
                                        // On a miss, the follower starts its own download, and the
                                        // log reports it as failed.
                                        requestTask7.startDownload();
                                        success = false;
                                    }
                                }
                                if (SketchLog.isLoggable(65538)) {
                                    SketchLog.debug("FreeRideManager", "download. callback free ride. %s. %s  <-  %s", success ? "success" : "failed", requestTask7.downloadTag(), tag2);
                                }
                            }
                        }
                        set.clear();
                    }
                }
                break;
            }
            default:
                Object r2;
                // Only names runStatus in the error message: 1, 2 and 3 map to DISPATCH, LOAD and
                // DOWNLOAD. Any other value reaches throw null, which raises a
                // NullPointerException.
                switch (this.runStatus) {
                    case 3:
                        r2 = "DOWNLOAD";
                        break;
                    case 1:
                        r2 = "DISPATCH";
                        break;
                    case 2:
                        r2 = "LOAD";
                        break;
                    default:
                        throw null;
                }
                // The exception is printed but not thrown, so run returns normally.
                new IllegalArgumentException("unknown runStatus: " + r2).printStackTrace();
                break;
        }
    }
}
