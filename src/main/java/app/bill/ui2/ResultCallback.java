package app.bill.ui2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.screens.FragmentCallbackActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click actions of the assets tab's header. Kind 22 (the settings entry) opens the settings
 * screen, app.screens.SettingsActivity, when the build declares it. Kind 18 (transfer) opens the
 * bill editor as a transfer (app.screens.FragmentCallbackActivity); kind 19 (rebate) opens the
 * rebates list (app.screens.HistoryActivity, the list that callers name RebateActivity), without the ended mode.
 * Kind 0 (the lend/borrow list's title link) opens that list (app.screens.FrameHostActivity) in its
 * ended mode.
 */
public final class ResultCallback implements Function1<View, Unit>, View.OnClickListener {
    public final int kind;
    public final AssetsFragment fragment;

    public ResultCallback(int kind) {
        this(kind, null);
    }

    public ResultCallback(int kind, AssetsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        invoke(view);
    }

    @Override
    public Unit invoke(View view) {
        if (this.kind == 0) {
            Context context = view.getContext();
            if (context != null) {
                context.startActivity(new Intent(context, app.screens.FrameHostActivity.class).putExtra("key_lend_borrow_ended_mode", true));
            }
            return Unit.INSTANCE;
        }
        if (this.kind == 18) {
            // The transfer block: the bill editor as a transfer only (no category pages, the keypad
            // with the two accounts), in its own screen.
            Context context = view.getContext();
            Bundle bundle = new Bundle();
            bundle.putInt("key_bill_type", 2);
            bundle.putBoolean("key_new_transfer", false);
            context.startActivity(new Intent(context, FragmentCallbackActivity.class).putExtra("key_fragment_bundle", bundle));
            return Unit.INSTANCE;
        }
        if (this.kind == 19) {
            Context context = view.getContext();
            context.startActivity(new Intent(context, app.screens.HistoryActivity.class));
            return Unit.INSTANCE;
        }
        if (this.kind == 22 && this.fragment != null) {
            Context context = this.fragment.requireContext();
            try {
                context.startActivity(new Intent().setClassName(context, "app.screens.SettingsActivity"));
            } catch (ActivityNotFoundException e) {
                // Not declared in this build.
            }
        }
        return Unit.INSTANCE;
    }
}
