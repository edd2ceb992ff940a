/*
 * Delivers a failure cause to a listener. On the main thread it calls onFailed directly. From any
 * other thread it sends message 44002 to a main-looper handler, carrying the listener and the
 * cause's name in a bundle. A null listener is ignored, and a listener that is not a
 * FailureNotifier fails the cast on the direct path.
 */
package app.image.request;

import handlers.BillItem;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import bitmaps.BitmapUtils;

import helpers.EnumUtils;

import notifier.FailureNotifier;

public abstract class MainThreadNotifier {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper(), new BillItem(2));

    public static void notifyFailed(DSBill listener, int failedCause) {
        if (listener != null) {
            if (BitmapUtils.isMainThread()) {
                ((FailureNotifier) listener).onFailed(failedCause);
            } else {
                Message obtainMessage = MAIN_HANDLER.obtainMessage(44002, listener);
                Bundle bundle = new Bundle();
                bundle.putString("failedCause", EnumUtils.causeName(failedCause));
                obtainMessage.setData(bundle);
                obtainMessage.sendToTarget();
            }
        }
    }
}
