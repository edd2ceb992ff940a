/*
 * Wraps an OkHttp request body so its bytes can pass through TrackingForwardingSink. It keeps the
 * delegate's content type and takes its length from a lazy value built on TrackingLambda kind 0.
 * writeTo either writes straight to the given sink or writes through the tracking wrapper. After a
 * wrapped write, it inspects the listener queue when the length is unknown.
 */
package app.network.tracking;

import A6.h_2;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;

import stats.TransferState;

import app.util2.LedgerUtils;

public final class TrackingRequestBody extends RequestBody {
    public final RequestBody delegate;
    /**
     * TrackingForwardingSink reads this queue on every write. It may be null, and both that sink
     * and writeTo then skip listener handling.
     */
    public final ConcurrentLinkedQueue listeners;
    public final TransferState stats;
    public final Lazy contentLengthLazy;
    public TrackingRequestBody(RequestBody delegate, ConcurrentLinkedQueue listeners) {
        this.delegate = delegate;
        this.listeners = listeners;
        this.stats = new TransferState(0);
        this.contentLengthLazy = LedgerUtils.newLazyValue(new TrackingLambda(0, this));
    }

    @Override
    public final long contentLength() {
        // Reads the lazy value backed by TrackingLambda kind 0, which calls
        // delegate.contentLength().
        return ((Number) this.contentLengthLazy.getValue()).longValue();
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // Buffers and the Android Studio profiler's tracker get the body written directly.
        if (sink instanceof Buffer || h_2.I(sink.toString(), "com.android.tools.profiler.support.network.HttpTracker$OutputStreamTracker", false)) {
            this.delegate.writeTo(sink);
            return;
        }
        // The Okio buffer hands bytes to the tracking sink in chunks. Closing it flushes the
        // remainder and also closes the given sink, and any I/O error from that close is
        // passed on to the caller.
        BufferedSink bufferedSink = Okio.buffer(new TrackingForwardingSink(sink, this));
        this.delegate.writeTo(bufferedSink);
        bufferedSink.close();
        // -1 is OkHttp's marker for an unknown length. This check runs only after the buffered
        // sink has been closed, so the whole body has been handed on.
        if (((Number) this.contentLengthLazy.getValue()).longValue() == -1) {
            Collection collection = this.listeners;
            if (collection == null) {
                return;
            } else {
                Iterator iterator = collection.iterator();
                if (iterator.hasNext()) {
                    if (iterator.next() == null) {
                        this.stats.done = true;
                        throw null;
                    }
                    throw new ClassCastException();
                }
            }
        }
    }
}
