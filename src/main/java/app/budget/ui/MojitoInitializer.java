/*
 * Configures a Mojito image viewer builder for a list item's images; it is a one-argument function
 * applied to the builder. Every mode passes the image list, the holder's model position as start
 * position and a new MojitoCallback listener. Modes 0 and 1 pass the full list, and any other mode
 * leaves out the last element.
 */
package app.budget.ui;

import viewer.MojitoCallback;

import kotlin.collections.CollectionsKt;

import net.mikaelzero.mojito.MojitoBuilder;

import app.ui3.BillItemCard;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.drake.brv.BindingAdapter.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.mikaelzero.mojito.ui.ImageMojitoActivity;

public final class MojitoInitializer implements Function1 {
    public final int mode;
    public final BindingViewHolder owner;
    public final ArrayList items;

    public MojitoInitializer(ArrayList items, BindingViewHolder itemHolder, int i) {
        mode = i;
        this.items = items;
        owner = itemHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BindingViewHolder holder = owner;
        List itemList = items;
        int i = mode;
        MojitoBuilder viewBoundsCollector = (MojitoBuilder) obj;
        switch (i) {
            case 0:
                int defaultValue = BillItemCard.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(viewBoundsCollector, "$this$mojito");
                viewBoundsCollector.urls(itemList);
                // The start position is the holder's model position as read when the function
                // runs, not when it was built.
                viewBoundsCollector.position(holder.getModelPosition());
                viewBoundsCollector.setOnMojitoListener(new MojitoCallback());
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(viewBoundsCollector, "$this$mojito");
                viewBoundsCollector.urls(itemList);
                viewBoundsCollector.position(holder.getModelPosition());
                viewBoundsCollector.setOnMojitoListener(new MojitoCallback());
                return unit;

            default:
                Intrinsics.checkNotNullParameter(viewBoundsCollector, "$this$mojito");
                // take keeps size minus one items, so a 4-item list shows 3; an empty list gives
                // -1, which Kotlin's take rejects with IllegalArgumentException.
                viewBoundsCollector.urls(CollectionsKt.take(itemList, itemList.size() - 1));
                viewBoundsCollector.position(holder.getModelPosition());
                viewBoundsCollector.setOnMojitoListener(new MojitoCallback());
                return unit;
        }
    }
}
