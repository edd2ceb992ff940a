/*
 * Dialog fragment whose view is a single ActionButton inside a LinearLayout, inflated from
 * fragment_input_agent. The button gets a throttled click listener built from MultiActionHandler
 * case 10 bound to this fragment, and the root layout is returned as the fragment's view.
 */
package app.ui5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.bill.view.ActionButton;
import app.calendar.util.ViewUtils;
import app.ui.binding.ContainerBinding;

public final class SimpleListFragment extends BaseFragment {
    public ContainerBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        y6.i_2.f(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_input_agent, container, false);
        ActionButton actionButton = (ActionButton) com.bumptech.glide.c_2.e(view, R.id.input_container);
        // A missing input_container fails at once, with its resource name in the message.
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.input_container)));
        }
        this.binding = new ContainerBinding((LinearLayout) view, actionButton);
        // Throttling is handled by ViewUtils, so repeated quick taps reach the handler less often
        // than they occur.
        ViewUtils.setThrottledClickListener(actionButton, new MultiActionHandler(10, this));
        ContainerBinding containerBinding = this.binding;
        if (containerBinding != null) {
            LinearLayout root = containerBinding.root;
            y6.i_2.e(root, "getRoot(...)");
            return root;
        }
        y6.i_2.l("binding");
        throw null;
    }
}
