/*
 * Holds one static IWXAPI handle, which stays null until something assigns it.
 */
package app.sync;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public abstract class WeChatApi {
    public static IWXAPI wxApi;

}
