package app.sync2;

import app.bill2.ItemSummary;
import app.bill2.MainUiState;
import app.calendar.util.CalendarUtilsKt;
import app.bill.ui2.HeaderFuncsLoader;
import app.bill.ui2.HomeHeaderFuncsSettings;
import app.util3.AppUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Six-argument function that builds MainUiState from title, code, startTime, pageCount and
 * selected.
 */
public final class BuildSummaryFunction extends k6.f_2 implements s6.t {
    public String title;

    public int code;

    public long startTime;

    public int pageCount;

    public int selected;

    public final SettingsViewModel5 owner;

    public BuildSummaryFunction(SettingsViewModel5 owner, i6.c_2 completion) {
        super(6, completion);
        this.owner = owner;
    }

    @Override
    public final Object j(Object result) {
        j6.a_2 suspended = j6.a_2.COROUTINE_SUSPENDED;
        o1.f_2.l(result);
        String str1 = this.title;
        int i = this.code;
        long l1 = this.startTime;
        int i4 = this.pageCount;
        int i3 = this.selected;
        // Non-positive codes map to TRUE, codes of 200 and above to null, the rest to FALSE.
        Boolean status = i <= 0 ? Boolean.TRUE : i >= 200 ? null : Boolean.FALSE;
        SettingsViewModel5 viewModel = this.owner;
        // Builds one ItemSummary per report value, titled by the component at the same index. Only
        // the entry whose index equals selected is marked, so an out-of-range selected marks none.
        Iterable values = (List) viewModel.reportLazy.getValue();
        ArrayList summaries = new ArrayList<>(f6.m_2.B(values, 10));
        int index = 0;
        for (Object value : values) {
            int nextIndex = index + 1;
            // index goes negative only after int overflow, and that case ends in throw null.
            if (index < 0) {
                f6.l_2.A();
                throw null;
            }
            int count = ((Number) value).intValue();
            boolean isSelected = index == i3;
            AppUtils factory = SettingsViewModel5.defaultFactory;
            // The component list needs at least as many entries as the report list, or get fails
            // for the extra indexes.
            String componentTitle = (String) AppUtils.getComponentList().get(index);
            summaries.add(new ItemSummary(count, componentTitle, isSelected));
            index = nextIndex;
        }
        // A startTime of 0 gives -1. Otherwise a negative daysBetween, such as -3, is clamped to
        // 0.
        int i1 = (l1 == 0L) ? -1 : Math.max(0, CalendarUtilsKt.daysBetween(System.currentTimeMillis(), l1));
        HeaderCollapseReader collapseReader = new HeaderCollapseReader(2, null);
        i6.i_2 context = i6.i_2.a;
        boolean bl1 = (Boolean) C6.D_2.x(context, collapseReader);
        boolean bl2 = ((HomeHeaderFuncsSettings) C6.D_2.x(context, new HeaderFuncsLoader(2, null))).enabled;
        AppUtils factory = SettingsViewModel5.defaultFactory;
        ArrayList menuItems = AppUtils.buildMenuItems();
        ArrayList settingItems = SettingsViewModel5.buildSettingItems(viewModel);
        return new MainUiState(str1, status, summaries, i4, i1, bl1, bl2, menuItems, settingItems);
    }
}
