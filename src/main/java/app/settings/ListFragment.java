/*
 * Builds a bottom sheet with a close button and a list. onCreateView checks that both child views
 * exist and stores them in the binding. It then wires the close button to a CurrencyModeClose and
 * launches a CurrencyModeLoad coroutine on the fragment's lifecycle scope, so the load is
 * cancelled when the fragment is destroyed.
 */
package app.settings;




import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.util.ViewUtils;

import coroutines.CoroutineHelper;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ItemListBinding;
import app.R;

public final class ListFragment extends SheetDialogFragment {

    public ItemListBinding binding;

    @Override
    public final Integer getPeekHeight() {
        // A fixed 200 dp, converted to pixels, sets the sheet's peek height.
        return (int) ViewUtils.dpToPx(200.0f, null);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_base_request, viewGroup, false);
        // i follows each lookup, so the exception below names the first missing child; for
        // example, it holds R.id.recycler_messages when only the list is absent.
        int i = R.id.btn_close;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_close);
        if (textView != null) {
            i = R.id.recycler_messages;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_messages);
            if (recyclerView != null) {
                this.binding = new ItemListBinding((LinearLayout) inflate, textView, recyclerView);
                textView.setOnClickListener(new CurrencyModeClose(this));
                // The binding is assigned before this launch, so it already exists when the
                // coroutine starts.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CurrencyModeLoad(this, null));
                ItemListBinding itemListBinding = this.binding;
                if (itemListBinding != null) {
                    LinearLayout linearLayout = itemListBinding.root;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                    return linearLayout;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
