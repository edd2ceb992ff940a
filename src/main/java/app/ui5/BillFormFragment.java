/*
 * Builds a form for one bill from `state`. onCreateView inflates the layout, checks that each
 * required child view exists, stores the views in the k1_2 holder kept in `binding`, wires the
 * click and change listeners, and hides the section layout in one case: the account lists bill ids
 * and this bill is not the first. onViewCreated then pushes `state` into the nested content
 * binding and sets the two counters from the account's limit and alert flags. onViewCreated reads
 * `binding`, so it only works after onCreateView has assigned it; earlier access throws the Kotlin
 * uninitialized-property exception.
 */
package app.ui5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.k1_2;

import com.bumptech.glide.c_2;

import app.bill.view.ActionButton;
import app.bill.view.CounterView;
import app.calendar.util.ViewUtils;
import app.collections.ListUtils;
import app.ledger.model.AccountLimit;
import app.ledger.state.BillState;
import app.ui.DispatchLambda;
import app.ui.FragmentLambda;
import app.ui.binding.HomeFragmentBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import typeresolve.ResourceUtils;

public final class BillFormFragment extends BaseFragment {
    /**
     * Null until onCreateView fills it. Every read below checks for null first and throws the
     * Kotlin uninitialized-property exception instead of a plain NullPointerException.
     */
    public k1_2 binding;
    public DispatchLambda callback;
    /**
     * onCreateView reads billId and account.billIds and onViewCreated reads the account flags, so
     * any replacement state must be assigned before the view is created to take effect.
     */
    public BillState state = new BillState(0L, null, null, 15);

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BillState it = this.state;
        // The account is dereferenced without a check, so a state with a null account fails with a
        // NullPointerException on the first flag read below.
        AccountLimit settings = it.account;
        k1_2 tmp = this.binding;
        if (tmp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Field f holds the HomeFragmentBinding created from the content view in onCreateView,
        // which is why the cast is valid.
        ResourceUtils.bindUiState((HomeFragmentBinding) tmp.f, it);
        // Field e holds the limit counter and d_4 the alert counter, as assigned in onCreateView.
        // Both are set with false as the second argument.
        k1_2 tmpLimit = this.binding;
        if (tmpLimit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CounterView) tmpLimit.e).setChecked(settings.hasLimit, false);
        k1_2 tmpAlert = this.binding;
        if (tmpAlert == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CounterView) tmpAlert.d_4).setChecked(settings.hasAlert, false);
    }

    @Override
    public final Integer getPeekHeight() {
        // 50 dp converted to pixels and truncated to an int.
        return (int) ViewUtils.dpToPx(50.0F, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int visibility = 0;
        // attachToRoot is false; the root view is returned from this method rather than being
        // added to the container here.
        View view = inflater.inflate(2131492938, container, false);
        // `id` always holds the resource of the lookup in progress. If a lookup returns null, the
        // exception at the end names exactly that view, for example the alert counter's resource
        // when only that one is absent.
        int id = 2131296408;
        ActionButton addButton = (ActionButton) c_2.e(view, 2131296408);
        if (addButton != null) {
            id = 2131296434;
            TextView titleView = (TextView) c_2.e(view, 2131296434);
            if (titleView != null) {
                id = 2131296449;
                CounterView alertCounter = (CounterView) c_2.e(view, 2131296449);
                if (alertCounter != null) {
                    id = 2131296454;
                    CounterView limitCounter = (CounterView) c_2.e(view, 2131296454);
                    if (limitCounter != null) {
                        id = 2131296998;
                        View contentView = c_2.e(view, 2131296998);
                        if (contentView != null) {
                            HomeFragmentBinding contentBinding = HomeFragmentBinding.bind(contentView);
                            id = 2131297001;
                            LinearLayout sectionLayout = (LinearLayout) c_2.e(view, 2131297001);
                            if (sectionLayout != null) {
                                id = 2131297619;
                                // This view and the one checked further down are only tested for
                                // presence; neither is stored in the holder.
                                if ((TextView) c_2.e(view, 2131297619) != null) {
                                    id = 2131297625;
                                    TextView labelView = (TextView) c_2.e(view, 2131297625);
                                    if (labelView != null) {
                                        id = 2131297629;
                                        if ((TextView) c_2.e(view, 2131297629) != null) {
                                            // The inflated root must be a LinearLayout, otherwise
                                            // this cast throws ClassCastException.
                                            LinearLayout root = (LinearLayout) view;
                                            // The title view is not stored in the holder; it only
                                            // receives its click listener below.
                                            k1_2 binding = new k1_2();
                                            binding.a = root;
                                            binding.b = addButton;
                                            binding.d_4 = alertCounter;
                                            binding.e = limitCounter;
                                            binding.f = contentBinding;
                                            binding.g = sectionLayout;
                                            binding.c = labelView;
                                            this.binding = binding;
                                            // Listener type 0 goes on the title view and type 1 on
                                            // the add button. Both hold a reference to this
                                            // fragment.
                                            titleView.setOnClickListener(new BillFormClickListener(this, 0));
                                            k1_2 binding1 = this.binding;
                                            if (binding1 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            BillFormClickListener addListener = new BillFormClickListener(this, 1);
                                            ((ActionButton) binding1.b).setOnClickListener(addListener);
                                            k1_2 binding2 = this.binding;
                                            if (binding2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Uses state.billId as it is at view creation; a later
                                            // change to `state` does not rebind these fields.
                                            ResourceUtils.bindSizeFields((HomeFragmentBinding) binding2.f, getActivity(), this, true, this.state.billId);
                                            k1_2 binding3 = this.binding;
                                            if (binding3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            View section = (LinearLayout) binding3.g;
                                            // The section stays visible unless the account lists ids and this bill is not the first one
                                            List<Long> ids = this.state.account.billIds;
                                            // Example: with billIds [7, 9] and billId 9, the first
                                            // id 7 differs, so visibility becomes 8 (View.GONE).
                                            // With billId 7, or with a null or empty list, it
                                            // stays 0 (View.VISIBLE).
                                            if (ids != null && !ids.isEmpty()) {
                                                BillState billState = this.state;
                                                List<Long> billIds = billState.account.billIds;
                                                if (billIds != null) {
                                                    Long first = (Long) ListUtils.firstOrNull(billIds);
                                                    if (first == null || first.longValue() != billState.billId) {
                                                        visibility = 8;
                                                    }
                                                } else {
                                                    visibility = 8;
                                                }
                                            }
                                            section.setVisibility(visibility);
                                            k1_2 binding4 = this.binding;
                                            if (binding4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Only the limit counter gets a change listener here;
                                            // the alert counter is only set in onViewCreated.
                                            FragmentLambda changeListener = new FragmentLambda(17, this);
                                            ((CounterView) binding4.e).setOnChangeListener(changeListener);
                                            k1_2 binding5 = this.binding;
                                            if (binding5 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            LinearLayout rootView = (LinearLayout) binding5.a;
                                            // Kotlin null check on the returned root; it holds
                                            // because the root was assigned from the non-null
                                            // inflated view.
                                            Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                            return rootView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null. getResourceName turns the last tried `id`
        // into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
