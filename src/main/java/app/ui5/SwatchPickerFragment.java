/*
 * Shows rows of color swatches in a sheet fragment with a 100 dp peek height. onCreateView
 * inflates and binds the layout, makes the text view clickable, gives the list a linear layout and
 * a 10 dp decoration, and feeds colorGroups to an adapter whose rows use SwatchRowListener.
 * onViewCreated then starts a LoadCoroutine bound to this fragment through H6.D_2.t.
 */
package app.ui5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.settings.SettingsHelper;
import app.ui.binding.ContentListBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SwatchPickerFragment extends BaseFragment {
    public ContentListBinding binding;
    public int selectedIndex;
    public static final SettingsHelper layoutSpec = new SettingsHelper(5);
    /**
     * Eleven groups, each holding four color resource IDs. The whole list is passed to the adapter
     * in onCreateView.
     */
    public static final List colorGroups = CollectionsKt.listOf(new List[]{
            CollectionsKt.listOf(new Integer[]{2131690567, 2131690564, 2131690570, 2131690573}),
            CollectionsKt.listOf(new Integer[]{2131690391, 2131689475, 2131690553, 2131690557}),
            CollectionsKt.listOf(new Integer[]{2131690176, 2131690175, 2131690177, 2131690178}),
            CollectionsKt.listOf(new Integer[]{2131690591, 2131690590, 2131690592, 2131690593}),
            CollectionsKt.listOf(new Integer[]{2131689737, 2131689740, 2131689734, 2131689738}),
            CollectionsKt.listOf(new Integer[]{2131690393, 2131690395, 2131690401, 2131690398}),
            CollectionsKt.listOf(new Integer[]{2131690349, 2131690351, 2131690355, 2131690358}),
            CollectionsKt.listOf(new Integer[]{2131690180, 2131690182, 2131690186, 2131690183}),
            CollectionsKt.listOf(new Integer[]{2131690580, 2131690582, 2131690583, 2131690586}),
            CollectionsKt.listOf(new Integer[]{2131690360, 2131690359, 2131690361, 2131690362}),
            CollectionsKt.listOf(new Integer[]{2131690267, 2131690266, 2131690268, 2131690269})});
    public static final C6.c_2 indexRange = new C6.c_2(4, 8, 1);

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs after onCreateView, so the binding is already set when LoadCoroutine is started.
        H6.D_2.t(androidx.lifecycle.d0_2.e(this), null, 0, new LoadCoroutine(this, null), 3);
    }

    @Override
    public final Integer getPeekHeight() {
        // 100 dp is converted to pixels and truncated to an int.
        return Integer.valueOf((int) ViewUtils.dpToPx(
                    100.0F, null));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131492941, viewGroup, false);
        // i holds the ID currently being looked up, so the exception at the end can name whichever
        // required view is missing.
        int i = 2131296434;
        TextView textView = (TextView) com.bumptech.glide.c_2.e(inflate, 2131296434);
        if (textView != null) {
            i = 2131297301;
            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.e(inflate, 2131297301);
            if (recyclerView != null) {
                this.binding = new ContentListBinding((LinearLayout) inflate, textView, recyclerView);
                textView.setOnClickListener(new ClickListener(16, this));
                ContentListBinding viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView2 = viewBinding.list;
                CalendarUtils.setHoverLinearLayout(recyclerView2, 15);
                // The decoration spacing is 10 dp converted to whole pixels.
                CalendarUtils.attachHoverDecorator(recyclerView2, (int) ViewUtils.dpToPx(10.0F, null), 2);
                // The adapter is bound and given colorGroups in a single chain, so the rows exist
                // as soon as the view is returned.
                CalendarUtils.bindAdapter(recyclerView2, new SwatchRowListener(this, 0)).E(colorGroups);
                ContentListBinding viewBinding2 = this.binding;
                if (viewBinding2 != null) {
                    LinearLayout root = viewBinding2.container;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
