/*
 * Receives WeChat Open SDK callbacks for login. Incoming intents from onCreate and onNewIntent go
 * to the shared WeChatApi.wxApi with this activity as handler. onResp turns a successful auth
 * response into a PlanDetailEvent carrying the auth code and emits it through Dependencies' event
 * view model. It shows a toast on denial or cancel, and every onResp path finishes the activity.
 */
package app.screens;
import app.calendar.util.ViewUtils;



import app.sync.WeChatApi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelStore;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.events.PlanDetailEvent;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;


import app.di.Dependencies;

public final class WeChatAuthEntryActivity extends Activity implements IWXAPIEventHandler {
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            IWXAPI iwxapi = WeChatApi.wxApi;
            // With no API instance, or if handling throws, no callback will finish the activity,
            // so it closes at once.
            if (iwxapi != null) {
                iwxapi.handleIntent(getIntent(), this);
            } else {
                finish();
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
            finish();
        }
    }

    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() returning the newest intent; unlike onCreate, a null API or
        // a failure here does not finish the activity.
        setIntent(intent);
        try {
            IWXAPI iwxapi = WeChatApi.wxApi;
            if (iwxapi != null) {
                iwxapi.handleIntent(intent, this);
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Requests are not handled; either way the activity just closes.
     */
    public final void onReq(BaseReq baseReq) {
        if (baseReq == null) {
            finish();
        } else {
            finish();
        }
    }

    public final void onResp(BaseResp baseResp) {
        PlanDetailEvent authCodeEvent;
        if (baseResp == null) {
            finish();
            return;
        }
        if (baseResp.getType() == 1) {
            SendAuth.Resp resp;
            if (baseResp instanceof SendAuth.Resp) {
                resp = (SendAuth.Resp) baseResp;
            } else {
                resp = null;
            }
            if (resp != null) {
                // Responses whose state differs from the expected login state string are dropped
                // without any event.
                if (!Intrinsics.areEqual(resp.state, "daak_ledger_login_with_wechat")) {
                    finish();
                    return;
                }
                // SDK error codes: -4 is auth denied, -2 user cancel and 0 success; any other code
                // closes the screen without a toast or event.
                int i = ((SendAuth.Resp) baseResp).errCode;
                String str;
                if (i != -4) {
                    if (i != -2) {
                        if (i == 0) {
                            str = resp.code;
                            authCodeEvent = new PlanDetailEvent(str);
                            ViewModelStore eventsOwner = Dependencies.eventsOwner;
                            Dependencies.getEventViewModel().emit(PlanDetailEvent.class.getName(), authCodeEvent, 0L);
                        }
                    } else {
                        ViewUtils.showToast(0, "ERR_USER_CANCEL " + i);
                    }
                } else {
                    ViewUtils.showToast(0, "ERR_AUTH_DENIED " + i);
                }
            }
        }
        finish();
    }
}
