/*
 * Holds a two-field prepay response, orderInfo and orderId, both required. ZfbPrepayRespSerializer
 * builds it through the presence-mask constructor. equals and hashCode compare both fields.
 */
package app.data.net;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ZfbPrepayResp {
    public static final ZfbPrepayRespCompanion Companion = new ZfbPrepayRespCompanion();
    public final String orderInfo;
    public final String orderId;

    public ZfbPrepayResp(int i,
                         String str, String str2) {
        // Bit 1 marks orderInfo and bit 2 orderId. Any mask without both bits, such as 1, raises a
        // missing-field exception.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, ZfbPrepayRespSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.orderInfo = str;
        this.orderId = str2;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZfbPrepayResp)) {
            return false;
        }
        ZfbPrepayResp zfbPrepayResp = (ZfbPrepayResp) other;
        if (!Intrinsics.areEqual(this.orderInfo, zfbPrepayResp.orderInfo) || !Intrinsics.areEqual(this.orderId, zfbPrepayResp.orderId)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Computed as orderInfo*31 + orderId, matching the fields equals compares.
        return this.orderId.hashCode() + (this.orderInfo.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "";
    }
}
