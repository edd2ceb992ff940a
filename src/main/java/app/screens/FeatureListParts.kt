package app.screens

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.privacy.ThirdTabTag
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.launch

/**
 * FeatureListActivity's rows (CategoryListHandler's kind 0 set-up, with its kind 1 click): one
 * card per feature, a (chosen, title) pair, the chosen one checked; a tap on a card stores that
 * feature's tag as the third tab's (TabLabelLoader's place), which checks it here and puts it on
 * the main screen's third tab.
 */
class FeatureListRows(private val activity: FeatureListActivity) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        val adapter = first as BindingAdapter
        second as RecyclerView
        val row: Any.(Int) -> Int = { R.layout.third_tab_option_row }
        adapter.typePool[Pair::class.java] = row
        adapter.onBind {
            val option = getModel<Pair<Boolean, Int>>()
            itemView.findViewById<TextView>(R.id.third_tab_option_title)!!.setText(option.second)
            val check = itemView.findViewById<ImageView>(R.id.third_tab_option_check)!!
            check.setImageResource(R.drawable.ic_check_on)
            check.visibility = if (option.first) View.VISIBLE else View.INVISIBLE
            itemView.findViewById<View>(R.id.card)!!.isSelected = option.first
        }
        adapter.onClick(R.id.card) {
            @Suppress("UNCHECKED_CAST")
            val entry = (FeatureListActivity.menuItems as List<Triple<String, String, Int>>)[modelPosition]
            activity.lifecycleScope.launch { ThirdTabTag.save(entry.first) }
        }
        return Unit
    }
}

/** FeatureListActivity's back icon (FinishOnClickListener's kind 6): closes the screen. */
class FeatureListBack(private val activity: FeatureListActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
