package app.sync2;

import app.data.net.UserInfo;
import request.Emitter;
import util.AppUtils;

/**
 * Emits a serialized UserInfo with entry's uid. kind 0 puts name in the second constructor slot,
 * and any other kind puts it in the third.
 */
public final class SerializeItemLambda implements s6.l_2 {
    public final int kind;
    public final UserInfo entry;
    public final String name;

    public SerializeItemLambda(UserInfo userInfo, String name, int kind) {
        this.kind = kind;
        super();
        this.entry = userInfo;
        this.name = name;
    }

    @Override
    public final Object invoke(Object value) {
        UserInfo info;
        switch(this.kind) {
            case 0: {
                Q6.c_2 json = AppUtils.getRepository();
                long uid = this.entry.uid;
                String s = this.name;
                info = new UserInfo(uid, s, null, 0xF6);
                // The result of getClass() is discarded. The call throws NullPointerException if
                // the repository is null.
                json.getClass();
                ((Emitter)value).emit(json.b(UserInfo.Companion.serializer(), info));
                return e6.q_2.a;
            }
            default: {
                Q6.c_2 json = AppUtils.getRepository();
                long uid = this.entry.uid;
                String s = this.name;
                info = new UserInfo(uid, null, s, 0xBE);
                json.getClass();
                ((Emitter)value).emit(json.b(UserInfo.Companion.serializer(), info));
                return e6.q_2.a;
            }
        }
    }
}
