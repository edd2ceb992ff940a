/*
 * Converts UserInfo to and from a kotlinx.serialization structure of eight elements, all declared
 * optional. serialize writes each element by index, skipping one that equals its default unless
 * the format asks for defaults. deserialize loops over the indices the decoder reports and sets
 * one mask bit per element received. The mask goes to the UserInfo presence-mask constructor,
 * which fills in defaults for the rest. The singleton and its descriptor are built once in the
 * static block.
 */
package app.data.net;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import android.os.SystemClock;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoSerializer implements GeneratedSerializer {
    public static final UserInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches element indices 0 to 7. webdavESet is the only nullable element.
        return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        UserInfo userInfo = (UserInfo) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(userInfo, "value");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Each field below is skipped only when shouldEncodeElementDefault(...) is false and the value equals its
        // constructor default (0, "" or null).
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || userInfo.uid != 0) {
            compositeEncoder.encodeLongElement(serialDescriptor, 0, userInfo.uid);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || userInfo.catType != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 1, userInfo.catType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(userInfo.token, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, userInfo.token);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(userInfo.nickname, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, userInfo.nickname);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(userInfo.avatarUrl, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 4, userInfo.avatarUrl);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(userInfo.wxUnionId, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 5, userInfo.wxUnionId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || userInfo.webdavESet != null) {
            // A null webdavESet goes through the nullable path and is written only when defaults
            // are encoded.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, userInfo.webdavESet);
        }
        // updateTime is compared with a fresh elapsedRealtime reading, so the value is written
        // unless it happens to equal the clock at this moment.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || userInfo.updateTime != SystemClock.elapsedRealtime()) {
            compositeEncoder.encodeLongElement(serialDescriptor, 7, userInfo.updateTime);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        UserInfoSerializer userInfoSerializer = new UserInfoSerializer();
        INSTANCE = userInfoSerializer;
        // Each element is added as optional, so an empty structure decodes to a UserInfo made
        // entirely of defaults, with updateTime set to the current clock.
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
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // These locals start at neutral values. The constructor uses only those whose bit is set
        // in i and replaces the rest with defaults.
        long uid = 0;
        long updateTime = 0;
        String token = null;
        String nickname = null;
        String avatarUrl = null;
        String wxUnionId = null;
        String webdavESet = null;
        int catType = 0;
        // Element n sets bit 1 << n. For example, decoding uid, token and updateTime gives 1|4|128
        // = 133.
        int i = 0;
        boolean running = true;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    uid = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    catType = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    token = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    nickname = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    avatarUrl = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    wxUnionId = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    // The earlier decoded value is passed as the previous value if webdavESet
                    // appears more than once.
                    webdavESet = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, webdavESet);
                    i |= 64;
                    break;
                case 7:
                    updateTime = compositeDecoder.decodeLongElement(serialDescriptor, 7);
                    i |= 128;
                    break;
                default:
                    // Indices above 7 abort decoding before any UserInfo is built.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // No null check happens at this point; the mask alone decides which fields fall back to
        // defaults.
        return new UserInfo(i, uid, catType, token, nickname, avatarUrl, wxUnionId, webdavESet, updateTime);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
