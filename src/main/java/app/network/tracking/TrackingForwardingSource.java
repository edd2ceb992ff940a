/*
 * Reads through to the wrapped source and tells the owning TrackingResponseBody when the stream is
 * finished. Its onClose callback runs when a read returns -1 or when a read throws, and the
 * exception is then rethrown unchanged. TrackingResponseLambda builds this source, buffered, for
 * TrackingResponseBody.source().
 */
package app.network.tracking;

import android.os.SystemClock;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import listener.CloseCallback;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

public final class TrackingForwardingSource extends ForwardingSource {
    public final TrackingResponseBody body;
    public TrackingForwardingSource(BufferedSource source, TrackingResponseBody responseBody) {
        super(source);
        this.body = responseBody;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        TrackingResponseBody responseBody = this.body;
        Intrinsics.checkNotNullParameter(sink, "sink");
        try {
            long read = super.read(sink, byteCount);
            Collection collection = responseBody.listeners;
            if (collection != null && !collection.isEmpty()) {
                SystemClock.elapsedRealtime();
                Iterator it = responseBody.listeners.iterator();
                if (it.hasNext()) {
                    if (it.next() == null) {
                        throw null;
                    }
                    throw new ClassCastException();
                }
            }
            // Okio reports exhaustion with -1, and every later read that also returns -1 runs the
            // callback again.
            if (read == -1) {
                CloseCallback onClose = responseBody.onClose;
                if (onClose != null) {
                    onClose.invoke();
                }
            }
            return read;
        } catch (Exception e) {
            CloseCallback onClose = responseBody.onClose;
            if (onClose != null) {
                onClose.invoke();
            }
            throw e;
        }
    }
}
