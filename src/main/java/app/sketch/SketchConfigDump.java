/*
 * Serves two roles, picked by kind. With kind 0 (the no-argument constructor), its twenty Object
 * slots hold Sketch configuration parts, and toString renders a configuration report. With any
 * other kind, the slots hold views of an inflated layout, and the class acts as a ViewBinding
 * whose getRoot returns root. The slots are typed Object, which lets the same names carry both
 * roles, so in binding mode the names say nothing about the views.
 */
package app.sketch;

import app.ui3.CardTextView;
import app.ui3.CustomAppBarLayout;
import app.ui3.YesNoCard;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import java.util.Locale;

public final class SketchConfigDump implements ViewBinding {

    /**
     * 0 selects the report in toString. The first view constructor takes kind from its caller, and
     * the second fixes it to 1.
     */
    public final int kind;

    /**
     * Cast to View in getRoot, so in binding mode it must hold a View or getRoot throws
     * ClassCastException.
     */
    public Object root;
    /**
     * From here down, the no-argument constructor leaves every slot null, and each must be
     * assigned before toString runs in report mode.
     */
    public Object uriModelManager;
    public Object optionsFilterManager;
    public Object diskCache;
    public Object bitmapPool;
    public Object memoryCache;
    public Object processedImageCache;
    public Object httpStack;
    public Object decoder;
    public Object downloader;
    public Object orientationCorrector;
    public Object defaultDisplayer;
    public Object resizeProcessor;
    public Object resizeCalculator;
    public Object sizeCalculator;
    public Object executor;
    public Object freeRideManager;
    public Object helperFactory;
    public Object requestFactory;
    public Object errorTracker;

    /** The bound layout's root, as a view binding (kind other than 0). */
    @Override
    public View getRoot() {
        return (View) this.root;
    }

    /**
     * Report mode: every slot starts null and kind is 0.
     */
    public SketchConfigDump() {
        this.kind = 0;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Any non-zero kind falls back to Object.toString.
            default: {
                return super.toString();
            }
            case 0: {
                // getClass() serves only to fail fast: a null slot throws NullPointerException
                // here, even though its line in the report is fixed text.
                this.uriModelManager.getClass();
                this.optionsFilterManager.getClass();
                // Only diskCache, bitmapPool, memoryCache and executor feed their own toString
                // into the report.
                final String string = this.diskCache.toString();
                final String string2 = this.bitmapPool.toString();
                final String string3 = this.memoryCache.toString();
                this.processedImageCache.getClass();
                this.httpStack.getClass();
                final Locale us = Locale.US;
                this.decoder.getClass();
                this.downloader.getClass();
                this.orientationCorrector.getClass();
                this.defaultDisplayer.getClass();
                this.resizeProcessor.getClass();
                this.resizeCalculator.getClass();
                this.sizeCalculator.getClass();
                this.freeRideManager.getClass();
                final String string4 = this.executor.toString();
                this.helperFactory.getClass();
                this.requestFactory.getClass();
                this.errorTracker.getClass();
                // Each line is a name, a full-width colon, and then either one of the four
                // captured strings or a fixed value, e.g. "diskCache：" + string. The httpStack
                // line and the pause and quality flags at the end never vary.
                return "Configuration: \nuriModelManager：UriModelManager\noptionsFilterManager：OptionsFilterManager\ndiskCache：" + string + "\nbitmapPool：" + string2 + "\nmemoryCache：" + string3 + "\nprocessedImageCache：ProcessedImageCache\nhttpStack：HurlStack(maxRetryCount=0,connectTimeout=7000,readTimeout=7000,userAgent=null)\ndecoder：ImageDecoder\ndownloader：ImageDownloader\norientationCorrector：ImageOrientationCorrector\ndefaultDisplayer：DefaultImageDisplayer\nresizeProcessor：ResizeImageProcessor\nresizeCalculator：ResizeCalculator\nsizeCalculator：ImageSizeCalculator\nfreeRideManager：FreeRideManager\nexecutor：" + string4 + "\nhelperFactory：HelperFactory\nrequestFactory：RequestFactory\nerrorTracker：ErrorTracker\npauseDownload：false\npauseLoad：false\nlowQualityImage：false\ninPreferQualityOverSpeed：false\nmobileDataPauseDownload：false";
            }
        }
    }

    /**
     * Binding constructor for layouts whose kind the caller passes; views are stored in slot
     * order, root first.
     */
    public SketchConfigDump(final FrameLayout root, final View uriModelManager, final View optionsFilterManager, final View diskCache, final View bitmapPool, final FrameLayout memoryCache, final View processedImageCache, final View httpStack, final ViewGroup decoder, final ViewGroup downloader, final CardView orientationCorrector, final View defaultDisplayer, final ViewGroup resizeProcessor, final View resizeCalculator, final View sizeCalculator, final View executor, final View freeRideManager, final View helperFactory, final View requestFactory, final TextView errorTracker, final int kind) {
        this.kind = kind;
        this.root = root;
        this.uriModelManager = uriModelManager;
        this.optionsFilterManager = optionsFilterManager;
        this.diskCache = diskCache;
        this.bitmapPool = bitmapPool;
        this.memoryCache = memoryCache;
        this.processedImageCache = processedImageCache;
        this.httpStack = httpStack;
        this.decoder = decoder;
        this.downloader = downloader;
        this.orientationCorrector = orientationCorrector;
        this.defaultDisplayer = defaultDisplayer;
        this.resizeProcessor = resizeProcessor;
        this.resizeCalculator = resizeCalculator;
        this.sizeCalculator = sizeCalculator;
        this.executor = executor;
        this.freeRideManager = freeRideManager;
        this.helperFactory = helperFactory;
        this.requestFactory = requestFactory;
        this.errorTracker = errorTracker;
    }

    /**
     * Binding constructor with kind fixed to 1. getRoot returns root2, the CardTextView, and each
     * later view fills the slot of the same name.
     */
    public SketchConfigDump(final FrameLayout root, final CardTextView root2, final CardTextView uriModelManager, final AppCompatImageView optionsFilterManager, final YesNoCard diskCache, final TextView bitmapPool, final CardTextView memoryCache, final LinearLayout processedImageCache, final CardTextView httpStack, final CustomAppBarLayout decoder, final FrameLayout downloader, final LinearLayout orientationCorrector, final SwipeMenuRecyclerView defaultDisplayer, final CardTextView resizeProcessor, final TextView resizeCalculator, final TextView sizeCalculator, final TextView executor, final TextView freeRideManager, final TextView helperFactory, final TextView requestFactory, final TextView errorTracker) {
        this.kind = 1;
        this.root = root2;
        this.uriModelManager = uriModelManager;
        this.optionsFilterManager = optionsFilterManager;
        this.diskCache = diskCache;
        this.bitmapPool = bitmapPool;
        this.memoryCache = memoryCache;
        this.processedImageCache = processedImageCache;
        this.httpStack = httpStack;
        this.decoder = decoder;
        this.downloader = downloader;
        this.orientationCorrector = orientationCorrector;
        this.defaultDisplayer = defaultDisplayer;
        this.resizeProcessor = resizeProcessor;
        this.resizeCalculator = resizeCalculator;
        this.sizeCalculator = sizeCalculator;
        this.executor = executor;
        this.freeRideManager = freeRideManager;
        this.helperFactory = helperFactory;
        this.requestFactory = requestFactory;
        this.errorTracker = errorTracker;
    }
}
