/*
 * Shows a bottom sheet listing currencies. A caller runs setCurrencyArgs with a nullable Boolean
 * mode, the current currency and a one-argument callback; these must be set before the view is
 * built, because onCreateView reads selected. onCreateView binds four views, shapes the title, the
 * extra button and the action button from selected, and hands row setup to CurrencyPickerSetup and
 * both buttons' clicks to CurrencyPickerClicks. onViewCreated launches CurrencyPickerLoad with
 * this fragment in the lifecycle scope.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import app.calendar.util.ViewUtils;


import app.databinding.CurrencySheetBinding;
import app.account.Currency2;
import app.account2.CurrencyRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CurrencyPickerFragment extends SheetDialogFragment {

    public CurrencySheetBinding binding;
    public Currency2 currency;
    /**
     * Three states drive the layout: null hides the extra button and leaves the title empty, while
     * TRUE and FALSE each pick their own title string.
     */
    public Boolean selected;
    /**
     * One-argument callback given by setCurrencyArgs; null until then.
     */
    public kotlin.jvm.functions.Function1 onConfirm;

    public CurrencyPickerFragment() {
        CurrencyRepository currencyRepository = CurrencyRepository.INSTANCE;
        // Starts as CurrencyRepository.standardCurrency, so currency is set even if
        // setCurrencyArgs is never called.
        this.currency = CurrencyRepository.standardCurrency;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // lifecycleScope cancels the coroutine when the fragment's lifecycle is destroyed;
        // CoroutineStart.DEFAULT schedules it right away.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CurrencyPickerLoad(this, null));
    }

    @Override
    public final Integer getPeekHeight() {
        // 50 dp converted by ViewUtils.dpToPx and truncated to int before boxing.
        return Integer.valueOf((int) ViewUtils.dpToPx(50.0f, null));
    }

    public final void setCurrencyArgs(
            androidx.fragment.app.FragmentActivity activity,
            Boolean selected,
            Currency2 outCurrency,
            kotlin.jvm.functions.Function1 onConfirm) {
        // Only outCurrency is null-checked; selected and onConfirm may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outCurrency, "outCurrency");
        this.selected = selected;
        this.currency = outCurrency;
        this.onConfirm = onConfirm;
        // Shown last, so view creation reads the values just stored.
        ViewUtils.showDialogFragment(this, activity);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The Bundle is ignored; all state comes from fields set by setCurrencyArgs.
        return onCreateView(inflater, container);
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131492937, container, false);
        // missingId tracks the lookup in progress, so the exception below names the first of the
        // four children that is absent.
        int missingId = 2131296383;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296383);
        if (textView != null) {
            missingId = 2131296434;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296434);
            if (textView2 != null) {
                missingId = 2131297315;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297315);
                if (recyclerView != null) {
                    missingId = 2131297758;
                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297758);
                    if (textView3 != null) {
                        // The cast requires the inflated root to be a LinearLayout.
                        this.binding = new CurrencySheetBinding((LinearLayout) view, textView, textView2, recyclerView, textView3);
                        Boolean bool = this.selected;
                        // The button shows only when
                        // selected is non-null.
                        textView2.setVisibility(bool != null ? View.VISIBLE : View.GONE);
                        // No click listener is set on the hidden button.
                        if (textView2.getVisibility() == View.VISIBLE) {
                            textView2.setOnClickListener(new CurrencyPickerClicks(this, 0));
                        }
                        CurrencySheetBinding binding = this.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Boolean bool2 = this.selected;
                        // Example: TRUE gives string 2131886910, FALSE gives 2131887011, and null
                        // gives an empty title; getStringSafe also receives "" as its second
                        // argument.
                        String str = bool2 != null
                                ? bool2.equals(Boolean.TRUE) ? app.calendar.util.ViewUtils.getStringSafe(2131886910, "", new Object[0]) : app.calendar.util.ViewUtils.getStringSafe(2131887011, "", new Object[0])
                                : "";
                        binding.titleView.setText(str);
                        CurrencySheetBinding binding2 = this.binding;
                        if (binding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView actionButton = binding2.actionButton;
                        // The label follows the same null test: 2131886161 when selected is set,
                        // 2131886252 otherwise.
                        actionButton.setText(this.selected != null ? 2131886161 : 2131886252);
                        // Unlike the extra button, the action button always gets a listener,
                        // CurrencyPickerClicks with code 1.
                        actionButton.setOnClickListener(new CurrencyPickerClicks(this, 1));
                        CurrencySheetBinding binding4 = this.binding;
                        if (binding4 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView2 = binding4.recyclerView;
                        com.drake.brv.utils.RecyclerUtilsKt.linear(recyclerView2);
                        // Vertical list with a 10 dp divider truncated to int pixels; the trailing
                        // 2 is passed as is.
                        com.drake.brv.utils.RecyclerUtilsKt.divider(recyclerView2, (int) app.calendar.util.ViewUtils.dpToPx(10.0f, null), 2);
                        com.drake.brv.utils.RecyclerUtilsKt.setup(recyclerView2, new CurrencyPickerSetup(this));
                        CurrencySheetBinding binding5 = this.binding;
                        if (binding5 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout root = binding5.root;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into a
        // readable name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}
