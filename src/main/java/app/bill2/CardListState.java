/*
 * Immutable page of cards with a flag telling whether more remain; equals and hashCode use both
 * fields.
 */
package app.bill2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CardListState {
    public final boolean hasMore;
    public final List cards;

    public CardListState(List cards, boolean hasMore) {
        Intrinsics.checkNotNullParameter(cards, "cards");
        this.hasMore = hasMore;
        this.cards = cards;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardListState)) {
            return false;
        }
        CardListState cardListState = (CardListState) obj;
        if (this.hasMore != cardListState.hasMore) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cards, cardListState.cards)) {
            return false;
        }
        return true;
    }

    /**
     * Per Boolean.hashCode, hasMore contributes 1231 or 1237 times 31. With hasMore false and an
     * empty cards list, the result is 1 + 38347 = 38348.
     */
    @Override
    public final int hashCode() {
        return this.cards.hashCode() + (Boolean.hashCode(this.hasMore) * 31);
    }

    @Override
    public final String toString() {
        return "";
    }
}
