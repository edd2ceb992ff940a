/*
 * Shows a bottom sheet for one security option whose wording and controls depend on isEnabled.
 * onCreateView inflates backup_sheet, looks up each required child view and wraps them in an
 * ItemSwipeBinding. It then fills the texts from one of two string sets and shows either the
 * enabled option row with its switch or the disabled option row. The switch starts from
 * SessionUtils.isAvailableBlocking(), and taps and long presses are passed to listener objects
 * that receive this fragment. An OpenDocument launcher is registered at construction and reports
 * to SecurityFragmentFileResult.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.materialswitch.MaterialSwitch;

import app.ui.binding.ItemSwipeBinding;
import app.ui3.CardTextView;
import app.R;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.calendar.util.ViewUtils;

import app.sync.SessionUtils;
import app.work2.BackupWorker;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityFragment extends SheetDialogFragment {
    /**
     * Assigned only in onCreateView. Every later step in that method reads the views back through
     * this field rather than through the local variables.
     */
    public ItemSwipeBinding binding;
    /**
     * OpenDocument launcher: the String array given to launch lists the MIME types the system
     * document picker may offer.
     */
    public final ActivityResultLauncher<String[]> resultLauncher;
    /**
     * Selects the string set and which option row is visible. It is read only while the view is
     * built, so changing it later has no effect until onCreateView runs again.
     */
    public boolean isEnabled;

    public SecurityFragment() {
        ActivityResultContracts.OpenDocument resultContract = new ActivityResultContracts.OpenDocument();
        // Registering in the constructor meets the rule that registerForActivityResult must be
        // called before the fragment is STARTED. The picked document Uri, or null when the user
        // cancels, goes to SecurityFragmentFileResult.
        this.resultLauncher = this.registerForActivityResult(resultContract, new SecurityFragmentFileResult(this));
        // The enabled layout is the default, so a caller that wants the other text set must clear
        // this before the view is created.
        this.isEnabled = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Always holds the ID of the view currently being looked up, so a failed lookup makes the
        // final exception name exactly that view.
        int id1;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        View view_root = inflater.inflate(R.layout.backup_sheet, container, false);
        id1 = R.id.imageView;
        // Each lookup is checked in turn. The first null result skips every enclosing block and
        // reaches the throw at the end.
        TextView imageView = (TextView) ViewBindings.findChildViewById(view_root, R.id.imageView);
        if (imageView != null) {
            id1 = R.id.container;
            CardTextView container2 = (CardTextView) ViewBindings.findChildViewById(view_root, R.id.container);
            if (container2 != null) {
                id1 = R.id.contentView;
                TextView contentView = (TextView) ViewBindings.findChildViewById(view_root, R.id.contentView);
                if (contentView != null) {
                    id1 = R.id.panel;
                    CardTextView panel = (CardTextView) ViewBindings.findChildViewById(view_root, R.id.panel);
                    if (panel != null) {
                        id1 = R.id.switchView;
                        MaterialSwitch switchView = (MaterialSwitch) ViewBindings.findChildViewById(view_root, R.id.switchView);
                        if (switchView != null) {
                            id1 = R.id.labelView;
                            TextView labelView = (TextView) ViewBindings.findChildViewById(view_root, R.id.labelView);
                            if (labelView != null) {
                                id1 = R.id.listView;
                                TextView listView = (TextView) ViewBindings.findChildViewById(view_root, R.id.listView);
                                if (listView != null) {
                                    id1 = R.id.titleView;
                                    TextView titleView = (TextView) ViewBindings.findChildViewById(view_root, R.id.titleView);
                                    if (titleView != null) {
                                        id1 = R.id.actionView;
                                        TextView actionView = (TextView) ViewBindings.findChildViewById(view_root, R.id.actionView);
                                        if (actionView != null) {
                                            id1 = R.id.subtitleView;
                                            TextView subtitleView = (TextView) ViewBindings.findChildViewById(view_root, R.id.subtitleView);
                                            if (subtitleView != null) {
                                                // The root is cast to LinearLayout, so the top
                                                // element of backup_sheet must be a LinearLayout or
                                                // this line throws ClassCastException.
                                                this.binding = new ItemSwipeBinding((LinearLayout) view_root, imageView, container2, contentView, panel, switchView, labelView, listView, titleView, actionView, subtitleView);
                                                // Tapping contentView is handled by
                                                // SecurityFragmentClose, whichever text set is
                                                // chosen below.
                                                contentView.setOnClickListener(new SecurityFragmentClose(this));
                                                // Both branches set the same six targets (header,
                                                // label, title, description, subtitle and the
                                                // container card), so the sheet never mixes texts
                                                // from the two sets.
                                                if(this.isEnabled) {
                                                    ItemSwipeBinding binding2 = this.binding;
                                                    if (binding2 != null) {
                                                        binding2.headerView.setText(R.string.app_sec_title);
                                                        binding2 = this.binding;
                                                        if (binding2 != null) {
                                                            binding2.labelView.setText(R.string.failed_attempts_delete_enable_title);
                                                            binding2 = this.binding;
                                                            if (binding2 != null) {
                                                                binding2.titleView.setText(R.string.failed_attempts_delete_enable);
                                                                binding2 = this.binding;
                                                                if (binding2 != null) {
                                                                    binding2.descriptionView.setText(R.string.app_sec_desc);
                                                                    binding2 = this.binding;
                                                                    if (binding2 != null) {
                                                                        ((TextView) binding2.subtitleView).setText(R.string.app_list_authorized);
                                                                        binding2 = this.binding;
                                                                        if (binding2 != null) {
                                                                            ((CardTextView) binding2.container).setText(R.string.app_sec_title);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }

                                                } else {
                                                    // Uses the alternate string set for the header,
                                                    // label, title, description, subtitle and container
                                                    // card.
                                                    ItemSwipeBinding binding = this.binding;
                                                    if (binding != null) {
                                                        binding.headerView.setText(R.string.app_protect);
                                                        binding = this.binding;
                                                        if (binding != null) {
                                                            binding.labelView.setText(R.string.failed_attempts_delete_title);
                                                            binding = this.binding;
                                                            if (binding != null) {
                                                                binding.titleView.setText(R.string.failed_attempts_delete);
                                                                binding = this.binding;
                                                                if (binding != null) {
                                                                    binding.descriptionView.setText(R.string.failed_attempts_delete_desc);
                                                                    binding = this.binding;
                                                                    if (binding != null) {
                                                                        ((TextView) binding.subtitleView).setText(R.string.failed_attempts_delete_hint);
                                                                        binding = this.binding;
                                                                        if (binding != null) {
                                                                            ((CardTextView) binding.container).setText(R.string.app_protect);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }

                                                }

                                                ItemSwipeBinding binding3 = this.binding;
                                                if (binding3 != null) {
                                                    // enabledOptionView and disabledOptionView get
                                                    // opposite visibilities, so exactly one of the two
                                                    // rows is visible. Both rows still receive a click
                                                    // listener even while hidden.
                                                    View panel2 = binding3.enabledOptionView;
                                                    panel2.setVisibility(this.isEnabled ? View.VISIBLE : View.GONE);
                                                    // SecurityFragmentClicks is a single listener type
                                                    // told apart by its integer: 0 for this row, 1 for
                                                    // the disabled row and 2 for the container card.
                                                    ViewUtils.setThrottledClickListener(panel2, new SecurityFragmentClicks(this, 0));
                                                    binding3 = this.binding;
                                                    if (binding3 != null) {
                                                        MaterialSwitch message = (MaterialSwitch) binding3.switchView;
                                                        // The switch uses the same visibility as the enabled
                                                        // row, so it is hidden together with that row.
                                                        message.setVisibility(this.isEnabled ? View.VISIBLE : View.GONE);
                                                        // The listener is attached before setChecked, so the
                                                        // setChecked call below reaches
                                                        // SecurityFragmentSwitch whenever it changes the
                                                        // switch's current state.
                                                        message.setOnCheckedChangeListener(new SecurityFragmentSwitch());
                                                        String trust = BackupWorker.workTag;
                                                        // The call finishes synchronously before the rest of
                                                        // the view is wired, so its duration adds to
                                                        // onCreateView on the main thread.
                                                        message.setChecked(SessionUtils.isAvailableBlocking());
                                                        binding3 = this.binding;
                                                        if (binding3 != null) {
                                                            CardTextView statusText = (CardTextView) binding3.disabledOptionView;
                                                            statusText.setVisibility(this.isEnabled ? View.GONE : View.VISIBLE);
                                                            ViewUtils.setThrottledClickListener(statusText, new SecurityFragmentClicks(this, 1));
                                                            binding3 = this.binding;
                                                            if (binding3 != null) {
                                                                SecurityFragmentClicks listener = new SecurityFragmentClicks(this, 2);
                                                                // The container card also got the title string
                                                                // above. It takes both a throttled tap through index
                                                                // 2 and a long press.
                                                                CardTextView settingsText = (CardTextView) binding3.container;
                                                                ViewUtils.setThrottledClickListener(settingsText, listener);
                                                                settingsText.setOnLongClickListener(new SecurityFragmentLongClick(this));
                                                                binding3 = this.binding;
                                                                if (binding3 != null) {
                                                                    LinearLayout root = (LinearLayout) binding3.root;
                                                                    // Kotlin-style non-null assertion on the root before
                                                                    // it is returned as the fragment's view.
                                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                    return root;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
        // Example: if the panel view is missing, id1 still holds R.id.panel, so the message ends
        // with the full resource name of that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view_root.getResources().getResourceName(id1)));
    }
}
