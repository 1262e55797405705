/*
 * Builds the two-sided browser: each side's tab strip is tied to a ViewPager2 whose pages are one
 * FileFragment per FilePageType, kept in this fragment's childFragmentManager. The buttons call
 * moveLayout or flip a side's multi-select flow. Collectors on the HomeViewModel flows run for the
 * view's lifetime, and sort menu picks replace filterSortModel with a copy. fileFragment finds the
 * page a side currently shows, which FileFragment uses to reach the opposite side.
 */
package com.ixnofen.cloud.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixnofen.cloud.R
import com.ixnofen.cloud.databinding.FragmentHomeBinding
import com.ixnofen.cloud.enums.FilePageType
import com.ixnofen.cloud.enums.FileSortField
import com.ixnofen.cloud.enums.FileSortRule
import com.ixnofen.cloud.enums.LayoutPosition
import com.ixnofen.cloud.utils.dp2px
import com.ixnofen.cloud.utils.getWindowWidth
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * 首页：左右两侧各有云盘(REMOTE)和本地(LOCAL)两个文件列表
 */
class HomeFragment : Fragment(R.layout.fragment_home), MenuProvider {

    val homeViewModel: HomeViewModel by createViewModelLazy(
        HomeViewModel::class,
        ViewModelStoreProducer(FragmentProducer(this))
    )
    lateinit var binding: FragmentHomeBinding

    /** 获得焦点一侧当前显示的文件列表 */
    val currentFileFragment: FileFragment
        get() = fileFragment(homeViewModel.focusedPositionFlow.value)

    /**
     * The page index equals the FilePageType ordinal because setupPager builds page i from
     * FilePageType.entries[i]; first throws NoSuchElementException if that page's fragment does
     * not exist yet.
     */
    fun fileFragment(side: LayoutPosition): FileFragment {
        val pager = if (side == LayoutPosition.LEFT) binding.vpLeft else binding.vpRight
        return childFragmentManager.fragments.filterIsInstance<FileFragment>()
            .first { it.layoutPosition == side && it.filePageType.ordinal == pager.currentItem }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DataBindingUtil.bind(view)!!
        setupPager(binding.tabLeft, binding.vpLeft, LayoutPosition.LEFT)
        setupPager(binding.tabRight, binding.vpRight, LayoutPosition.RIGHT)
        binding.btnLeft.setOnClickListener { homeViewModel.moveLayout(-1) }
        binding.btnRight.setOnClickListener { homeViewModel.moveLayout(1) }
        binding.btnLeftMulti.setOnClickListener {
            // A null or false value becomes true, and true becomes false.
            homeViewModel.leftMultiFlow.value = homeViewModel.leftMultiFlow.value != true
        }
        binding.btnRightMulti.setOnClickListener {
            homeViewModel.rightMultiFlow.value = homeViewModel.rightMultiFlow.value != true
        }
        // Bound to the view's lifecycle, so the sort menu goes away with the view.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
        viewLifecycleOwner.lifecycleScope.launch {
            launch { homeViewModel.currentPositionFlow.collect(AnimChangeCollector(this@HomeFragment)) }
            // drop(1) skips the first emitted value, so RefreshMenuCollector sees only later focus
            // changes.
            launch { homeViewModel.focusedPositionFlow.drop(1).collect(RefreshMenuCollector(this@HomeFragment)) }
            launch { homeViewModel.leftMultiFlow.collect(FocusLeftCollector(this@HomeFragment)) }
            launch { homeViewModel.rightMultiFlow.collect(FocusRightCollector(this@HomeFragment)) }
        }
    }

    private fun setupPager(tab: TabLayout, pager: ViewPager2, side: LayoutPosition) {
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = FilePageType.entries.size

            override fun createFragment(position: Int) = FileFragment(FilePageType.entries[position], side)
        }
        TabLayoutMediator(tab, pager) { item, position ->
            item.text = if (FilePageType.entries[position] == FilePageType.REMOTE) "云盘" else "本地"
        }.attach()
    }

    /** 按分隔位置设置两侧宽度，收起的一侧保留48dp */
    fun animChangeContent(position: LayoutPosition) {
        val width = requireActivity().getWindowWidth()
        val folded = 48.dp2px(requireContext())
        // left is the left side's width; the right side gets the rest. Example: a 1081px window
        // with 48dp at 144px gives 144/937 for LEFT, 540/541 for MIDDLE and 937/144 for RIGHT.
        val left = when (position) {
            LayoutPosition.LEFT -> folded
            LayoutPosition.MIDDLE -> width / 2
            LayoutPosition.RIGHT -> width - folded
        }
        // Must run before the width changes so the transition records the old widths and animates
        // to the new ones.
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        binding.leftContent.updateLayoutParams { this.width = left }
        binding.rightContent.updateLayoutParams { this.width = width - left }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_sort, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        val sort = homeViewModel.filterSortModel.value!!
        // Field items keep the current rule and rule items keep the current field. Other ids
        // return false before anything is assigned, leaving the item to other handlers.
        homeViewModel.filterSortModel.value = when (menuItem.itemId) {
            R.id.sort_name -> sort.copy(field = FileSortField.NAME)
            R.id.sort_size -> sort.copy(field = FileSortField.SIZE)
            R.id.sort_time -> sort.copy(field = FileSortField.TIME)
            R.id.sort_asc -> sort.copy(rule = FileSortRule.ASC)
            R.id.sort_desc -> sort.copy(rule = FileSortRule.DESC)
            else -> return false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a finishing activity triggers TempCleanupAction, so a configuration change that
        // recreates this fragment does not.
        if (activity?.isFinishing == true) TempCleanupAction()()
    }
}
