/*
 * Returns a new f1.v_2 either after passing ET.NAME to N when syncStatusCheckSvc is false, or
 * after refreshing syncClient if it is set.
 */
package app.click

import app.remote.syncClient
import app.status.syncStatusCheckSvc
import g.ET

suspend fun syncStatusCheckTask(worker: ET): f1.v_2 {
    if (!syncStatusCheckSvc()) {
        g1.r_2.Q(worker.applicationContext).N(ET.NAME)
        return f1.v_2()
    }
    syncClient?.refresh(true)
    return f1.v_2()
}
