/*
 * Wraps an OkHttp response body so reads go through TrackingForwardingSource, which runs onClose
 * at end of stream or on a read error. The source and the content length are lazy values built
 * from TrackingResponseLambda with keys 0 and 1, not computed in the constructor. The content type
 * comes straight from the delegate.
 */
package app.network.tracking;

import android.os.SystemClock;

import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Lazy;

import listener.CloseCallback;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import app.util2.LedgerUtils;

public final class TrackingResponseBody extends ResponseBody {
    public final ResponseBody delegate;
    public final ConcurrentLinkedQueue listeners;
    /**
     * This callback is optional. TrackingForwardingSource checks it for null before each call.
     */
    public final CloseCallback onClose;
    public final Lazy sourceLazy;
    public final Lazy contentLengthLazy;
    public TrackingResponseBody(ResponseBody delegate, ConcurrentLinkedQueue listeners, CloseCallback onClose) {
        this.delegate = delegate;
        this.listeners = listeners;
        this.onClose = onClose;
        SystemClock.elapsedRealtime();
        this.sourceLazy = LedgerUtils.newLazyValue(new TrackingResponseLambda(this, 0));
        this.contentLengthLazy = LedgerUtils.newLazyValue(new TrackingResponseLambda(this, 1));
    }

    @Override
    public final long contentLength() {
        return ((Number) this.contentLengthLazy.getValue()).longValue();
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final BufferedSource source() {
        return (BufferedSource) this.sourceLazy.getValue();
    }
}
