package com.ixnofen.cloud.utils

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter

/**
 * 刷新position处的条目
 */
fun RecyclerView.updateModel(position: Int) = bindingAdapter.notifyItemChanged(position)
