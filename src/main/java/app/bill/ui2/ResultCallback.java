package app.bill.ui2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click actions of the assets tab's header. Kind 22 (the settings entry) opens the settings
 * screen, app.screens.SettingsActivity, when the build declares it. Kinds 18 (transfer) and 19
 * (rebate) open the bill editor's transfer and rebate pages, which are not in this build yet: they
 * do nothing.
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
        if (this.kind == 22 && this.fragment != null) {
            Context context = this.fragment.k();
            try {
                context.startActivity(new Intent().setClassName(context, "app.screens.SettingsActivity"));
            } catch (ActivityNotFoundException e) {
                // Not declared in this build.
            }
        }
        return Unit.INSTANCE;
    }
}
