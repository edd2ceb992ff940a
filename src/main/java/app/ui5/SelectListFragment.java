/*
 * Shows a list of string entries with the one equal to selectedId marked. The entries are three
 * values from CursorColumns followed by a list that is loaded once and kept in a static field.
 * onCreateView builds a ListPanelBinding, wires its two text views to OpenActivityClickListener
 * kinds 0 and 1, and binds the list adapter. onViewCreated then assembles the entries and submits
 * them.
 */
package app.ui5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import H6.BuildersKt;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.config.AppConfig;
import app.data.CursorColumns;
import app.model.AccountHeader;
import app.ui.binding.ListPanelBinding;
import app.ui4.ActionHandler3;
import j6.Pair;
import k6.CollectionsKt__IterablesKt;
import k6.EmptyList;
import n6.EmptyCoroutineContext;
import y6.Intrinsics;

public final class SelectListFragment extends BaseFragment {
    public ListPanelBinding binding;
    public ActionHandler3 listState;
    /**
     * Shared by every instance and null until a load succeeds. If the load returns null it stays
     * null, so the next view loads again.
     */
    public static List cachedItems = null;
    /**
     * Each entry is compared with this by equality, and the entry that matches gets true in its
     * Pair.
     */
    public String selectedId = "";

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Takes the entries at positions 6, 0 and 3 of CursorColumns.getColumns(), in that order.
        Object[] columns = new String[3];
        Object sessionHolder = AppConfig.sessionHolder;
        columns[0] = CursorColumns.getColumns().get(6);
        columns[1] = CursorColumns.getColumns().get(0);
        columns[2] = CursorColumns.getColumns().get(3);
        List listOf = k6.k_2.L(columns);
        List list = cachedItems;
        // The first view that needs the list loads it with LoadItemsLambda through runBlocking and
        // stores the result in cachedItems.
        if (list == null) {
            list = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LoadItemsLambda(2, null));
            cachedItems = list;
        }
        // A null result is replaced by an empty list for this view only; cachedItems stays null.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        ListPanelBinding listPanelBinding = this.binding;
        if (listPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = listPanelBinding.list;
        ArrayList combined = k6.j_2.j0(listOf, list);
        // The list is pre-sized from the combined collection's size, with 10 as the fallback.
        ArrayList arrayList = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(combined, 10));
        Iterator it = combined.iterator();
        while (it.hasNext()) {
            // Each element is cast to String, so the loaded list may hold only strings.
            String str = (String) it.next();
            // Each entry becomes a Pair of an AccountHeader built from the string and a flag. For
            // example, if selectedId equals the second string, only the second pair carries true.
            arrayList.add(new Pair(new AccountHeader(str, null, 2), Boolean.valueOf(Intrinsics.areEqual(str, this.selectedId))));
        }
        CalendarUtils.submitList(recyclerView, arrayList);
    }

    @Override
    public final Integer getPeekHeight() {
        // The result of ViewUtils.dpToPx for 200 is truncated to an int.
        return Integer.valueOf((int) ViewUtils.dpToPx(200.0f, null));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492962, viewGroup, false);
        // i is updated before each lookup, so the exception at the end names the missing child.
        int i = 2131296378;
        TextView textView = (TextView) com.bumptech.glide.c_2.e(inflate, 2131296378);
        if (textView != null) {
            i = 2131296446;
            TextView textView2 = (TextView) com.bumptech.glide.c_2.e(inflate, 2131296446);
            if (textView2 != null) {
                i = 2131297307;
                RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.e(inflate, 2131297307);
                if (recyclerView != null) {
                    this.binding = new ListPanelBinding((LinearLayout) inflate, textView, textView2, recyclerView, false);
                    // The two text views get different OpenActivityClickListener kinds, 0 and 1.
                    textView.setOnClickListener(new OpenActivityClickListener(this, 0));
                    ListPanelBinding listPanelBinding = this.binding;
                    if (listPanelBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listPanelBinding.title.setOnClickListener(new OpenActivityClickListener(this, 1));
                    ListPanelBinding listPanelBinding1 = this.binding;
                    if (listPanelBinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView list = listPanelBinding1.list;
                    CalendarUtils.setHoverLinearLayout(list, 15);
                    // Item binding is delegated to DayPickerSetupLambda of kind 0.
                    CalendarUtils.bindAdapter(list, new DayPickerSetupLambda(this, 0));
                    ListPanelBinding listPanelBinding2 = this.binding;
                    if (listPanelBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.checkNotNullExpressionValue(listPanelBinding2.container, "getRoot(...)");
                    return listPanelBinding2.container;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
