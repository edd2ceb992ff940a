package app.dispatch;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runnable posted to a view's message queue. The (view, body, onError) form runs body once; a
 * Throwable from body goes to onError, or nowhere when onError is null. The body's result is
 * dropped. Other callers post it with a kind number and two values; those forms come with their
 * callers.
 */
public final class DispatchTask implements Runnable {
    public final View view;
    public final Function0 body;
    public final Function1 onError;

    public DispatchTask(View view, Function0 body, Function1 onError) {
        this.view = view;
        this.body = body;
        this.onError = onError;
    }

    /** The kind of the (kind, first, second) form; -1 for the (view, body, onError) form. */
    public int kind = -1;
    public Object first;
    public Object second;

    /**
     * The kind form. Kind 12 (the bill editor's category page, posted after its models are set):
     * first is the page's list, which scrolls to its selected second-level category. Kind 16
     * (the date-and-time picker, posted from show()): first is the TimePickerDialog, second the
     * Calendar of its time, which the month calendar and the time wheels are set to. Other kinds
     * do nothing.
     */
    public DispatchTask(int kind, Object first, Object second) {
        this.view = null;
        this.body = null;
        this.onError = null;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    private void runKind() {
        switch (kind) {
            case 12: {
                androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) first;
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
                if (adapter instanceof com.drake.brv.BindingAdapter) {
                    java.util.List models = ((com.drake.brv.BindingAdapter) adapter).getModels();
                    if (models != null) {
                        for (int i = 0; i < models.size(); i++) {
                            Object model = models.get(i);
                            if (model instanceof app.bill2.BillSecCategoryUiState && ((app.bill2.BillSecCategoryUiState) model).selected) {
                                list.scrollToPosition(i + ((com.drake.brv.BindingAdapter) adapter).getHeaderCount());
                                break;
                            }
                        }
                    }
                }
                return;
            }
            case 16: {
                app.dialog.TimePickerDialog dialog = (app.dialog.TimePickerDialog) first;
                java.util.Calendar calendar = (java.util.Calendar) second;
                ((com.haibin.calendarview.CalendarView) dialog.binding.calendarView).scrollToCalendar(
                        calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1,
                        calendar.get(java.util.Calendar.DAY_OF_MONTH), false);
                ((com.zyyoona7.picker.TimePickerView) dialog.binding.timePicker).setTime(
                        calendar.get(java.util.Calendar.HOUR_OF_DAY), calendar.get(java.util.Calendar.MINUTE),
                        calendar.get(java.util.Calendar.SECOND));
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void run() {
        if (kind >= 0) {
            runKind();
            return;
        }
        try {
            body.invoke();
        } catch (Throwable error) {
            if (onError != null) {
                onError.invoke(error);
            }
        }
    }
}
