/*
 * Holds one list state as value data: a numeric time type, its display string and a list of task
 * items. equals compares all three fields, and hashCode draws on the same three.
 */
package app.bill2;

import helpers.EnumUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TaskListState {

    @NotNull
    public final String showTimeType;

    public final int timeType;

    @NotNull
    public final List taskItems;

    /**
     * Null showTimeType or taskItems is rejected at construction by checkNotNullParameter, so
     * equals and hashCode can dereference both without null checks.
     */
    public TaskListState(final int timeType, final String showTimeType, final List taskItems) {
        Intrinsics.checkNotNullParameter(showTimeType, "showTimeType");
        Intrinsics.checkNotNullParameter(taskItems, "taskItems");
        this.showTimeType = showTimeType;
        this.timeType = timeType;
        this.taskItems = taskItems;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskListState)) return false;
        TaskListState that = (TaskListState) other;
        if (!Intrinsics.areEqual(this.showTimeType, that.showTimeType)) return false;
        if (this.timeType != that.timeType) return false;
        if (!Intrinsics.areEqual(this.taskItems, that.taskItems)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines timeType with showTimeType's hash times 31 through EnumUtils.combineIntHash,
        // then adds the list's hash. It uses only the fields that equals compares.
        return this.taskItems.hashCode() + EnumUtils.combineIntHash(this.timeType, this.showTimeType.hashCode() * 31, 31);
    }

    @NotNull
    @Override
    public final String toString() {
        return "";
    }
}
