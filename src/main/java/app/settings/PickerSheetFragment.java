/*
 * Shows a selectable list in a bottom sheet and hands a string result back to its caller when the
 * sheet closes. The caller sets showAction and resultCallback before the view is created.
 * onCreateView builds the binding, shows the optional action button and wires both buttons and the
 * row adapter. onViewCreated then launches the PickerSheetLoad coroutine. result starts empty, and
 * onDismiss passes its current value to resultCallback, so the callback receives an empty string
 * unless result was changed before the sheet closed.
 */
package app.settings;




import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.background.AppUtils;
import app.calendar.util.ViewUtils;

import coroutines.CoroutineHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.ui.binding.ListHeaderBinding;
import app.R;
import app.account2.SessionRequest;

public final class PickerSheetFragment extends SheetDialogFragment {

    public ListHeaderBinding binding;
    public Function1 resultCallback;
    /**
     * Delivered as is by onDismiss, so this initial empty value reaches the callback unless it is
     * replaced first.
     */
    public String result = "";
    public boolean showAction;
    public String selectedValue = "";

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Loading starts after super.onViewCreated, so the binding built in onCreateView already
        // exists when the coroutine runs.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PickerSheetLoad(this));
    }

    @Override
    public final Integer getPeekHeight() {
        return (int) ViewUtils.dpToPx(200.0f, null);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // super.onDismiss runs first; the callback then fires on every dismissal, by button, swipe
        // or back, whenever one is set.
        super.onDismiss(dialog);
        Function1 actionCallback = this.resultCallback;
        if (actionCallback != null) {
            actionCallback.invoke(this.result);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_entry_select, viewGroup, false);
        // i follows each lookup so the exception below names the first missing child; for example,
        // it holds R.id.btn_cancel when the cancel button is absent.
        int i = R.id.btn_close;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_close);
        if (textView != null) {
            i = R.id.btn_cancel;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_cancel);
            if (textView2 != null) {
                i = R.id.recycler_entries;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_entries);
                if (recyclerView != null) {
                    this.binding = new ListHeaderBinding((LinearLayout) inflate, textView, textView2, recyclerView);
                    // showAction must be set before the view is created, because it is read only
                    // here. The click listener is attached only
                    // when the button is shown.
                    textView2.setVisibility(!this.showAction ? View.GONE : View.VISIBLE);
                    if (textView2.getVisibility() == View.VISIBLE) {
                        textView2.setOnClickListener(new PickerSheetClicks(this, 0));
                    }
                    ListHeaderBinding listHeaderBinding = this.binding;
                    if (listHeaderBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The close button always gets action 1, unlike the action button, which is
                    // wired only when shown.
                    textView.setOnClickListener(new PickerSheetClicks(this, 1));
                    ListHeaderBinding listHeaderBinding2 = this.binding;
                    if (listHeaderBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView2 = listHeaderBinding2.statudList;
                    AppUtils.setHoverLinearManager(recyclerView2, 15);
                    // The list's rows are configured by PickerSheetRows, which receives this
                    // fragment.
                    AppUtils.setupBindingAdapter(recyclerView2, new PickerSheetRows(this));
                    ListHeaderBinding listHeaderBinding3 = this.binding;
                    if (listHeaderBinding3 != null) {
                        LinearLayout linearLayout = listHeaderBinding3.rootLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                        return linearLayout;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
