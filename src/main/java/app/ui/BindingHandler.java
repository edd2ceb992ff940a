/*
 * Bind callback for list items that fills a row binding or a card binding from the holder's model.
 * Each step creates its view binding on first use by reflectively calling the static method
 * a(View) on the binding class. It stores the result in the holder's single viewBinding slot and
 * binds the model only when the stored binding has the expected type. Any throwable is rethrown
 * unchanged through a generic helper, so checked reflection exceptions escape without being
 * declared.
 */
package app.ui;

import android.view.View;

import app.common.ViewUtils;
import app.bill2.BillRecord;
import app.ledger.state.CardItem;
import app.sync2.ItemOptions;
import app.ui.binding.BadgeRowBinding;
import app.ui.binding.OrderDetailBinding;
import app.ui2.HomeSelectActivity;
import app.ui2.SelectFilterActivity;

public final class BindingHandler implements kotlin.jvm.functions.Function1 {

    public final int kind;
    /**
     * Read at bind time; its displayOption is passed to bindCardView for each bound card.
     */
    public final ItemOptions options;

    public BindingHandler(ItemOptions options, int kind) {
        this.kind = kind;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            ItemOptions snapshot = options;
            // Kind 0 and every other kind run the same steps. They differ only in the last
            // argument to bindEntryViews: null for kind 0 and a fixed resource constant otherwise.
            switch (kind) {
                case 0: {
                    com.drake.brv.BindingAdapter.BindingViewHolder scope = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
                    int mode = SelectFilterActivity.DEFAULT_MODE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$onBind");
                    androidx.viewbinding.ViewBinding entry = scope.viewBinding;
                    View itemView = scope.itemView;
                    BadgeRowBinding entryRow = null;

                    // Bindings are created through their static bind method and cached on the holder
                    if (entry == null) {
                        try {
                            Class clsView = View.class;
                            Class beanClass = BadgeRowBinding.class;
                            // getMethod failures such as NoSuchMethodException are not caught
                            // here; they reach the outer catch and are rethrown as is. Only an
                            // InvocationTargetException, raised when a(View) itself throws, leaves
                            // entryRow null and the slot empty.
                            java.lang.reflect.Method method = beanClass.getMethod("a", new Class[]{clsView});
                            Object found = method.invoke(null, itemView);
                            // A result of another type stores null, so the slot stays empty and
                            // the next bind repeats the reflective call.
                            entryRow = (BadgeRowBinding) (found instanceof BadgeRowBinding ? found : null);
                            scope.viewBinding = entryRow;
                        } catch (java.lang.reflect.InvocationTargetException e) {
                            entryRow = null;
                        }
                    } else {
                        entryRow = (BadgeRowBinding) (entry instanceof BadgeRowBinding ? entry : null);
                    }
                    if (entryRow != null) {
                        // getModel is cast to CardItem, so a model of another type throws
                        // ClassCastException here.
                        ViewUtils.bindEntryViews(entryRow, (CardItem) scope.getModel(), null);
                    }

                    Object cardView = null;
                    // The holder has one binding slot. Once a BadgeRowBinding is cached above,
                    // this read is non-null, the instanceof check fails and bindCardView is
                    // skipped. An OrderDetailBinding is built only when the row step left the slot
                    // empty.
                    androidx.viewbinding.ViewBinding cached = scope.viewBinding;
                    if (cached == null) {
                        try {
                            Class clsView = View.class;
                            Class beanClass = OrderDetailBinding.class;
                            java.lang.reflect.Method method = beanClass.getMethod("a", new Class[]{clsView});
                            Object found = method.invoke(null, itemView);
                            cardView = (OrderDetailBinding) (found instanceof OrderDetailBinding ? found : null);
                            // Caches the card binding for later binds of this holder. On those
                            // binds the row step finds a non-BadgeRowBinding and skips
                            // bindEntryViews.
                            scope.viewBinding = (OrderDetailBinding) cardView;
                        } catch (java.lang.reflect.InvocationTargetException e) {
                            // keep cardView null
                        }
                    } else {
                        cardView = (OrderDetailBinding) (cached instanceof OrderDetailBinding ? cached : null);
                    }
                    if (cardView != null) {
                        // The same model is cast to BillRecord here, after the row step cast it to
                        // CardItem.
                        ViewUtils.bindCardView((OrderDetailBinding) cardView, (BillRecord) scope.getModel(), snapshot.displayOption, false, 10);
                    }
                    return unit;
                }
                default: {
                    com.drake.brv.BindingAdapter.BindingViewHolder scope = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
                    int limit = HomeSelectActivity.FLAG_NONE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$onBind");
                    androidx.viewbinding.ViewBinding entry = scope.viewBinding;
                    View itemView = scope.itemView;
                    BadgeRowBinding entryRow = null;

                    // Bindings are created through their static bind method and cached on the holder
                    if (entry == null) {
                        try {
                            Class clsView = View.class;
                            Class beanClass = BadgeRowBinding.class;
                            java.lang.reflect.Method method = beanClass.getMethod("a", new Class[]{clsView});
                            Object found = method.invoke(null, itemView);
                            entryRow = (BadgeRowBinding) (found instanceof BadgeRowBinding ? found : null);
                            scope.viewBinding = entryRow;
                        } catch (java.lang.reflect.InvocationTargetException e) {
                            entryRow = null;
                        }
                    } else {
                        entryRow = (BadgeRowBinding) (entry instanceof BadgeRowBinding ? entry : null);
                    }
                    if (entryRow != null) {
                        // Matches the kind 0 path except for this fixed resource argument.
                        ViewUtils.bindEntryViews(entryRow, (CardItem) scope.getModel(), 2131100443);
                    }

                    Object cardView = null;
                    androidx.viewbinding.ViewBinding cached = scope.viewBinding;
                    if (cached == null) {
                        try {
                            Class clsView = View.class;
                            Class beanClass = OrderDetailBinding.class;
                            java.lang.reflect.Method method = beanClass.getMethod("a", new Class[]{clsView});
                            Object found = method.invoke(null, itemView);
                            cardView = (OrderDetailBinding) (found instanceof OrderDetailBinding ? found : null);
                            scope.viewBinding = (OrderDetailBinding) cardView;
                        } catch (java.lang.reflect.InvocationTargetException e) {
                            // keep cardView null
                        }
                    } else {
                        cardView = (OrderDetailBinding) (cached instanceof OrderDetailBinding ? cached : null);
                    }
                    if (cardView != null) {
                        ViewUtils.bindCardView((OrderDetailBinding) cardView, (BillRecord) scope.getModel(), snapshot.displayOption, false, 10);
                    }
                    return unit;
                }
            }
        } catch (Throwable undeclared) {
            // Writing throw lets the compiler see that invoke never falls through; rethrow itself
            // always throws.
            throw rethrow(undeclared);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, and the cast is erased at runtime. Any
     * Throwable, checked or not, therefore propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
