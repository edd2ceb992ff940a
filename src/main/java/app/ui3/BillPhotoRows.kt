package app.ui3

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter

/**
 * The rows of a bill card's photo list (BillItemCard.bind, the bill's images): each model is the
 * path or address of one photo, shown in a small square.
 */
class BillPhotoRows : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView) {
        adapter.typePool[String::class.java] = { app.R.layout.item_bill_photo }
        adapter.onBind {
            val image = itemView.findViewById<ImageView>(app.R.id.bill_photo_image) ?: return@onBind
            Glide.with(image).load(getModel<Any?>().toString()).into(image)
        }
        // A tap opens the image viewer on the bill's photos, at the tapped one (ClickActionLambda 9).
        adapter.onClick(app.R.id.bill_photo_image) { viewId ->
            val strings = ArrayList(adapter.models?.filterIsInstance<String>() ?: emptyList())
            if (strings.isNotEmpty()) {
                val viewer = app.budget.ui.MojitoInitializer(strings, this, 0)
                app.bill.ui.ItemListBuilder.attachListener(viewId, list) { viewer.invoke(this) }
            }
        }
    }
}
