package app.data.net;

import L6.KSerializer;
import L6.UnknownFieldException;
import N6.SerialDescriptor;
import P6.GeneratedSerializer;
import P6.IntSerializer;
import P6.LongSerializer;
import P6.PluginGeneratedSerialDescriptor;
import P6.StringSerializer;
import android.os.SystemClock;
import o1.BuiltinSerializersKt;
import t6.Intrinsics;

/**
 * Serializer for UserInfo. All eight elements are optional, and element n maps to bit 1<<n in the
 * decode mask.
 */
public final class UserInfoSerializer implements GeneratedSerializer {
    public static final UserInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the descriptor: uid, catType, four strings, the nullable webdavESet,
        // then updateTime.
        return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(D0.b_2 encoder, Object obj) {
        UserInfo userInfo = (UserInfo) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(userInfo, "value");
        SerialDescriptor serialDescriptor = descriptor;
        D0.b_2 compositeEncoder = encoder.a(serialDescriptor);
        // Each field below is skipped only when t(...) is false and the value equals its
        // constructor default (0, "" or null).
        if (compositeEncoder.t(serialDescriptor) || userInfo.uid != 0) {
            compositeEncoder.j(serialDescriptor, 0, userInfo.uid);
        }
        if (compositeEncoder.t(serialDescriptor) || userInfo.catType != 0) {
            compositeEncoder.h(1, userInfo.catType, serialDescriptor);
        }
        if (compositeEncoder.t(serialDescriptor) || !Intrinsics.areEqual(userInfo.token, "")) {
            compositeEncoder.p(serialDescriptor, 2, userInfo.token);
        }
        if (compositeEncoder.t(serialDescriptor) || !Intrinsics.areEqual(userInfo.nickname, "")) {
            compositeEncoder.p(serialDescriptor, 3, userInfo.nickname);
        }
        if (compositeEncoder.t(serialDescriptor) || !Intrinsics.areEqual(userInfo.avatarUrl, "")) {
            compositeEncoder.p(serialDescriptor, 4, userInfo.avatarUrl);
        }
        if (compositeEncoder.t(serialDescriptor) || !Intrinsics.areEqual(userInfo.wxUnionId, "")) {
            compositeEncoder.p(serialDescriptor, 5, userInfo.wxUnionId);
        }
        if (compositeEncoder.t(serialDescriptor) || userInfo.webdavESet != null) {
            compositeEncoder.l(serialDescriptor, 6, StringSerializer.INSTANCE, userInfo.webdavESet);
        }
        // The default here is a fresh SystemClock.elapsedRealtime() reading. updateTime is
        // therefore left out only when it equals that exact reading at encode time.
        if (compositeEncoder.t(serialDescriptor) || userInfo.updateTime != SystemClock.elapsedRealtime()) {
            compositeEncoder.j(serialDescriptor, 7, userInfo.updateTime);
        }
        compositeEncoder.q(serialDescriptor);
    }

    static {
        UserInfoSerializer userInfoSerializer = new UserInfoSerializer();
        INSTANCE = userInfoSerializer;
        // Count 8 must match the addElement calls. true marks every element as having a default.
        PluginGeneratedSerialDescriptor classSerialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.daakledger.android.data.net.UserInfo", userInfoSerializer, 8);
        classSerialDescriptorBuilder.addElement("uid", true);
        classSerialDescriptorBuilder.addElement("catType", true);
        classSerialDescriptorBuilder.addElement("token", true);
        classSerialDescriptorBuilder.addElement("nickname", true);
        classSerialDescriptorBuilder.addElement("avatarUrl", true);
        classSerialDescriptorBuilder.addElement("wxUnionId", true);
        classSerialDescriptorBuilder.addElement("webdavESet", true);
        classSerialDescriptorBuilder.addElement("updateTime", true);
        descriptor = classSerialDescriptorBuilder;
    }

    @Override
    public final Object deserialize(F0.b_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        F0.b_2 compositeDecoder = decoder.b(serialDescriptor);
        long uid = 0;
        long updateTime = 0;
        String token = null;
        String nickname = null;
        String avatarUrl = null;
        String wxUnionId = null;
        String webdavESet = null;
        int catType = 0;
        // Mask of elements read, e.g. uid, token and updateTime give 1 + 4 + 128 = 133.
        int i = 0;
        boolean running = true;
        while (running) {
            int index = compositeDecoder.j(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    uid = compositeDecoder.n(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    catType = compositeDecoder.l(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    // A repeated key overwrites the earlier value, and its bit is already set.
                    token = compositeDecoder.t(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    nickname = compositeDecoder.t(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    avatarUrl = compositeDecoder.t(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    wxUnionId = compositeDecoder.t(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    // The value read so far is passed back in with the element.
                    webdavESet = (String) compositeDecoder.p(serialDescriptor, 6, StringSerializer.INSTANCE, webdavESet);
                    i |= 64;
                    break;
                case 7:
                    updateTime = compositeDecoder.n(serialDescriptor, 7);
                    i |= 128;
                    break;
                default:
                    // Indices beyond 7 have no field, so decoding fails.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.w(serialDescriptor);
        // Clear bits let the constructor fill defaults, including a current clock reading for
        // updateTime.
        return new UserInfo(i, uid, catType, token, nickname, avatarUrl, wxUnionId, webdavESet, updateTime);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
