// Replacement for the app's REST back end (every RetrofitHelper and QuizRankAPI), whose hosts don't exist here.
// One small JDK HTTP server on 127.0.0.1, on a port chosen at start. It serves the sample data files in
// stubs/server/data: GET /name answers data/name.json; with a query (/?exam_id=1, /test960?fr=1&se=2) it answers
// the rows of data/name_rows.json (data/exam_rows.json at the root) whose fields match every query value.
// It does the rank service's work for real, in memory: it stores the posted user info and scores and computes
// the leaderboard, ranks, history, summary and last update from them. Tests start it, and the app reaches it
// through the JVM system property api.url.
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReplacementServer(private val data: File = File("stubs/server/data")) : AutoCloseable {
    private class Game(val c: Int, val w: Int, val t: Int, val d: String)
    private class User(var name: String = "", var img: String = "", val games: MutableList<Game> = mutableListOf())

    private val gson = GsonBuilder().serializeNulls().create()
    private val users = linkedMapOf<String, User>()
    private var lastUpdate = ""
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=').lowercase() to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val answer: Any? = try {
            when {
                exchange.requestMethod == "POST" -> post(path, JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject)
                path == "quiz_game_leaderboard" -> leaderboard()
                path == "quiz_game_rank/all_user_rank.json" -> ranked().mapIndexed { i, (uid, _) -> mapOf("uid" to uid, "rank_no" to "${i + 1}") }
                path == "quiz_game_rank/lastupdate.json" -> mapOf("lastupdate" to lastUpdate)
                path.startsWith("quiz_game_rank/user_history/") -> history(path.removePrefix("quiz_game_rank/user_history/").removeSuffix(".json"))
                path.startsWith("quiz_game_rank/user_summary/") -> summary(path.removePrefix("quiz_game_rank/user_summary/").removeSuffix(".json"))
                query.isNotEmpty() -> rows(path.ifEmpty { "exam" }, query)
                else -> file(path.removeSuffix(".json"))
            }
        } catch (e: Exception) {
            null
        }
        val body = (if (answer == null) "{\"error\": \"not found\"}" else gson.toJson(answer)).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (answer == null) 404 else 200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun file(name: String) = File(data, "$name.json").takeIf { it.isFile }?.let { JsonParser.parseString(it.readText()) }

    private fun rows(name: String, query: Map<String, String>): JsonArray {
        val result = JsonArray()
        (file("${name}_rows") as JsonArray).map { it.asJsonObject }
            .filter { row -> query.all { (key, value) -> row.entrySet().any { it.key.lowercase() == key && it.value.asString == value } } }
            .forEach(result::add)
        return result
    }

    private fun post(path: String, body: JsonObject): Map<String, Any> {
        val user = users.getOrPut(body["uid"].asString) { User() }
        when (path) {
            "quiz_game_update_info" -> {
                user.name = body["display_name"].asString
                user.img = body["img_url"].asString
            }
            "quiz_game_score" -> {
                lastUpdate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
                user.games += Game(body["correct_score"].asInt, body["wrong_score"].asInt, body["total_score"].asInt, lastUpdate)
            }
            else -> throw IllegalArgumentException(path)
        }
        return mapOf("status" to true, "msg" to "$path saved")
    }

    /** Users who have played, best total first. */
    private fun ranked() = users.entries.filter { it.value.games.isNotEmpty() }
        .sortedByDescending { (_, user) -> user.games.sumOf { it.t } }.map { it.key to it.value }

    private fun leaderboard() = ranked().mapIndexed { i, (uid, user) ->
        mapOf("rank_no" to "${i + 1}", "uid" to uid, "total" to "${user.games.sumOf { it.t }}",
            "img_url" to user.img, "display_name" to user.name, "active" to true)
    }

    private fun history(uid: String) = users[uid]?.games.orEmpty().reversed().map { mapOf("c" to it.c, "w" to it.w, "t" to it.t, "d" to it.d) }

    private fun summary(uid: String): Map<String, Any> {
        val games = users[uid]?.games.orEmpty()
        val c = games.sumOf { it.c }
        val w = games.sumOf { it.w }
        val rank = ranked().indexOfFirst { it.first == uid } + 1
        return mapOf("c" to c, "w" to w, "t" to games.sumOf { it.t },
            "r" to if (c + w == 0) "0" else String.format(Locale.US, "%.2f", c * 100.0 / (c + w)),
            "rank_no" to if (rank == 0) "" else "$rank", "last_game" to (games.lastOrNull()?.d ?: ""))
    }
}
