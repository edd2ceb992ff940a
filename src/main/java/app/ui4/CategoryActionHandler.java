/*
 * Takes a first and a second category string and opens the fragment's category dialog. The dialog
 * gets the stored text, a label resolved from the second category, and a ShowMessageAction that
 * holds both strings. The two variants differ only in the mode number they give ShowMessageAction.
 */
package app.ui4;

import app.budget.ColorUtils;

public final class CategoryActionHandler implements x6.p_2 {
    public final int variant;
    public final RecordListFragment fragment;
    public final String text;

    public CategoryActionHandler(int i, String str, RecordListFragment recordListFragment) {
        this.variant = i;
        fragment = recordListFragment;
        text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        String firstCategory = (String) obj;
        String secondCategory = (String) obj2;
        // Variant 0 builds ShowMessageAction with mode 1. Every other variant uses mode 0. Apart
        // from that the two branches are identical.
        switch (i) {
            case 0:
                y6.i_2.f(firstCategory, "fstCat");
                y6.i_2.f(secondCategory, "secCat");
                // If either category is empty, the call shows nothing, but it still returns the
                // same constant as a successful call. For example, ("Food", "") is ignored.
                if (!(firstCategory.length() == 0) && !(secondCategory.length() == 0)) {
                    String label = ColorUtils.resolveCategoryLabel(secondCategory);
                    ShowMessageAction showAction = new ShowMessageAction(1, firstCategory, secondCategory, this.fragment);
                    RecordListFragment.showCategoryDialog(this.fragment, this.text, label, showAction);
                }
                break;
            default:
                y6.i_2.f(firstCategory, "fstCat");
                y6.i_2.f(secondCategory, "secCat");
                if (!(firstCategory.length() == 0) && !(secondCategory.length() == 0)) {
                    String label = ColorUtils.resolveCategoryLabel(secondCategory);
                    ShowMessageAction showAction = new ShowMessageAction(0, firstCategory, secondCategory, this.fragment);
                    RecordListFragment.showCategoryDialog(this.fragment, this.text, label, showAction);
                }
                break;
        }
        return j6.q_2.a;
    }
}
