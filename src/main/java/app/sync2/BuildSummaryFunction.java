/*
 * Turns five values into one MainUiState: a title, a status code, a start time, a page count and a
 * selected index, with the continuation as a sixth argument. invoke copies the values into a fresh
 * instance and runs its invokeSuspend at once. That method never returns the suspended marker. It
 * builds one ItemSummary per report count from the owner, turns the start time into a day count,
 * and reads two header settings by blocking on runBlocking before it assembles the state.
 */
package app.sync2;

import app.bill2.ItemSummary;
import app.bill2.MainUiState;
import app.calendar.util.CalendarUtils;
import app.bill.ui2.HeaderFuncsLoader;
import app.bill.ui2.HomeHeaderFuncsSettings;
import app.util3.AppUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class BuildSummaryFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function6 {
    public String title;

    public int code;

    public long startTime;

    public int pageCount;

    public int selected;

    public final SettingsStore owner;

    public BuildSummaryFunction(SettingsStore owner, kotlin.coroutines.Continuation completion) {
        super(6, completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        // Each call gets its own instance, so the values of one call never overwrite those of
        // another.
        BuildSummaryFunction fn = new BuildSummaryFunction(this.owner, (kotlin.coroutines.Continuation) p6);
        fn.title = (String) p1;
        fn.code = ((Number) p2).intValue();
        fn.startTime = ((Number) p3).longValue();
        fn.pageCount = ((Number) p4).intValue();
        fn.selected = ((Number) p5).intValue();
        return fn.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        String str1 = this.title;
        int i = this.code;
        long l1 = this.startTime;
        int i4 = this.pageCount;
        int i3 = this.selected;
        // Non-positive codes map to TRUE, codes of 200 and above to null, the rest to FALSE.
        Boolean status = i <= 0 ? Boolean.TRUE : i >= 200 ? null : Boolean.FALSE;
        SettingsStore viewModel = this.owner;
        Iterable values = (List) viewModel.reportLazy.getValue();
        ArrayList summaries = new ArrayList<>(f6.m_2.B(values, 10));
        int index = 0;
        for (Object value : values) {
            int nextIndex = index + 1;
            // index counts up from 0, so it can only be negative after int overflow, and that case
            // throws.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int count = ((Number) value).intValue();
            // Only the entry whose position equals the selected value is marked. A selected value
            // of -1, or one past the end, marks none. Example: a selected value of 2 over four
            // counts marks the third summary.
            boolean isSelected = index == i3;
            AppUtils factory = SettingsStore.defaultFactory;
            // Titles come from the component list at the same position, so that list must hold at
            // least as many entries as there are counts.
            String componentTitle = (String) AppUtils.getComponentList().get(index);
            summaries.add(new ItemSummary(count, componentTitle, isSelected));
            index = nextIndex;
        }
        // A start time of 0 gives -1. Any other start time gives diffDays between now and the
        // start, raised to 0 when it is negative.
        int i1 = (l1 == 0L) ? -1 : Math.max(0, CalendarUtils.diffDays(System.currentTimeMillis(), l1));
        HeaderCollapseReader collapseReader = new HeaderCollapseReader(2, null);
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        // runBlocking holds this thread until each reader finishes, so both settings are read, one
        // after the other, before the state is built.
        boolean bl1 = (Boolean) BuildersKt.runBlocking(context, collapseReader);
        boolean bl2 = ((HomeHeaderFuncsSettings) BuildersKt.runBlocking(context, new HeaderFuncsLoader(2, null))).enabled;
        AppUtils factory = SettingsStore.defaultFactory;
        ArrayList menuItems = AppUtils.buildMenuItems();
        ArrayList settingItems = SettingsStore.buildSettingItems(viewModel);
        return new MainUiState(str1, status, summaries, i4, i1, bl1, bl2, menuItems, settingItems);
    }
}
