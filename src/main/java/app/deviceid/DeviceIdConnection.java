/*
 * Keeps a DeviceIdHolder's interface field in step with a bound service: it is set when the
 * service connects and set to null when it disconnects, so callers reading the holder see null
 * whenever no service is connected. A null binder also leaves the field null.
 */
package app.deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.Optional;

import holder.DeviceIdHolder;

import app.ipc.BinderProxy;
import app.ipc.DeviceIdInterface;

public final class DeviceIdConnection implements ServiceConnection {
    public final DeviceIdHolder deviceIdHolder;

    public DeviceIdConnection(DeviceIdHolder holder) {
        this.deviceIdHolder = holder;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName name, IBinder service) {
        // Use the local interface when the binder lives in this process, otherwise wrap it in a proxy.
        deviceIdHolder.deviceIdInterface = (service == null ? null :
            Optional.ofNullable(service.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface"))
                .filter(DeviceIdInterface.class::isInstance)
                .map(DeviceIdInterface.class::cast)
                .orElseGet(() -> {
                    // When the binder has no local interface of the expected type, the proxy keeps
                    // the received binder instead.
                    BinderProxy proxy = new BinderProxy();
                    proxy.binder = service;
                    return proxy;
                }));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Clears the interface so the holder no longer refers to the disconnected service's
        // binder.
        deviceIdHolder.deviceIdInterface = null;
    }
}
