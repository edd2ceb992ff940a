/*
 * Holds a raw IBinder and hands it back unchanged from asBinder.
 */
package app.ipc;

import android.os.IBinder;

public final class BinderProxy implements DeviceIdInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
