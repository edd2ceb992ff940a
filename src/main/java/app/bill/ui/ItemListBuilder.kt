package app.bill.ui

import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.Net
import com.drake.net.request.UrlRequest
import net.mikaelzero.mojito.MojitoBuilder
import net.mikaelzero.mojito.ext.mojito

/**
 * Small list, request and viewer helpers that callers reach as static methods. A list is built in
 * two steps: one of the create methods gives an empty mutable list, the caller adds to it, and a
 * build method hands it back as the finished list. The one-argument forms that take a single
 * element give a read-only list holding just that element.
 */
object ItemListBuilder {

    /** The toast now on screen, kept so the next message can cancel it first. */
    @JvmField
    var currentToast: Toast? = null

    @JvmStatic
    fun createListBuilder(): MutableList<Any?> = ArrayList()

    @JvmStatic
    fun newBuilder(): MutableList<Any?> = ArrayList()

    @JvmStatic
    fun create(): MutableList<Any?> = ArrayList()

    @JvmStatic
    fun createBuilder(): MutableList<Any?> = ArrayList()

    @JvmStatic
    fun createList(): MutableList<Any?> = ArrayList()

    /** Finishes a list begun with one of the create methods. */
    @JvmStatic
    fun <E> build(builder: List<E>): List<E> = builder

    /** A list of the one element. */
    @JvmStatic
    fun <T> build(item: T): List<T> = listOf(item)

    @JvmStatic
    fun <E> buildList(builder: List<E>): List<E> = builder

    @JvmStatic
    fun <T> buildList(item: T): List<T> = listOf(item)

    @JvmStatic
    fun <T> listOf(item: T): List<T> = java.util.Collections.singletonList(item)

    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = items.asList()

    @JvmStatic
    fun <T> of(item: T): List<T> = java.util.Collections.singletonList(item)

    @JvmStatic
    fun <T> of(vararg items: T): List<T> = items.asList()

    @JvmStatic
    fun <T> singletonList(item: T): List<T> = java.util.Collections.singletonList(item)

    @JvmStatic
    fun <T> singletonOf(item: T): List<T> = java.util.Collections.singletonList(item)

    @JvmStatic
    fun <T> singleList(item: T): List<T> = java.util.Collections.singletonList(item)

    /** The names a payment platform goes by, for matching an account: here the one given name. */
    @JvmStatic
    fun forPlatform(name: String): List<String> = java.util.Collections.singletonList(name)

    /** The default bill-type filter: just the given type. */
    @JvmStatic
    fun defaultBillTypes(type: Int): List<Int> = java.util.Collections.singletonList(type)

    /** The rows shown for one source object: the object itself. */
    @JvmStatic
    fun <T> toItems(source: T): List<T> = java.util.Collections.singletonList(source)

    /** A GET request to [path] (relative to the configured host, or a full URL), set up by [block]. */
    @JvmStatic
    @JvmOverloads
    fun request(path: String, block: (UrlRequest.() -> Any?)? = null): UrlRequest = Net.get(path, null, block)

    /**
     * Opens the image viewer from [recyclerView], taking each row's image from its child [viewId];
     * [block] sets up the viewer.
     */
    @JvmStatic
    fun attachListener(viewId: Int, recyclerView: RecyclerView, block: MojitoBuilder.() -> Unit) {
        recyclerView.mojito(viewId, block)
    }
}
