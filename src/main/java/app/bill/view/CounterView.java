/*
 * Two-option yes/no toggle on a CardView: the constructor inflates a layout, gathers its no and
 * yes text views and container into a DatabaseHolder, applies radius, elevation, minimum width and
 * option texts from styled attributes, and gives each option a ListFragment2 click handler.
 * setChecked asks onChangeListener and then colors the chosen option with activeColor and the
 * other with inactiveColor. If a required child is absent, construction fails with a
 * NullPointerException naming its resource.
 */
package app.bill.view;
import app.calendar.util.ViewUtils;



import cards.DatabaseHolder;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.c_2;

import app.dashboard.ListFragment2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import res.AppStyleable;

import styles.CardStyleable;

public final class CounterView extends CardView {
    public static final int DEFAULT_VALUE;

    public final int activeColor;
    /**
     * Last applied state; only setChecked changes it, and only when the change is accepted.
     */
    public boolean checked;
    /**
     * Called as (isChecked, fromUser) and expected to return a Boolean; setChecked decides from
     * that answer whether a user change is applied.
     */
    public Function2 onChangeListener;
    public final int inactiveColor;

    public String noText;

    public String yesText;
    public final DatabaseHolder views;

    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        int surface = 2131100470;
        activeColor = context.getColor(surface);
        int basepower = 2131099685;
        inactiveColor = context.getColor(basepower);

        int rootLayout1 = 2131493132;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View inflatedView = layoutInflater.inflate(rootLayout1, this, false);
        // The layout is inflated unattached and added as the only child; its root is cast to
        // CardView below, so the layout root must be a CardView.
        addView(inflatedView);
        // Id of the child looked up last, reported when it is missing
        int missingId = 2131296632;
        TextView noView = (TextView) c_2.e(inflatedView, missingId);
        // Each lookup is null-checked in turn; the first null falls through to the throw with
        // missingId still naming that child.
        if (noView != null) {
            missingId = 2131296633;
            TextView yesView = (TextView) c_2.e(inflatedView, missingId);
            if (yesView != null) {
                missingId = 2131297070;
                LinearLayout llContainer = (LinearLayout) c_2.e(inflatedView, missingId);
                if (llContainer != null) {
                    // Radius and elevation are applied to this inflated inner card, not to this
                    // view itself.
                    CardView cardView = (CardView) inflatedView;
                    DatabaseHolder viewsHolder = new DatabaseHolder(cardView, noView, yesView, llContainer);
                    views = viewsHolder;

                    float minWidthDp = 140.0F;
                    // 140 dp converted to pixels is the minimum width used when the attribute is
                    // absent.
                    int defaultWidth = (int) ViewUtils.dpToPx(minWidthDp, context);
                    String text = context.getString(2131886311);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                    yesText = text;
                    text = context.getString(2131886246);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                    noText = text;

                    int attrs_radius = 3;
                    int attrs_elevation = 4;
                    TypedArray radArray =
                            context.obtainStyledAttributes(attrs, CardStyleable.cardView);
                    cardView.setRadius(radArray.getDimension(attrs_radius, 0.0F));
                    cardView.setCardElevation(radArray.getDimension(attrs_elevation, 0.0F));
                    radArray.recycle();

                    // Indices into AppStyleable.counterView: 0 minimum width, 1 no text, 2 yes
                    // text; a missing string keeps the resource default read above.
                    int text_default = 0;
                    int text_yes = 2;
                    int text_no = 1;
                    TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleable.counterView);
                    int widthVal = typedArray.getDimensionPixelSize(text_default, defaultWidth);
                    String yes = typedArray.getString(text_yes);
                    if (yes == null) {
                        yes = yesText;
                    }
                    yesText = yes;
                    String no = typedArray.getString(text_no);
                    if (no == null) {
                        no = noText;
                    }
                    noText = no;
                    typedArray.recycle();

                    llContainer.setMinimumWidth(widthVal);
                    yesView.setText(yesText);
                    yesView.setOnClickListener(new ListFragment2(this, 0));
                    noView.setText(noText);
                    noView.setOnClickListener(new ListFragment2(this, 1));

                    return;
                }
            }
        }
        String message = "Missing required view with ID: ";
        String resName = inflatedView.getResources().getResourceName(missingId);
        message = message.concat(resName);
        throw new NullPointerException(message);
    }

    // A user change the listener answers with false is not applied
    public final void setChecked(boolean isChecked, boolean fromUser) {
        Function2 listener = this.onChangeListener;
        // accepted is null when no listener is set; the listener is invoked for programmatic
        // changes too, but its answer only matters for user changes.
        Boolean accepted = listener != null ? (Boolean) listener.invoke(Boolean.valueOf(isChecked), Boolean.valueOf(fromUser)) : null;
        // Applied unless fromUser is true and the listener returned exactly FALSE; a null answer
        // counts as acceptance. Example: setChecked(true, true) with a listener returning false
        // leaves both colors and checked unchanged.
        if (!fromUser || !Intrinsics.areEqual(accepted, Boolean.FALSE)) {
            DatabaseHolder holder = this.views;
            ((TextView) holder.yesView).setTextColor(isChecked ? activeColor : inactiveColor);
            ((TextView) holder.noView).setTextColor(!isChecked ? activeColor : inactiveColor);
            this.checked = isChecked;
        }
    }

    public final Function2 getOnChangeListener() {
        return this.onChangeListener;
    }

    @Override
    public void setEnabled(final boolean enabled) {
        // Both option views take the same enabled state as this card.
        super.setEnabled(enabled);
        DatabaseHolder holder = this.views;
        ((TextView) holder.yesView).setEnabled(enabled);
        ((TextView) holder.noView).setEnabled(enabled);
    }

    public final void setNoText(int resId) {
        // The stored noText is replaced along with the shown text, so later reads of noText match
        // the view.
        noText = ViewUtils.getStringSafe(resId, "", new Object[0]);
        ((TextView) this.views.noView).setText(this.noText);
    }

    public final void setOnChangeListener(Function2 listener) {
        this.onChangeListener = listener;
    }

    public final void setYesText(int resId) {
        yesText = ViewUtils.getStringSafe(resId, "", new Object[0]);
        ((TextView) this.views.yesView).setText(this.yesText);
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
