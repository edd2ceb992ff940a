/*
 * Binds a FrameLayout whose four text children must all be present, keeps them in lookup order and
 * keeps the frame as the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.bind.CompatHelpers;

public final class FourTextBinding implements ViewBinding {

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    /**
     * Filled in only by bind; the constructor alone leaves it null, so getRoot then returns null.
     */
    private FrameLayout root;

    public FourTextBinding(TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Looks up four text views in order. The first missing one ends the chain, and its ID, held in
     * id, is named in the exception. The root must be a FrameLayout and is kept.
     */
    public static FourTextBinding bind(View view) {
        int id = 2131297489;
        TextView firstText = (TextView) CompatHelpers.findViewInChildren(view, 2131297489);
        if (firstText != null) {
            id = 2131297490;
            TextView secondText = (TextView) CompatHelpers.findViewInChildren(view, 2131297490);
            if (secondText != null) {
                id = 2131297491;
                TextView thirdText = (TextView) CompatHelpers.findViewInChildren(view, 2131297491);
                if (thirdText != null) {
                    id = 2131297493;
                    TextView fourthText = (TextView) CompatHelpers.findViewInChildren(view, 2131297493);
                    if (fourthText != null) {
                        // The root cast happens only after all four lookups succeed, so a missing
                        // child is reported before a wrong root type is noticed.
                        FrameLayout frameLayout = (FrameLayout) view;
                        FourTextBinding binding = new FourTextBinding(firstText, secondText, thirdText, fourthText);
                        binding.root = frameLayout;
                        return binding;
                    }
                }
            }
        }
        // For example, with the first two views found and the third absent, id was last set to
        // 2131297491, and that resource is named.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
