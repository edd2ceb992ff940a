package choice;

import android.view.View;

/**
 * The views of the date-range sheet (app.settings.DateRangeDialogFragment, which fills them from
 * its layout): the root, the on/off card, the range's caption, the start and end date cards and
 * the row that holds them.
 */
public final class ChoiceViewHolder {
    public View root;
    public View yesNo;
    public View switchView;
    public View tvEndDate;
    public View tvStartDate;
    public View viewContainer;
}
