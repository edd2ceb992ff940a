/*
 * Wraps a list of cards with an enabled flag for display, with value equality over both fields.
 */
package app.ledger.state;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CardListState {
    public final boolean isEnabled;
    public final List cards;
    public CardListState(List cards, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(cards, "cards");
        this.isEnabled = isEnabled;
        this.cards = cards;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CardListState)) return false;
        CardListState cardListState = (CardListState) other;
        if (isEnabled != cardListState.isEnabled) return false;
        if (!Intrinsics.areEqual(cards, cardListState.cards)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: enabled with an empty list gives 1231*31 + 1 = 38162, since
        // Boolean.hashCode(true) is 1231 and an empty List hashes to 1.
        int result = Boolean.hashCode(isEnabled);
        int i = result * 31;
        return i + cards.hashCode();
    }

    public String toString() {
        return "";
    }
}
