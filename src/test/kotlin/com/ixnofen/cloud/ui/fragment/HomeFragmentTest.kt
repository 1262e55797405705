/*
 * Drives MainActivity's HomeFragment end to end under Robolectric, against a local server and the
 * emulated external storage. Tests seed data before calling start(), so the first load already
 * sees it. The helpers read the UI only inside waitUntil, which pumps the main looper while
 * background work finishes. They act through the visible UI: rows found by name, long-press menus
 * picked by label, and dialog buttons.
 */
package com.ixnofen.cloud.ui.fragment

import android.app.Dialog
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import com.drake.brv.utils.models
import com.ixnofen.cloud.IxnofenApplication
import com.ixnofen.cloud.MainActivity
import com.ixnofen.cloud.R
import com.ixnofen.cloud.enums.FilePageType
import com.ixnofen.cloud.enums.FileSortField
import com.ixnofen.cloud.enums.FileSortRule
import com.ixnofen.cloud.enums.LayoutPosition
import com.ixnofen.cloud.enums.LayoutPosition.LEFT
import com.ixnofen.cloud.enums.LayoutPosition.RIGHT
import com.ixnofen.cloud.model.FileInfoModel
import com.ixnofen.cloud.model.FilterSortModel
import com.ixnofen.cloud.startStandIn
import com.ixnofen.cloud.utils.dp2px
import com.ixnofen.cloud.waitUntil
import com.ixnofen.standin.CloudStandIn
import java.io.File
import java.io.RandomAccessFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var server: CloudStandIn
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var home: HomeFragment
    /**
     * A getter, so each read asks Environment for the current directory.
     */
    private val storage get() = Environment.getExternalStorageDirectory()

    @Before
    fun setUp() {
        server = startStandIn()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Called by each test after seeding rather than in setUp, so the initial listing includes the
     * seeded entries.
     */
    private fun start() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        home = controller.get().supportFragmentManager.fragments.single() as HomeFragment
    }

    private fun pane(side: LayoutPosition) = home.fileFragment(side)

    /** Shows the side's LOCAL tab. */
    private fun local(side: LayoutPosition) {
        (if (side == LEFT) home.binding.vpLeft else home.binding.vpRight).currentItem = 1
        // The pane may be missing while the pager attaches it, so lookup errors count as not yet
        // done.
        waitUntil { runCatching { pane(side).filePageType == FilePageType.LOCAL }.getOrDefault(false) }
    }

    /** The names the side's list holds once its rows are laid out. */
    private fun names(side: LayoutPosition): List<String> {
        // Covers the pane, its binding, or its models not existing yet.
        waitUntil { runCatching { pane(side).binding.fileRv.models != null }.getOrDefault(false) }
        val rv = pane(side).binding.fileRv
        // Passes for an empty list with no children, or when there is at least one child and no
        // more children than models. For example, 3 models with 5 stale rows waits, while 27
        // models filling the screen pass once layout settles.
        waitUntil { !rv.isLayoutRequested && !rv.hasPendingAdapterUpdates() && rv.childCount == minOf(rv.models!!.size, rv.childCount.coerceAtLeast(1)) }
        return rv.models!!.map { (it as FileInfoModel).name }
    }

    private fun row(side: LayoutPosition, name: String): View {
        // The first call waits for a settled list. The index then picks the view holder, which
        // must be on screen or the !! throws.
        names(side)
        val rv = pane(side).binding.fileRv
        return rv.findViewHolderForAdapterPosition(names(side).indexOf(name))!!.itemView
    }

    private fun rowTexts(side: LayoutPosition): List<String> {
        val rv = pane(side).binding.fileRv
        // These are texts of laid-out rows rather than models, so they show when the screen has
        // caught up with a resort or rename.
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_name)!!.text.toString() }
    }

    private fun act(side: LayoutPosition, name: String, action: String) {
        // A long press opens the action list. The item whose adapter text equals action is
        // clicked, then the looper is idled so the click's handler runs.
        row(side, name).performLongClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        list.performItemClick(null, (0 until list.count).first { list.adapter.getItem(it) == action }, 0)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun rename(side: LayoutPosition, name: String, newName: String) {
        act(side, name, "重命名")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Finds the first EditText depth first in the dialog's view tree, locating the input by
        // type rather than id.
        fun find(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(dialog.window!!.decorView)!!.setText(newName)
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick()
    }

    /**
     * The action bar subtitle shows the focused pane's current path.
     */
    private fun subtitle() = (controller.get() as AppCompatActivity).supportActionBar!!.subtitle.toString()

    @Test
    fun startOpensRemoteRootAndLocalDefaultPathAndNavigates() {
        val docs = server.add("-1", "docs", folder = true)
        server.add(docs, "inner.txt")
        server.add("-1", "a.txt")
        File(storage, "phone.txt").writeText("x")
        start()
        // docs comes before a.txt even though "a" sorts first by name, because folders are listed
        // before files.
        assertEquals(listOf("docs", "a.txt"), names(LEFT))
        row(LEFT, "docs").performClick()
        // Inside a subfolder a ".." row leads the list, and clicking it returns to the parent.
        waitUntil { names(LEFT) == listOf("..", "inner.txt") }
        assertEquals("/docs", subtitle())
        row(LEFT, "..").performClick()
        waitUntil { names(LEFT) == listOf("docs", "a.txt") }
        local(RIGHT)
        // The local tab opens at the external storage root.
        assertEquals(storage.path, pane(RIGHT).currentPath)
        assertEquals(listOf("phone.txt"), names(RIGHT))
    }

    @Test
    fun listPagesEmptyAndErrorStates() {
        server.add("-1", "empty", folder = true)
        val gone = server.add("-1", "gone", folder = true)
        // Twenty-five files plus two folders make 27 entries, more than one page of 18.
        repeat(25) { server.add("-1", "f%02d".format(it)) }
        start()
        local(RIGHT)
        assertEquals(emptyList<String>(), names(RIGHT))
        // An empty list puts a TextView with the empty message as the refresh layout's second
        // child.
        assertEquals("这里没有文件", (pane(RIGHT).binding.refreshLayout.getChildAt(1) as TextView).text)
        assertEquals(18, names(LEFT).size)
        val rv = pane(LEFT).binding.fileRv
        // Scrolling to position 17, the last row of page 1, loads page 2 and grows the list to 27.
        rv.scrollToPosition(17)
        waitUntil { rv.models!!.size == 27 }
        assertEquals(listOf("empty", "gone") + (0 until 25).map { "f%02d".format(it) }, names(LEFT))
        rv.scrollToPosition(0)
        row(LEFT, "empty").performClick()
        waitUntil { names(LEFT) == listOf("..") }
        row(LEFT, "..").performClick()
        // Returning to the root reloads from page 1, so only 18 entries show again.
        waitUntil { names(LEFT).size == 18 }
        // Deleting the folder on the server after it was listed makes the next open fail. The list
        // turns INVISIBLE and the server's message takes the second child slot.
        server.entries.removeIf { it.id == gone }
        row(LEFT, "gone").performClick()
        val refresh = pane(LEFT).binding.refreshLayout
        waitUntil { refresh.getChildAt(1) is TextView }
        assertEquals(View.INVISIBLE, rv.visibility)
        assertEquals("文件夹不存在", (refresh.getChildAt(1) as TextView).text)
    }

    @Test
    fun sortMenuResortsFocusedPaneOnly() {
        server.add("-1", "b", size = 1)
        server.add("-1", "a", size = 3)
        server.add("-1", "c", size = 2)
        start()
        assertEquals(listOf("a", "b", "c"), names(LEFT))
        assertEquals(listOf("a", "b", "c"), names(RIGHT))
        // Sort menu items apply to the focused pane, LEFT by default. Size descending gives a(3),
        // c(2), b(1) on the left, while the right keeps name order.
        shadowOf(controller.get()).clickMenuItem(R.id.sort_size)
        shadowOf(controller.get()).clickMenuItem(R.id.sort_desc)
        waitUntil { rowTexts(LEFT) == listOf("a", "c", "b") }
        assertEquals(listOf("a", "b", "c"), names(RIGHT))
    }

    @Test
    fun sortRules() {
        start()
        val list = listOf(
            FileInfoModel(name = "b", size = 1, time = 3), FileInfoModel(name = "dir", isFolder = true),
            FileInfoModel(name = "C", size = 3, time = 1), FileInfoModel(name = ".."), FileInfoModel(name = "a", size = 2, time = 2),
        )
        // Calls onSort directly with an explicit FilterSortModel, so no loading is involved.
        fun sorted(rule: FileSortRule, field: FileSortField) = pane(LEFT).onSort(list, FilterSortModel(rule, field)).map { it.name }
        // In every case ".." is first and the folder second. Names order case-insensitively, a, b,
        // C, and size or time order numerically: SIZE ascending gives b(1), a(2), C(3).
        assertEquals(listOf("..", "dir", "a", "b", "C"), sorted(FileSortRule.ASC, FileSortField.NAME))
        assertEquals(listOf("..", "dir", "C", "b", "a"), sorted(FileSortRule.DESC, FileSortField.NAME))
        assertEquals(listOf("..", "dir", "b", "a", "C"), sorted(FileSortRule.ASC, FileSortField.SIZE))
        assertEquals(listOf("..", "dir", "C", "a", "b"), sorted(FileSortRule.DESC, FileSortField.SIZE))
        assertEquals(listOf("..", "dir", "C", "a", "b"), sorted(FileSortRule.ASC, FileSortField.TIME))
        assertEquals(listOf("..", "dir", "b", "a", "C"), sorted(FileSortRule.DESC, FileSortField.TIME))
    }

    @Test
    fun tappingFocusesAPaneAndButtonsMoveTheDivider() {
        start()
        local(RIGHT)
        names(RIGHT)
        val rv = pane(RIGHT).binding.fileRv
        // A single touch down on the right list moves focus to RIGHT, and the subtitle then shows
        // that pane's local path.
        rv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        waitUntil { home.homeViewModel.focusedPositionFlow.value == RIGHT }
        assertEquals(storage.path, subtitle())
        val width = home.binding.root.width
        // btnLeft shrinks the left side to a 48 dp strip and gives the right side the rest of the
        // root width. The collapsed side's list becomes INVISIBLE.
        home.binding.btnLeft.performClick()
        waitUntil { home.binding.leftContent.width == 48.dp2px() }
        assertEquals(width - 48.dp2px(), home.binding.rightContent.layoutParams.width)
        assertEquals(View.INVISIBLE, pane(LEFT).binding.fileRv.visibility)
        // Two presses pass through the middle to collapse the right side, hiding its list and
        // showing the left one again.
        home.binding.btnRight.performClick()
        home.binding.btnRight.performClick()
        waitUntil { home.binding.rightContent.width == 48.dp2px() }
        assertEquals(View.VISIBLE, pane(LEFT).binding.fileRv.visibility)
        assertEquals(View.INVISIBLE, rv.visibility)
    }

    @Test
    fun multiSelectSwipesARangeAndDeletesCheckedFiles() {
        ('a'..'e').forEach { File(storage, "$it.txt").writeText("$it") }
        start()
        local(LEFT)
        names(LEFT)
        home.binding.btnLeftMulti.performClick()
        val rv = pane(LEFT).binding.fileRv
        // Attaching an ItemTouchHelper registers it as an item decoration, so it is found there.
        // Its private mCallback is read by reflection so swipes run without gestures.
        val helper = (0 until rv.itemDecorationCount).map { rv.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        fun swipe(position: Int) = callback.onSwiped(rv.findViewHolderForAdapterPosition(position)!!, ItemTouchHelper.LEFT)
        fun checked() = rv.models!!.filter { (it as FileInfoModel).checked }.map { (it as FileInfoModel).name }
        // Swiping 1 then 3 checks the whole range b.txt to d.txt. Turning multi-select off clears
        // every check, and 4 then 2 shows the range works in either direction.
        swipe(1)
        swipe(3)
        assertEquals(listOf("b.txt", "c.txt", "d.txt"), checked())
        home.binding.btnLeftMulti.performClick()
        assertEquals(emptyList<String>(), checked())
        home.binding.btnLeftMulti.performClick()
        swipe(4)
        swipe(2)
        assertEquals(listOf("c.txt", "d.txt", "e.txt"), checked())
        // Delete removes the checked files from disk as well as from the list.
        pane(LEFT).binding.btnDelete.performClick()
        waitUntil { names(LEFT) == listOf("a.txt", "b.txt") }
        assertEquals(listOf("a.txt", "b.txt"), storage.list()!!.sorted())
    }

    @Test
    fun localFileActions() {
        File(storage, "dst").mkdirs()
        ('a'..'e').forEach { File(storage, "$it.txt").writeText("$it") }
        start()
        local(LEFT)
        local(RIGHT)
        // The right pane enters the empty dst folder so copies and moves land there.
        row(RIGHT, "dst").performClick()
        waitUntil { names(RIGHT) == listOf("..") }
        // Copy keeps the source file; move deletes it. Both files then appear in the right pane.
        act(LEFT, "a.txt", "复制到另一侧")
        waitUntil { names(RIGHT) == listOf("..", "a.txt") }
        assertTrue(File(storage, "a.txt").exists())
        act(LEFT, "b.txt", "移动到另一侧")
        waitUntil { names(RIGHT) == listOf("..", "a.txt", "b.txt") }
        assertFalse(File(storage, "b.txt").exists())
        assertEquals(listOf("dst", "a.txt", "c.txt", "d.txt", "e.txt"), names(LEFT))
        rename(LEFT, "a.txt", "z.txt")
        // After the rename the list is resorted, so z.txt moves to the end, and the file keeps
        // a.txt's content.
        waitUntil { rowTexts(LEFT) == listOf("dst", "c.txt", "d.txt", "e.txt", "z.txt") }
        assertEquals(listOf("dst", "c.txt", "d.txt", "e.txt", "z.txt"), names(LEFT))
        assertEquals("a", File(storage, "z.txt").readText())
        act(LEFT, "c.txt", "删除")
        waitUntil { names(LEFT) == listOf("dst", "d.txt", "e.txt", "z.txt") }
        assertFalse(File(storage, "c.txt").exists())
        // A large file is hashed off the main thread: only the action list is up when the click returns.
        RandomAccessFile(File(storage, "d.txt"), "rw").use { it.setLength(256L shl 20) }
        val shown = ShadowDialog.getShownDialogs().size
        act(LEFT, "d.txt", "详情")
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size)
        // Waits while the looper runs until the detail dialog is posted back to the main thread.
        waitUntil { ShadowDialog.getShownDialogs().size == shown + 2 }
        val detail = ShadowDialog.getLatestDialog() as AlertDialog
        // The message must equal this exact upper-case hex string.
        assertEquals("70A7AF9B24BBC022BE94A5C8950583CA", detail.findViewById<TextView>(android.R.id.message)!!.text)
    }

    @Test
    fun remoteMoveAndRefusedRename() {
        val target = server.add("-1", "target", folder = true)
        val file = server.add("-1", "a.txt")
        server.add("-1", "b.txt")
        start()
        row(RIGHT, "target").performClick()
        waitUntil { names(RIGHT) == listOf("..") }
        act(LEFT, "a.txt", "移动到另一侧")
        waitUntil { names(RIGHT) == listOf("..", "a.txt") }
        // The remote move changes the entry's parent on the server to target.
        assertEquals(target, server.entries.single { it.id == file }.parent)
        assertEquals(listOf("target", "b.txt"), names(LEFT))
        // Renaming b.txt to the name of the existing folder target is refused, and only a 重命名失败
        // toast follows.
        rename(LEFT, "b.txt", "target")
        waitUntil { ShadowToast.getTextOfLatestToast() == "重命名失败" }
    }

    @Test
    fun leavingHomeRemovesTempFolder() {
        start()
        // The temp folder gets a file inside. Finishing and destroying the activity must remove
        // the folder with its contents.
        val temp = File(IxnofenApplication.tempPath).apply { mkdirs() }
        File(temp, "part").writeText("x")
        controller.get().finish()
        controller.pause().stop().destroy()
        assertFalse(temp.exists())
    }
}
