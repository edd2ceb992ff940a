package app.launch

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/** Holds the place of a main-screen tab whose own fragment is not in the build yet: shows its title. */
class TabPlaceholderFragment : Fragment() {
    companion object {
        const val KEY_TITLE = "key_tab_title"

        fun of(titleRes: Int): TabPlaceholderFragment =
            TabPlaceholderFragment().apply { arguments = Bundle().apply { putInt(KEY_TITLE, titleRes) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            textSize = 20f
            setText(requireArguments().getInt(KEY_TITLE))
        }
}
