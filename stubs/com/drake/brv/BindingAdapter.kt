// Stand-in for the com.drake brv library (BindingAdapter), written for this project: a
// RecyclerView adapter over a list of models. Each model's row layout comes from typePool (keyed by
// the model's exact type) or interfacePool (keyed by a supertype); keys may be KType, KClass or
// Class. Rows are inflated from that layout; onCreate/onBind/onClick/onLongClick hooks run on the
// row's BindingViewHolder. Header and footer models sit before and after the models.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass
import kotlin.reflect.KType

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout by the model's exact type. */
    val typePool: MutableMap<Any, Any.(Int) -> Int> = LinkedHashMap()

    /** Layout by a supertype (interface or base class) of the model. */
    val interfacePool: MutableMap<Any, Any.(Int) -> Int> = LinkedHashMap()

    private var onCreateBlock: (BindingViewHolder.(Int) -> Unit)? = null
    private var onBindBlock: (BindingViewHolder.() -> Unit)? = null
    private var onCheckedBlock: ((Int, Boolean, Boolean) -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private val longClickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()

    /** The RecyclerView this adapter is attached to. */
    var rv: RecyclerView? = null
        private set

    var itemTouchHelper: ItemTouchHelper? = null
        set(value) {
            field?.attachToRecyclerView(null)
            field = value
            rv?.let { value?.attachToRecyclerView(it) }
        }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        if (rv === recyclerView) rv = null
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreateBlock = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBindBlock = block
    }

    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    fun onLongClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) longClickListeners[i] = block
    }

    /** Called with (position, checked, allChecked) whenever setChecked changes a row. */
    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onCheckedBlock = block
    }

    // ---- models ----

    var headers: List<Any?> = emptyList()
        set(value) {
            field = value.toMutableList()
            notifyDataSetChanged()
        }

    var footers: List<Any?> = emptyList()
        set(value) {
            field = value.toMutableList()
            notifyDataSetChanged()
        }

    var models: List<Any?>? = null
        set(value) {
            field = when {
                value == null -> null
                // Expanded models (com.drake.brv.item.ItemExpand) are followed by their sublists.
                value.any { it is com.drake.brv.item.ItemExpand && it.itemExpand } -> flat(value)
                value is ArrayList -> value
                else -> value.toMutableList()
            }
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    private fun flat(list: List<Any?>): ArrayList<Any?> {
        val out = ArrayList<Any?>()
        list.forEachIndexed { index, model ->
            out.add(model)
            if (model is com.drake.brv.item.ItemExpand) {
                model.itemGroupPosition = index
                if (model.itemExpand) model.getItemSublist()?.let { out.addAll(flat(it)) }
            }
        }
        return out
    }

    /** The models as a mutable list (created empty when there are none yet). */
    val mutable: MutableList<Any?>
        get() {
            val current = models
            if (current is MutableList<Any?>) return current
            val list = ArrayList<Any?>(current ?: emptyList())
            models = list
            return list
        }

    /** Adds one header model (at [index], or after the other headers). */
    @JvmOverloads
    fun addHeader(model: Any?, index: Int = -1, animation: Boolean = false) {
        val list = headers.toMutableList()
        val at = if (index < 0 || index > list.size) list.size else index
        list.add(at, model)
        headers = list
    }

    val headerCount: Int get() = headers.size
    val footerCount: Int get() = footers.size
    val modelCount: Int get() = models?.size ?: 0

    fun isHeader(position: Int): Boolean = position in 0 until headerCount
    fun isFooter(position: Int): Boolean = position >= headerCount + modelCount && position < itemCount
    fun isModel(position: Int): Boolean = !isHeader(position) && !isFooter(position)

    override fun getItemCount(): Int = headerCount + modelCount + footerCount

    /** The header, model or footer at an adapter position. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = when {
        isHeader(position) -> headers[position]
        isFooter(position) -> footers[position - headerCount - modelCount]
        else -> models!![position - headerCount]
    } as M

    @Suppress("UNCHECKED_CAST")
    fun <M> getModelOrNull(position: Int): M? =
        if (position in 0 until itemCount) runCatching { getModel<Any?>(position) as? M }.getOrNull() else null

    // ---- checking ----

    private var checkableTypes: IntArray? = null

    /** Only rows of these layouts can be checked (all rows when never set). */
    fun setCheckableType(vararg layout: Int) {
        checkableTypes = layout
    }

    private fun isCheckable(position: Int): Boolean =
        checkableTypes?.let { getItemViewType(position) in it } ?: true

    /** Adapter positions of the checked rows, in the order they were checked. */
    val checkedPosition: ArrayList<Int> = ArrayList()

    val checkedCount: Int get() = checkedPosition.size

    fun isCheckedAll(): Boolean {
        val checkable = (headerCount until headerCount + modelCount).count { isCheckable(it) }
        return checkable > 0 && checkedCount == checkable
    }

    fun setChecked(position: Int, checked: Boolean) {
        if (!isModel(position) || !isCheckable(position) || (position in checkedPosition) == checked) return
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        onCheckedBlock?.invoke(position, checked, isCheckedAll())
    }

    fun checkedSwitch(position: Int) = setChecked(position, position !in checkedPosition)

    fun checkedAll(checked: Boolean = true) {
        for (p in headerCount until headerCount + modelCount) setChecked(p, checked)
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getCheckedModels(): List<M> = checkedPosition.map { getModel<Any?>(it) as M }

    // ---- toggle (selection) mode ----

    /** Whether the list is in its toggled (selecting) mode. */
    var toggleMode: Boolean = false
        private set

    /** Switches the toggled mode and rebinds the rows so they can show it. */
    fun toggle() {
        toggleMode = !toggleMode
        if (!toggleMode) checkedPosition.clear()
        notifyDataSetChanged()
    }

    // ---- layouts ----

    private fun keyClass(key: Any): Class<*>? = when (key) {
        is KType -> (key.classifier as? KClass<*>)?.java
        is KClass<*> -> key.java
        is Class<*> -> key
        else -> null
    }

    private fun boxed(c: Class<*>): Class<*> = (c.kotlin.javaObjectType)

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position) ?: throw NullPointerException("Model at position $position is null")
        val cls = model.javaClass
        for ((key, layout) in typePool) {
            val k = keyClass(key) ?: continue
            if (boxed(k) == cls) return model.layout(position)
        }
        for ((key, layout) in interfacePool) {
            val k = keyClass(key) ?: continue
            if (boxed(k).isAssignableFrom(cls)) return model.layout(position)
        }
        throw NoSuchPropertyException("Please add item model type : addType<${cls.name}>(R.layout.item)")
    }

    class NoSuchPropertyException(message: String) : RuntimeException(message)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(view)
        onCreateBlock?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
        onBindBlock?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        val context: Context = itemView.context

        @JvmField
        val adapter: BindingAdapter = this@BindingAdapter

        /** The row's ViewBinding once getBinding has made it (or a caller has stored one). */
        @JvmField
        var viewBinding: ViewBinding? = null

        private var boundModel: Any? = null

        fun getContext(): Context = context

        fun getAdapter(): BindingAdapter = adapter

        init {
            for ((id, block) in clickListeners) {
                itemView.findViewById<View>(id)?.setOnClickListener { block(this, id) }
                    ?: if (itemView.id == id) itemView.setOnClickListener { block(this, id) } else Unit
            }
            for ((id, block) in longClickListeners) {
                val target = itemView.findViewById<View>(id) ?: itemView.takeIf { it.id == id }
                target?.setOnLongClickListener { block(this, id); true }
            }
        }

        internal fun bind(model: Any?) {
            boundModel = model
        }

        /** Position among the models (headers not counted). */
        val modelPosition: Int get() = layoutPosition - headerCount

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = boundModel as M

        @Suppress("UNCHECKED_CAST")
        fun <M> getModelOrNull(): M? = boundModel as? M

        inline fun <reified B : ViewBinding> getBinding(): B {
            val cached = viewBinding
            if (cached is B) return cached
            // ViewBinding classes offer a static bind(View); some of this app's are named a(View).
            val factory = runCatching { B::class.java.getMethod("bind", View::class.java) }
                .getOrElse { B::class.java.getMethod("a", View::class.java) }
            val binding = factory.invoke(null, itemView) as B
            viewBinding = binding
            return binding
        }

        inline fun <reified B : ViewBinding> getBindingOrNull(): B? = runCatching { getBinding<B>() }.getOrNull()
    }
}
