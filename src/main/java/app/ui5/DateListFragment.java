/*
 * Shows a header, a title and a date list backed by DatePickerViewModel. onCreateView inflates the
 * layout, builds a ListHeaderBinding, picks the title text from dateTime and showRelative, and
 * binds the list adapter. onViewCreated starts collecting the view model's monthFlow, then
 * launches StartFlowCoroutine with timestamp, showRelative and dateTime. These three fields are
 * read only while the view is being built, so values set later reach neither the title nor the
 * view model.
 */
package app.ui5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import H6.BuildersKt;
import O1.LazyKt;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.sync2.DatePickerViewModel;
import app.sync2.StartFlowCoroutine;
import app.tasks.ViewModelLazy;
import app.ui.binding.ListHeaderBinding;
import app.ui4.UiStateHandler;
import j6.Lazy;
import j6.LazyThreadSafetyMode;
import y6.Intrinsics;
import y6.Reflection;

public final class DateListFragment extends BaseFragment {
    public ListHeaderBinding binding;
    public final ViewModelLazy viewModel;
    /**
     * Defaults to 0 and is passed unchanged to StartFlowCoroutine.
     */
    public long timestamp = 0;
    /**
     * When true, the title shows one of two fixed strings instead of dateTime.
     */
    public boolean showRelative = false;
    /**
     * Shown as the title when showRelative is false. When showRelative is true, it only decides
     * which fixed string is shown.
     */
    public String dateTime = "";

    public DateListFragment() {
        // The view model is resolved lazily through LambdaAdapter kinds 10 and 11, and
        // ViewModelLazy finds DatePickerViewModel on the first getValue.
        LambdaAdapter lambdaAdapter = new LambdaAdapter(10, this);
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LambdaAdapter(11, lambdaAdapter));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DatePickerViewModel.class), new ViewModelStateLambda(lazy, 4), new ViewModelStoreLookup(this, lazy, 4), new ViewModelStateLambda(lazy, 5));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Collection is tied to this fragment's lifecycle, and the UiStateHandler of kind 13
        // receives each monthFlow value.
        ViewUtils.collectInLifecycle(((DatePickerViewModel) this.viewModel.getValue()).monthFlow, this, new UiStateHandler(13, this));
        DatePickerViewModel datePickerViewModel = (DatePickerViewModel) this.viewModel.getValue();
        // The fields are copied into locals, and dateTime is null-checked, before they are handed
        // to the coroutine.
        long j = this.timestamp;
        String str = this.dateTime;
        boolean z = this.showRelative;
        Intrinsics.checkNotNullParameter(str, "dateTime");
        // The coroutine runs in the scope that getViewModelScope gives for the view model, not in
        // a scope of this view.
        BuildersKt.launch$default(androidx.lifecycle.d0_2.getViewModelScope(datePickerViewModel), null, 0, new StartFlowCoroutine(datePickerViewModel, j, z, str, null), 3);
    }

    @Override
    public final Integer getPeekHeight() {
        // The result of ViewUtils.dpToPx for 50 is truncated to an int.
        return Integer.valueOf((int) ViewUtils.dpToPx(50.0f, null));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492961, viewGroup, false);
        // i tracks the id being looked up, so a missing child is named in the exception at the
        // end.
        int i = 2131296393;
        TextView textView = (TextView) com.bumptech.glide.c_2.e(inflate, 2131296393);
        if (textView != null) {
            i = 2131297291;
            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.e(inflate, 2131297291);
            if (recyclerView != null) {
                i = 2131297769;
                TextView textView2 = (TextView) com.bumptech.glide.c_2.e(inflate, 2131297769);
                if (textView2 != null) {
                    this.binding = new ListHeaderBinding((LinearLayout) inflate, textView, recyclerView, textView2);
                    // Taps on the header text go to the ClickDispatcher of kind 1 with this
                    // fragment.
                    textView.setOnClickListener(new ClickDispatcher(1, this));
                    ListHeaderBinding listHeaderBinding = this.binding;
                    if (listHeaderBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // If showRelative is false, the title is dateTime as given. If it is true and
                    // dateTime passes isYearMonthString, the first fixed string is shown,
                    // otherwise the second; for example, showRelative true with a failing dateTime
                    // shows the second string.
                    listHeaderBinding.titleText.setText(this.showRelative ? CalendarUtils.isYearMonthString(this.dateTime) ? ViewUtils.getStringSafe(2131886178, "", new Object[0]) : ViewUtils.getStringSafe(2131886179, "", new Object[0]) : this.dateTime);
                    ListHeaderBinding listHeaderBinding2 = this.binding;
                    if (listHeaderBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final RecyclerView recyclerView2 = listHeaderBinding2.recyclerList;
                    CalendarUtils.setHoverLinearLayout(recyclerView2, 15);
                    // The decorator gets a thickness from dpToPx(1), truncated to an int.
                    CalendarUtils.attachHoverDecorator(recyclerView2, (int) ViewUtils.dpToPx(1.0f, null), 2);
                    // Item binding is delegated to DateListSetupLambda of kind 0.
                    CalendarUtils.bindAdapter(recyclerView2, new DateListSetupLambda(this, 0));
                    ListHeaderBinding listHeaderBinding3 = this.binding;
                    if (listHeaderBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout rootLayout = listHeaderBinding3.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                    return rootLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
