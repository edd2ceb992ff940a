/*
 * Shows a list of names as selectable rows in a bottom sheet. The list holds three fixed names
 * from OtherMoneyKeys followed by loaded names. Each name is wrapped in an OtherMoney and paired
 * with whether it equals selectedName. The loaded names come from a TabNamesLoader run once and
 * kept in the static cachedItems for later instances. onCreateView builds the binding, wires the
 * label and bottom-label clicks, and sets up the recycler; onViewCreated fills it.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import app.ui.binding.ItemSimpleBinding;
import kotlin.Pair;
import app.money.OtherMoneyKeys;
import app.R;
import kotlin.coroutines.EmptyCoroutineContext;
import app.account.OtherMoney;
import app.calendar.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.BuildersKt;

public final class RepaySelectorFragment extends SheetDialogFragment {

    /**
     * Static, so it is shared by every instance of this fragment; it stays null until a load
     * returns a non-null list, so a null result triggers another load on the next open.
     */
    public static List cachedItems;
    public ItemSimpleBinding binding;
    public String selectedName;
    public Function1 viewModel;

    public RepaySelectorFragment() {
        this.selectedName = "";
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Fixed names are taken in key order 6, then 0, then 3.
        Object[] specialNames = new String[]{
            OtherMoneyKeys.getKeys().get(6),
            OtherMoneyKeys.getKeys().get(0),
            OtherMoneyKeys.getKeys().get(3)
        };
        List specialList = kotlin.collections.CollectionsKt.listOf(specialNames);

        List accountNames = cachedItems;
        if (accountNames == null) {
            TabNamesLoader loader = new TabNamesLoader(2, null);
            // The loader's result is stored even when null; the null case is turned into an empty
            // list only for this display.
            accountNames = (List) coroutines.CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, loader);
            cachedItems = accountNames;
        }
        if (accountNames == null) {
            accountNames = java.util.Collections.emptyList();
        }

        RecyclerView recyclerView = this.binding.recyclerView;

        // Fixed names first, followed by the loaded names
        ArrayList mergedNames = new ArrayList(specialList); mergedNames.addAll(accountNames);
        ArrayList result = new ArrayList(mergedNames.size());

        // Each row is marked by exact string equality, so with selectedName equal to key 0 only
        // the second fixed row is marked, and a duplicated name marks every copy.
        for (String name : (ArrayList<String>) mergedNames) {
            OtherMoney money = new OtherMoney(name, null, 2);
            Boolean selected = Boolean.valueOf(Intrinsics.areEqual(name, this.selectedName));
            result.add(new Pair(money, selected));
        }

        // setModels replaces the recycler's whole model list with these pairs.
        com.drake.brv.utils.RecyclerUtilsKt.setModels(recyclerView, result);
    }

    @Override
    public final Integer getPeekHeight() {
        return Integer.valueOf((int) ViewUtils.dpToPx(200.0f, null));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.item_simple, container, false);

        // Array order fixes the indexes below: 0 label, 1 bottomLabel, 2 recyclerView; a missing
        // view throws with its resource name.
        int[] requiredIds = {R.id.label, R.id.bottomLabel, R.id.recyclerView};
        View[] views = new View[3];

        for (int i = 0; i < requiredIds.length; i++) {
            int id = requiredIds[i];
            View view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                String resourceName = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            views[i] = view;
        }

        TextView label = (TextView) views[0];
        this.binding = new ItemSimpleBinding((LinearLayout) rootView, label, (TextView) views[1], (RecyclerView) views[2]);

        // Kind codes 0 and 1 tell the shared RepaySelectorClicks handler which of the two labels
        // was tapped.
        label.setOnClickListener(new RepaySelectorClicks(this, 0));

        views[1].setOnClickListener(new RepaySelectorClicks(this, 1));

        RecyclerView recyclerView = this.binding.recyclerView;
        // The linear layout manager is set before setup registers the adapter, which onViewCreated
        // then feeds through setModels.
        com.drake.brv.utils.RecyclerUtilsKt.linear(recyclerView);
        com.drake.brv.utils.RecyclerUtilsKt.setup(recyclerView, new RepaySelectorSetup(this));

        LinearLayout root = this.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
