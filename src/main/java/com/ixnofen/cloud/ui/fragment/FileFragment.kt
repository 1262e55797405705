/*
 * Shows one side's file list: cloud folders fetched page by page through IxnofenRepository, or a
 * local directory read with java.io.File. paths is a stack of opened directories whose last entry
 * is shown; navigate pushes and onNavigateUp pops, and each calls refresh on the
 * PageRefreshLayout. onLoadEnd restores the saved scroll position and the subtitle. mData and the
 * adapter's model list are separate lists that sort and removeFile keep in step. Focus, sort
 * settings and multi-select state sit in HomeViewModel, and copy and move reach the opposite
 * side's fragment through the parent HomeFragment.
 */
package com.ixnofen.cloud.ui.fragment

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.net.utils.withIO
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixnofen.cloud.R
import com.ixnofen.cloud.databinding.FragmentFileBaseBinding
import com.ixnofen.cloud.databinding.LayoutErrorBinding
import com.ixnofen.cloud.databinding.LayoutLoadingBinding
import com.ixnofen.cloud.enums.FilePageType
import com.ixnofen.cloud.enums.FileSortField
import com.ixnofen.cloud.enums.FileSortRule
import com.ixnofen.cloud.enums.LayoutPosition
import com.ixnofen.cloud.event.OnFileNavigateListener
import com.ixnofen.cloud.event.OnLayoutChangeListener
import com.ixnofen.cloud.model.FileInfoModel
import com.ixnofen.cloud.model.FilePathModel
import com.ixnofen.cloud.model.FilterSortModel
import com.ixnofen.cloud.network.IxnofenRepository
import com.ixnofen.cloud.network.moveFileRequest
import com.ixnofen.cloud.network.renameFileRequest
import java.io.File
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 一侧(layoutPosition)的一个文件列表：云盘(REMOTE)按文件夹id分页加载，本地(LOCAL)列出目录
 */
class FileFragment() : Fragment(R.layout.fragment_file_base), OnFileNavigateListener, OnLayoutChangeListener {

    /**
     * Both values go into the arguments, so a fragment recreated through the no-argument
     * constructor gets the same type and side back.
     */
    constructor(filePageType: FilePageType, layoutPosition: LayoutPosition) : this() {
        arguments = bundleOf(KEY_TYPE to filePageType, KEY_POSITION to layoutPosition)
    }

    @Suppress("DEPRECATION")
    val filePageType get() = requireArguments().getSerializable(KEY_TYPE) as FilePageType

    @Suppress("DEPRECATION")
    val layoutPosition get() = requireArguments().getSerializable(KEY_POSITION) as LayoutPosition

    /**
     * requireParentFragment throws unless this fragment is a child of another fragment, the
     * HomeFragment that home casts to.
     */
    val viewModel: HomeViewModel by createViewModelLazy(
        HomeViewModel::class,
        ViewModelStoreProducer { requireParentFragment() }
    )
    lateinit var binding: FragmentFileBaseBinding
    val mData = mutableListOf<FileInfoModel>()

    /** 打开的目录，最后一个是当前目录 */
    private val paths by lazy {
        // Lazy because filePageType reads the arguments, which the secondary constructor sets only
        // after the primary one has run. It starts with one root entry: folder id ROOT_FOLDER_ID
        // for REMOTE, a default FilePathModel for LOCAL.
        mutableListOf(if (filePageType == FilePageType.REMOTE) FilePathModel(path = ROOT_FOLDER_ID) else FilePathModel())
    }
    /**
     * onNavigateUp never removes the last entry, so last() always has one to return.
     */
    val currentPath get() = paths.last().path
    private val home get() = requireParentFragment() as HomeFragment
    private lateinit var swipeHelper: ItemTouchHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DataBindingUtil.bind(view)!!
        val adapter = BindingAdapter().apply {
            addType<FileInfoModel>(LayoutTypeOne(R.layout.item_list_fileinfo))
            onClick(R.id.item) { onItemClick(getModel(), modelPosition) }
            onLongClick(R.id.item) { showFileActions(getModel(), modelPosition) }
            // Copying BRV's check and toggle state onto the model lets the observing row binding
            // show or hide the check box and tick it.
            onChecked { position, checked, _ -> getModel<FileInfoModel>(position).checked = checked }
            onToggle { position, toggleMode, _ -> getModel<FileInfoModel>(position).checkable = toggleMode }
        }
        binding.fileRv.adapter = adapter
        swipeHelper = ItemTouchHelper(SwipeSelectCallback(Ref.BooleanRef(), Ref.IntRef(), Ref.IntRef(), adapter))
        // 触摸列表即让这一侧获得焦点
        binding.fileRv.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Returning false only watches the touch, so scrolling and item clicks still reach
                // the list.
                if (e.action == MotionEvent.ACTION_DOWN) viewModel.focusPosition(layoutPosition)
                return false
            }
        })
        binding.btnDelete.setOnClickListener { deleteChecked() }
        binding.refreshLayout.apply {
            emptyView = { layoutInflater.inflate(R.layout.layout_empty, it, false) }
            errorView = { parent, e ->
                LayoutErrorBinding.inflate(layoutInflater, parent, false).apply { errorMsg.text = e.message }.root
            }
            loadingView = { LayoutLoadingBinding.inflate(layoutInflater, it, false).root }
            onRefresh(FileListRefresher(this@FileFragment, this))
            // Starts the first load once the view exists; paths outlives the view, so after view
            // recreation the last opened directory reloads.
            refresh()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            launch { viewModel.filterSortModel.asFlow().collect(FilterSortCollector(this@FileFragment)) }
            launch { CurrentPositionWatcher(this@FileFragment)() }
        }
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.focusedPositionFlow.value == layoutPosition) refreshPathSubTitle()
    }

    fun refresh() = binding.refreshLayout.refresh()

    /**
     * REMOTE passes path as the folder id and asks for one page. LOCAL ignores page and returns
     * the whole directory, matching isLoadMore being false for LOCAL. listFiles returns null when
     * path is not a readable directory, and that becomes an empty list.
     */
    suspend fun getData(path: String, page: Int): List<FileInfoModel> = when (filePageType) {
        FilePageType.REMOTE -> IxnofenRepository.getFiles(TASK_FILE_LIST, path, page)
        FilePageType.LOCAL -> File(path).listFiles().orEmpty().map {
            FileInfoModel(name = it.name, path = it.path, size = it.length(), time = it.lastModified(), isFolder = it.isDirectory)
        }
    }

    /** 文件夹在前，文件在后，各自按字段和规则排序；".."始终在最前 */
    fun onSort(list: List<FileInfoModel>, filterSortModel: FilterSortModel): List<FileInfoModel> {
        // Lowercasing makes "a.txt" sort before "B.txt", which plain string order would reverse.
        val byField = when (filterSortModel.field) {
            FileSortField.NAME -> compareBy<FileInfoModel> { it.name.lowercase() }
            FileSortField.SIZE -> compareBy { it.size }
            FileSortField.TIME -> compareBy { it.time }
        }
        // false sorts before true, so ".." comes first, then folders, then files. DESC reverses
        // only byField, so that grouping stays intact. Example, NAME ASC: [b.txt, docs/, ..,
        // A.txt] becomes [.., docs/, A.txt, b.txt]; DESC gives [.., docs/, b.txt, A.txt].
        // sortedWith is stable, so ties keep their input order.
        return list.sortedWith(
            compareBy<FileInfoModel>({ it.name != ".." }, { !it.isFolder })
                .then(if (filterSortModel.rule == FileSortRule.DESC) byField.reversed() else byField)
        )
    }

    /** 云盘分页加载，直到某页为空；本地只有一页 */
    fun isLoadMore(modelList: List<FileInfoModel>?) = filePageType == FilePageType.REMOTE && !modelList.isNullOrEmpty()

    fun onLoadEnd(modelList: List<FileInfoModel>?, index: Int) {
        // Only for index 1. On a directory reopened by onNavigateUp this is the position navigate
        // saved when leaving it, so the list comes back to the folder that was tapped.
        if (index == 1) scrollToPosition(paths.last().scrollPosition)
        if (viewModel.focusedPositionFlow.value == layoutPosition) refreshPathSubTitle()
    }

    fun hasParentDirectory() = paths.size > 1

    fun sort(filterSortModel: FilterSortModel) {
        val sorted = sortData(filterSortModel)
        mData.clear()
        mData.addAll(sorted)
        binding.fileRv.models = sorted.toMutableList()
    }

    /** 名为name的条目在排序后列表中的位置 */
    fun getInsertPosition(name: String) =
        onSort(mData, viewModel.filterSortModel.value!!).indexOfFirst { it.name == name }

    fun scrollToPosition(position: Int) = binding.fileRv.scrollToPosition(position)

    override fun navigate(fileInfoModel: FileInfoModel, position: Int, filePageType: FilePageType) {
        // Example: tapping a folder at position 7 in the root stores 7 on the root entry before
        // the new entry is pushed.
        paths.last().scrollPosition = position
        val path = if (filePageType == FilePageType.REMOTE) fileInfoModel.id else fileInfoModel.path
        paths += FilePathModel(path = path, name = fileInfoModel.name)
        refresh()
    }

    override fun onNavigateUp(): Boolean {
        if (!hasParentDirectory()) return false
        paths.removeAt(paths.lastIndex)
        refresh()
        return true
    }

    private fun onItemClick(model: FileInfoModel, position: Int) {
        when {
            model.name == ".." -> onNavigateUp()
            model.isFolder -> navigate(model, position, filePageType)
        }
    }

    /** 输入新名称后重命名，成功时更新条目的名称(和本地路径) */
    suspend fun onRenameFile(file: FileInfoModel): Boolean {
        // If the dialog is cancelled, CancellationException leaves here before any rename starts.
        val name = inputName(file.name)
        val target = File(File(file.path).parentFile, name)
        val renamed = when (filePageType) {
            FilePageType.REMOTE -> coroutineScope { renameFileRequest(file.id, name) }
            FilePageType.LOCAL -> withIO { File(file.path).renameTo(target) }
        }
        if (renamed) {
            if (filePageType == FilePageType.LOCAL) file.path = target.path
            file.name = name
        }
        return renamed
    }

    /**
     * OK resumes with the edited text, and the dismissal that follows calls cancel, which has no
     * effect on a resumed continuation. Cancel or any other dismissal cancels, so the caller gets
     * CancellationException.
     */
    private suspend fun inputName(name: String) = suspendCancellableCoroutine { continuation ->
        val edit = EditText(requireContext()).apply { setText(name) }
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("重命名")
            .setView(edit)
            .setPositiveButton("确定") { _, _ -> continuation.resume(edit.text.toString()) }
            .setNegativeButton("取消", null)
            .setOnDismissListener { continuation.cancel() }
            .show()
    }

    fun removeFile(position: Int, file: FileInfoModel) {
        // Removes the first entry equal to file, which for this data class means equal constructor
        // fields.
        mData.remove(file)
        binding.fileRv.mutable.removeAt(position)
        binding.fileRv.bindingAdapter.notifyItemRemoved(position)
    }

    /**
     * Copies the file or whole folder into targetPath under its name; with overwrite left off,
     * copyRecursively throws if that name already exists there.
     */
    fun copyFile(position: Int, file: FileInfoModel, targetPath: String) =
        File(file.path).copyRecursively(File(targetPath, file.name))

    /** 移到targetPath(本地目录或云盘文件夹id)，成功后从列表移除 */
    suspend fun moveFile(position: Int, file: FileInfoModel, targetPath: String) {
        val moved = when (filePageType) {
            FilePageType.REMOTE -> coroutineScope { moveFileRequest(file.id, targetPath) }
            FilePageType.LOCAL -> withIO { File(file.path).renameTo(File(targetPath, file.name)) }
        }
        // A false result throws IllegalStateException with that message before removeFile runs, so
        // a failed move leaves the list as it was.
        check(moved) { "移动失败" }
        removeFile(position, file)
    }

    /** 多选时可滑动选择范围，本地列表可删除选中的文件 */
    fun toggleMulti(value: Boolean) {
        // toggle runs the onToggle callback from onViewCreated, which sets checkable on the models
        // so rows show or hide their check boxes.
        binding.fileRv.bindingAdapter.toggle(value)
        swipeHelper.attachToRecyclerView(if (value) binding.fileRv else null)
        binding.btnDelete.isVisible = value && filePageType == FilePageType.LOCAL
    }

    private fun deleteChecked() {
        val files = binding.fileRv.bindingAdapter.getCheckedModels<FileInfoModel>()
        viewLifecycleOwner.lifecycleScope.launch {
            // The flow reset and reload happen only after DeleteFilesAction returns; an exception
            // from it skips both.
            withIO { DeleteFilesAction(files)() }
            val multiFlow = if (layoutPosition == LayoutPosition.LEFT) viewModel.leftMultiFlow else viewModel.rightMultiFlow
            multiFlow.value = false
            refresh()
        }
    }

    fun refreshPathSubTitle() {
        (requireActivity() as AppCompatActivity).supportActionBar?.subtitle = when (filePageType) {
            // Skips the root entry: root, A, B gives "/A/B", and at the root the empty join still
            // yields "/".
            FilePageType.REMOTE -> paths.drop(1).joinToString("/", prefix = "/") { it.name }
            FilePageType.LOCAL -> currentPath
        }
    }

    /** 这一侧收起时隐藏列表 */
    override fun onLayoutChange(positon: LayoutPosition) {
        // Trace: animChangeContent(LEFT) leaves the left side 48dp wide, so for positon LEFT the
        // LEFT fragment hides its list and the RIGHT one keeps it. INVISIBLE keeps the list's
        // layout space.
        binding.fileRv.isInvisible = positon == layoutPosition
    }

    private fun showFileActions(file: FileInfoModel, position: Int) {
        if (file.name == "..") return
        viewModel.focusPosition(layoutPosition)
        // The fragment shown on the opposite side now; fileFragment throws if that page has no
        // fragment yet.
        val other = home.fileFragment(if (layoutPosition == LayoutPosition.LEFT) LayoutPosition.RIGHT else LayoutPosition.LEFT)
        val actions = linkedMapOf<String, suspend () -> Unit>()
        // Copy needs both sides LOCAL. Move needs equal types, since a REMOTE target is a folder
        // id and a LOCAL one a path. Example: REMOTE here with LOCAL opposite offers only the
        // rename entry.
        if (filePageType == FilePageType.LOCAL && other.filePageType == FilePageType.LOCAL) {
            actions["复制到另一侧"] = { CopyFileAction(home, position, file, other.currentPath)(); other.refresh() }
        }
        if (other.filePageType == filePageType) {
            actions["移动到另一侧"] = { MoveFileAction(home, position, file, other.currentPath)(); other.refresh() }
        }
        actions["重命名"] = { renameFileUpdate(file, position) }
        if (filePageType == FilePageType.LOCAL) {
            actions["删除"] = DeleteFileAction(this, position, file)
            actions["详情"] = { showFileDetail(file) }
        }
        MaterialAlertDialogBuilder(requireContext())
            .setItems(actions.keys.toTypedArray()) { _, which ->
                viewLifecycleOwner.lifecycleScope.launch {
                    try {
                        actions.values.elementAt(which)()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            .show()
    }

    companion object {
        private const val KEY_TYPE = "filePageType"
        private const val KEY_POSITION = "layoutPosition"
        const val ROOT_FOLDER_ID = "-1"
        const val TASK_FILE_LIST = 5
    }
}
