/*
 * onCreate inflates both bindings into one vertical LinearLayout and sets it as content. Only then
 * does it call initView and initData, in that order, so subclasses can use binding and actionbar
 * in either hook. The toolbar copies the activity title, and its left button finishes the
 * activity.
 */
package com.ixnofen.cloud.base

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixnofen.cloud.databinding.LayoutEngineToolbarBinding

/**
 * 标题栏(layout_engine_toolbar)在上，layoutId的数据绑定布局在下；布局中android:onClick="onClick"的点击交给onClick
 */
abstract class BaseToolbarActivity<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    AppCompatActivity(), View.OnClickListener {

    lateinit var binding: B
    lateinit var actionbar: LayoutEngineToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hidden so only the inflated toolbar shows.
        supportActionBar?.hide()
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        actionbar = LayoutEngineToolbarBinding.inflate(layoutInflater, root, true)
        // Added after the toolbar, so it sits below it.
        binding = DataBindingUtil.inflate(layoutInflater, layoutId, root, true)
        setContentView(root)
        actionbar.actionTitle.text = title
        actionbar.actionLeft.setOnClickListener { finish() }
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()

    override fun onClick(v: View) {
    }
}
