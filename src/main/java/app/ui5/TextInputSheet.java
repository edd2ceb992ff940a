/*
 * Shows a sheet with an action text view, an optional default text view and a list, and passes the
 * string in name to resultCallback when it is dismissed. onCreateView builds an InputListBinding
 * and shows the default view only when isDefault is true. It wires clicks to
 * TextInputSheetClickListener kinds 0 and 1 and sets up the list with TextInputSheetListSetup.
 * onViewCreated then starts TextInputSheetStartTask, after binding exists. isDefault must be set
 * before the view is created to have any effect.
 */
package app.ui5;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.InputListBinding;
import app.ui4.ValueSupplier;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;

import kotlin.jvm.functions.Function1;

public final class TextInputSheet extends BaseFragment {
    public InputListBinding binding;
    public Function1 resultCallback;
    public String defaultName;
    public boolean isDefault;
    public String name;
    public final j6.j_2 lazyViewModel;

    public TextInputSheet() {
        this.lazyViewModel = O1.a_2.m(new ValueSupplier(2));
        // name starts as an empty string, so a dismissal before anything changes it reports an
        // empty string rather than null.
        this.name = "";
        this.defaultName = "";
    }

    @Override public void onViewCreated(View view, Bundle args) {
        y6.i_2.f(view, "view");
        super.onViewCreated(view, args);
        H6.D_2.t(androidx.lifecycle.d0_2.e(this), null, 0, new TextInputSheetStartTask(this, null), 3);
    }

    @Override 
    public Integer getPeekHeight() {
        return (int)ViewUtils.dp(200.0f, null);
    }

    @Override 
    public void onDismiss(DialogInterface dialog) {
        y6.i_2.f(dialog, "dialog");
        super.onDismiss(dialog);
        // Runs on each dismissal; the callback receives whatever name holds at that moment, and
        // nothing is reported if resultCallback is null.
        Function1 callback = this.resultCallback;
        if(callback != null) {
            callback.invoke(this.name);
        }
    }

    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        y6.i_2.f(inflater, "inflater");
        View root = inflater.inflate(0x7F0C0067, container, false);
        // missingId follows the lookup in progress, so the exception names the first required view
        // that is absent.
        int missingId = 0x7F0900BE;
        TextView buttonView = (TextView)com.bumptech.glide.c_2.e(root, 0x7F0900BE);
        if(buttonView != null) {
            missingId = 0x7F090122;
            TextView defaultView = (TextView)com.bumptech.glide.c_2.e(root, 0x7F090122);
            if(defaultView != null) {
                missingId = 0x7F090419;
                RecyclerView listView = (RecyclerView)com.bumptech.glide.c_2.e(root, 0x7F090419);
                if(listView != null) {
                    this.binding = new InputListBinding(((LinearLayout)root), buttonView, defaultView, listView, false);
                    // Visibility has to be set first, because the check below reads it back to
                    // decide whether to attach a listener.
                    textVisibility(defaultView);
                    // 0 is View.VISIBLE, so the default view gets a click listener only when
                    // isDefault is true.
                    if(defaultView.getVisibility() == 0) {
                        defaultView.setOnClickListener(new TextInputSheetClickListener(this, 0));
                    }

                    InputListBinding buttonBinding = this.binding;
                    if(buttonBinding == null) {
                        y6.i_2.l("binding");
                        throw null;
                    }

                    TextInputSheetClickListener buttonListener = new TextInputSheetClickListener(this, 1);
                    // The action view always gets a kind 1 listener, whatever isDefault holds.
                    buttonBinding.button.setOnClickListener(buttonListener);
                    InputListBinding listBinding = this.binding;
                    if(listBinding == null) {
                        y6.i_2.l("binding");
                        throw null;
                    }

                    RecyclerView recyclerView = listBinding.list;
                    CalendarUtils.linear(recyclerView, 15);
                    // TextInputSheetListSetup receives this sheet, so the list's setup can reach
                    // its fields.
                    CalendarUtils.setup(recyclerView, new TextInputSheetListSetup(this, 0));
                    InputListBinding rootBinding = this.binding;
                    if(rootBinding != null) {
                        LinearLayout rootLayout = rootBinding.root;
                        y6.i_2.e(rootLayout, "getRoot(...)");
                        return rootLayout;
                    }

                    y6.i_2.l("binding");
                    throw null;
                }
            }
        }

        // Reached when any of the three required views is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }

    private void textVisibility(TextView defaultView) {
        // 0 and 8 are View.VISIBLE and View.GONE, so the default view takes no layout space when
        // isDefault is false.
        defaultView.setVisibility((this.isDefault ? 0 : 8));
    }
}
