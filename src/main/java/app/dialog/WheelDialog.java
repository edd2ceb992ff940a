/*
 * Dialog that shows items on a WheelView. When selectedValue is non-negative, it selects the entry
 * whose string equals that number. If no entry matches, indexOf returns -1, and that is the
 * position the wheel receives.
 */
package app.dialog;

import android.content.Context;

import com.zyyoona7.wheel.WheelView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WheelDialog extends BaseDialog {
    public static final int $stable = 0;
    public WheelPickerBinding binding;
    public List items;
    public Function1 onValueSelected;
    public int selectedValue;

    @Override
    public void show() {
        super.show();
        WheelView wheelView = this.binding.contentView;
        wheelView.setData(items);
        int i = this.selectedValue;
        if (i >= 0) {
            wheelView.setSelectedPosition(this.items.indexOf(String.valueOf(i)));
        }
    }

    public WheelDialog(Context context) {
        super(context);
    }
}
