/*
 * Stand-in for the app's server (the real one can't be had here): a small HTTP server on the JDK's
 * com.sun.net.httpserver that answers the endpoints of api/I*Api.kt with the paths, methods and JSON
 * names of the interfaces and models. It reads a seed catalogue (seed.json beside this file) and
 * computes every answer from it; what the app posts (accounts, comments, likes, booklists, sync data,
 * feedback, requests, rewards, files) is kept in memory and shows in later reads. Covers and pages
 * are plain one-colour PNGs it draws itself. Chapter page data is sent in the DES safety envelope.
 * Run: mvn -q test-compile exec:java@stand-in-server (port 8080, stubs/server/seed.json); tests use
 * com.milevo.comic.app.testing.StandIn.
 */
package standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.imageio.ImageIO

class StandInServer(port: Int, private val seedFile: File) {
    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val url get() = "http://127.0.0.1:${server.address.port}/"

    /** Requests per path, for tests. */
    val hits = ConcurrentHashMap<String, AtomicInteger>()

    /** When set, every request is answered with this HTTP status (a broken server, for tests). */
    @Volatile var failWith: Int? = null

    /** Items per page of the paged lists, and how far this server's clock runs ahead (ms), for tests; reset() restores 10 and 0. */
    @Volatile var pageSize = 10
    @Volatile var clockAhead = 0L

    private class Fail(val code: Int, msg: String) : Exception(msg)
    private class Req(val p: Map<String, String>, val body: JsonObject, val parts: Map<String, ByteArray>, val query: Map<String, String>) {
        operator fun get(k: String) = p[k] ?: ""
        fun s(k: String) = body.s(k)
    }

    private class Route(val method: String, val regex: Regex, val names: List<String>, val handler: (Req) -> Any?)
    private val routes = mutableListOf<Route>()
    private val images = ConcurrentHashMap<String, ByteArray>()

    private lateinit var seed: JsonObject
    private lateinit var books: List<JsonObject>
    private val users = mutableListOf<JsonObject>()
    private val comments = mutableListOf<JsonObject>()
    private val booklists = mutableListOf<JsonObject>()
    private val collects = mutableMapOf<String, MutableSet<String>>()
    private val syncData = mutableListOf<JsonObject>()
    private val claimed = mutableSetOf<Pair<String, String>>()
    private val rewardTimes = mutableMapOf<Pair<String, String?>, Long>()
    private val files = mutableMapOf<String, ByteArray>()
    val feedbacks = mutableListOf<JsonObject>()
    val pleaseBooks = mutableListOf<JsonObject>()
    private var nextId = 1
    private val now get() = System.currentTimeMillis()
    private val day = 86_400_000L

    init {
        reset()
        routes()
        server.createContext("/") { ex ->
            try { synchronized(this) { serve(ex) } } catch (e: Exception) { send(ex, 500, "text/plain", e.toString().toByteArray()) }
        }
    }

    fun start() = apply { server.start() }
    fun stop() = server.stop(0)

    /** Back to the seed: forgets everything posted. */
    @Synchronized fun reset() {
        seed = JsonParser.parseString(seedFile.readText()).asJsonObject
        books = seed.arr("books")
        listOf(users, comments, booklists, syncData, feedbacks, pleaseBooks).forEach { it.clear() }
        collects.clear(); claimed.clear(); rewardTimes.clear(); files.clear(); hits.clear(); failWith = null; pageSize = 10; clockAhead = 0L
        seed.arr("users").forEach { users.add(it.deepCopy()) }
        seed.arr("booklists").forEach { b ->
            booklists.add(o("id" to b.s("id"), "listName" to b.s("name"), "listCover" to b.strs("books").firstOrNull()?.let(::cover),
                "listDesc" to b.s("desc"), "tagIds" to b.get("tags"), "books" to b.get("books"), "likesCount" to b.l("likes"), "hateCount" to 0,
                "collectCount" to b.l("collects"), "updateTime" to now - b.l("days") * day, "listType" to 0, "checkStatus" to 1,
                "publishUserId" to b.s("user"), "publishUserName" to user(b.s("user"))?.s("nickname"), "publishAvatarUrl" to ""))
        }
        seed.arr("comments").forEach { c ->
            val u = user(c.s("user"))
            comments.add(o("id" to "cm${nextId++}", "relationId" to c.s("relationId"), "relationType" to c.s("relationType"),
                "content" to c.s("content"), "contentType" to "TEXT", "mood" to "", "extra" to "", "commentTime" to now - c.l("days") * day,
                "likesCount" to c.l("likes"), "hateCount" to 0, "replyCount" to 0, "permitType" to 0,
                "publishUserId" to c.s("user"), "publishUserName" to u?.s("nickname"), "publishAvatarUrl" to "",
                "receiveUserId" to "", "receiveUserName" to "", "receiveAvatarUrl" to ""))
        }
    }

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.path
        hits.computeIfAbsent(path) { AtomicInteger() }.incrementAndGet()
        val method = ex.requestMethod
        failWith?.let { return send(ex, it, "text/plain", "stand-in fails on purpose".toByteArray()) }
        if (method == "GET" && path.endsWith(".png")) return send(ex, 200, "image/png", image(path))
        if (method == "GET" && path == "/cloud/app/latest.apk") return send(ex, 200, "application/vnd.android.package-archive", apk)
        if (method == "GET" && path.startsWith("/file/")) {
            return files[path.removePrefix("/file/")]?.let { send(ex, 200, "application/octet-stream", it) } ?: send(ex, 404, "text/plain", ByteArray(0))
        }
        for (r in routes) {
            val m = r.regex.matchEntire(path) ?: continue
            if (r.method != method) continue
            val raw = ex.requestBody.readBytes()
            val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val parts = if (type.startsWith("multipart/")) multipart(raw, type.substringAfter("boundary=")) else emptyMap()
            val body = if (parts.isEmpty() && raw.isNotEmpty()) JsonParser.parseString(String(raw, Charsets.UTF_8)).asJsonObject else JsonObject()
            val query = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
                .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val answer = try {
                o("code" to 200, "message" to "ok", "data" to r.handler(Req(r.names.zip(m.groupValues.drop(1)).toMap(), body, parts, query)))
            } catch (e: Fail) {
                o("code" to e.code, "message" to e.message)
            }
            if (path.startsWith("/api/novel/book/chapters/images/") && answer.get("data").isJsonObject) seal(answer)
            return send(ex, 200, "application/json; charset=utf-8", answer.toString().toByteArray())
        }
        send(ex, 404, "text/plain", "no such endpoint".toByteArray())
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** The safety envelope: data travels DES-encrypted; its type says how the key is read from its tokens. */
    private var sealed = 0
    private fun seal(answer: JsonObject) {
        fun token(n: Int) = (1..n).map { "abcdefghijkmnpqrstuvwxyz23456789".random() }.joinToString("")
        val type = listOf("14239", "14339", "14439")[sealed++ % 3]
        val tokens = listOf(token(9), token(16))
        val key = when (type) {
            "14239" -> tokens[0]
            "14339" -> tokens[0].substring(1).reversed()
            else -> tokens[0].filterIndexed { i, _ -> i % 2 == 0 } + tokens[1].filterIndexed { i, _ -> i % 2 == 1 }
        }
        val cipher = Cipher.getInstance("DES")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(key.toByteArray())))
        val sealed = Base64.getEncoder().encodeToString(cipher.doFinal(answer.get("data").toString().toByteArray()))
        answer.addProperty("data", sealed)
        answer.add("safety", o("type" to type, "token" to tokens))
    }

    private fun image(path: String) = images.getOrPut(path) {
        val page = path.startsWith("/page/")
        val img = BufferedImage(if (page) 720 else 240, if (page) 1024 else 320, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply { color = Color(Color.HSBtoRGB((path.hashCode() and 0xff) / 255f, 0.5f, 0.85f)); fillRect(0, 0, img.width, img.height) }
        ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    /** The update package the seed's update entry names: a small zip standing for an APK. */
    private val apk by lazy {
        ByteArrayOutputStream().also { b -> ZipOutputStream(b).use { it.putNextEntry(ZipEntry("AndroidManifest.xml")); it.write(ByteArray(4096)) } }.toByteArray()
    }

    private fun multipart(raw: ByteArray, boundary: String): Map<String, ByteArray> {
        val text = String(raw, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }.toMap()
    }

    // ---- JSON helpers
    private fun j(v: Any?): JsonElement = when (v) {
        null -> JsonNull.INSTANCE
        is JsonElement -> v
        is Number -> JsonPrimitive(v)
        is String -> JsonPrimitive(v)
        is Boolean -> JsonPrimitive(v)
        is Iterable<*> -> JsonArray().apply { v.forEach { add(j(it)) } }
        else -> gson.toJsonTree(v)
    }
    private fun o(vararg p: Pair<String, Any?>) = JsonObject().apply { p.forEach { (k, v) -> add(k, j(v)) } }

    // ---- catalogue
    private fun book(id: String) = books.firstOrNull { it.s("id") == id }
    private fun bookOr404(id: String) = book(id) ?: throw Fail(404, "no such book: $id")
    private fun author(b: JsonObject) = seed.arr("authors").first { it.s("id") == b.s("author") }
    private fun category(b: JsonObject) = seed.arr("categories").first { it.s("id") == b.s("category") }
    private fun inChannel(b: JsonObject, ch: String) = ch == "all" || ch == "" || b.s("channel") == ch || b.s("channel") == "all"
    private fun chapters(b: JsonObject) = b.strs("chapters")
    /** 1 on sale, -1 taken off the shelf (a book whose seed says "status": -1). */
    private fun status(b: JsonObject) = if (b.has("status")) b.l("status") else 1L
    private fun cover(id: String) = "${url}cover/$id.png"
    private fun chapterId(b: JsonObject, n: Int) = "${b.s("id")}c$n"

    private fun item(b: JsonObject) = o(
        "bookId" to b.s("id"), "bookName" to b.s("name"), "intro" to b.s("intro"), "authorName" to author(b).s("name"),
        "finishedFlag" to b.l("finished"), "score" to b.d("score"), "coverUrl" to cover(b.s("id")),
        "categoryName" to category(b).s("name"), "publishTime" to now - b.l("days") * day,
        "latestChapterTime" to now - b.l("updatedDays") * day, "latestChapterName" to chapters(b).last(),
        "updateCycle" to b.s("cycle"), "hitCount" to b.l("hits"), "collections" to b.l("collections"))

    private fun sorted(list: List<JsonObject>, by: String): List<JsonObject> = when (by) {
        "days", "new", "time" -> list.sortedBy { it.l("days") }
        "score" -> list.sortedByDescending { it.d("score") }
        "collections" -> list.sortedByDescending { it.l("collections") }
        else -> list.sortedByDescending { it.l("hits") }
    }
    private fun orderBy(key: String) = seed.arr("complex").firstOrNull { it.s("key") == key }?.s("by") ?: key

    private fun <T> page(list: List<T>, page: String, map: (T) -> Any? = { it }): JsonObject {
        val n = page.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val size = pageSize
        return o("items" to list.drop((n - 1) * size).take(size).map(map), "hasNext" to (list.size > n * size))
    }
    private fun pagedBooks(list: List<JsonObject>, page: String) = page(list, page) { item(it) }

    private fun group(g: JsonObject) = o("groupId" to g.s("id"), "sort" to g.l("sort"), "linkType" to 0, "groupName" to g.s("name"),
        "books" to g.strs("books").mapNotNull { book(it)?.let(::item) })
    private fun groupBooks(id: String) = seed.arr("groups").firstOrNull { it.s("id") == id }?.strs("books")?.mapNotNull(::book)
        ?: throw Fail(404, "no such group: $id")

    private fun updatedOn(tag: String) = books.filter { it.l("updatedDays") == (tag.toLongOrNull() ?: 0) }

    // ---- people and their posts
    /** The first reward the seed grants the user's account that the user hasn't claimed. */
    private fun pendingReward(userId: String) = user(userId)?.let { u ->
        seed.arr("rewards").firstOrNull { it.s("account") == u.s("account") && (userId to it.s("rewardId")) !in claimed }
    }
    private fun user(id: String) = users.firstOrNull { it.s("userId") == id }
    private fun userInfo(u: JsonObject) = JsonObject().apply { u.entrySet().filter { it.key != "password" }.forEach { add(it.key, it.value) } }
    private fun account(r: Req) = if (r.s("email").isNotEmpty()) "email" to r.s("email") else "phone" to r.s("phone")
    private fun find(r: Req): JsonObject? = account(r).let { (k, v) -> users.firstOrNull { v.isNotEmpty() && it.s(k) == v } }

    private fun commentsOf(filter: (JsonObject) -> Boolean, order: String, p: String) =
        page(comments.filter(filter).let { l -> if (order == "hot") l.sortedByDescending { it.l("likesCount") } else l.sortedByDescending { it.l("commentTime") } }, p)
    private fun comment(id: String) = comments.firstOrNull { it.s("id") == id } ?: throw Fail(404, "no such comment: $id")

    private fun listInfo(l: JsonObject): JsonObject {
        val tags = seed.arr("booklistTags").filter { t -> t.s("id") in l.strs("tagIds") }
        return o("id" to l.s("id"), "listName" to l.s("listName"), "listCover" to l.s("listCover"), "listDesc" to l.s("listDesc"),
            "tags" to tags.joinToString(",") { it.s("name") }, "bookCount" to l.strs("books").size, "checkStatus" to l.l("checkStatus"),
            "likesCount" to l.l("likesCount"), "collectCount" to l.l("collectCount"), "updateTime" to l.l("updateTime"),
            "hateCount" to l.l("hateCount"), "listType" to l.l("listType"), "publishUserName" to l.s("publishUserName"),
            "publishAvatarUrl" to l.s("publishAvatarUrl"), "publishUserId" to l.s("publishUserId"),
            "tagItems" to tags.map { o("tagId" to it.s("id"), "tagName" to it.s("name")) })
    }
    private fun list(id: String) = booklists.firstOrNull { it.s("id") == id } ?: throw Fail(404, "no such booklist: $id")
    private fun openLists() = booklists.filter { it.l("listType") == 0L }
    private fun pagedLists(l: List<JsonObject>, page: String) = page(l, page) { listInfo(it) }
    private fun hot(l: List<JsonObject>) = l.sortedByDescending { it.l("likesCount") + it.l("collectCount") }
    private fun newest(l: List<JsonObject>) = l.sortedByDescending { it.l("updateTime") }
    private fun editList(l: JsonObject, r: Req) {
        listOf("publishUserName", "publishAvatarUrl", "listName", "listCover", "listDesc", "listType", "tagIds")
            .forEach { k -> r.body.get(k)?.let { l.add(k, it) } }
        l.addProperty("updateTime", now)
    }

    // ---- the endpoints
    private fun get(path: String, h: (Req) -> Any?) = route("GET", path, h)
    private fun post(path: String, h: (Req) -> Any?) = route("POST", path, h)
    private fun route(method: String, path: String, h: (Req) -> Any?) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        val regex = Regex(path.replace(".", "\\.").replace(Regex("\\{\\w+}"), "([^/]+)"))
        routes.add(Route(method, regex, names, h))
    }

    private fun routes() {
        // cloud: this server answers for every service
        for (p in listOf("/cloud/app/appservice2.json", "/cloud/app/{appkey}/appservice2.json", "/cloud/app/{appkey}/{channel}/appservice2.json"))
            get(p) { o(*listOf("businessDynamicAddress", "cacheStaticAddress", "resourceStaticAddress", "commentDynamicAddress", "commentStaticAddress",
                "userAddress", "searchAddress", "cloudAddress", "noticeAddress", "booklistDynamicAddress", "booklistStaticAddress", "taskAddress",
                "timeAddress", "fileAddress", "taskStaticAddress").map { it to url }.toTypedArray()) }
        for (p in listOf("/cloud/app/appadg.json", "/cloud/app/{appkey}/appadg.json", "/cloud/app/{appkey}/{channel}/appadg.json"))
            get(p) { seed.get("ads") }
        for (p in listOf("/cloud/app/update.json", "/cloud/app/{appkey}/update.json", "/cloud/app/{appkey}/{channel}/update.json"))
            get(p) { seed.get("update").asJsonObject.deepCopy().apply { addProperty("latestDownloadUrl", url + s("latestDownloadUrl")) } }

        // business
        val n = "/api/novel"
        get("$n/lib/group/list/{channel}.json") { r -> seed.arr("groups").filter { it.s("channel") == r["channel"] }.map(::group) }
        get("$n/lib/groups/{channel}.json") { r -> seed.arr("groups").filter { it.s("channel") == r["channel"] }.map(::group) }
        get("$n/lib/channel/banner/{channel}.json") { r ->
            seed.arr("banners").filter { it.s("channel") == r["channel"] }.mapIndexed { i, b ->
                o("id" to b.s("id"), "channelId" to b.s("channel"), "sort" to i, "bannerUrl" to cover(b.s("id")), "relationType" to 1,
                    "relationId" to b.s("book"), "createTime" to now, "title" to b.s("title"), "cartoonInfo" to item(bookOr404(b.s("book"))))
            }
        }
        get("$n/search/keys/hot/{channel}.json") { r -> sorted(books.filter { inChannel(it, r["channel"]) }, "hits").take(8).map { it.s("name") } }
        get("$n/search/books/hot/{channel}.json") { r -> sorted(books.filter { inChannel(it, r["channel"]) }, "hits").take(8).map(::item) }
        get("$n/lib/categoty/condition.json") {
            fun all() = o("key" to "all", "name" to "全部", "count" to books.size)
            o("categoryConditions" to listOf(all()) + seed.arr("categories").map { c -> o("key" to c.s("id"), "name" to c.s("name"), "count" to books.count { it.s("category") == c.s("id") }) },
                "finishedConditions" to listOf(all(), o("key" to "0", "name" to "连载", "count" to books.count { it.l("finished") == 0L }),
                    o("key" to "1", "name" to "完结", "count" to books.count { it.l("finished") == 1L })),
                "regionConditions" to listOf(all()) + seed.arr("regions").map { g -> o("key" to g.s("id"), "name" to g.s("name"), "count" to books.count { it.s("region") == g.s("id") }) },
                "complexConditions" to seed.arr("complex").map { o("key" to it.s("key"), "name" to it.s("name"), "count" to books.size) })
        }
        get("$n/lib/recommend/category/{categoryId}.json") { r -> sorted(books.filter { it.s("category") in r["categoryId"].split(',', '_') }, "score").map(::item) }
        get("$n/lib/recommend/sex/{sex}/{page}.json") { r -> page(sorted(books.filter { inChannel(it, r["sex"]) }, "score"), r["page"]) { item(it) }["items"] }
        get("$n/book/recommend/category/{categoryId}/time.json") { r -> sorted(books.filter { it.s("category") in r["categoryId"].split(',', '_') }, "days").map(::item) }
        get("$n/lib/books/{category}/{finish}/{region}/{complex}/{page}.json") { r ->
            fun ok(v: String, k: String) = v == "all" || v == "" || v == k
            pagedBooks(sorted(books.filter { ok(r["category"], it.s("category")) && ok(r["finish"], it.l("finished").toString()) && ok(r["region"], it.s("region")) },
                orderBy(r["complex"])), r["page"])
        }
        get("$n/lib/rank/keys.json") { seed.arr("ranks").map { o("key" to it.s("key"), "name" to it.s("name")) } }
        get("$n/lib/rank/books/{rank}/{page}.json") { r ->
            val rank = seed.arr("ranks").firstOrNull { it.s("key") == r["rank"] } ?: throw Fail(404, "no such rank")
            val list = sorted(books, rank.s("by"))
            page(list, r["page"]) { b -> item(b).apply { addProperty("rankSort", list.indexOf(b) + 1) } }
        }
        get("$n/author/books/{authorId}.json") { r -> books.filter { it.s("author") == r["authorId"] }.map(::item) }
        get("$n/book/recommend/author/{authorId}.json") { r -> sorted(books.filter { it.s("author") == r["authorId"] }, "score").map(::item) }
        get("$n/book/chapters/{id}.json") { r ->
            val b = bookOr404(r["id"]); val names = chapters(b)
            o("source" to "standin", "chapters" to names.mapIndexed { i, name ->
                o("chapterId" to chapterId(b, i + 1), "volumnName" to "正文", "chapterName" to name, "chapterSort" to i + 1, "voumeSort" to 1,
                    "nextChapterId" to if (i + 1 < names.size) chapterId(b, i + 2) else "", "status" to 1,
                    "publishTime" to now - (b.l("days") - i) * day)
            })
        }
        get("$n/book/chapters/update/{id}.json") { r ->
            val b = bookOr404(r["id"])
            o("providerId" to "standin", "latestChapterId" to chapterId(b, chapters(b).size), "latestChapterName" to chapters(b).last(),
                "latestChapterTime" to now - b.l("updatedDays") * day, "finishedFlag" to b.l("finished"), "chapterCount" to chapters(b).size, "bookStatus" to status(b))
        }
        get("$n/book/chapters/images/{bookId}/{chapterId}.json") { r ->
            val b = bookOr404(r["bookId"])
            val c = r["chapterId"].removePrefix("${b.s("id")}c").toIntOrNull()?.takeIf { it in 1..chapters(b).size } ?: throw Fail(404, "no such chapter")
            o("source" to "standin", "resloveType" to "", "items" to (1..b.l("pages").toInt()).map {
                o("url" to "${url}page/${b.s("id")}/$c/$it.png", "status" to 1, "width" to 720, "height" to 1024)
            })
        }
        get("$n/book/info/{id}.json") { r ->
            val b = bookOr404(r["id"])
            item(b).apply {
                listOf("authorId" to b.s("author"), "categoryId" to b.s("category"), "latestChapterId" to chapterId(b, chapters(b).size), "providerId" to "standin",
                    "uploader" to "standin").forEach { addProperty(it.first, it.second) }
                listOf<Pair<String, Number>>("chapterCount" to chapters(b).size, "hot" to b.l("hits"), "commends" to 0, "monthlyPass" to 0, "status" to status(b),
                    "createTime" to now - b.l("days") * day).forEach { addProperty(it.first, it.second) }
                add("tags", b.get("tags"))
            }
        }
        get("$n/lib/jpnkor/books/{order}/{page}.json") { r -> pagedBooks(sorted(books.filter { it.s("region") == "jpnkor" }, orderBy(r["order"])), r["page"]) }
        get("$n/lib/america/books/{order}/{page}.json") { r -> pagedBooks(sorted(books.filter { it.s("region") == "america" }, orderBy(r["order"])), r["page"]) }
        get("$n/lib/rank/finished/{channel}/{order}/{page}.json") { r ->
            pagedBooks(sorted(books.filter { inChannel(it, r["channel"]) && it.l("finished") == 1L }, orderBy(r["order"])), r["page"])
        }
        get("$n/lib/rank/newest/{channel}/{page}.json") { r -> pagedBooks(sorted(books.filter { inChannel(it, r["channel"]) }, "days"), r["page"]) }
        get("$n/lib/rank/newest/month/{channel}/{order}/{page}.json") { r ->
            pagedBooks(sorted(books.filter { inChannel(it, r["channel"]) && it.l("days") <= 30 }, orderBy(r["order"])), r["page"])
        }
        get("$n/lib/rank/newest/season/{channel}/{order}/{page}.json") { r ->
            pagedBooks(sorted(books.filter { inChannel(it, r["channel"]) && it.l("days") <= 90 }, orderBy(r["order"])), r["page"])
        }
        get("$n/lib/label/groups/{groupsId}.json") { r ->
            (seed.getAsJsonObject("labelGroups").get(r["groupsId"]) ?: throw Fail(404, "no such label group")).asJsonArray
                .map { id -> group(seed.arr("groups").first { it.s("id") == id.asString }) }
        }
        get("$n/lib/label/list/{channel}.json") { r ->
            seed.arr("labels").map { l ->
                o("bookId" to l.s("id"), "labelName" to l.s("name"), "labelType" to l.s("type"), "showGroups" to (l.s("type") == "groups"),
                    "groupsId" to l.s("groups"), "groupViewTypes" to listOf<String>(), "webUrl" to (if (l.s("type") == "web") "${url}web/${l.s("id")}.html" else ""), "showList" to (l.s("type") == "list"),
                    "listId" to l.s("list"), "listViewType" to "default")
            }
        }
        get("$n/lib/label/list/books/{listId}/{page}.json") { r -> pagedBooks(groupBooks(r["listId"]), r["page"]) }
        get("$n/lib/booklist/{channel}.json") { r ->
            seed.arr("groups").filter { it.s("channel") == r["channel"] }.map { g ->
                val l = g.strs("books").mapNotNull(::book)
                o("id" to g.s("id"), "name" to g.s("name"), "desc" to g.s("name"), "coverUrl" to cover(l.first().s("id")), "providerId" to "standin",
                    "bookCount" to l.size, "isEnable" to 1, "sort" to g.l("sort"), "createTime" to now, "channel" to g.s("channel"), "books" to l.map(::item))
            }
        }
        get("$n/lib/booklist/books/{id}/{page}.json") { r -> pagedBooks(groupBooks(r["id"]), r["page"]) }
        get("$n/lib/group/book/list/{group}/{page}.json") { r -> pagedBooks(groupBooks(r["group"]), r["page"]) }
        get("$n/lib/updated/tag.json") { seed.get("updateTags") }
        get("$n/lib/updated/books/{tag}/{page}.json") { r -> pagedBooks(sorted(updatedOn(r["tag"]), "hits"), r["page"]) }
        get("$n/lib/updated/today/list/{page}.json") { r -> pagedBooks(sorted(updatedOn("0"), "hits"), r["page"]) }

        // notices
        get("/api/notice/alert/{appkey}/{channel}.json") { seed.get("alert") }
        get("/api/notice/system/list/{appkey}/{channel}/{page}.json") { r ->
            page(seed.arr("notices").sortedBy { it.l("days") }, r["page"]) {
                o("id" to it.s("id"), "type" to 1, "title" to it.s("title"), "content" to it.s("content"), "publishTime" to now - it.l("days") * day)
            }
        }
        get("/api/notice/beg/tips.json") {
            val week = pleaseBooks.count { it.l("clientTime") > now - 7 * day }
            o("books" to sorted(books, "hits").take(3).map { b ->
                o("bookId" to b.s("id"), "bookName" to b.s("name"), "authorName" to author(b).s("name"), "categoryName" to category(b).s("name"),
                    "intro" to b.s("intro"), "coverUrl" to cover(b.s("id")), "uploader" to "standin")
            }, "lastWeekHotBooks" to week, "lastWeekFindBook" to week, "totalFindBook" to pleaseBooks.size)
        }

        // search
        post("$n/search/associate") { r ->
            val key = r.s("key")
            books.filter { key.isNotEmpty() && it.s("name").contains(key) }.map {
                o("key" to it.s("name"), "relationType" to 1, "relationId" to it.s("id"), "extra" to o("authorName" to author(it).s("name")).toString())
            } + seed.arr("authors").filter { key.isNotEmpty() && it.s("name").contains(key) }.map {
                o("key" to it.s("name"), "relationType" to 2, "relationId" to it.s("id"), "extra" to "")
            }
        }
        post("$n/search/books") { r ->
            val key = r.s("key"); val id = r.s("relationId")
            pagedBooks(books.filter {
                when {
                    id.isNotEmpty() && r.body.l("relationType") == 1L -> it.s("id") == id
                    id.isNotEmpty() && r.body.l("relationType") == 2L -> it.s("author") == id
                    else -> key.isNotEmpty() && (it.s("name").contains(key) || author(it).s("name").contains(key))
                }
            }, r.body.l("page").toString())
        }

        // users
        val u = "/api/user"
        for (k in listOf("email", "phone")) post("$u/check/$k") { r -> o("account" to r.s(k), "isExist" to users.any { r.s(k).isNotEmpty() && it.s(k) == r.s(k) }) }
        post("$u/register/account2") { r ->
            val (k, v) = account(r)
            if (v.isEmpty() || r.s("password").isEmpty()) throw Fail(400, "account and password are needed")
            if (find(r) != null) throw Fail(409, "$v is already registered")
            val user = o("userId" to "u${nextId++}", "nickname" to v.substringBefore('@'), "phone" to "", "email" to "", "sex" to 0, "status" to 1,
                "account" to v, "avatarUrl" to null, "lastDeviceId" to r.s("uuid"), "password" to r.s("password"))
            user.addProperty(k, v); users.add(user); userInfo(user)
        }
        for (k in listOf("email", "phone")) post("$u/login/$k") { r ->
            val user = find(r)?.takeIf { it.s("password") == r.s("password") } ?: throw Fail(401, "wrong account or password")
            user.addProperty("lastDeviceId", r.s("uuid")); userInfo(user)
        }
        post("$u/login/once/uuid") { r ->
            val user = users.firstOrNull { it.s("uuid") == r.s("uuid") && r.s("uuid").isNotEmpty() }
                ?: o("userId" to "u${nextId++}", "nickname" to "游客${nextId}", "phone" to "", "email" to "", "sex" to 0, "status" to 1,
                    "account" to "", "avatarUrl" to null, "lastDeviceId" to r.s("uuid"), "uuid" to r.s("uuid")).also { users.add(it) }
            userInfo(user)
        }
        post("/api/user/change/userinfo") { r ->
            val user = user(r.s("userId")) ?: throw Fail(404, "no such user")
            user.addProperty("nickname", r.s("nickname")); r.body.get("avatarUrl")?.let { user.add("avatarUrl", it) }; null
        }
        post("$u/getinfo") { r -> userInfo(user(r.s("userId")) ?: throw Fail(404, "no such user")) }
        post("$u/data/sync/submit") { r ->
            val old = syncData.firstOrNull { it.s("topUserId") == r.s("topUserId") && it.s("dataId") == r.s("dataId") }
            if (old != null) { old.addProperty("content", r.s("content")); old.addProperty("lastUpdateTime", now) }
            else syncData.add(o("id" to "d${nextId++}", "dataId" to r.s("dataId"), "channel" to r.s("type"), "content" to r.s("content"),
                "topUserId" to r.s("topUserId"), "createTime" to now, "lastUpdateTime" to now))
            null
        }
        post("$u/data/sync/remove") { r -> syncData.removeIf { it.s("topUserId") == r.s("topUserId") && it.s("dataId") == r.s("dataId") }; null }
        post("$u/data/sync/get") { r ->
            syncData.filter { it.s("topUserId") == r.s("topUserId") && (r.s("type").isEmpty() || it.s("channel") == r.s("type")) }
                .sortedByDescending { it.l("lastUpdateTime") }.let { l -> if (r.body.l("size") > 0) l.take(r.body.l("size").toInt()) else l }
                .map { d -> JsonObject().apply { d.entrySet().filter { it.key != "topUserId" }.forEach { add(it.key, it.value) } } }
        }
        post("/api/report/feedback/record") { r -> feedbacks.add(r.body); null }
        post("/api/report/book/beg/record") { r -> pleaseBooks.add(r.body); null }
        for (p in listOf("/api/novel/file/up", "/api/file/up")) post(p) { r ->
            val bytes = r.parts["file"] ?: throw Fail(400, "no file")
            val id = "f${nextId++}"; files[id] = bytes
            o("fileId" to id, "relativePath" to "file/$id", "status" to 1, "fileName" to id, "accessUrl" to "${url}file/$id",
                "fileExt" to (r.query["fileType"] ?: r.query["type"] ?: ""), "createTime" to now, "size" to bytes.size, "fileMd5" to (r.query["md5"] ?: ""))
        }

        // comments
        val c = "/api/comment/v1"
        get("$c/label/{appkey}/{channel}.json") { seed.get("plazaLabels") }
        get("$c/list/user/{order}/{userId}/{page}.json") { r -> commentsOf({ it.s("publishUserId") == r["userId"] }, r["order"], r["page"]) }
        get("$c/list/{order}/{relationId}/{page}.json") { r -> commentsOf({ it.s("relationId") == r["relationId"] }, r["order"], r["page"]) }
        get("$c/relation/overview/{relationId}.json") { r ->
            val l = comments.filter { it.s("relationId") == r["relationId"] }
            o("commentCount" to l.size, "relationId" to r["relationId"], "commentItems" to l.sortedByDescending { it.l("likesCount") }.take(3))
        }
        get("$c/relation/details/{relationId}.json") { r ->
            val l = comments.filter { it.s("relationId") == r["relationId"] }
            o("relationId" to r["relationId"], "commentCount" to l.size, "replyCount" to l.sumOf { it.l("replyCount") }, "likesCount" to l.sumOf { it.l("likesCount") })
        }
        post("$c/publish") { r ->
            if (r.s("content").isEmpty()) throw Fail(400, "empty comment")
            // a reply counts on its parent comment; a comment on a booklist names the list as its parent
            comments.firstOrNull { it.s("id") == r.s("parentId") }?.let { it.addProperty("replyCount", it.l("replyCount") + 1) }
            comments.add(JsonObject().apply {
                listOf("relationId", "relationType", "content", "contentType", "mood", "extra", "publishUserName", "publishAvatarUrl", "publishUserId",
                    "receiveAvatarUrl", "receiveUserName", "receiveUserId").forEach { addProperty(it, r.s(it)) }
                addProperty("id", "cm${nextId++}"); addProperty("commentTime", now)
                listOf("likesCount", "hateCount", "replyCount", "permitType").forEach { addProperty(it, 0) }
            })
            null
        }
        post("$c/action") { r ->
            val cm = comment(r.s("id")); val k = if (r.body.l("actionType") == 1L) "likesCount" else "hateCount"
            cm.addProperty(k, cm.l(k) + 1); null
        }

        // booklists
        val b = "/api/booklist/v1"
        get("$b/label/{appkey}/{channel}.json") { seed.get("booklistLabels") }
        get("$b/homepage/{userId}/{page}.json") { r -> pagedLists(newest(openLists().filter { it.s("publishUserId") == r["userId"] }), r["page"]) }
        get("$b/list/open/time/{page}.json") { r -> pagedLists(newest(openLists()), r["page"]) }
        get("$b/list/open/hot/{page}.json") { r -> pagedLists(hot(openLists()), r["page"]) }
        get("$b/tags/{limit}.json") { r -> seed.arr("booklistTags").take(r["limit"].toIntOrNull() ?: 0).map { o("id" to it.s("id"), "name" to it.s("name")) } }
        get("$b/list/tag/{tagId}/{order}/{page}.json") { r ->
            val l = openLists().filter { r["tagId"] in it.strs("tagIds") }
            pagedLists(if (r["order"] == "hot") hot(l) else newest(l), r["page"])
        }
        get("$b/info/{id}.json") { r -> listInfo(list(r["id"])) }
        for (s in listOf(".json", "")) {
            get("$b/books/{listId}/{page}$s") { r -> pagedBooks(list(r["listId"]).strs("books").mapNotNull(::book), r["page"]) }
            get("$b/my/{userId}/{page}$s") { r -> pagedLists(newest(booklists.filter { it.s("publishUserId") == r["userId"] }), r["page"]) }
            get("$b/collect/my/{userId}/{page}$s") { r -> pagedLists(newest(booklists.filter { it.s("id") in (collects[r["userId"]] ?: setOf()) }), r["page"]) }
        }
        post("$b/add") { r ->
            if (r.s("listName").isEmpty()) throw Fail(400, "a booklist needs a name")
            booklists.add(o("id" to "L${nextId++}", "publishUserId" to r.s("publishUserId").ifEmpty { r.s("userId") }, "books" to listOf<String>(),
                "likesCount" to 0, "hateCount" to 0, "collectCount" to 0, "checkStatus" to 1).also { editList(it, r) }); null
        }
        for (p in listOf("edit", "sync")) post("$b/$p") { r -> editList(list(r.s("id")), r); null }
        post("$b/update") { r -> editList(list(r.s("id")), r); null }
        post("$b/delete") { r ->
            val l = list(r.s("id"))
            if (l.s("publishUserId") != r.s("publishUserId").ifEmpty { r.s("userId") }) throw Fail(403, "not your booklist")
            booklists.remove(l); null
        }
        post("$b/book/add") { r ->
            val l = list(r.s("bookListId")); bookOr404(r.s("bookId"))
            if (r.s("bookId") !in l.strs("books")) l.getAsJsonArray("books").add(r.s("bookId"))
            l.addProperty("updateTime", now); null
        }
        post("$b/book/remove") { r -> list(r.s("bookListId")).getAsJsonArray("books").remove(JsonPrimitive(r.s("bookId"))); null }
        post("$b/collect/action") { r ->
            val l = list(r.s("bookListId")); val mine = collects.getOrPut(r.s("userId")) { mutableSetOf() }
            val changed = if (r.body.l("collectType") == 2L) mine.remove(l.s("id")) else mine.add(l.s("id"))
            if (changed) l.addProperty("collectCount", l.l("collectCount") + if (r.body.l("collectType") == 2L) -1 else 1); null
        }
        post("$b/action") { r ->
            val l = list(r.s("id")); val k = if (r.body.l("actionType") == 1L) "likesCount" else "hateCount"
            l.addProperty(k, l.l(k) + 1); null
        }
        post("$b/search") { r -> pagedLists(newest(openLists().filter { r.s("keyword").isNotEmpty() && it.s("listName").contains(r.s("keyword")) }), r.body.l("page").toString()) }

        // tasks and time
        post("/api/share/reward/record/submit") { r ->
            val reward = pendingReward(r.s("userId"))?.takeIf { it.s("rewardId") == r.s("rewardId") } ?: throw Fail(404, "no such reward to claim")
            claimed.add(r.s("userId") to reward.s("rewardId")); null
        }
        get("/api/share/reward/{userId}.json") { r ->
            val reward = pendingReward(r["userId"])
            val granted = rewardTimes.getOrPut(r["userId"] to reward?.s("rewardId")) { now }
            fun end(k: String, unit: Long) = if (reward == null) 0 else granted + reward.l(k) * unit
            o("userId" to r["userId"], "rewardId" to reward?.s("rewardId"), "bindingUuid" to "", "bindingAccount" to reward?.s("account"),
                "freeReadingEndTime" to end("freeMinutes", 60_000), "pureReadingEndTime" to end("pureMinutes", 60_000),
                "usingExpireTime" to end("validDays", day), "remark" to reward?.s("remark"), "osTime" to now)
        }
        post("/api/error/book/log") { o("time" to now + clockAhead, "deviation" to 12 * 3_600_000L) }
    }

    companion object {
        private fun JsonObject.arr(k: String): List<JsonObject> = get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()
        private fun JsonObject.strs(k: String): List<String> = get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
        private fun JsonObject.s(k: String) = get(k)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""
        private fun JsonObject.l(k: String) = get(k)?.takeIf { it.isJsonPrimitive }?.asDouble?.toLong() ?: 0L
        private fun JsonObject.d(k: String) = get(k)?.takeIf { it.isJsonPrimitive }?.asDouble ?: 0.0

        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer(args.getOrNull(0)?.toInt() ?: 8080, File(args.getOrNull(1) ?: "stubs/server/seed.json")).start()
            println("stand-in server at ${server.url}")
        }
    }
}
