/*
 * Dispatches one Function1 callback per mode for a PlanDetailFragment. The mode is fixed at
 * construction and picks the branch of invoke, and the argument is cast to what that branch
 * expects: a clicked view, an Intent, a Context or a CodeEvent. Most click branches build a dialog
 * through ViewUtils.createHelper. They hand the confirm action to DialogClickListener2,
 * DialogClickHandler or InputConfirmListener, each of which is given the fragment. Every branch
 * returns Unit.INSTANCE, so callers get no result back.
 */
package app.bill.ui2;

import activity.ActivityHost;

import dialog.MessageDialog;


import app.background.KeyboardToggleTask;
import app.binding.LambdaRunnable;
import app.calendar.util.ViewUtils;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow2.TaskRunner;
import app.screens.WebViewActivity;
import app.sync2.ProfileSignIn;
import app.ui2.DialogClickHandler;
import app.ui2.InputConfirmListener;
import app.ui2.LambdaDispatcher;
import app.ui3.CardTextView;
import app.widget2.BillWidgetHelper;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModel;

import closeables.CloseableBag;

import kotlin.Unit;


import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dispatch.DispatcherHandle;

import events.CodeEvent;

import kotlin.jvm.functions.Function1;


import common.FragmentColorBinding;

import kotlin.jvm.internal.Intrinsics;
import runtime.RefHolder;



import com.drake.net.scope.AndroidScope;

import state.AccessState;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

// Click and result callbacks of PlanDetailFragment, selected by mode.
public final class ClickActionHandler implements Function1 {

	/**
	 * Picks the branch of invoke; any value other than 0 to 7 runs the default text-input dialog
	 * branch.
	 */
	public final int mode;

	public final PlanDetailFragment fragment;

	public ClickActionHandler(PlanDetailFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	/**
	 * A mode paired with the wrong argument type fails at the first cast with ClassCastException,
	 * and the checkNotNull calls reject a null argument by throwing.
	 */
	@Override
    public final Object invoke(Object p0) {
        switch (mode) {
			case 0: {
				CardTextView viewClick = (CardTextView) p0;
				Intrinsics.checkNotNullParameter(viewClick, "$this$setThrottleClickListener");
				Context context = viewClick.getContext();
				Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
				MaterialAlertDialogBuilder builder = ViewUtils.createHelper(context);
				builder.setTitle(2131886295);
				builder.setMessage(2131886396);
				// The positive button delegates to DialogClickListener2 mode 0; the negative
				// button has no listener, so pressing it only dismisses the dialog.
				builder.setPositiveButton(2131886190, new DialogClickListener2(fragment, 0));
				builder.setNegativeButton(2131886181, null);
				builder.show();
				return Unit.INSTANCE;
			}
			case 1: {
				Intent it = (Intent) p0;
				Intrinsics.checkNotNullParameter(it, "it");
				// The received Intent goes straight to the fragment's pickImageLauncher; this
				// branch does nothing else with it.
				fragment.pickImageLauncher.launch(it);
				return Unit.INSTANCE;
			}
			case 2: {
				TextView viewClick = (TextView) p0;
				Intrinsics.checkNotNullParameter(viewClick, "$this$setThrottleClickListener");
				Context context = viewClick.getContext();
				Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
				MaterialAlertDialogBuilder builder = ViewUtils.createHelper(context);
				builder.setTitle(2131886295);
				builder.setMessage(2131886383);
				String buttonText = ViewUtils.getStringSafe(2131886201, "", new Object[0]);
				// The positive label is colored over its whole length, from 0 to
				// buttonText.length(), so a styled CharSequence is passed instead of a resource
				// id; with the empty fallback string the span covers 0 to 0.
				CharSequence contentSpan = ViewUtils.applyColorResSpan(2131099689, 0, buttonText.length(), buttonText);
				builder.setPositiveButton(contentSpan, new DialogClickListener2(fragment, 1));
				builder.setNegativeButton(2131886181, null);
				builder.show();
				return Unit.INSTANCE;
			}
			case 3: {
				PlanDetailFragment fragment1 = fragment;
				CodeEvent it = (CodeEvent) p0;
				Intrinsics.checkNotNullParameter(it, "it");
				ActivityHost host = fragment1.getHost();
				// A progress message dialog is shown only when the fragment has a host; otherwise
				// lvAdapter stays null and is still handed to the callbacks.
				MessageDialog lvAdapter = host != null ? ViewUtils.showDialogMessage(host, null) : null;
				ViewModel viewModel = fragment1.getViewModel();
				String code = it.code;
				LambdaRunnable callbacks = new LambdaRunnable(27, lvAdapter);
				Intrinsics.checkNotNullParameter(code, "code");
				ProfileSignIn profileSignIn = new ProfileSignIn(code, null);
				CoroutineDispatcher ioContext = Dispatchers.getIO();
				MainCoroutineDispatcher context = Dispatchers.getMain();
				Intrinsics.checkNotNullParameter(context, "dispatcher");
				// The sign-in block runs in a new AndroidScope on the main dispatcher.
				AndroidScope bindingScope = new AndroidScope(context);
				bindingScope.launch(profileSignIn);
				// Registering the scope in the view model's CloseableBag ties its lifetime to that
				// bag. If the bag is already closed, the scope is closed at once instead of being
				// kept. A null bag leaves the scope untracked.
				CloseableBag bag = viewModel.impl;
				if (bag != null) {
					if (bag.closed) {
						CloseableBag.closeNow(bindingScope);
					} else {
						// Adding happens under the bag's lock so it does not interleave with other
						// updates to the closeables list.
						synchronized (bag.lock) {
							bag.closeables.add(bindingScope);
						}
					}
				}
				// The finally hook wraps the callbacks in LambdaDispatcher mode 24; it is attached
				// after launch.
				bindingScope.onFinally(new LambdaDispatcher(24, callbacks));
				return Unit.INSTANCE;
			}
			case 4: {
				AppCompatImageView viewClick = (AppCompatImageView) p0;
				Intrinsics.checkNotNullParameter(viewClick, "$this$setThrottleClickListener");
				PlanDetailFragment fragment1 = fragment;
				// Reads the current AccessState from the view model's uiState flow. When allowed
				// is false only a toast appears; otherwise a one-item chooser opens, and its
				// choice goes to DialogClickHandler mode 18 with the fragment and the clicked
				// view.
				if (!((AccessState) ((MutableStateFlow) fragment1.getViewModel().uiState.flow).getValue()).allowed) {
					ViewUtils.showToastRes(2131887081, 0);
				} else {
					Context context = viewClick.getContext();
					Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
					MaterialAlertDialogBuilder builder = ViewUtils.createHelper(context);
					builder.setItems((CharSequence[]) new String[]{fragment1.getString(2131886284)}, new DialogClickHandler(18, fragment1, viewClick));
					builder.show();
				}
				return Unit.INSTANCE;
			}
			case 5: {
				Intrinsics.checkNotNullParameter((CardView) p0, "$this$setThrottleClickListener");
				PlanDetailFragment panel = fragment;
				FragmentColorBinding input = panel.binding;
				// binding is unset until assigned; reading it earlier throws an
				// uninitialized-property exception instead of continuing with null.
				if (input == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				// The icon's tag works as a flag: only Boolean.TRUE launches TaskRunner in the
				// host's lifecycle, and that is skipped if there is no host. A null or any other
				// tag shows a toast.
				if (Intrinsics.areEqual(((AppCompatImageView) input.iconView).getTag(), Boolean.TRUE)) {
					ActivityHost host = panel.getHost();
					if (host != null) {
						ViewUtils.launchInLifecycle(host, new TaskRunner(1, null, 1));
					}
				} else {
					ViewUtils.showToastRes(2131887056, 0);
				}
				return Unit.INSTANCE;
			}
			case 6: {
				Intrinsics.checkNotNullParameter((Context) p0, "it");
				int flags = WebViewActivity.NO_FLAGS;
				// Opens a fixed help page through BillWidgetHelper with the fragment's host; the
				// Context argument is only null-checked.
				BillWidgetHelper.launchInBackground(fragment.getHost(), "https://help.example/doc/guide-one");
				return Unit.INSTANCE;
			}
			case 7: {
				Intrinsics.checkNotNullParameter((Context) p0, "it");
				int flags = WebViewActivity.NO_FLAGS;
				// Same as mode 6 but with a different page address.
				BillWidgetHelper.launchInBackground(fragment.getHost(), "https://help.example/doc/guide-two");
				return Unit.INSTANCE;
			}
			default: {
				AppCompatImageView viewClick = (AppCompatImageView) p0;
				Intrinsics.checkNotNullParameter(viewClick, "$this$setThrottleClickListener");
				Context context = viewClick.getContext();
				Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
				FragmentColorBinding input = fragment.binding;
				if (input == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				// The holder is created before the dialog exists so InputConfirmListener can
				// receive it now and read the EditText stored into it after show().
				RefHolder input1 = new RefHolder();
				// The current title text is captured first and used later to pre-fill the input
				// field.
				String oldText = ((TextView) input.titleText).getText().toString();
				String string = ViewUtils.getStringSafe(2131886207, "", new Object[0]);
				String string1 = ViewUtils.getStringSafe(2131886181, "", new Object[0]);
				String string2 = ViewUtils.getStringSafe(2131886190, "", new Object[0]);
				MaterialAlertDialogBuilder builder = ViewUtils.createHelper(context);
				builder.setTitle(string);
				builder.setView(2131493010);
				builder.setNegativeButton(string1, null);
				builder.setPositiveButton(string2, new InputConfirmListener(input1, fragment, 2));
				// findViewById works only after show(), because the custom layout is inflated when
				// the dialog is shown. A null result leaves the holder empty and skips the setup
				// below.
				EditText editText = (EditText) builder.show().findViewById(2131296742);
				input1.value = editText;
				if (editText != null) {
					// Input type 1 is InputType.TYPE_CLASS_TEXT. Posting the keyboard task runs it
					// on a later pass of the view's message queue, after the text is set.
					editText.setInputType(1);
					editText.setText(oldText);
					editText.post(new KeyboardToggleTask(editText, true));
				}
				return Unit.INSTANCE;
			}
		}
    }
}
