/*
 * Binds a PlanModel into a bill list row held by BillItemViewHolder. It gets the binding from the
 * ClickScope cache or by reflection, as the row creator does, then sets icon, title, subtitle and
 * progress, and shows or hides two value views depending on the plan's end time. When they are
 * shown, statusType picks a label, a plural count and a text color; kind 0 also covers statuses 2
 * and 3, while every other kind covers only 0 and 1.
 */
package app.ui4;

import android.view.View;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.calendar.util.ViewUtils;
import app.ui.util.PercentFormatter;
import j6.Unit;
import k3.PlanModel;
import app.ui.binding.BillItemViewHolder;
import x6.Function1;
import y3.ClickScope;
import y6.Intrinsics;
import Y0.ViewBinding;

public final class BillItemBinder implements Function1 {

    /**
     * 0 selects the branch with four statuses; every other value selects the one with two.
     */
    public final int kind;

    /**
     * Base text color for the count when statusType is 0.
     */
    public final int pendingColor;

    /**
     * Base text color for the count when statusType is 1.
     */
    public final int activeColor;

    /**
     * Arguments come in the order pendingColor, activeColor, kind.
     */
    public BillItemBinder(int i, int i2, int i3) {
        this.kind = i3;
        this.pendingColor = i;
        this.activeColor = i2;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0:
                ClickScope onBind = (ClickScope) receiver;
                Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
                BillItemViewHolder binding = null;
                if (onBind.viewBinding != null) {
                    ViewBinding cached = onBind.viewBinding;
                    // A cached binding of another type is treated as absent and the row is not
                    // bound.
                    if (!(cached instanceof BillItemViewHolder)) {
                        cached = null;
                    }
                    binding = (BillItemViewHolder) cached;
                } else {
                    // Binds the item view through the binding's static "a" method and caches the result
                    try {
                        Method bindMethod = BillItemViewHolder.class.getMethod("a", View.class);
                        // Static call with no receiver; a wrong-typed result is cached as null, so
                        // the next bind tries again, and an exception from inside the method
                        // leaves the row unbound.
                        Object result = bindMethod.invoke(null, onBind.itemView);
                        if (!(result instanceof BillItemViewHolder)) {
                            result = null;
                        }
                        BillItemViewHolder bound = (BillItemViewHolder) result;
                        onBind.viewBinding = bound;
                        binding = bound;
                    } catch (InvocationTargetException ignored) {
                    } catch (NoSuchMethodException | IllegalAccessException e) {
                        // Only lookup and access failures escape, rethrown unchecked.
                        throw sneakyThrow(e);
                    }
                }
                if (binding == null) {
                    return Unit.INSTANCE;
                }
                // getItem() must return a PlanModel here or the cast throws ClassCastException.
                PlanModel item = (PlanModel) onBind.getItem();
                binding.icon.setImageResource(item.iconRes);
                binding.title.setText(item.title);
                // Long.MAX_VALUE in endMillis hides both value views; any other value, however
                // large, shows them.
                boolean noEndDate = item.endMillis == Long.MAX_VALUE;
                TextView textView = binding.primaryValue;
                TextView textView2 = binding.secondaryValue;
                if (noEndDate) {
                    // 8 and 0 are View.GONE and View.VISIBLE, so hidden views take no layout
                    // space.
                    textView.setVisibility(8);
                    textView2.setVisibility(8);
                } else {
                    textView.setVisibility(0);
                    textView2.setVisibility(0);
                    // Each status shows its own label and uses its own count; a status with no
                    // matching branch leaves both views visible, with text and color not set here.
                    int i = item.statusType;
                    if (i == 0) {
                        textView.setText(ViewUtils.getStringSafe(2131887045, "", new Object[0]));
                        // The count is passed both as the quantity that picks the plural form and
                        // as the format argument, e.g. pendingCount 3 fills the string with 3.
                        textView2.setText(ViewUtils.getQuantityStringSafe(2131755010, item.pendingCount, Integer.valueOf(item.pendingCount)));
                        textView2.setTextColor(ViewUtils.getColorWithAlpha(this.pendingColor, 100));
                    } else if (i == 1) {
                        textView.setText(ViewUtils.getStringSafe(2131887046, "", new Object[0]));
                        textView2.setText(ViewUtils.getQuantityStringSafe(2131755010, item.activeCount, Integer.valueOf(item.activeCount)));
                        textView2.setTextColor(ViewUtils.getColorWithAlpha(this.activeColor, 100));
                    } else if (i == 2 || i == 3) {
                        textView.setText(ViewUtils.getStringSafe(2131886858, "", new Object[0]));
                        textView2.setText(ViewUtils.getQuantityStringSafe(2131755010, item.overdueCount, Integer.valueOf(item.overdueCount)));
                        // Statuses 2 and 3 share one branch, with overdueCount and a fixed color
                        // id rather than a constructor color.
                        textView2.setTextColor(ViewUtils.getColorWithAlpha(2131099689, 100));
                    }
                }
                // Subtitle and progress are set for every plan whatever its end time; the subtitle
                // joins subtitleFirst and subtitleSecond() with " / ".
                String subtitleText = PercentFormatter.joinWithSeparator(item.subtitleFirst, " / ", item.subtitleSecond());
                TextView textView3 = binding.subtitle;
                textView3.setText(subtitleText);
                binding.progress.setProgress(item.progressValue);
                return Unit.INSTANCE;
            // Same as kind 0 up to the status check, which here has no branch for statuses 2 and
            // 3.
            default:
                ClickScope onBind2 = (ClickScope) receiver;
                Intrinsics.checkNotNullParameter(onBind2, "$this$onBind");
                BillItemViewHolder binding2 = null;
                if (onBind2.viewBinding != null) {
                    ViewBinding cached2 = onBind2.viewBinding;
                    if (!(cached2 instanceof BillItemViewHolder)) {
                        cached2 = null;
                    }
                    binding2 = (BillItemViewHolder) cached2;
                } else {
                    try {
                        Method bindMethod2 = BillItemViewHolder.class.getMethod("a", View.class);
                        Object result2 = bindMethod2.invoke(null, onBind2.itemView);
                        if (!(result2 instanceof BillItemViewHolder)) {
                            result2 = null;
                        }
                        BillItemViewHolder bound2 = (BillItemViewHolder) result2;
                        onBind2.viewBinding = bound2;
                        binding2 = bound2;
                    } catch (InvocationTargetException ignored) {
                    } catch (NoSuchMethodException | IllegalAccessException e) {
                        throw sneakyThrow(e);
                    }
                }
                if (binding2 == null) {
                    return Unit.INSTANCE;
                }
                PlanModel item2 = (PlanModel) onBind2.getItem();
                binding2.icon.setImageResource(item2.iconRes);
                binding2.title.setText(item2.title);
                boolean noEndDate2 = item2.endMillis == Long.MAX_VALUE;
                TextView textView4 = binding2.primaryValue;
                TextView textView5 = binding2.secondaryValue;
                if (noEndDate2) {
                    textView4.setVisibility(8);
                    textView5.setVisibility(8);
                } else {
                    textView4.setVisibility(0);
                    textView5.setVisibility(0);
                    int i3 = item2.statusType;
                    // Statuses other than 0 and 1, including 2 and 3, leave the visible value
                    // views without new text or color.
                    if (i3 == 0) {
                        textView4.setText(ViewUtils.getStringSafe(2131887045, "", new Object[0]));
                        textView5.setText(ViewUtils.getQuantityStringSafe(2131755010, item2.pendingCount, Integer.valueOf(item2.pendingCount)));
                        textView5.setTextColor(ViewUtils.getColorWithAlpha(this.pendingColor, 100));
                    } else if (i3 == 1) {
                        textView4.setText(ViewUtils.getStringSafe(2131887046, "", new Object[0]));
                        textView5.setText(ViewUtils.getQuantityStringSafe(2131755010, item2.activeCount, Integer.valueOf(item2.activeCount)));
                        textView5.setTextColor(ViewUtils.getColorWithAlpha(this.activeColor, 100));
                    }
                }
                String subtitleText2 = PercentFormatter.joinWithSeparator(item2.subtitleFirst, " / ", item2.subtitleSecond());
                TextView textView6 = binding2.subtitle;
                textView6.setText(subtitleText2);
                binding2.progress.setProgress(item2.progressValue);
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the checked exception is thrown as the same object.
        throw (T) thrown;
    }
}
