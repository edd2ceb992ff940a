/*
 * Throttled-click handler for TextViews that opens one of two dialogs; the constructor used fixes
 * which one. Kind 0 takes an AccountActivity and a ListItemState. It shows a SpannableFragment
 * whose text is a direction label followed by the item's label, colored by the sign of its value.
 * Kind 1 takes any FragmentHost and a BaseFragment. It shows a ChoiceFragment seeded from the List
 * stored in the clicked TextView's tag, with a ViewTagSetter bound to the same TextView.
 */
package app.ui;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import app.calendar.util.ColorUtils;
import app.calendar.util.ViewUtils;

import app.host.FragmentHost;
import app.ledger.state.ListItemState;
import app.ui2.AccountActivity;
import app.ui5.BaseFragment;
import app.ui5.ChoiceFragment;
import app.ui5.SpannableFragment;
import app.ui5.ViewTagSetter;

import java.util.List;

import kotlin.Unit;
import runtime.collections.CollectionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextSetupFunction implements Function1 {
    public final int kind;
    public final FragmentHost host;
    public final long timestamp;
    /**
     * Holds a ListItemState for kind 0 and a BaseFragment for kind 1; invoke casts it to match.
     */
    public final Object data;

    public TextSetupFunction(AccountActivity accountActivity, long timestamp, ListItemState listItemState) {
        this.kind = 0;
        this.host = accountActivity;
        this.timestamp = timestamp;
        this.data = listItemState;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        FragmentHost host = this.host;
        long timestamp = this.timestamp;
        Object data = this.data;
        int kind = this.kind;
        switch (kind) {
            case 0:
                TextView setThrottleClickListener = (TextView) obj;
                Intrinsics.checkNotNullParameter(setThrottleClickListener, "$this$setThrottleClickListener");
                SpannableFragment spannableFragment = new SpannableFragment();
                ListItemState model = (ListItemState) data;
                String directionLabel = com.bumptech.glide.c_2.u(model.direction, model.value);
                // The whole label is colored. A value above 0 picks the first color resource, and
                // 0 or a negative value picks the second.
                SpannableStringBuilder text = new SpannableStringBuilder(directionLabel).append(" ").append(ViewUtils.applyColorSpan(ViewUtils.getColorCompat(ColorUtils.getColorRes(model.value > 0.0d ? 2131099686 : 2131099689, true), 100), 0, model.label.length(), model.label));
                spannableFragment.timestamp = timestamp;
                spannableFragment.text = text;
                // host is cast to AccountActivity, which holds only for instances built with the
                // kind-0 constructor.
                ViewUtils.showDialogFragment(spannableFragment, (AccountActivity) host, false);
                return unitValue;
            default:
                TextView setThrottleClickListener2 = (TextView) obj;
                Intrinsics.checkNotNullParameter(setThrottleClickListener2, "$this$setThrottleClickListener");
                ChoiceFragment choiceFragment = new ChoiceFragment();
                Object tag = setThrottleClickListener2.getTag();
                // A tag that is not a List leaves selectedTags null.
                List list = tag instanceof List ? (List) tag : null;
                ViewTagSetter callback = new ViewTagSetter(setThrottleClickListener2, 1);
                choiceFragment.detail = (BaseFragment) data;
                choiceFragment.timestamp = timestamp;
                List selected = list;
                // A leading 0 is dropped from a mutable copy: [0, 5, 9] becomes [5, 9], while [5,
                // 0] and an empty list stay as they are. A first element that is not a Long throws
                // ClassCastException.
                if (list != null) {
                    Long first = (Long) CollectionUtils.firstOrNull(list);
                    if (first != null && first.longValue() == 0) {
                        selected = CollectionUtils.toMutableList(list);
                        selected.remove(0);
                    }
                }
                choiceFragment.selectedTags = selected;
                choiceFragment.tagSetter = callback;
                ViewUtils.showDialogFragment(choiceFragment, host, false);
                return unitValue;
        }
    }

    public TextSetupFunction(FragmentHost host, BaseFragment detail, long timestamp) {
        this.kind = 1;
        this.host = host;
        this.data = detail;
        this.timestamp = timestamp;
    }
}
