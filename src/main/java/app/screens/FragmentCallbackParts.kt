package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.R

/*
 * The bill editor's host screen (app.screens.FragmentCallbackActivity): its container and the
 * hand-over of the start intent's editor options (key_bill_id, key_bill_type, key_edit_or_copy, ...) to the
 * editor's arguments (key_fragment_bundle; the screen's own kinds of the shared view and callback classes).
 */
object FragmentCallbackParts {
    /** The screen's one view: the container the editor is shown in. */
    @JvmStatic
    fun container(inflater: LayoutInflater): FrameLayout = FrameLayout(inflater.context).apply {
        id = R.id.fragment_container
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}

/** The editor's arguments are the bundle that the start intent carries under key_fragment_bundle. */
class FragmentCallbackArgs(private val activity: FragmentCallbackActivity) : (Bundle) -> Unit {
    override fun invoke(args: Bundle) {
        activity.intent?.getBundleExtra("key_fragment_bundle")?.let { args.putAll(it) }
    }
}
