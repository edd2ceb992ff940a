package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.k1_2;

import app.account.LimitSettings;
import app.bill2.Debt;
import app.calendar.util.ViewUtils;

import app.font.FontLoader;
import app.ui.binding.ItemSwipeBinding;
import app.ui2.ActionLambda;
import app.ui2.LambdaDispatcher;
import app.ui3.CardTextView;
import app.ui3.YesNoCard;

import java.util.Collection;
import java.util.List;

public final class BillFormFragment extends SheetDialogFragment {
    public ActionLambda changeCallback;
    public Debt debt = new Debt(0L, null, null, 15);
    /**
     * Stays null until createView finds every required view. Every later read checks it and throws
     * an uninitialized-property exception if it is still null.
     */
    public k1_2 binding;

    @Override
    public final Integer getTopMargin() {
        // The float from dpToPx is truncated by the int cast, so a result of 131.25 becomes 131.
        return Integer.valueOf((int) ViewUtils.dpToPx(50.0f, null));
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Starts as 0 (View.VISIBLE). Only the member-id check further down can switch it to 8
        // (View.GONE).
        int visibility = 0;
        // Inflated without attaching to viewGroup. The root is returned from this method at the
        // end instead.
        View inflate = inflater.inflate(2131492954, viewGroup, false);
        // Updated before each lookup, so the exception at the end can name the first view that was
        // not found.
        int missingId = 2131296408;
        CardTextView cardTextView = (CardTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296408);
        if (cardTextView != null) {
            missingId = 2131296434;
            TextView clickView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296434);
            if (clickView != null) {
                missingId = 2131296449;
                YesNoCard yesNoCard = (YesNoCard) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296449);
                if (yesNoCard != null) {
                    missingId = 2131296454;
                    YesNoCard yesNoCard2 = (YesNoCard) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296454);
                    if (yesNoCard2 != null) {
                        missingId = 2131296990;
                        View swipeView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296990);
                        if (swipeView != null) {
                            ItemSwipeBinding bind = ItemSwipeBinding.bind(swipeView);
                            missingId = 2131296993;
                            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296993);
                            if (linearLayout != null) {
                                missingId = 2131297599;
                                // This view and the one checked next must be present, but neither
                                // is kept in the binding. These lookups only enforce that the
                                // layout contains them.
                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297599)) != null) {
                                    missingId = 2131297605;
                                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297605);
                                    if (textView != null) {
                                        missingId = 2131297609;
                                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297609)) != null) {
                                            // The inflated root is itself the LinearLayout. It is
                                            // stored as field a and later returned as this
                                            // fragment's view.
                                            LinearLayout linearLayout2 = (LinearLayout) inflate;
                                            k1_2 newBinding = new k1_2();
                                            newBinding.a = linearLayout2;
                                            newBinding.b = cardTextView;
                                            newBinding.d_4 = yesNoCard;
                                            newBinding.e = yesNoCard2;
                                            newBinding.f = bind;
                                            newBinding.g = linearLayout;
                                            newBinding.c = textView;
                                            this.binding = newBinding;
                                            // Listener variant 0 goes on clickView, which is not
                                            // kept in the binding. Variant 1 goes on the card
                                            // stored in field b.
                                            FormClickListener closeListener = new FormClickListener(this, 0);
                                            clickView.setOnClickListener(closeListener);
                                            k1_2 binding1 = this.binding;
                                            // binding was assigned just above, so this check
                                            // cannot throw here. Each later read of the field
                                            // repeats the same guard.
                                            if (binding1 == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            FormClickListener cardListener = new FormClickListener(this, 1);
                                            ((CardTextView) binding1.b).setOnClickListener(cardListener);
                                            k1_2 binding2 = this.binding;
                                            if (binding2 == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // The row is bound with the current debt's id, so the
                                            // debt has to be set before createView runs for the
                                            // row to match it.
                                            FontLoader.bindRow((ItemSwipeBinding) binding2.f, i(), this, true, this.debt.id);
                                            k1_2 binding3 = this.binding;
                                            if (binding3 == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            LinearLayout linearLayout3 = (LinearLayout) binding3.g;
                                            // Shown when no ids are set or when this item's id comes first.
                                            Collection ids = this.debt.settings.memberIds;
                                            // An empty list is treated like null here, so both
                                            // leave visibility at 0 and the section stays shown.
                                            if (ids == null || ids.isEmpty()) {
                                                ids = null;
                                            }
                                            if (ids != null && !ids.isEmpty()) {
                                                Debt current = this.debt;
                                                List list = current.settings.memberIds;
                                                // A null list found at this point also hides the
                                                // section.
                                                if (list != null) {
                                                    Long first = (Long) f6.k_2.K(list);
                                                    // The section stays visible only when K yields
                                                    // exactly the debt's id. For example, if K yields 7
                                                    // and debt.id is 3, visibility becomes 8.
                                                    if (first == null || first.longValue() != current.id) {
                                                        visibility = 8;
                                                    }
                                                } else {
                                                    visibility = 8;
                                                }
                                            }
                                            linearLayout3.setVisibility(visibility);
                                            k1_2 binding4 = this.binding;
                                            if (binding4 == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(17, this);
                                            ((YesNoCard) binding4.e).setOnChangeListener(lambdaDispatcher);
                                            k1_2 binding5 = this.binding;
                                            if (binding5 == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            LinearLayout linearLayout4 = (LinearLayout) binding5.a;
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout4, "getRoot(...)");
                                            return linearLayout4;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then holds that lookup's id, so the
        // message carries the resource name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Runs after createView has set binding, otherwise the first guard throws. It sets card e from
     * primaryEnabled and card d_4 from secondaryEnabled, passing false as the second argument each
     * time.
     */
    @Override
    public final void I(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // The superclass step runs first, and the views are filled from debt afterwards.
        super.I(view, bundle);
        Debt debt = this.debt;
        // debt and its settings are read once, so the swipe row and both cards all take their
        // state from the same objects.
        LimitSettings limitSettings = debt.settings;
        k1_2 binding1 = this.binding;
        if (binding1 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FontLoader.bindUiState((ItemSwipeBinding) binding1.f, debt);
        k1_2 binding2 = this.binding;
        if (binding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((YesNoCard) binding2.e).updateSelection(limitSettings.primaryEnabled, false);
        k1_2 binding3 = this.binding;
        if (binding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((YesNoCard) binding3.d_4).updateSelection(limitSettings.secondaryEnabled, false);
    }
}
