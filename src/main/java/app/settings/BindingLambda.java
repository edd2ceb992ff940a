/*
 * Supplies two callbacks for an account-picker list fragment, chosen by the kind passed to the
 * constructor. Kind 0 is a click handler on a TextView. It reports -100 through the fragment's
 * onItemSelected callback and then dismisses the fragment. Any other kind binds one row of a
 * BindingAdapter. It tries three view binding classes against the row's view, caches the first
 * that binds on the holder, and fills in whichever section matches from the holder's model. The
 * fragment's maxItems, selectedId and pendingState decide which selection marker each row shows.
 */
package app.settings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import app.account.Account2;
import app.account.AccountFolder;
import app.calendar.util.ImageUtils;
import app.calendar.util.ViewUtils;

import app.ui.binding.ItemDetailBinding2;
import app.ui.binding.ItemRadioBinding;
import app.ui.binding.TextOnlyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BindingLambda implements Function1 {
    public final int kind;

    public final ItemListFragment owner;

    public BindingLambda(ItemListFragment owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public final Object invoke(Object p1) {
        try {
            Object unit = Unit.INSTANCE;

            ItemListFragment fragment = this.owner;

            // Any kind other than 0 reaches the default branch, so every nonzero kind acts as the
            // row binder.
            switch (this.kind) {
                case 0: {
                    // The cast throws ClassCastException if the argument is not a TextView; the
                    // check only rejects a null receiver.
                    Intrinsics.checkNotNullParameter((TextView) p1, "$this$setThrottleClickListener");
                    Function1 pageSource = fragment.onItemSelected;
                    if (pageSource != null) {
                        // The callback is optional. When onItemSelected is null nothing is
                        // reported, but the fragment is still dismissed below.
                        pageSource.invoke(-100L);
                    }

                    fragment.dismissSafely();
                    return unit;
                }
                default: {
                    com.drake.brv.BindingAdapter.BindingViewHolder holder = (com.drake.brv.BindingAdapter.BindingViewHolder) p1;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    View view = holder.itemView;

                    // Each binding type is looked up reflectively once and cached on the holder
                    ViewBinding cached = holder.viewBinding;
                    TextOnlyBinding textBinding;
                    if (cached == null) {
                        try {
                            // If getMethod cannot find a static a(View) method, the
                            // NoSuchMethodException is not caught here; it reaches the outer catch
                            // and is rethrown.
                            Object bound = TextOnlyBinding.class.getMethod("a", View.class).invoke(null, view);
                            textBinding = !(bound instanceof TextOnlyBinding) ? null : (TextOnlyBinding) bound;
                            // A result that is not a TextOnlyBinding stores null. The holder then
                            // stays uncached, so the next binding class is still tried.
                            holder.viewBinding = textBinding;
                        } catch (InvocationTargetException e) {
                            // A failed bind leaves holder.viewBinding untouched, so the next
                            // binding class gets its own reflective attempt.
                            textBinding = null;
                        }
                    } else {
                        textBinding = !(cached instanceof TextOnlyBinding) ? null : (TextOnlyBinding) cached;
                    }

                    if (textBinding != null) {
                        String totalAmount = String.valueOf(((AccountFolder) holder.getModel()).label);
                        textBinding.label.setText(totalAmount);
                    }

                    // The cache is read again because the step above may have just stored a
                    // binding. When it holds one, no reflective call is made, and this section
                    // runs only if that object is an ItemDetailBinding2.
                    cached = holder.viewBinding;
                    ItemDetailBinding2 detailBinding;
                    if (cached == null) {
                        try {
                            Object bound = ItemDetailBinding2.class.getMethod("a", View.class).invoke(null, view);
                            detailBinding = !(bound instanceof ItemDetailBinding2) ? null : (ItemDetailBinding2) bound;
                            holder.viewBinding = detailBinding;
                        } catch (InvocationTargetException e) {
                            detailBinding = null;
                        }
                    } else {
                        detailBinding = !(cached instanceof ItemDetailBinding2) ? null : (ItemDetailBinding2) cached;
                    }

                    if (detailBinding != null) {
                        // The model is cast to Account2, so a row whose model is another type
                        // throws ClassCastException.
                        Account2 acc = (Account2) holder.getModel();
                        ImageUtils.loadImage(detailBinding.secondImage, acc);

                        String s = String.valueOf(acc.name);
                        detailBinding.subtitleText.setText(s);

                        // An empty memo shows a string resource formatted with the account's
                        // balance. Otherwise a different resource is formatted with the memo.
                        // Either way the resource takes one argument.
                        if (acc.memo.length() == 0) {
                            s = ViewUtils.getStringSafe(2131886709, "", new Object[]{acc.formatBalance()});
                        } else s = ViewUtils.getStringSafe(2131886808, "", new Object[]{acc.memo});

                        detailBinding.titleText.setText(s);

                        int maxItems = fragment.maxItems;
                        View firstImage = detailBinding.firstImage;
                        View radioButton = detailBinding.radioButton;
                        long accountId = acc.accountId;
                        // When maxItems is Integer.MAX_VALUE, the radio button marks the row whose
                        // accountId equals selectedId and firstImage is removed. Otherwise the
                        // radio button is removed and firstImage marks rows whose id is in
                        // pendingState. The values 0, 4 and 8 are VISIBLE, INVISIBLE and GONE, so
                        // an unmarked row keeps its marker's space.
                        if (maxItems == Integer.MAX_VALUE) {
                            // Example: with selectedId 42, the row with accountId 42 gets VISIBLE
                            // and every other row gets INVISIBLE.
                            radioButton.setVisibility(accountId != fragment.selectedId ? 4 : 0);
                            firstImage.setVisibility(8);
                        } else {
                            radioButton.setVisibility(8);
                            // pendingState is cast to List and is searched for a boxed Long.
                            // contains compares by equals, so a list holding Long 7 matches
                            // accountId 7.
                            firstImage.setVisibility(!((List) fragment.pendingState).contains(Long.valueOf(accountId)) ? 4 : 0);
                        }
                    }

                    cached = holder.viewBinding;
                    ItemRadioBinding radioBinding;
                    if (cached == null) {
                        try {
                            Object bound = ItemRadioBinding.class.getMethod("a", View.class).invoke(null, view);
                            radioBinding = !(bound instanceof ItemRadioBinding) ? null : (ItemRadioBinding) bound;
                            holder.viewBinding = radioBinding;
                        } catch (InvocationTargetException e) {
                            radioBinding = null;
                        }
                    } else {
                        radioBinding = !(cached instanceof ItemRadioBinding) ? null : (ItemRadioBinding) cached;
                    }

                    if (radioBinding != null) {
                        Account2 account = (Account2) holder.getModel();
                        String label = String.valueOf(account.name);
                        radioBinding.label.setText(label);
                        View radioButton = radioBinding.radioButton;
                        long selectedId = fragment.selectedId;
                        // This section applies the same selectedId rule whatever maxItems is.
                        radioButton.setVisibility(account.accountId != selectedId ? 4 : 0);
                    }

                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked reflection exceptions from getMethod or invoke,
            // leaves unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
