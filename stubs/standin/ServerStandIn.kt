// Stand-in for the app's two servers, the guideline server (GlobalClientDataProvider) and the app's own
// server (GlobalOwnDataProvider): one HTTP server in this JVM on a free loopback port, serving the sample
// data set data.json (and the image in files/) and recording the favourites it is sent. Not the real servers.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

/**
 * Start with [start], point the app at [clientBaseUrl] and [ownBaseUrl] (the JVM system properties
 * BASE_CLIENT_URL and BASE_OWN_URL), and [stop] it when done.
 */
class ServerStandIn private constructor(private val server: HttpServer) {

    val clientBaseUrl = "http://127.0.0.1:${server.address.port}/"

    /** The own server's paths are relative, so they live under this path of the same server. */
    val ownBaseUrl = clientBaseUrl + "own/"

    private val data = JsonParser().parse(resource("data.json")!!.toString(Charsets.UTF_8).replace("{base}", clientBaseUrl)).asJsonObject
    private val guidelines = data.getAsJsonArray("guidelines").map { it.asJsonObject }
    private val favourites = ConcurrentHashMap<String, MutableSet<String>>()

    /** The guideline ids that the token last marked as favourite ("" once the token was sent on its own). */
    fun favourites(token: String): Set<String> = favourites[token].orEmpty().toSet()

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val params = params(exchange.requestURI.rawQuery)
        val get = exchange.requestMethod == "GET"
        when {
            get && exchange.requestURI.path == "/get_guidelines" -> {
                val versions = (params["version_id"] ?: "published").split(' ')
                val list = JsonArray()
                guidelines.filter { it.text("state") in versions }.forEach { list.add(it.deepCopy().apply { remove("subsections") }) }
                exchange.reply(200, list)
            }
            get && exchange.requestURI.path == "/get_guideline_mobile" -> {
                val state = params["version_id"] ?: "published"
                val guideline = guidelines.firstOrNull { it.text("id") == params["id"] && it.text("state") == state }
                if (guideline != null) exchange.reply(200, guideline)
                else exchange.error(404, "No $state guideline with id ${params["id"]}")
            }
            get && exchange.requestURI.path == "/build_literature_index" -> {
                val guideline = guidelines.firstOrNull { it.text("uid") == params["uid"] }
                if (guideline != null) exchange.reply(200, guideline.get("literature_index"))
                else exchange.error(404, "No guideline with uid ${params["uid"]}")
            }
            get && exchange.requestURI.path == "/own/api/surveys" ->
                exchange.reply(200, envelope(data.get("surveys")))
            !get && exchange.requestURI.path == "/own/api/pushes" -> {
                val req = JsonParser().parse(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
                val ids = req.getAsJsonArray("guidelines").map { it.asString }
                val pushes = JsonArray()
                data.getAsJsonArray("pushes").map { it.asJsonObject }
                    .filter { it.text("guidelineId") in ids && it.text("language") == req.get("language").asString }
                    .forEach { pushes.add(it) }
                exchange.reply(200, envelope(JsonObject().apply { add("pushes", pushes) }))
            }
            !get && exchange.requestURI.path == "/own/api/set-guideline-favorite" -> {
                val form = params(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
                val id = form["guideline_id"]
                val token = form["token"]
                // An empty guideline id is the token sent on its own (MainPresenter); it is recorded as sent.
                if (token.isNullOrEmpty() || id != "" && guidelines.none { it.text("id") == id }) {
                    exchange.error(if (token.isNullOrEmpty()) 400 else 404, "Unknown token or guideline id $id")
                } else {
                    val ids = favourites.getOrPut(token) { ConcurrentHashMap.newKeySet() }
                    if (form["favorite"] == "1") ids.add(id!!) else ids.remove(id)
                    exchange.reply(200, envelope(JsonPrimitive(id)))
                }
            }
            get && exchange.requestURI.path.startsWith("/files/") -> {
                val bytes = resource(exchange.requestURI.path.removePrefix("/"))
                if (bytes != null) exchange.send(200, bytes, "image/png") else exchange.error(404, "No such file")
            }
            else -> exchange.error(404, "No ${exchange.requestMethod} ${exchange.requestURI.path}")
        }
    }

    companion object {
        /** Starts the stand-in on a free port of 127.0.0.1, or on the given one. */
        fun start(port: Int = 0): ServerStandIn {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
            val standIn = ServerStandIn(server)
            server.createContext("/") { exchange ->
                // A request the stand-in can't read (no body, bad JSON) is a bad request.
                try { standIn.handle(exchange) } catch (e: RuntimeException) { exchange.error(400, e.toString()) } finally { exchange.close() }
            }
            server.start()
            return standIn
        }

        private fun resource(name: String) = ServerStandIn::class.java.getResourceAsStream(name)?.use { it.readBytes() }

        /** Decodes a query or form body into its fields ('+' and %-escapes included). */
        private fun params(raw: String?): Map<String, String> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
    }
}

private fun JsonObject.text(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString

/** The shape of BasicResponse, SurveyResponseModel and PushModelResp: status, message, data. */
private fun envelope(data: JsonElement, status: Int = 200, message: String = "OK") =
    JsonObject().apply { addProperty("status", status); addProperty("message", message); add("data", data) }

private fun HttpExchange.error(status: Int, message: String) = reply(status, envelope(JsonNull.INSTANCE, status, message))

private fun HttpExchange.reply(status: Int, json: JsonElement) =
    send(status, json.toString().toByteArray(Charsets.UTF_8), "application/json; charset=utf-8")

private fun HttpExchange.send(status: Int, body: ByteArray, type: String) {
    responseHeaders.set("Content-Type", type)
    sendResponseHeaders(status, body.size.toLong())
    responseBody.use { it.write(body) }
}
