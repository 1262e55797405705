// Stand-in for com.drake.brv (not served by a registry): a RecyclerView adapter whose rows are
// data-bound layouts, with click listeners and a checked/toggle mode; only what this app calls.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    val typePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()
    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()
    private val longClickListeners = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()
    private var onChecked: ((Int, Boolean, Boolean) -> Unit)? = null
    private var onToggle: ((Int, Boolean, Boolean) -> Unit)? = null
    val checkedPosition = mutableListOf<Int>()
    var toggleMode = false
        private set

    /** Setting new models drops the checked positions of the old ones. */
    var models: List<Any?>? = null
        set(value) {
            field = value as? MutableList ?: value?.toMutableList()
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    @Suppress("UNCHECKED_CAST")
    val mutable: MutableList<Any?>
        get() = models as? MutableList<Any?> ?: mutableListOf<Any?>().also { models = it }

    inline fun <reified M> addType(noinline block: Any.(Int) -> Int) {
        typePool[M::class.java] = block
    }

    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val start = mutable.size
        mutable.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = models!![position] as M

    /**
     * Each click runs its block at once. BRV's onClick throttles repeated clicks, and only
     * onFastClick skips the throttle.
     */
    fun onClick(vararg id: Int, block: BindingViewHolder.(Int) -> Unit) = id.forEach { clickListeners[it] = block }

    fun onLongClick(vararg id: Int, block: BindingViewHolder.(Int) -> Unit) = id.forEach { longClickListeners[it] = block }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }

    fun setChecked(position: Int, checked: Boolean) {
        if (checked == position in checkedPosition) return
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        // Any row can be checked here, and allChecked compares the count with itemCount. BRV
        // allows checking only for its checkable item types and compares against their count.
        onChecked?.invoke(position, checked, checkedPosition.size == itemCount)
    }

    fun <M> getCheckedModels(): List<M> = checkedPosition.map { getModel(it) }

    /** Turning the toggle mode off unchecks every row. */
    fun toggle(toggleMode: Boolean) {
        if (toggleMode == this.toggleMode) return
        this.toggleMode = toggleMode
        if (!toggleMode) checkedPosition.toList().forEach { setChecked(it, false) }
        for (i in 0 until itemCount) onToggle?.invoke(i, toggleMode, i == itemCount - 1)
    }

    override fun getItemCount() = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        return typePool.getValue(model.javaClass).invoke(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.binding.setVariable(BRV.modelId, getModel(position))
        holder.binding.executePendingBindings()
    }

    inner class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        val modelPosition get() = layoutPosition

        fun <M> getModel(): M = this@BindingAdapter.getModel(layoutPosition)

        init {
            clickListeners.forEach { (id, block) ->
                itemView.findViewById<View>(id)?.setOnClickListener { block(this, id) }
            }
            longClickListeners.forEach { (id, block) ->
                itemView.findViewById<View>(id)?.setOnLongClickListener { block(this, id); true }
            }
        }
    }
}
