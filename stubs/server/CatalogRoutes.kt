// Test/start-only replacement of the app's REST backend (stubs/server): never compiled into the app.
// Home rows, banners, quick links, merchant listings and search, merchant profile, referrals,
// store products, store and coupons.
package stubserver

import com.google.gson.JsonObject

fun Db.taxRate(m: Merchant) = if (m.store.is_custom_tax_rate_enabled) m.store.store_tax_custom_rate else settings.default_tax_percentage

/** A merchant as the home rows show it (v2 Merchant: order, rating and distance as strings). */
fun Call.homeMerchant(m: Merchant) = mapOf("name" to m.name, "merchant_id" to m.merchant_id, "thumbnail" to m.images["profile"]?.firstOrNull(),
    "order" to m.order.toString(), "is_active" to m.is_active, "is_listed" to m.is_listed, "images" to m.images,
    "distance" to distance(m)?.toString(), "rating" to m.rating.toString(), "schedule" to listOf(m.store.schedule),
    "location" to listOf(m.lat, m.lng), "city" to m.address.city, "labels" to m.labels, "category" to m.category)

/** A merchant with its store and the calling user's level there (PopularRestaurantsMerchant). */
fun Call.merchantJson(m: Merchant): Map<String, Any?> {
    val s = m.store
    val earned = db.earned(user, m)
    val next = db.tiers(m).firstOrNull { it.value.thresold > earned }
    val nextInfo = mapOf("heading" to (next?.let { "Earn ${it.value.thresold - earned} more points to reach ${it.key}" } ?: "You are at the top level"),
        "next_level" to next?.key.orEmpty(), "earned_points" to earned, "target_threshold" to (next?.value?.thresold ?: earned),
        "required_count" to (next?.let { it.value.thresold - earned } ?: 0))
    return mapOf("merchant_id" to m.merchant_id, "name" to m.name, "tagline" to m.tagline, "rating" to m.rating, "delivery_range" to s.delivery_range,
        "website_url" to m.website_url, "website_button_text" to m.website_button_text, "images" to m.images, "address" to m.address,
        "location" to listOf(m.lat, m.lng), "point_tiers" to m.point_tiers, "labels" to m.labels, "is_active" to m.is_active,
        "is_listed" to m.is_listed, "category" to m.category, "store_id" to s.store_id, "delivery_fee_per_km" to s.delivery_fee_per_km,
        "store_tax_custom_rate" to s.store_tax_custom_rate, "is_delivering" to s.is_delivering, "delivery_partner" to s.delivery_partner,
        "is_picking_up" to s.is_picking_up, "is_third_party_delivery_partner" to s.is_third_party_delivery_partner,
        "is_custom_tax_rate_enabled" to s.is_custom_tax_rate_enabled, "is_dine_in" to s.is_dine_in, "is_operating" to s.is_operating,
        "contact_numbers" to m.contact_numbers, "distance" to distance(m), "schedule" to listOf(s.schedule),
        "user_level" to db.level(user, m)?.key, "next_level_info" to nextInfo, "google_reviews_url" to m.google_reviews_url)
}

/** Listed, active merchants passing [keep], nearest first when x-geo is known. */
fun Call.listed(keep: (Merchant) -> Boolean) = db.seed.merchants.filter { it.is_active && it.is_listed && keep(it) }
    .sortedWith(compareBy({ distance(it) ?: 0.0 }, { it.order }))

/** Category or label from a quick link or banner, and the service_type tab (delivery, pickup, dinein or ""). */
private fun Call.inCategory(m: Merchant): Boolean {
    val cat = path[0]
    val serves = when (query["service_type"].orEmpty()) {
        "" -> true; "delivery" -> m.store.is_delivering; "pickup" -> m.store.is_picking_up; "dinein" -> m.store.is_dine_in
        else -> throw ApiError(422, "service_type must be delivery, pickup or dinein")
    }
    return serves && (m.category.equals(cat, true) || m.labels.any { it.equals(cat, true) })
}

private fun has(q: String?, vararg texts: String) = q.isNullOrBlank() || texts.any { it.contains(q.trim(), true) }

fun Db.productJson(p: Product, m: Merchant): Map<String, Any?> {
    val menu = menu(p.menu_id)
    val siblings = seed.products.filter { it.menu_id == p.menu_id }
    return mapOf("product_id" to p.product_id, "product_name" to p.product_name, "description" to p.description, "price" to p.price,
        "image_url" to p.image_url, "is_available" to p.is_available, "is_deliverable" to p.is_deliverable, "is_pickable" to p.is_pickable,
        "next_product_id" to siblings.getOrNull(siblings.indexOf(p) + 1)?.product_id.orEmpty(),
        "categories" to listOfNotNull(menu?.let { mapOf("category_id" to it.category_id, "name" to it.menu_title, "merchant_name" to m.name) }),
        "variations" to p.variations, "addons" to p.addons)
}

/** A store by its id, or by its merchant's id (the merchant page passes the merchant id). */
private fun Call.store() = db.byStore(path[0]) ?: db.merchant(path[0]) ?: throw ApiError(404, "Store not found")

fun StubServer.catalogRoutes() {
    fun listedLinks(items: List<JsonObject>) =
        items.filter { it.bool("is_listed") != false }.sortedBy { it.int("order") ?: 0 }
    route("GET", "/api/v2/homepage/rows") { c -> c.user; c.paged(c.db.seed.home_rows.sortedBy { it.int("order") ?: 0 }) }
    route("GET", "/api/v2/homepage/promo-banners") { c -> c.user; c.paged(listedLinks(c.db.seed.promo_banners)) }
    route("GET", "/api/v2/homepage/quicklinks") { c -> c.user; c.paged(listedLinks(c.db.seed.quick_links)) }
    route("GET", "/api/v2/homepage/most-visited") { c ->
        // Merchants of the user's paid orders, most orders first, then the latest.
        val paid = c.db.orders.values.filter { it.userId == c.user.id && "ORDER_PLACED" in it.track }
        val visits = paid.groupBy { it.merchant }
        val ranked = visits.keys.sortedWith(compareBy({ -visits.getValue(it).size }, { m -> -paid.indexOfLast { it.merchant == m } }))
        c.paged(ranked.map { c.homeMerchant(it) })
    }
    route("GET", "/api/v2/merchants/nearby") { c ->
        c.user
        if (c.geo == null) throw ApiError(400, "Location is required (x-geo: lat,long)")
        c.paged(c.listed { c.distance(it)!! <= c.db.settings.nearby_radius_km }.map { c.homeMerchant(it) })
    }
    route("GET", "/api/v2/merchants/{}") { c ->
        // One path for a merchant id (the profile) and for a category or label (a listing).
        c.db.merchant(c.path[0])?.let { mapOf("status" to 200, "data" to c.merchantJson(it)) }
            ?: c.paged(c.listed { c.inCategory(it) }.map { c.merchantJson(it) })
    }
    route("GET", "/api/v2/search/merchants/{}") { c ->
        val q = c.query["q"]
        c.paged(c.listed { c.inCategory(it) && has(q, it.name, it.tagline, *it.labels.toTypedArray()) }.map { c.merchantJson(it) })
    }
    route("GET", "/api/v2/search") { c ->
        val q = c.query["q"]
        val merchants = c.listed { has(q, it.name, it.tagline, it.category, *it.labels.toTypedArray()) }
        val products = c.listed { true }.flatMap { m -> c.db.seed.products.filter { it.store_id == m.store.store_id && has(q, it.product_name, it.description) }.map { m to it } }
        val found = mapOf("products" to c.page(products, 20).first.map { (m, p) ->
            c.db.productJson(p, m) + mapOf("store_id" to p.store_id, "merchant_id" to m.merchant_id, "categories" to listOfNotNull(c.db.menu(p.menu_id)?.menu_title))
        }, "merchants" to c.page(merchants, 20).first.map { c.merchantJson(it) })
        mapOf("status" to 200, "data" to found)
    }
    route("GET", "/api/v1/referrals/{}") { c ->
        val m = c.db.merchant(c.path[0]) ?: throw ApiError(404, "Merchant not found")
        val ref = c.db.referrals.values.find { it.userId == c.user.id && it.merchantId == m.merchant_id }
            ?: Referral(newId().replace("-", "").take(12), c.user.id, m.merchant_id).also { c.db.referrals[it.token] = it }
        mapOf("status" to 200, "link" to c.db.settings.referral_link_base + ref.token)
    }
    route("POST", "/api/v1/referrals/verify/{}") { c ->
        val ref = c.db.referrals[c.path[0]] ?: throw ApiError(404, "Invalid referral code")
        val m = c.db.merchant(ref.merchantId)!!
        if (ref.userId == c.user.id) throw ApiError(400, "You can't redeem your own referral")
        if (c.db.redemptions.any { it.userId == c.user.id && it.merchantId == m.merchant_id }) throw ApiError(409, "You have already redeemed a referral at ${m.name}")
        c.db.redemptions += Redemption(ref.token, ref.userId, c.user.id, m.merchant_id)
        mapOf("status" to 200, "data" to mapOf("message" to "Referral added", "merchant_id" to m.merchant_id, "merchant_name" to m.name))
    }
    route("GET", "/api/v2/stores/{}/categories/products") { c ->
        c.user
        val m = c.store()
        val menus = c.db.seed.menus.filter { it.store_id == m.store.store_id }.map { menu ->
            mapOf("menu_id" to menu.menu_id, "menu_title" to menu.menu_title,
                "products" to c.db.seed.products.filter { it.menu_id == menu.menu_id }.map { c.db.productJson(it, m) })
        }
        c.paged(menus, 240)
    }
    route("GET", "/api/v1/store/{}") { c ->
        c.user
        val m = c.store(); val s = m.store
        mapOf("status" to 200, "data" to mapOf("store_id" to s.store_id, "merchant_id" to m.merchant_id,
            "delivery_fee_per_km" to s.delivery_fee_per_km.toString(), "store_custom_tax_rate" to c.db.taxRate(m).toString(),
            "delivery_partner" to s.delivery_partner, "is_operating" to s.is_operating, "is_delivering" to s.is_delivering,
            "is_picking_up" to s.is_picking_up, "is_third_party_delivery_partner" to s.is_third_party_delivery_partner,
            "is_custom_tax_rate_enabled" to s.is_custom_tax_rate_enabled, "is_dine_in" to s.is_dine_in, "schedule" to s.schedule))
    }
    route("GET", "/api/v2/coupons/{}") { c ->
        c.user
        val m = c.db.merchant(c.path[0]) ?: throw ApiError(404, "Merchant not found")
        mapOf("status" to 200, "data" to c.page(c.db.seed.coupons.filter { it.merchant_id == m.merchant_id }, 240).first)
    }
}
