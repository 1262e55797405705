// Stand-in for the servers this app talks to, which can't be had here: the cloud's /doupload.php
// API (list, file info 22, move 20, rename 46), the share parser (/v2/getFileList, /v2/getFileInfo)
// and the release info (/release). One in-memory drive on loopback; every answer is worked out from
// its own data.
package com.ixnofen.standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class CloudStandIn(port: Int = 6400) {
    class Entry(val id: String, var name: String, var parent: String, val folder: Boolean, val size: Long, val time: Long)
    class Share(val pwd: String, val files: List<Entry>)

    val entries = mutableListOf<Entry>()
    val shares = mutableMapOf<String, Share>()
    var release: JsonObject? = null
    var pageSize = 18
    private var nextId = 1000L
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val host get() = "http://${server.address.address.hostAddress}:${server.address.port}"

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    fun stop() = server.stop(0)

    /** Adds a file or folder under [parent] ("-1" is the root) and returns its id. */
    fun add(parent: String, name: String, folder: Boolean = false, size: Long = 0): String {
        val entry = Entry((nextId++).toString(), name, parent, folder, size, nextId * 1000)
        entries += entry
        return entry.id
    }

    fun addShare(url: String, pwd: String, names: List<String>) {
        shares[url] = Share(pwd, names.map { Entry((nextId++).toString(), it, url, false, 1024, nextId * 1000) })
    }

    private fun answer(exchange: HttpExchange) {
        val query = form(exchange.requestURI.rawQuery)
        val body = when (exchange.requestURI.path) {
            "/doupload.php" -> doUpload(form(exchange.requestBody.readBytes().decodeToString()))
            "/v2/getFileList" -> shareList(query["url"], query["pwd"])
            "/v2/getFileInfo" -> shareFile(query["id"])
            "/release" -> release
            else -> null
        }
        val bytes = body?.toString()?.toByteArray() ?: ByteArray(0)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (body == null) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun form(text: String?) = text.orEmpty().split('&').filter { '=' in it }.associate {
        val (key, value) = it.split('=', limit = 2)
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }

    private fun find(id: String?) = entries.firstOrNull { it.id == id }

    private fun isFolder(id: String?) = id == "-1" || find(id)?.folder == true

    private fun doUpload(params: Map<String, String>): JsonObject {
        val entry = find(params["file_id"])
        return when (params["task"]) {
            "5" -> if (!isFolder(params["folder_id"])) envelope(0, "文件夹不存在") else {
                val page = params["pg"]?.toIntOrNull() ?: 1
                val rows = entries.filter { it.parent == params["folder_id"] }.drop((page - 1) * pageSize).take(pageSize)
                envelope(1, "success", buildJsonArray { rows.forEach { add(json(it, it.name)) } })
            }
            "22" -> if (entry == null || entry.folder) envelope(0, null, JsonPrimitive("文件不存在")) else buildJsonObject {
                put("zt", 1)
                put("info", buildJsonObject { put("url", "$host/s/${entry.id}"); put("pwd", entry.id.takeLast(4)) })
                put("text", "获取成功")
            }
            "20" -> when {
                entry == null || entry.folder -> envelope(0, "文件不存在")
                !isFolder(params["folder_id"]) -> envelope(0, "目标文件夹不存在")
                else -> envelope(1, "移动成功").also { entry.parent = params.getValue("folder_id") }
            }
            "46" -> when {
                entry == null -> envelope(0, "文件不存在")
                params["file_name"].isNullOrBlank() -> envelope(0, "文件名不能为空")
                entries.any { it.parent == entry.parent && it.name == params["file_name"] } -> envelope(0, "文件名已存在")
                else -> envelope(1, "修改成功").also { entry.name = params.getValue("file_name") }
            }
            else -> envelope(0, "未知的请求")
        }
    }

    private fun envelope(zt: Int, info: String?, text: JsonElement = JsonNull) = buildJsonObject {
        put("zt", zt)
        put("info", info)
        put("text", text)
    }

    private fun json(entry: Entry, name: String) = buildJsonObject {
        put("id", entry.id)
        put("name", name)
        put("size", entry.size)
        put("time", entry.time)
        put("folder", entry.folder)
    }

    private fun parser(code: Int, msg: String, data: JsonElement = JsonNull) = buildJsonObject {
        put("code", code)
        put("msg", msg)
        put("data", data)
    }

    /** The share list cuts names longer than 20 characters to 20 and "..."; /v2/getFileInfo gives the whole name. */
    private fun shareList(url: String?, pwd: String?): JsonObject {
        val share = shares[url] ?: return parser(404, "分享不存在")
        if (share.pwd != pwd) return parser(401, "提取码错误")
        return parser(200, "success", buildJsonArray {
            share.files.forEach { add(json(it, if (it.name.length > 20) it.name.take(20) + "..." else it.name)) }
        })
    }

    private fun shareFile(id: String?): JsonObject {
        val entry = shares.values.flatMap { it.files }.firstOrNull { it.id == id } ?: return parser(404, "文件不存在")
        return parser(200, "success", json(entry, entry.name))
    }
}
