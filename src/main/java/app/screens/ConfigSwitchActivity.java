/*
 * Settings screen with a back icon, a service switch row and two cards. onCreate checks that each
 * required child view exists, builds a ConfigSwitchBinding from them, sets the content view and
 * then wires ConfigSwitchClicks listeners, each built with this activity and its own integer.
 * onStart refreshes through ConfigSwitchParts.updateStatus.
 */
package app.screens;



import androidx.viewbinding.ViewBindings;
import app.calendar.util.ViewUtils;



import app.ui2.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwnerKt;

import app.viewbinding.ConfigSwitchBinding;



import app.ui.binding.SwitchItemBinding;

import app.ui3.CardTextView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConfigSwitchActivity extends BaseActivity {
    public static Boolean lastEnabled;
    public ConfigSwitchBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131492868, (ViewGroup) null, false);
        // i holds the ID being looked up, so the exception at the end names the first missing
        // view.
        int i = 2131296393;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296393);
        if (appCompatImageView != null) {
            i = 2131296602;
            CardTextView cardTextView = (CardTextView) ViewBindings.findChildViewById(inflate, 2131296602);
            if (cardTextView != null) {
                i = 2131296603;
                CardTextView cardTextView2 = (CardTextView) ViewBindings.findChildViewById(inflate, 2131296603);
                if (cardTextView2 != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    i = 2131297042;
                    View switchItemView = ViewBindings.findChildViewById(inflate, 2131297042);
                    if (switchItemView != null) {
                        SwitchItemBinding bind = SwitchItemBinding.bind(switchItemView);
                        this.binding = new ConfigSwitchBinding(linearLayout, appCompatImageView, cardTextView, cardTextView2, bind, 7);

                        setContentView(linearLayout);
                        ConfigSwitchBinding configSwitchBinding = this.binding;
                        configSwitchBinding.backIcon.setOnClickListener(new ConfigSwitchClicks(this, 0));


                        ConfigSwitchBinding configSwitchBinding2 = this.binding;
                        SwitchItemBinding switchItemBinding = configSwitchBinding2.switchItem;
                        switchItemBinding.subtitleText.setText(2131886987);
                        // The switch starts from ConfigSwitchParts.isServiceEnabled(). Its
                        // listener is attached after setChecked, so setting the initial state does
                        // not invoke it.
                        switchItemBinding.toggleSwitch.setChecked(ConfigSwitchParts.isServiceEnabled());
                        switchItemBinding.toggleSwitch.setOnCheckedChangeListener(new ConfigSwitchClicks(this, 1));


                        ConfigSwitchBinding configSwitchBinding3 = this.binding;
                        CardTextView cardTextView3 = configSwitchBinding3.longPressItem;
                        // The long-press card gets a throttled click handler and a separate
                        // long-click handler; the settings card below gets a plain click handler.
                        ViewUtils.setThrottledClickListener(cardTextView3, new ConfigSwitchClicks(this, 2));
                        cardTextView3.setOnLongClickListener(new ConfigSwitchClicks(this, 3));


                        ConfigSwitchBinding configSwitchBinding4 = this.binding;
                        configSwitchBinding4.settingsItem.setOnClickListener(new ConfigSwitchClicks(this, 4));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // ID left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override 
    public final void onStart() {
        super.onStart();
        // Called with null on every start, so it runs again each time the user returns to this
        // screen.
        ConfigSwitchParts.updateStatus(this, null);
    }
}
