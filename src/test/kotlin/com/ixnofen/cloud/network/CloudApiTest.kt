/*
 * Exercises IxnofenRepository and the request helpers against the server from startStandIn,
 * started before and stopped after each test. It covers paging of folder listings, share URL and
 * password, names of shared files, move and rename outcomes, and the messages of refused requests.
 * Reads of server.entries confirm that a false result left the server's data unchanged.
 */
package com.ixnofen.cloud.network

import com.drake.net.exception.NetException
import com.ixnofen.cloud.model.IxnofenUrlModel
import com.ixnofen.cloud.startStandIn
import com.ixnofen.standin.CloudStandIn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CloudApiTest {
    private lateinit var server: CloudStandIn

    @Before
    fun setUp() {
        server = startStandIn()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Runs the suspend block to completion and returns the message of the NetException it must
     * throw. Returning normally or throwing another type fails the test.
     */
    private fun failure(block: suspend () -> Any?) =
        assertThrows(NetException::class.java) { runBlocking { block() } }.message

    /**
     * first throws when no entry has the id, so callers assume the entry still exists.
     */
    private fun entry(id: String) = server.entries.first { it.id == id }

    @Test
    fun getFilesReturnsThePagesOfAFolder() = runBlocking {
        val folder = server.add("-1", "docs", folder = true)
        val names = (1..20).map { "f$it.txt" }.onEach { server.add(folder, it) }
        val empty = server.add("-1", "empty", folder = true)

        // Twenty files split as 18 on page 1 and 2 on page 2, so a page holds 18 entries. An empty
        // folder yields an empty list, not an error.
        assertEquals(names.take(18), IxnofenRepository.getFiles(5, folder, 1).map { it.name })
        assertEquals(names.drop(18), IxnofenRepository.getFiles(5, folder, 2).map { it.name })
        assertEquals(emptyList<Any>(), IxnofenRepository.getFiles(5, empty, 1))
    }

    @Test
    fun getFileInfoReturnsTheShareUrlAndPassword() = runBlocking {
        val id = server.add("-1", "a.txt", size = 12)

        // The expected share URL lies under the server host and uses the entry id, and the
        // expected password is the id's last four characters.
        assertEquals(IxnofenUrlModel("${server.host}/s/$id", id.takeLast(4)), IxnofenRepository.getFileInfo(id))
    }

    @Test
    fun getShareFoldersFillsTheRealNames() = runBlocking {
        val long = "a-very-long-file-name-of-a-shared-report.pdf"
        server.addShare("https://share.example/abc", "1234", listOf("short.txt", long))

        // The share holds one short and one very long name, and both must come back in full and in
        // order.
        val files = IxnofenRepository.getShareFolders("https://share.example/abc", "1234")

        assertEquals(listOf("short.txt", long), files.map { it.name })
    }

    @Test
    fun moveFileRequestMovesOnlyIntoAnExistingFolder() = runBlocking {
        val folder = server.add("-1", "docs", folder = true)
        val file = server.add("-1", "a.txt")

        assertTrue(coroutineScope { moveFileRequest(file, folder) })
        assertEquals(folder, entry(file).parent)
        // Moving into the unknown id "404" returns false, and the file's parent stays docs.
        assertFalse(coroutineScope { moveFileRequest(file, "404") })
        assertEquals(folder, entry(file).parent)
    }

    @Test
    fun renameFileRequestRefusesADuplicateName() = runBlocking {
        val file = server.add("-1", "a.txt")
        server.add("-1", "b.txt")

        // A non-ASCII name is accepted. Renaming to b.txt, already taken in the same folder,
        // returns false and keeps 报告.txt.
        assertTrue(coroutineScope { renameFileRequest(file, "报告.txt") })
        assertEquals("报告.txt", entry(file).name)
        assertFalse(coroutineScope { renameFileRequest(file, "b.txt") })
        assertEquals("报告.txt", entry(file).name)
    }

    @Test
    fun refusedRequestsSurfaceTheServerMessage() {
        server.addShare("https://share.example/abc", "1234", listOf("x.txt"))
        val folder = server.add("-1", "docs", folder = true)

        // Each refusal surfaces as a NetException carrying the server's text. Asking for file info
        // on a folder id is refused as a missing file.
        assertEquals("文件夹不存在", failure { IxnofenRepository.getFiles(5, "404", 1) })
        assertEquals("文件不存在", failure { IxnofenRepository.getFileInfo(folder) })
        assertEquals("提取码错误", failure { IxnofenRepository.getShareFolders("https://share.example/abc", "0000") })
        // An unknown path fails on its status, so the message is "HTTP 404".
        assertEquals("HTTP 404", failure { coroutineScope { postDoUpload("/missing.php") } })
    }
}
