package app.model;

import java.util.Objects;

/**
 * One switch row of a settings list. titleRes names the title string; where it is 0 the row shows
 * title instead. summaryRes is the line under the title, checked the switch state (rows that
 * exclude each other clear it in place), viewType picks the row layout.
 */
public final class SettingItem {

    public final int id;
    public final int titleRes;
    public final String title;
    public final int summaryRes;
    public boolean checked;
    public final int viewType;

    public SettingItem(int id, int titleRes, String title, int summaryRes, boolean checked, int viewType) {
        this.id = id;
        this.titleRes = titleRes;
        this.title = title;
        this.summaryRes = summaryRes;
        this.checked = checked;
        this.viewType = viewType;
    }

    public SettingItem(int id, int titleRes, String title, int summaryRes, boolean checked) {
        this(id, titleRes, title, summaryRes, checked, 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingItem)) {
            return false;
        }
        SettingItem that = (SettingItem) other;
        return id == that.id && titleRes == that.titleRes && Objects.equals(title, that.title)
                && summaryRes == that.summaryRes && checked == that.checked && viewType == that.viewType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, titleRes, title, summaryRes, checked, viewType);
    }

    @Override
    public String toString() {
        return "SettingItem(id=" + id + ", checked=" + checked + ")";
    }
}
