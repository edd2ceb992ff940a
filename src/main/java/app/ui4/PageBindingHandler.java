/*
 * One-argument callback for a list-tab fragment whose action code picks its job. Action 0 binds a
 * recycler row, filling a badge row for a CardItem or a swipe row for a BillItem. Action 1 answers
 * a ListEvent by clicking the action text, and action 2 calls e0(0) on the list view and then
 * expands the app bar. Any other value passes the clicked TextView to a callback run through
 * ListHelpers.runWithStoragePermission. Each branch returns UnitValue.INSTANCE, and any throwable
 * from the body is rethrown by sneakyThrow without wrapping.
 */
package app.ui4;

import android.view.View;
import android.widget.TextView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import java.lang.reflect.InvocationTargetException;

import adapter.ClickScope;
import app.ui.binding.BadgeRowBinding;
import app.ui.binding.SwipeItemBinding2;
import common.ListHelpers;
import app.common.RepayBarUtil;
import core.UnitValue;
import events.ListEvent;
import fragments.FragmentHost;
import functions.ActionBlock;
import handlers.FragmentViewCallback;
import app.ledger.state.BillItem;
import app.ledger.state.CardItem;
import layouts.BillTypeBinding;
import runtime.Intrinsics;
import viewbinding.ViewBinding;
import app.bill.view.AppBarLayoutController;

public final class PageBindingHandler implements ActionBlock {
    public final int action;
    public final ListTabFragment fragment;

    public PageBindingHandler(ListTabFragment listTabFragment, int i) {
        this.action = i;
        this.fragment = listTabFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            BadgeRowBinding badgeRowBinding;
            SwipeItemBinding2 swipeItemBinding2 = null;
            UnitValue unitValue = UnitValue.INSTANCE;
            ListTabFragment listTabFragment = this.fragment;
            switch (this.action) {
                case 0:
                    ClickScope onBind = (ClickScope) obj;
                    Intrinsics.checkParameter(onBind, "$this$onBind");
                    // The view binding is cached on the ClickScope: when none is stored, one is
                    // created by reflectively calling the static method a(View) of the binding
                    // class and stored there, and later binds of the same scope reuse it.
                    ViewBinding viewBinding = onBind.binding;
                    View itemView = onBind.itemView;
                    if (viewBinding == null) {
                        try {
                            // Only InvocationTargetException is caught here, leaving the binding
                            // null and skipping the fill; other reflection failures reach the
                            // outer catch. A result of another type is stored as null.
                            Object objInvoke = BadgeRowBinding.class.getMethod("a", View.class).invoke(null, itemView);
                            BadgeRowBinding badgeRowBinding2 = (BadgeRowBinding) (objInvoke instanceof BadgeRowBinding ? objInvoke : null);
                            onBind.binding = badgeRowBinding2;
                            badgeRowBinding = badgeRowBinding2;
                        } catch (InvocationTargetException unused) {
                            badgeRowBinding = null;
                        }
                    } else {
                        // A cached binding of any other type yields null, so the badge fill is
                        // skipped.
                        if (!(viewBinding instanceof BadgeRowBinding)) {
                            viewBinding = null;
                        }
                        badgeRowBinding = (BadgeRowBinding) viewBinding;
                    }
                    if (badgeRowBinding != null) {
                        // The model is cast to CardItem; its name fills both labelView and
                        // nameView, and the badge text comes from describe with the view model's
                        // options.
                        CardItem cardItem = (CardItem) onBind.getModel();
                        TextView textView = badgeRowBinding.labelView;
                        String str = cardItem.name;
                        textView.setText(str);
                        CharSequence description = cardItem.describe(listTabFragment.getViewModel().getOptions());
                        badgeRowBinding.badgeView.setText(description);
                        badgeRowBinding.nameView.setText(str);
                    }
                    // The binding is read again: once the first block has stored a
                    // BadgeRowBinding, this value is non-null and not a SwipeItemBinding2, so the
                    // BillItem fill is skipped. A swipe binding is created only when nothing is
                    // stored yet.
                    ViewBinding viewBinding2 = onBind.binding;
                    if (viewBinding2 == null) {
                        try {
                            Object objInvoke2 = SwipeItemBinding2.class.getMethod("a", View.class).invoke(null, itemView);
                            swipeItemBinding2 = (SwipeItemBinding2) (objInvoke2 instanceof SwipeItemBinding2 ? objInvoke2 : null);
                            onBind.binding = swipeItemBinding2;
                        } catch (InvocationTargetException unused2) {
                        }
                    } else if (viewBinding2 instanceof SwipeItemBinding2) {
                        swipeItemBinding2 = (SwipeItemBinding2) viewBinding2;
                    }
                    if (swipeItemBinding2 != null) {
                        RepayBarUtil.bindItem(swipeItemBinding2, (BillItem) onBind.getModel(), true, false, false, 12);
                    }
                    return unitValue;
                case 1:
                    ListEvent it = (ListEvent) obj;
                    Intrinsics.checkParameter(it, "it");
                    // A null binding is reported as uninitialized instead of clicking.
                    BillTypeBinding billTypeBinding = listTabFragment.binding;
                    if (billTypeBinding != null) {
                        ((TextView) billTypeBinding.actionText).performClick();
                        return unitValue;
                    }
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                case 2:
                    TextView setThrottleClickListener = (TextView) obj;
                    Intrinsics.checkParameter(setThrottleClickListener, "$this$setThrottleClickListener");
                    BillTypeBinding billTypeBinding2 = listTabFragment.binding;
                    if (billTypeBinding2 == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    ((SwipeMenuRecyclerView) billTypeBinding2.listView).e0(0);
                    // The binding is read and null-checked again before the app bar step.
                    BillTypeBinding billTypeBinding3 = listTabFragment.binding;
                    if (billTypeBinding3 != null) {
                        ((AppBarLayoutController) billTypeBinding3.appBar).setExpanded(true, true);
                        return unitValue;
                    }
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                default:
                    TextView setThrottleClickListener2 = (TextView) obj;
                    Intrinsics.checkParameter(setThrottleClickListener2, "$this$setThrottleClickListener");
                    // Without a host the callback is not run; FragmentViewCallback variant 28
                    // receives the fragment and the clicked TextView.
                    FragmentHost hostFragment = listTabFragment.getHostActivity();
                    if (hostFragment != null) {
                        ListHelpers.runWithStoragePermission(hostFragment, listTabFragment.getViewModel().getOptions(), true, false, new FragmentViewCallback(28, listTabFragment, setThrottleClickListener2), 4);
                    }
                    return unitValue;
            }
        } catch (Throwable thrown) {
            // The catch covers every branch, not only the reflection calls; the throw keyword
            // satisfies flow analysis, since sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail, and the original throwable,
        // checked or not, propagates as it is.
        throw (T) thrown;
    }
}
