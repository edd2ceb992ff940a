package app.ui2;

import app.screens.ItemListActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardSourceGetter extends Lambda implements Function0 {
    public final int kind;
    public final ItemListActivity source;

    public CardSourceGetter(ItemListActivity itemListActivity, int i) {
        super(0);
        this.kind = i;
        this.source = itemListActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the factory and kind 1 the store. Any other kind falls through to the creation extras.
        switch (kind) {
            case 0:
                return source.getDefaultViewModelProviderFactory();
            case 1:
                return source.getViewModelStore();
            default:
                return source.getDefaultViewModelCreationExtras();
        }
    }
}
