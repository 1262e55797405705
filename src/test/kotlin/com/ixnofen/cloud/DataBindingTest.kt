/*
 * Checks generated data-binding code under Robolectric. Each listed layout must inflate to its
 * expected binding implementation. DataBinderMapperImpl must reject untagged or mismatched views
 * and map layout tags and BR ids. A file row must follow changes to its bound FileInfoModel, and
 * the view bindings must inflate. Inflation wraps the app theme around the Robolectric application
 * so themed attributes resolve.
 */
package com.ixnofen.cloud

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixnofen.cloud.databinding.*
import com.ixnofen.cloud.model.FileInfoModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_SplitIxnofen)
    private val inflater = LayoutInflater.from(ctx)
    private fun <T : ViewDataBinding> inflate(id: Int): T = DataBindingUtil.inflate(inflater, id, null, false)

    @Test
    fun mapperServesLayoutsAndAnswersLookups() {
        mapOf(
            R.layout.activity_about_app to ActivityAboutAppBindingImpl::class.java,
            R.layout.activity_web to ActivityWebBindingImpl::class.java,
            R.layout.fragment_home to FragmentHomeBindingImpl::class.java,
            R.layout.fragment_file_base to FragmentFileBaseBindingImpl::class.java,
            R.layout.item_list_fileinfo to ItemListFileinfoBindingImpl::class.java,
        ).forEach { (id, impl) -> assertSame(impl, inflate<ViewDataBinding>(id).javaClass) }

        val mapper = DataBinderMapperImpl()
        // bind builds a bare View carrying the given tag and asks for a fragment_home binding, so
        // the assertions see how the mapper treats the tag alone.
        val bind = { tag: String? -> mapper.getDataBinder(null, View(ctx).apply { this.tag = tag }, R.layout.fragment_home) }
        assertEquals("view must have a tag", assertThrows(RuntimeException::class.java) { bind(null) }.message)
        assertTrue(assertThrows(IllegalArgumentException::class.java) { bind("layout/fragment_me_0") }.message!!
            .endsWith("Received: layout/fragment_me_0"))
        // layout_error is inflated through view binding in this class, and the mapper answers null
        // for it instead of throwing.
        assertNull(mapper.getDataBinder(null, View(ctx), R.layout.layout_error))
        // getLayoutId returns 0 both for a null tag and for a tag naming an unknown layout.
        assertEquals(listOf(R.layout.fragment_home, 0, 0), listOf("layout/fragment_home_0", null, "layout/x_0").map(mapper::getLayoutId))
        // BR ids 0 to 5 are expected in this alphabetical order, and id 6 has no name.
        assertEquals(listOf("_all", "checkable", "checked", "itemBg", "m", "progress", null), (0..6).map(mapper::convertBrIdToString))
    }

    @Test
    fun rowShowsItsModelAndFollowsItsChanges() {
        val row = inflate<ItemListFileinfoBinding>(R.layout.item_list_fileinfo)
        val m = FileInfoModel(name = "a.txt", size = 2048)
        assertTrue(row.setVariable(BR.m, m))
        row.executePendingBindings()
        assertEquals("a.txt", row.tvName.text.toString())
        assertEquals(View.GONE, row.cb.visibility)
        // Changing checkable and checked after binding must mark the row dirty, so FileInfoModel
        // must notify these properties. executePendingBindings then shows and checks the box.
        m.checkable = true
        m.checked = true
        assertTrue(row.hasPendingBindings())
        row.executePendingBindings()
        assertEquals(View.VISIBLE, row.cb.visibility)
        assertTrue(row.cb.isChecked)
    }

    @Test
    fun viewBindingsInflateTheirLayouts() {
        assertEquals(R.id.actionTitle, LayoutEngineToolbarBinding.inflate(inflater).actionTitle.id)
        assertEquals(R.id.error_msg, LayoutErrorBinding.inflate(inflater).errorMsg.id)
        // The loading layout's root is expected to be an indeterminate progress view.
        assertTrue(LayoutLoadingBinding.inflate(inflater).root.isIndeterminate)
    }
}
