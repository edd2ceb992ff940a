/*
 * Builds a UserInfo from the captured uid and name and emits its JSON text, encoded by the Json
 * instance that AppUtils.getRepository returns, to the Emitter passed to invoke. kind 0 puts name
 * in the second UserInfo constructor argument with mask 0xF6, and every other kind puts it in the
 * third with mask 0xBE. Both branches return kotlin.Unit.
 */
package app.sync2;

import app.data.net.UserInfo;
import request.Emitter;
import util.AppUtils;

public final class SerializeItemLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final UserInfo entry;
    public final String name;

    public SerializeItemLambda(UserInfo userInfo, String name, int kind) {
        super();
        this.kind = kind;
        this.entry = userInfo;
        this.name = name;
    }

    @Override
    public final Object invoke(Object value) {
        UserInfo info;
        switch(this.kind) {
            case 0: {
                kotlinx.serialization.json.Json json = AppUtils.getRepository();
                long uid = this.entry.uid;
                String s = this.name;
                info = new UserInfo(uid, s, null, 0xF6);
                // getClass() throws NullPointerException here if getRepository returned null,
                // before anything is emitted.
                json.getClass();
                ((Emitter)value).emit(json.encodeToString(UserInfo.Companion.serializer(), info));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlinx.serialization.json.Json json = AppUtils.getRepository();
                long uid = this.entry.uid;
                String s = this.name;
                info = new UserInfo(uid, null, s, 0xBE);
                json.getClass();
                ((Emitter)value).emit(json.encodeToString(UserInfo.Companion.serializer(), info));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
