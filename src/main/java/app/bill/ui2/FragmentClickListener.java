/*
 * Handles clicks for one of two hosts chosen by the constructor, either a LedgerFragment or a
 * BillEditFragment2, with an integer kind selecting the action. When an editor is set, the editor
 * path is taken and the ledger switch is skipped.
 */
package app.bill.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import app.calendar.util.ViewUtils;


import app.screens.LedgerDetailActivity;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Selects the action; its meaning depends on which host this listener was built for.
     */
    public final int kind;
    public final LedgerFragment owner;

    public FragmentClickListener(LedgerFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /** The bill editor that BillEditFragment2 hands in; null for a LedgerFragment listener. */
    public BillEditFragment2 editor;

    /**
     * BillEditFragment2's header and spacer clicks. Kind 0 (the spacer that stands in for the
     * hidden pager when "key_new_transfer" is false) closes the editor.
     */
    public FragmentClickListener(BillEditFragment2 editor, int kind) {
        this.kind = kind;
        this.owner = null;
        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {
        // For an editor listener, any kind other than 0 makes the click do nothing.
        if (this.editor != null) {
            if (this.kind == 0) {
                ViewUtils.popBackStackSafely(this.editor);
            }
            return;
        }
        LedgerFragment owner = this.owner;
        // For a ledger listener, kind 1 opens the ledger detail screen; kind 0 and every other
        // kind pop the fragment off the back stack.
        switch (this.kind) {
            case 0:
                ViewUtils.popBackStackSafely(owner);
                return;
            case 1: {
                int code = LedgerDetailActivity.NO_VALUE;
                Context context = owner.getContext();
                // getContext is null while the fragment is not attached, and then no screen is
                // started.
                if (context != null) {
                    Intent intent = new Intent(context, LedgerDetailActivity.class);
                    intent.putExtra("key_ledger_id", owner.getViewModel().getLedgerId());
                    context.startActivity(intent);
                }
                return;
            }
            default:
                ViewUtils.popBackStackSafely(owner);
                return;
        }
    }
}
