/*
 * Shows a sheet listing options in a two-column grid and registers a PickVisualMedia launcher,
 * whose result goes to OptionPickerImagePicked. onCreateView binds the close action, a throttled
 * action and the list. onViewCreated starts LoadOptionsTask in the fragment's lifecycle scope.
 * saveName stores a chosen value in memory and persists it, changes the root background in light
 * mode and calls confirmCallback. It also sets selectionMade, which onDismiss later checks before
 * calling dismissCallback2.
 */
package app.settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.background.Background;
import app.background.BgResNameWriter;
import app.background.ViewBackgroundSetter;
import app.calendar.util.ViewUtils;

import app.ui.binding.ListHeaderBinding;
import androidx.activity.result.contract.ActivityResultContracts;
import app.ui2.ViewSetupAction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class OptionPickerDialog extends SheetDialogFragment {

    public ListHeaderBinding sheetBinding;
    public ViewSetupAction confirmCallback;
    public ViewSetupAction dismissCallback2;
    /**
     * Registered in the constructor because activity-result launchers have to be registered before
     * the fragment is created. Results go to the OptionPickerImagePicked instance passed
     * alongside.
     */
    public final androidx.activity.result.ActivityResultLauncher pickerLauncher;
    /**
     * Only saveName sets this, and nothing here clears it. If it is still false when the sheet is
     * dismissed, dismissCallback2 is skipped.
     */
    public boolean selectionMade;

    public OptionPickerDialog() {
        OptionPickerImagePicked adapter = new OptionPickerImagePicked(this);
        ActivityResultContracts.PickVisualMedia contract = new ActivityResultContracts.PickVisualMedia();
        this.pickerLauncher = (androidx.activity.result.ActivityResultLauncher) registerForActivityResult(contract, adapter);
    }

    @Override
    public Integer getPeekHeight() {
        // The dp value in pixels, with the fractional part dropped by the int cast.
        return (int) ViewUtils.dpToPx(50f, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131492947, viewGroup, false);

        // Holds the id being looked up, so each exception names the resource of the view that was
        // missing.
        int i = 2131296434;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296434);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        } else {
            i = 2131296500;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296500);
            if (textView2 == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            } else {
                i = 2131297251;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297251);
                if (recyclerView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                } else {
                    // The binding is created only after all three views are found. The root is
                    // cast to LinearLayout, so the layout's root has to be one.
                    this.sheetBinding = new ListHeaderBinding((LinearLayout) inflate, textView, textView2, recyclerView, false);
                    textView.setOnClickListener(new OptionPickerClose(this));
                    ViewUtils.setThrottledClickListener(this.sheetBinding.titleText, new OptionPickerGallery(this));
                    RecyclerView optionList = this.sheetBinding.recyclerView;
                    // Two columns. OptionPickerRows then registers the row types and click
                    // handling for the list.
                    com.drake.brv.utils.RecyclerUtilsKt.grid(optionList, 2);
                    OptionPickerRows setup = new OptionPickerRows(this);
                    com.drake.brv.utils.RecyclerUtilsKt.setup(optionList, setup);
                    return this.sheetBinding.rootLayout;
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs in the fragment's lifecycle scope, so loading is cancelled when the fragment is
        // destroyed.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadOptionsTask(this, null));
    }

    public final void saveName(String selectedValueId) {
        // The in-memory value changes immediately, while the write runs on GlobalScope and so is
        // not cancelled when this sheet goes away.
        Background.cachedImageName = selectedValueId;
        BgResNameWriter setPreferredBg = new BgResNameWriter(selectedValueId, null);
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setPreferredBg);
        this.selectionMade = true;

        View root = this.sheetBinding.rootLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The background change only happens in light mode. It is posted to the root view's queue,
        // so it runs after the current work on that thread.
        boolean isDarkMode = ViewUtils.isDarkMode(root.getContext());
        if (!isDarkMode) {
            ViewBackgroundSetter setBackground = new ViewBackgroundSetter(root, 2131231014, 1);
            root.post(new app.dispatch.DispatchTask(root, setBackground, null));
        }

        ViewSetupAction confirmCallback = this.confirmCallback;
        if (confirmCallback != null) {
            confirmCallback.invoke();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // dismissCallback2 runs only if saveName was called on this instance, so closing without a
        // choice triggers nothing.
        if (this.selectionMade) {
            ViewSetupAction dismissCallback = this.dismissCallback2;
            if (dismissCallback != null) {
                dismissCallback.invoke();
            }
        }
    }
}
