/*
 * A one-argument callback on a ParentFragment whose kind picks the action: open a picker or a
 * dialog, store a picked value, launch an intent, or route a picked image. Several kinds chain
 * together: kind 0 installs a kind 4 handler as the picker's selection callback, and kind 5 gives
 * the image picker a kind 3 handler. Kinds 5 and 6 gate on a count fetched by RemoteConfigFetch
 * and block the calling thread until it returns. Every branch returns the UnitValue singleton.
 */
package app.ui5;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import alert.AlertParams;
import app.startup.App;
import core.UnitValue;
import coroutinecontext.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import dialog.AlertBuilder;
import events.BillEventViewModel;
import fragmenthost.FragmentHost;
import functions.ActionBlock;
import app.ui.DialogClickHandler;
import app.ui.TextBinder;
import imagepicker.ImagePickerBuilder;
import images.ImageSource;
import jvmsupport.KClass;
import jvmsupport.Reflection;
import picker.PickResult;
import provider.CategoryPickerBinding;
import app.sync.CurrencyRepository;
import routing.AppRouter;
import transaction.TransactionKt;
import app.calendar.util.ViewUtils;
import app.sync2.ReloadJob;
import app.sync2.RemoteConfigFetch;
import viewmodels.ProviderFactory;
import app.bill.view.ActionButton;

import java.io.File;

public final class SettingsActionHandler implements ActionBlock {

    public final int kind;
    public final ParentFragment fragment;

    public SettingsActionHandler(ParentFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object touched) {
        CoroutineDispatchers context = CoroutineDispatchers.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        ParentFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // The picker is scoped to the fragment's parentId, and its selection comes back
                // through kind 4, which passes the chosen Long to setTimestamp.
                ItemListFragment picker = new ItemListFragment();
                FragmentHost host = fragment.getHost();
                long account = fragment.getParentId();
                SettingsActionHandler action = new SettingsActionHandler(fragment, 4);
                picker.parentId = account;
                picker.onSelected = action;
                ViewUtils.showDialogFragment(picker, host, false);
                return unit;
            }
            case 1: {
                ActionButton button = (ActionButton) touched;
                // The input starts from the fragment's selected value, and its TextBinder kind 1
                // is bound to the touched ActionButton.
                CurrencyInputFragment input = new CurrencyInputFragment();
                FragmentHost host = fragment.getHost();
                Boolean bool = Boolean.TRUE;
                input.showWithCurrency(host, bool, fragment.getSelectedValue(), new TextBinder(button, 1));
                return unit;
            }
            case 2: {
                TextView textView = (TextView) touched;
                Context ctx = textView.getContext();
                AlertBuilder builder = ViewUtils.createHelper(ctx);
                builder.setTitle(2131886296);
                // The format arguments are the selected value, the standard currency and the
                // selected value again, each through String.valueOf, so a null shows as the text
                // null.
                String message = ViewUtils.getStringSafe(2131886404, "", new Object[]{String.valueOf(fragment.getSelectedValue()), String.valueOf(CurrencyRepository.standardCurrency), String.valueOf(fragment.getSelectedValue())});
                ((AlertParams) builder.params).message = message;
                builder.setPositiveButton(2131886190, null);
                builder.show();
                return unit;
            }
            case 3: {
                Intent it = (Intent) touched;
                // touched must be an Intent; kind 5 installs this kind as the image picker's
                // callback.
                fragment.launcher.launch(it);
                return unit;
            }
            case 4: {
                // touched must be a non-null Long, the value chosen in the kind 0 picker.
                fragment.setTimestamp((Long) touched);
                return unit;
            }
            case 5: {
                boolean needsReload = false;
                if (fragment != null && ViewUtils.isFragmentActive(fragment)) {
                    // A count above zero opens the image picker. Zero or less starts ReloadJob and
                    // dismisses. When the fragment is not active, no fetch runs and it only
                    // dismisses.
                    if (((Number) CoroutineLauncher.runBlocking(context, new RemoteConfigFetch(2, null))).intValue() <= 0) {
                        needsReload = false;
                    } else {
                        needsReload = true;
                    }
                    if (!needsReload) {
                        ViewUtils.launchIoTask(new ReloadJob(fragment, null));
                    }
                }
                if (needsReload) {
                    // Opens a gallery pick of image types with a 1:1 crop at 120 by 120, with
                    // output under the app's files directory in account_icons; the callback is
                    // kind 3, which launches the Intent it receives.
                    ImagePickerBuilder builder = new ImagePickerBuilder(fragment);
                    builder.source = ImageSource.GALLERY;
                    builder.mimeTypes = new String[]{"image/*"};
                    builder.aspectX = 1.0f;
                    builder.aspectY = 1.0f;
                    builder.cropEnabled = true;
                    builder.width = 120;
                    builder.height = 120;
                    AppRouter router = App.router;
                    File filesDir = AppRouter.getContext().getFilesDir();
                    File file = new File(filesDir, "account_icons");
                    builder.outputPath = file.getAbsolutePath();
                    builder.launch(new SettingsActionHandler(fragment, 3));
                    TransactionKt.commit();
                } else {
                    fragment.dismiss();
                }
                return unit;
            }
            case 6: {
                PickResult it = (PickResult) touched;
                String path = it.path;
                // A null path does nothing, and a remote result opens at once without the count
                // check.
                if (path != null) {
                    if (it.isRemote()) {
                        ParentFragment.openItem$default(fragment, path, null, 2);
                    } else {
                        boolean proceed = false;
                        if (fragment != null && ViewUtils.isFragmentActive(fragment)) {
                            // Same gate as kind 5: a positive count opens the local path;
                            // otherwise ReloadJob runs if the fragment is active, and the fragment
                            // is dismissed.
                            if (((Number) CoroutineLauncher.runBlocking(context, new RemoteConfigFetch(2, null))).intValue() > 0) {
                                proceed = true;
                            }
                            if (!proceed) {
                                ViewUtils.launchIoTask(new ReloadJob(fragment, null));
                            }
                        }
                        if (proceed) {
                            ParentFragment.openItem$default(fragment, path, null, 2);
                        } else {
                            fragment.dismiss();
                        }
                    }
                }
                return unit;
            }
            case 7: {
                CardView cv = (CardView) touched;
                Context ctx = cv.getContext();
                AlertBuilder builder = ViewUtils.createHelper(ctx);
                builder.setTitle(2131886891);
                CharSequence[] options = new String[]{fragment.getString(2131886224), fragment.getString(2131886176)};
                // The two string options and the touched card go to DialogClickHandler kind 19.
                builder.setItems(options, new DialogClickHandler(19, fragment, cv));
                builder.setNegativeButton(2131886181, null);
                builder.show();
                return unit;
            }
            default: {
                String path = (String) touched;
                PickResult it = new PickResult(path);
                // The view model comes from the fragment's own store under the key AndroidX's
                // ViewModelProvider uses by default, so it is the same BillEventViewModel a
                // default lookup on this fragment returns; the result is stored under PickResult's
                // class name.
                if (fragment == null || ViewUtils.isFragmentActive(fragment)) {
                    ViewModelStore store = fragment.getViewModelStore();
                    ViewModelProvider.Factory factory = fragment.getDefaultViewModelProviderFactory();
                    CategoryPickerBinding provider = ProviderFactory.createProvider(factory, "factory", store, factory, fragment.getDefaultViewModelCreationExtras());
                    KClass modelClass = Reflection.getOrCreateKotlinClass(BillEventViewModel.class);
                    String canonicalName = modelClass.getQualifiedName();
                    // Local and anonymous classes have no qualified name, so they cannot form the
                    // key.
                    if (canonicalName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    ((BillEventViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName))).putResult(PickResult.class.getName(), it, 0L);
                }
                return unit;
            }
        }
    }

}
