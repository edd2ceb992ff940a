/*
 * Routes each emitted value to one target, with the branch chosen by the kind fixed at
 * construction. Kinds 0 to 4 replace a view model's state flow value using a compare-and-set loop.
 * Kind 5 loads a list into a picker wheel and selects the entry for the current selection. Any
 * other kind sorts a set into a dialog's item list and posts work to its recycler view.
 */
package app.sync2;

import androidx.recyclerview.widget.RecyclerView;
import app.bill2.CategoryListState;
import app.bill2.MainUiState;
import app.bill2.SearchResultState;
import app.bill2.SummaryReport;
import app.calendar.util.ViewUtils;

import app.carousel.DeferredActionRunnable;
import app.data.net.UserInfo;
import app.dialog.PickerDialog;
import app.dialog.SearchNoteDialog;
import app.sidesheet.PostedAction;
import com.zyyoona7.wheel.WheelView;
import kotlinx.coroutines.flow.FlowCollector;
import F6.Z_2;
import kotlin.Unit;
import app.bind.k_2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import v3.AuthState;
import java.util.List;
import java.util.Set;

public final class ThemeCollector implements FlowCollector {

    /**
     * Picks the emit branch. target must be the type that branch casts to, or emit throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ThemeCollector(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unitResult;
        switch (this.kind) {
            case 0:
                SearchResultState searchResultState = (SearchResultState) obj;
                CardSortViewModel cardSortViewModel = (CardSortViewModel) this.target;
                Z_2 mutableStateFlow = cardSortViewModel.uiState;
                Object value2;
                // Retries only when another writer changed the value between the read and the
                // swap, so the loop always ends with the emitted state stored.
                do {
                    value2 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value2, searchResultState));
                unitResult = Unit.INSTANCE;
                break;
            case 1:
                MainUiState mainUiState = (MainUiState) obj;
                SettingsStore settingsViewModel5 = (SettingsStore) this.target;
                Z_2 mutableStateFlow2 = settingsViewModel5.stateFlow;
                Object value3;
                do {
                    value3 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value3, mainUiState));
                unitResult = Unit.INSTANCE;
                break;
            case 2:
                List list = (List) obj;
                BillListViewModel3 billListViewModel3 = (BillListViewModel3) this.target;
                Z_2 mutableStateFlow3 = billListViewModel3.billsState;
                Object value4;
                do {
                    // The null check runs inside the loop, so a null list throws before any
                    // update. Each attempt wraps the same list in a new CategoryListState.
                    value4 = mutableStateFlow3.getValue();
                    ((CategoryListState) value4).getClass();
                    Intrinsics.checkNotNullParameter(list, "categories");
                } while (!mutableStateFlow3.compareAndSet(value4, new CategoryListState(list)));
                unitResult = Unit.INSTANCE;
                break;
            case 3:
                SummaryReport summaryReport = (SummaryReport) obj;
                StatsViewModel statsViewModel = (StatsViewModel) this.target;
                Z_2 mutableStateFlow4 = statsViewModel.mutableState;
                Object value5;
                do {
                    value5 = mutableStateFlow4.getValue();
                } while (!mutableStateFlow4.compareAndSet(value5, summaryReport));
                unitResult = Unit.INSTANCE;
                break;
            case 4:
                UserInfo userInfo = (UserInfo) obj;
                SettingsViewModel4 settingsViewModel4 = (SettingsViewModel4) this.target;
                Z_2 mutableStateFlow5 = settingsViewModel4.settingsState;
                Object value6;
                do {
                    value6 = mutableStateFlow5.getValue();
                } while (!mutableStateFlow5.compareAndSet(value6, userInfo == null ? new AuthState(2) : new AuthState(true, userInfo)));
                unitResult = Unit.INSTANCE;
                break;
            case 5:
                List list2 = (List) obj;
                PickerDialog pickerDialog = (PickerDialog) this.target;
                WheelView wheelView = (WheelView) pickerDialog.binding.wheelView;
                wheelView.setData(list2);
                Object[] objArr = new Object[2];
                objArr[0] = pickerDialog.selected.displayName();
                objArr[1] = pickerDialog.selected.symbol();
                // The target entry is a string resource formatted with the selected item's display
                // name and symbol. If no list entry equals it, indexOf gives -1, and -1 is what
                // gets posted.
                int indexOf = list2.indexOf(ViewUtils.getStringSafe(2131887052, "", objArr));
                // Posted so the selection runs on a later pass of the UI thread, after setData,
                // rather than inside emit.
                wheelView.post(new PostedAction(wheelView, indexOf, 3));
                unitResult = Unit.INSTANCE;
                break;
            default:
                // Default branch: the emitted value must be a Set. It is sorted into a new list
                // before being stored on the dialog.
                List sortedWith = k_2.sortedWith((Set) obj, new SortComparator(9));
                SearchNoteDialog searchNoteDialog = (SearchNoteDialog) this.target;
                searchNoteDialog.allItems = sortedWith;
                ((RecyclerView) searchNoteDialog.binding.recyclerView).post(new DeferredActionRunnable(22, searchNoteDialog));
                unitResult = Unit.INSTANCE;
                break;
        }
        return unitResult;
    }
}
