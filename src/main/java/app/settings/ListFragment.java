package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bind.CompatHelpers;
import app.calendar.util.UiUtils;
import app.coroutines.CoroutineHelper;
import app.kt.Intrinsics;
import app.ui.binding.ItemListBinding;

/**
 * Sheet with a close button and a message list. The list content is filled by CurrencyModeBinder.
 */
public final class ListFragment extends SheetDialogFragment {

    public ItemListBinding binding;

    @Override
    public final Integer getPeekHeight() {
        // 200 dp converted to pixels and truncated to an int.
        return (int) UiUtils.dpToPx(200.0f, null);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.f(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_base_request, viewGroup, false);
        int i = R.id.btn_close;
        TextView textView = (TextView) CompatHelpers.h(inflate, R.id.btn_close);
        if (textView != null) {
            i = R.id.recycler_messages;
            RecyclerView recyclerView = (RecyclerView) CompatHelpers.h(inflate, R.id.recycler_messages);
            if (recyclerView != null) {
                this.binding = new ItemListBinding((LinearLayout) inflate, textView, recyclerView);
                textView.setOnClickListener(new DialogActionListener(9, this));
                // Launched only after binding is assigned, so the binding is already set when the
                // coroutine reads it.
                CoroutineHelper.t(androidx.lifecycle.d0_2.e(this), null, 0, new CurrencyModeBinder(this, null), 3);
                ItemListBinding itemListBinding = this.binding;
                if (itemListBinding != null) {
                    LinearLayout linearLayout = itemListBinding.root;
                    Intrinsics.e(linearLayout, "getRoot(...)");
                    return linearLayout;
                }
                Intrinsics.l("binding");
                throw null;
            }
        }
        // i names the first required view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
