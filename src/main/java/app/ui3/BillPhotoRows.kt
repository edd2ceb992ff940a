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
    }
}
