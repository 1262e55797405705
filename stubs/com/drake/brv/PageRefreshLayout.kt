// Stand-in for com.drake.brv (not served by a registry): a paging list container. It holds one
// RecyclerView, runs the refresh block for page 1 and again for the next page when the list is
// scrolled to its end, and shows the empty, error or loading view in place of the list.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PageRefreshLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The page the next load asks for; 1 is a refresh. */
    var index = 1
        private set
    lateinit var emptyView: (PageRefreshLayout) -> View
    lateinit var errorView: (PageRefreshLayout, Throwable) -> View
    lateinit var loadingView: (PageRefreshLayout) -> View
    private var onRefresh: suspend () -> Unit = {}
    private var hasMore = false
    private var job: Job? = null
    private var stateView: View? = null
    private val rv get() = getChildAt(0) as RecyclerView

    override fun onFinishInflate() {
        super.onFinishInflate()
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (hasMore && job?.isActive != true && !recyclerView.canScrollVertically(1)) load()
            }
        })
    }

    fun onRefresh(block: suspend () -> Unit) {
        onRefresh = block
    }

    fun refresh() {
        index = 1
        hasMore = false
        showState(loadingView(this))
        load()
    }

    private fun load() {
        job?.cancel()
        job = findViewTreeLifecycleOwner()!!.lifecycleScope.launch {
            try {
                onRefresh()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showState(errorView(this@PageRefreshLayout, e))
            }
        }
    }

    /** Page 1 replaces the rows, later pages append; then [index] moves on to the next page. */
    fun addData(data: List<Any?>?, isEmpty: () -> Boolean, hasMore: () -> Boolean) {
        val adapter = rv.bindingAdapter
        if (index == 1) adapter.models = data else adapter.addModels(data)
        showState(if (index == 1 && isEmpty()) emptyView(this) else null)
        this.hasMore = hasMore()
        index++
    }

    private fun showState(view: View?) {
        stateView?.let { removeView(it) }
        stateView = view?.also { addView(it) }
        rv.isInvisible = view != null
    }
}
