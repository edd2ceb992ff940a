/*
 * Implements a set of AboutFragment callbacks in one class, selected by the index given at
 * construction; the argument passed to invoke is cast to whatever that case expects, such as a
 * Context, a clicked view, an Intent or a login-code event. Several cases build dialogs through
 * ViewUtils.createDialog and hand their button presses on to DialogButtonHandler, Action2 or
 * DialogClickHandler. Other cases open a web page, launch an intent, or start background jobs in
 * the fragment's lifecycle scope or in a settings view-model scope. Every case returns
 * UnitValue.INSTANCE.
 */
package app.ui4;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.ui2.WebViewActivity;

import app.sync2.ProfileSignInJob;

import host.FragmentHost;

import functions.ActionBlock;

import runtime.Intrinsics;
import runtime.ResultHolder;

import core.UnitValue;

import launch.WebLauncher;

import app.ui.binding.EditBinding;

import input.DelayedRequest;

import app.binding.TaskDispatcher;

import app.ui.ActionLambda;
import app.ui.DialogClickHandler;

import util.ViewUtils;

import async.CoroutineLauncher;
import async.MainDispatcher;

import dispatch.UiDispatcher;

import env.AppEnvironment;

import scheduler.SchedulerDispatcher;

import app.coroutine.StateFlowHolder;

import work.CoroutineBuilder;

import scope.ScopeState;

import results.DialogResult;

import dialogs.DialogBuilder;

import alert.DialogParams;

import events.LoginCodeEvent;

import app.bill.view.ActionButton;

import settings.SettingsState;

public final class FragmentAction implements ActionBlock {
    /**
     * Selects the branch of invoke; indexes 0 to 8 have their own cases and any other value opens
     * the second web page.
     */
    public final int caseIndex;
    /**
     * Fragment whose host activity, binding, view models and launcher the cases read at invoke
     * time.
     */
    public final AboutFragment owner;

    public FragmentAction(AboutFragment fragment, int i) {
        this.caseIndex = i;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            // Receives a Context, which is checked for null but otherwise unused, because the page
            // is opened in the fragment's host activity.
            case 0:
                Context it = (Context) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Reads a static field so WebViewActivity is initialised before the page is opened.
                int i = WebViewActivity.initToken;
                WebLauncher.open(this.owner.getHostActivity(), "https://docs.example/doc/page-one");
                return UnitValue.INSTANCE;
            case 1:
                AppCompatImageView this_setThrottleClickListener = (AppCompatImageView) obj;
                Intrinsics.checkNotNullParameter(this_setThrottleClickListener, "$this$setThrottleClickListener");
                Context context = this_setThrottleClickListener.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                AboutFragment aboutFragment = this.owner;
                // The field's current text is captured before the dialog is built, so the editor
                // opens with that value prefilled.
                String currentText = ((EditBinding) aboutFragment.binding).valueText.getText().toString();
                String str = ViewUtils.getString(2131886207, "", new Object[0]);
                String str2 = ViewUtils.getString(2131886181, "", new Object[0]);
                String positiveText = ViewUtils.getString(2131886190, "", new Object[0]);
                // The holder is shared with Action2 before the EditText exists. It is filled in
                // only after show(), because the dialog's custom view can be looked up only once
                // the dialog is shown.
                ResultHolder resultHolder = new ResultHolder();
                DialogBuilder builder = ViewUtils.createDialog(context);
                ((DialogParams) builder.params).title = str;
                builder.setView(2131493011);
                builder.setNegativeButton(str2, null);
                builder.setPositiveButton(positiveText, new Action2(resultHolder, aboutFragment, 2));
                View findViewById = builder.show().findViewById(2131296746);
                EditText editText = (EditText) findViewById;
                resultHolder.value = editText;
                // If the inflated layout has no view with that id, the holder stays null and the
                // field is not configured.
                if (editText != null) {
                    // Input type 1 is InputType.TYPE_CLASS_TEXT, which gives a plain single-line
                    // text field.
                    editText.setInputType(1);
                    editText.setText(currentText);
                    // Posted so that DelayedRequest runs on the field's message queue after this
                    // setup has finished, rather than during it.
                    editText.post(new DelayedRequest(editText, true));
                }
                return UnitValue.INSTANCE;
            case 2:
                Intent it2 = (Intent) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Forwards the intent to the fragment's registered launcher, so its result is
                // delivered through the launcher's callback.
                this.owner.intentLauncher.launch(it2);
                return UnitValue.INSTANCE;
            case 3:
                ActionButton this_setThrottleClickListener2 = (ActionButton) obj;
                Intrinsics.checkNotNullParameter(this_setThrottleClickListener2, "$this$setThrottleClickListener");
                Context context2 = this_setThrottleClickListener2.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                DialogBuilder builder2 = ViewUtils.createDialog(context2);
                builder2.setTitleRes(2131886296);
                builder2.setMessageRes(2131886402);
                // The positive button creates DialogButtonHandler index 1, which shows the fixed
                // DialogMessage; the negative button gets no listener.
                builder2.setPositiveButtonRes(2131886190, new DialogButtonHandler(this.owner, 1));
                builder2.setNegativeButtonRes(2131886181, null);
                builder2.show();
                return UnitValue.INSTANCE;
            case 4:
                TextView this_setThrottleClickListener3 = (TextView) obj;
                Intrinsics.checkNotNullParameter(this_setThrottleClickListener3, "$this$setThrottleClickListener");
                Context context3 = this_setThrottleClickListener3.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                DialogBuilder builder3 = ViewUtils.createDialog(context3);
                builder3.setTitleRes(2131886296);
                builder3.setMessageRes(2131886389);
                // The positive label is passed through ViewUtils.tintText before use, and its
                // handler is DialogButtonHandler index 0, which shows the fragment-bound
                // DialogMessageAction.
                builder3.setPositiveButton(ViewUtils.tintText(2131099689, 0, 6, ViewUtils.getString(2131886201, "", new Object[0])), new DialogButtonHandler(this.owner, 0));
                builder3.setNegativeButtonRes(2131886181, null);
                builder3.show();
                return UnitValue.INSTANCE;
            case 5:
                LoginCodeEvent it3 = (LoginCodeEvent) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                AboutFragment aboutFragment2 = this.owner;
                FragmentHost host = aboutFragment2.getHostActivity();
                // When there is no host activity, no dialog is shown and the TaskDispatcher below
                // receives a null dialog result.
                DialogResult dialogResult = host != null ? ViewUtils.showDialogMessage(host, null) : null;
                androidx.lifecycle.j0_2 settingsViewModel = aboutFragment2.getSettingsViewModel();
                String code = it3.code;
                TaskDispatcher taskDispatcher = new TaskDispatcher(29, dialogResult);
                Intrinsics.checkNotNullParameter(code, "code");
                // The sign-in job receives the event's code. The CoroutineBuilder runs the job on
                // AppEnvironment.dispatcher rather than on the scheduler read just above.
                ProfileSignInJob initBlock = new ProfileSignInJob(code, null);
                SchedulerDispatcher defaultScheduler = MainDispatcher.defaultScheduler;
                UiDispatcher dispatcher = AppEnvironment.dispatcher;
                Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
                CoroutineBuilder coroutineBuilder = new CoroutineBuilder(dispatcher);
                coroutineBuilder.run(initBlock);
                ScopeState scopeState = settingsViewModel.a;
                // Ties the builder's lifetime to the view model's scope. If the scope is already
                // cleared, the builder is closed at once instead of being added; otherwise it is
                // added to closeables under the scope's lock, which guards that list. With no
                // scope, neither happens.
                if (scopeState != null) {
                    if (scopeState.cleared) {
                        ScopeState.closeQuietly(coroutineBuilder);
                    } else {
                        synchronized (scopeState.lock) {
                            scopeState.closeables.add(coroutineBuilder);
                        }
                    }
                }
                // The callback is attached last and wraps the TaskDispatcher that holds the dialog
                // result, so the completion path can reach the dialog shown above.
                coroutineBuilder.callback = new ActionLambda(24, taskDispatcher);
                return UnitValue.INSTANCE;
            case 6:
                AppCompatImageView this_setThrottleClickListener4 = (AppCompatImageView) obj;
                Intrinsics.checkNotNullParameter(this_setThrottleClickListener4, "$this$setThrottleClickListener");
                AboutFragment aboutFragment3 = this.owner;
                // A disabled settings state only shows a toast; the one-item action menu is
                // offered only when the state's enabled flag is true.
                if (!((SettingsState) ((StateFlowHolder) aboutFragment3.getSettingsViewModel().stateHolder.flow).getValue()).enabled) {
                    ViewUtils.showToast(2131887103, 0);
                } else {
                    Context context4 = this_setThrottleClickListener4.getContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                    DialogBuilder builder4 = ViewUtils.createDialog(context4);
                    // The item press goes to DialogClickHandler, which also receives the fragment
                    // and the clicked icon view.
                    builder4.setItems((CharSequence[]) new String[]{aboutFragment3.getResString(2131886285)}, new DialogClickHandler(18, aboutFragment3, this_setThrottleClickListener4));
                    builder4.show();
                }
                return UnitValue.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter((CardView) obj, "$this$setThrottleClickListener");
                AboutFragment aboutFragment4 = this.owner;
                // The job starts only when toggleView's tag is exactly Boolean.TRUE; a null tag or
                // any other value shows a toast instead. Intrinsics.areEqual compares without
                // throwing on a null tag.
                if (Intrinsics.areEqual(((EditBinding) aboutFragment4.binding).toggleView.getTag(), Boolean.TRUE)) {
                    // Launched in the fragment's lifecycle scope, so the job is tied to that
                    // lifecycle rather than to this click.
                    CoroutineLauncher.launch(androidx.lifecycle.d0_2.e(aboutFragment4), null, 0, new FetchSettingsJob(aboutFragment4, null), 3);
                } else {
                    ViewUtils.showToast(2131887078, 0);
                }
                return UnitValue.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter((CardView) obj, "$this$setThrottleClickListener");
                AboutFragment aboutFragment5 = this.owner;
                // Uses the same tag gate and toast as case 7, but launches LoadImageJob instead of
                // FetchSettingsJob.
                if (Intrinsics.areEqual(((EditBinding) aboutFragment5.binding).toggleView.getTag(), Boolean.TRUE)) {
                    CoroutineLauncher.launch(androidx.lifecycle.d0_2.e(aboutFragment5), null, 0, new LoadImageJob(aboutFragment5, null), 3);
                } else {
                    ViewUtils.showToast(2131887078, 0);
                }
                return UnitValue.INSTANCE;
            default:
                // Works like case 0 but opens the second page.
                Context it4 = (Context) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                int i2 = WebViewActivity.initToken;
                WebLauncher.open(this.owner.getHostActivity(), "https://docs.example/doc/page-two");
                return UnitValue.INSTANCE;
        }
    }
}
