/*
 * Shows a sheet with a header text view and a list built from a string-array resource, and keeps
 * the chosen value in selectedIndex. The list's models are the integers 1 to 7, and its click
 * handler receives the labels and this fragment. On dismissal, onDismiss passes selectedIndex to
 * onPicked, so the caller gets a value when the sheet closes.
 */
package app.ui5;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.action.ClickHandler;
import app.ui.binding.ListHeaderBinding;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;

public final class ListPickerDialog extends BaseFragment {
    public SheetCallback onPicked;
    public ListHeaderBinding binding;
    public int selectedIndex;

    public ListPickerDialog() {
        // Defaults to 1, the first of the 1 to 7 list values, so a dismissal that never changes it
        // reports 1.
        this.selectedIndex = 1;
    }

    @Override 
    public Integer getPeekHeight() {
        return (int)ViewUtils.dp(200.0f, null);
    }

    @Override 
    public void onDismiss(DialogInterface dialog) {
        y6.i_2.f(dialog, "dialog");
        super.onDismiss(dialog);
        // onPicked is optional; when it is null, the selection is not reported anywhere.
        SheetCallback callback = this.onPicked;
        if(callback != null) {
            callback.invoke(this.selectedIndex);
        }
    }

    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        y6.i_2.f(inflater, "inflater");
        View root = inflater.inflate(0x7F0C005F, container, false);
        // missingId tracks which lookup is in progress, so the exception names the first absent
        // view.
        int missingId = 0x7F0900BE;
        TextView textView = (TextView)com.bumptech.glide.c_2.e(root, 0x7F0900BE);
        if(textView != null) {
            missingId = 0x7F090436;
            RecyclerView recyclerView = (RecyclerView)com.bumptech.glide.c_2.e(root, 0x7F090436);
            if(recyclerView != null) {
                this.binding = new ListHeaderBinding(((LinearLayout)root), textView, recyclerView);
                textView.setOnClickListener(new FragmentClickListener(23, this));
                String[] labels = this.n().getStringArray(0x7F030011);
                y6.i_2.e(labels, "getStringArray(...)");
                ListHeaderBinding listBinding = this.binding;
                if(listBinding == null) {
                    y6.i_2.l("binding");
                    throw null;
                }

                RecyclerView list = listBinding.list;
                // The list must get its linear layout before setup attaches the adapter and its
                // models.
                CalendarUtils.linear(list, 15);
                // The models are the boxed integers 1 through 7; labels go with this fragment to
                // the ClickHandler, not into the models.
                CalendarUtils.setup(list, new ClickHandler(22, labels, this)).E(k6.k_2.L(new Integer[]{1, 2, 3, 4, 5, 6, 7}));
                ListHeaderBinding rootBinding = this.binding;
                if(rootBinding != null) {
                    LinearLayout rootLayout = rootBinding.root;
                    y6.i_2.e(rootLayout, "getRoot(...)");
                    return rootLayout;
                }

                y6.i_2.l("binding");
                throw null;
            }
        }

        // Reached when the header or the list view is missing; the message holds that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }
}
