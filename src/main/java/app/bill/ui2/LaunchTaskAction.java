/*
 * A Function0 that, when invoked, launches an ActionDispatcher2 built from the stored mode, title
 * and content on the host fragment's activity through ViewUtils.launchInLifecycle, and returns
 * Unit either way.
 */
package app.bill.ui2;

import androidx.fragment.app.FragmentActivity;
import app.calendar.util.ViewUtils;


import app.ui2.ActionDispatcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** 宿主 Activity 存在时弹出对话框 */
public final class LaunchTaskAction implements Function0 {
    public final BillEditFragment host;
    public final String title;
    public final String content;
    public final int mode;

    public LaunchTaskAction(int mode, String title, String content, BillEditFragment host) {
        this.host = host;
        this.mode = mode;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        BillEditFragment fragment = this.host;
        FragmentActivity it = fragment.getActivity();
        // getActivity is null while the fragment is detached, and then nothing is launched.
        if (it != null) {
            ViewUtils.launchInLifecycle(
                it,
                new ActionDispatcher2(
                    this.mode,
                    null,
                    this.title,
                    this.content,
                    fragment
                )
            );
        }
        return Unit.INSTANCE;
    }
}
