package app.binding;

import android.view.View;

/**
 * The views of a DualChoiceLayout's layout: the two option cards, each with its value text and
 * label. DualChoiceLayout fills the fields once all six views are found.
 */
public final class ChoiceViewHolder {
    public View firstCard;
    public View secondCard;
    public View firstValueText;
    public View firstLabel;
    public View secondValueText;
    public View secondLabel;
}
