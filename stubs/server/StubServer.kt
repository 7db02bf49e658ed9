// Test/start-only replacement of the app's REST backend (stubs/server): never compiled into the app.
// The JDK's HTTP server on 127.0.0.1 serving only the routes the app calls, each answer computed
// from the request and the data in [db].
package stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A failed request, answered FastAPI-style as {"detail": detail}. */
class ApiError(val code: Int, val detail: Any) : Exception(detail.toString())
/** A reply with a status other than 200. */
class Reply(val code: Int, val body: Any)

class Call(val ex: HttpExchange, val db: Db, val path: List<String>) {
    val query: Map<String, String> = (ex.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.associate {
        val kv = it.split("=", limit = 2)
        dec(kv[0]) to dec(kv.getOrElse(1) { "" })
    }
    val body: JsonObject by lazy {
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        if (text.isBlank()) JsonObject() else try { JsonParser.parseString(text).asJsonObject } catch (e: Exception) { throw ApiError(422, "Body is not a JSON object") }
    }
    /** The user whose raw token is in x-auth-token. */
    val user: User by lazy {
        val token = ex.requestHeaders.getFirst("x-auth-token").orEmpty()
        db.tokens[token]?.let { db.users[it] } ?: throw ApiError(401, "Not authenticated")
    }
    /** x-geo "lat,long"; null when absent or not two numbers (the app may send ","). */
    val geo: Pair<Double, Double>? by lazy {
        val parts = ex.requestHeaders.getFirst("x-geo").orEmpty().split(",").map { it.trim().toDoubleOrNull() }
        if (parts.size == 2 && parts[0] != null && parts[1] != null) parts[0]!! to parts[1]!! else null
    }
    fun int(name: String, default: Int) = query[name]?.let { it.toIntOrNull() ?: throw ApiError(422, "$name must be a whole number") } ?: default
    fun distance(m: Merchant) = geo?.let { round2(km(it.first, it.second, m.lat, m.lng)) }

    /** One page of [items] by skip/limit, with paging {limit, next, total}; next is the next skip or -1. */
    fun <T> page(items: List<T>, defaultLimit: Int = 10): Pair<List<T>, Map<String, Int>> {
        val skip = int("skip", 0).coerceAtLeast(0); val limit = int("limit", defaultLimit).coerceAtLeast(0)
        val next = if (limit > 0 && skip + limit < items.size) skip + limit else -1
        return items.drop(skip).take(limit) to mapOf("limit" to limit, "next" to next, "total" to items.size)
    }
    fun paged(items: List<Any?>, defaultLimit: Int = 10): Map<String, Any?> {
        val (data, paging) = page(items, defaultLimit)
        return mapOf("status" to 200, "data" to data, "paging" to paging)
    }
}

private fun dec(s: String) = URLDecoder.decode(s, Charsets.UTF_8)

// Reading request bodies: absent and JSON null read as null; a wrong kind is a 422.
fun JsonObject.el(k: String): JsonElement? = get(k)?.takeIf { !it.isJsonNull }
fun JsonObject.str(k: String): String? = el(k)?.let { if (it.isJsonPrimitive) it.asString else throw ApiError(422, "$k must be a string") }
fun JsonObject.int(k: String): Int? = str(k)?.let { s -> s.toDoubleOrNull()?.takeIf { it % 1.0 == 0.0 }?.toInt() ?: throw ApiError(422, "$k must be a whole number") }
fun JsonObject.bool(k: String): Boolean? = str(k)?.let { it.toBooleanStrictOrNull() ?: throw ApiError(422, "$k must be true or false") }
fun JsonObject.obj(k: String): JsonObject? = el(k)?.let { if (it.isJsonObject) it.asJsonObject else throw ApiError(422, "$k must be an object") }
fun JsonObject.arr(k: String): JsonArray = el(k)?.let { if (it.isJsonArray) it.asJsonArray else throw ApiError(422, "$k must be a list") } ?: JsonArray()
fun JsonObject.need(k: String): String = str(k)?.takeIf { it.isNotBlank() } ?: throw ApiError(422, "$k is required")

class StubServer(private val requestedPort: Int = 8765, seedPath: String = "stubs/server/seed.json") {
    /** Everything the server holds: seed data and what the routes made. Tests read it and set payment states in it. */
    val db = Db(seedPath)
    val sms = SmsGateway()
    private var http: HttpServer? = null
    private var pool: ExecutorService? = null
    private val routes = mutableListOf<Triple<String, Regex, (Call) -> Any>>()

    val port: Int get() = http?.address?.port ?: requestedPort
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** Registers a route; `{}` in [pattern] matches one path segment, handed to the handler in Call.path. Earlier routes win. */
    fun route(method: String, pattern: String, handler: (Call) -> Any) {
        routes += Triple(method, Regex(pattern.replace("{}", "([^/]+)")), handler)
    }

    init { userRoutes(); catalogRoutes(); orderRoutes(); paymentRoutes(); rewardRoutes(); legacyCatalogRoutes(); legacyOrderRoutes() }

    fun start() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", requestedPort), 0)
        pool = Executors.newCachedThreadPool { Thread(it, "stub-server").apply { isDaemon = true } }
        server.executor = pool
        server.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        server.start()
        http = server
    }

    fun stop() {
        http?.stop(0); pool?.shutdownNow()
        http = null; pool = null
    }

    private fun handle(ex: HttpExchange) {
        val (code, body) = try {
            val raw = ex.requestURI.rawPath.trimEnd('/').ifEmpty { "/" }
            val (route, match) = routes.firstNotNullOfOrNull { r -> r.second.matchEntire(raw)?.takeIf { r.first == ex.requestMethod }?.let { r to it } }
                ?: throw ApiError(404, "Not Found")
            val result = synchronized(db) {
                db.settle()
                route.third(Call(ex, db, match.groupValues.drop(1).map(::dec)))
            }
            if (result is Reply) result.code to result.body else 200 to result
        } catch (e: ApiError) {
            e.code to mapOf("detail" to e.detail)
        } catch (e: Exception) {
            e.printStackTrace()
            500 to mapOf("detail" to "Internal error: $e")
        }
        val bytes = gson.toJson(body).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    companion object { val gson = GsonBuilder().disableHtmlEscaping().create()!! }
}

/** Runs the server alone: `StubServer [port] [seed path]`. */
fun main(args: Array<String>) {
    val server = StubServer(args.getOrNull(0)?.toInt() ?: 8765, args.getOrNull(1) ?: "stubs/server/seed.json")
    server.start()
    println("Stub backend on ${server.baseUrl}")
}
