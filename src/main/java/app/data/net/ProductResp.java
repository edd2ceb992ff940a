/*
 * Holds one product entry from a network response: an id, a required price and an optional
 * original price. ProductRespSerializer creates it through the presence-mask constructor. equals
 * and hashCode both use all three fields.
 */
package app.data.net;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductResp {
    public static final ProductRespCompanion Companion = new ProductRespCompanion();
    public final String productId;
    public final Price price;
    public final Price originalPrice;

    /**
     * Bit 1 of i marks productId as decoded, bit 2 price and bit 4 originalPrice. Price is
     * required, so a mask without bit 2 (for example 5) raises a missing-field exception. A mask
     * of 2 gives an empty productId and a null originalPrice.
     */
    public ProductResp(int i, String str, Price price, Price price2) {
        if ((i & 2) != 2) {
            PluginExceptionsKt.throwMissingFieldException(i, 2, ProductRespSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.productId = (i & 1) == 0 ? "" : str;
        this.price = price;
        if ((i & 4) == 0) {
            this.originalPrice = null;
        } else {
            this.originalPrice = price2;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductResp)) {
            return false;
        }
        ProductResp productResp = (ProductResp) other;
        if (!Intrinsics.areEqual(this.productId, productResp.productId) || !Intrinsics.areEqual(this.price, productResp.price) || !Intrinsics.areEqual(this.originalPrice, productResp.originalPrice)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Computed as (productId*31 + price)*31 + originalPrice, with 0 when originalPrice is
        // null, so it covers the same fields equals compares.
        int hash = (this.price.hashCode() + (this.productId.hashCode() * 31)) * 31;
        Price price = this.originalPrice;
        return hash + (price == null ? 0 : price.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        return "";
    }
}
