/*
 * Forwards each write to the wrapped sink and then consults the listener queue of the owning
 * TrackingRequestBody. TrackingRequestBody.writeTo puts this sink behind an Okio buffer, so writes
 * arrive here in the chunks that buffer emits.
 */
package app.network.tracking;

import android.os.SystemClock;

import helpers.EnumUtils;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;

public final class TrackingForwardingSink extends ForwardingSink {
    public final TrackingRequestBody body;
    public TrackingForwardingSink(BufferedSink sink, TrackingRequestBody requestBody) {
        super(sink);
        this.body = requestBody;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        // The bytes reach the wrapped sink before any listener handling, so the data is already
        // written even if the listener step throws.
        super.write(source, byteCount);
        TrackingRequestBody body = this.body;
        Collection collection = body.listeners;
        if (collection == null) {
            return;
        } else {
            if (!collection.isEmpty()) {
                SystemClock.elapsedRealtime();
                Iterator it = body.listeners.iterator();
                if (it.hasNext()) {
                    throw EnumUtils.failNext(it);
                }
            }
        }
    }
}
