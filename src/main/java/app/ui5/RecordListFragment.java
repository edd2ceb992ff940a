/*
 * A fragment that inflates a list layout holding a clickable text and a RecyclerView, keeps both
 * in a ContentListBinding and starts RecordListLoader to fill it. Its peek height is the same 200
 * dp that AccountFragment uses.
 */
package app.ui5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;

import app.ui.binding.ContentListBinding;
import coroutines.CoroutineLauncher;
import app.calendar.util.ViewUtils;

public final class RecordListFragment extends BaseFragment {

    public ContentListBinding binding;

    @Override
    public final Integer getPeekHeight() {
        return (int) ViewUtils.dpToPx(200.0f, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131492952, container, false);
        // missingId tracks the lookup in progress, so a null result ends the checks and the
        // exception names that view.
        int missingId = 2131296446;
        TextView textView = (TextView) c_2.e(view, 2131296446);
        if (textView != null) {
            missingId = 2131297287;
            RecyclerView recyclerView = (RecyclerView) c_2.e(view, 2131297287);
            if (recyclerView != null) {
                // The binding is assigned before the click listener is set and before the loader
                // starts, so it is already in place when they run.
                this.binding = new ContentListBinding((LinearLayout) view, textView, recyclerView);
                textView.setOnClickListener(new ClickDispatcher(9, this));
                // Runs in the fragment's lifecycle scope, which AndroidX cancels when the
                // lifecycle is destroyed.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new RecordListLoader(this, null), 3);
                ContentListBinding binding2 = this.binding;
                LinearLayout linearLayout = binding2.container;
                return linearLayout;
            }
        }
        String name = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
