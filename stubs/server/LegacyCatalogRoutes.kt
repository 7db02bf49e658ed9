// Test/start-only replacement of the app's REST backend (stubs/server): never compiled into the app.
// The older screens' merchant listing (all, most visited or nearest, skip-paged) and the merchant
// search index (page-paged, hits named by objectID).
package stubserver

fun StubServer.legacyCatalogRoutes() {
    route("GET", "/api/v1/merchants") { c ->
        c.user
        val merchants = when (c.query["sort"]) {
            "most_visited" -> {
                // Merchants of the user's paid orders, most orders first.
                val visits = c.db.orders.values.filter { it.userId == c.user.id && "ORDER_PLACED" in it.track }.groupBy { it.merchant }
                visits.keys.sortedBy { -visits.getValue(it).size }
            }
            "nearest" -> if (c.geo == null) throw ApiError(400, "Location is required (x-geo: lat,long)") else c.listed { true }
            else -> c.listed { true }
        }
        c.paged(merchants.map { c.merchantJson(it) })
    }
    route("GET", "/api/v1/search/{}/{}") { c ->
        c.user
        if (c.path[0] != "merchants") throw ApiError(404, "No index ${c.path[0]}")
        val q = c.path[1].trim()
        val found = c.listed { m -> (listOf(m.name, m.tagline, m.category) + m.labels).any { it.contains(q, true) } }
        val page = c.int("page", 0).coerceAtLeast(0); val perPage = c.int("per_page", 20).coerceAtLeast(1)
        val hits = found.drop(page * perPage).take(perPage).map { m ->
            mapOf("objectID" to m.merchant_id, "name" to m.name, "address" to m.address, "contact_numbers" to m.contact_numbers,
                "images" to m.images, "is_listed" to m.is_listed, "rating" to m.rating, "schedule" to listOf(m.store.schedule), "store_id" to m.store.store_id)
        }
        val next = if ((page + 1) * perPage < found.size) page + 1 else -1
        mapOf("status" to 200, "data" to hits, "paging" to mapOf("limit" to perPage, "next" to next, "total" to found.size))
    }
}
