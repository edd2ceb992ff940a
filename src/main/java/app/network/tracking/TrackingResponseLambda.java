/*
 * Supplies TrackingResponseBody's two lazy values. Key 0 wraps the delegate's source in a
 * TrackingForwardingSource behind an Okio buffer, and any other key returns the delegate's content
 * length boxed as a Long.
 */
package app.network.tracking;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okio.BufferedSource;
import okio.Okio;

public final class TrackingResponseLambda extends Lambda implements Function0 {
    public final int index;
    public final TrackingResponseBody owner;
    public TrackingResponseLambda(TrackingResponseBody responseBody, int key) {
        super(0);
        this.index = key;
        this.owner = responseBody;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                TrackingResponseBody owner = this.owner;
                BufferedSource source = owner.delegate.source();
                // The buffer sits on top, so the tracking source sees reads in the sizes the
                // buffer requests.
                return Okio.buffer(new TrackingForwardingSource(source, owner));
            default:
                return Long.valueOf(this.owner.delegate.contentLength());
        }
    }
}
