/*
 * Holds the eight string fields of a prepay response: appid, partnerId, prepayId, packageVal,
 * nonceStr, timestamp, sign and orderId. Every field is required. The presence-mask constructor
 * used by WxPrepayRespSerializer rejects any missing field. equals and hashCode both cover all
 * eight fields.
 */
package app.data.net;

import helpers.EnumUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WxPrepayResp {
    public static final WxPrepayRespCompanion Companion = new WxPrepayRespCompanion();
    public final String appid;
    public final String partnerId;
    public final String prepayId;
    public final String packageVal;
    public final String nonceStr;
    public final String timestamp;
    public final String sign;
    public final String orderId;

    /**
     * 255 covers the eight low bits, one per field in declaration order. A mask of 127, for
     * example, lacks orderId and raises a missing-field exception built from the serializer's
     * descriptor.
     */
    public WxPrepayResp(int i, String str, String str2, String str3,
                        String str4, String str5, String str6, String str7, String str8) {
        if (255 != (i & 255)) {
            PluginExceptionsKt.throwMissingFieldException(i, 255, WxPrepayRespSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.appid = str;
        this.partnerId = str2;
        this.prepayId = str3;
        this.packageVal = str4;
        this.nonceStr = str5;
        this.timestamp = str6;
        this.sign = str7;
        this.orderId = str8;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WxPrepayResp)) {
            return false;
        }
        WxPrepayResp wxPrepayResp = (WxPrepayResp) other;
        if (!Intrinsics.areEqual(this.appid, wxPrepayResp.appid) || !Intrinsics.areEqual(this.partnerId, wxPrepayResp.partnerId) || !Intrinsics.areEqual(this.prepayId, wxPrepayResp.prepayId) || !Intrinsics.areEqual(this.packageVal, wxPrepayResp.packageVal) || !Intrinsics.areEqual(this.nonceStr, wxPrepayResp.nonceStr) || !Intrinsics.areEqual(this.timestamp, wxPrepayResp.timestamp) || !Intrinsics.areEqual(this.sign, wxPrepayResp.sign) || !Intrinsics.areEqual(this.orderId, wxPrepayResp.orderId)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields in declaration order through EnumUtils.hashString with multiplier 31,
        // starting from appid's hash, and adds orderId's hash last.
        return this.orderId.hashCode() + EnumUtils.hashString(this.sign, EnumUtils.hashString(this.timestamp, EnumUtils.hashString(this.nonceStr, EnumUtils.hashString(this.packageVal, EnumUtils.hashString(this.prepayId, EnumUtils.hashString(this.partnerId, this.appid.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "";
    }
}
