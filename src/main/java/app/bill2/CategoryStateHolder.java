package app.bill2;

import app.model.SettingItem;
import java.util.List;
import java.util.Objects;

/**
 * What a settings screen shows: its rows in four groups, in display order (first, stack, second,
 * third). Any group may be empty.
 */
public final class CategoryStateHolder {

    public final List<SettingItem> first;
    public final List<SettingItem> stack;
    public final List<SettingItem> second;
    public final List<SettingItem> third;

    public CategoryStateHolder(List<SettingItem> first, List<SettingItem> stack, List<SettingItem> second, List<SettingItem> third) {
        this.first = first;
        this.stack = stack;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryStateHolder)) {
            return false;
        }
        CategoryStateHolder that = (CategoryStateHolder) other;
        return first.equals(that.first) && stack.equals(that.stack) && second.equals(that.second) && third.equals(that.third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, stack, second, third);
    }

    @Override
    public String toString() {
        return "CategoryStateHolder(first=" + first + ", stack=" + stack + ", second=" + second + ", third=" + third + ")";
    }
}
