package io.oblavo.deals.view.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.oblavo.v2.ui.temp.LearningActivity
import io.oblavo.deals.R
import io.oblavo.deals.databinding.ActivityHomePageBinding
import io.oblavo.deals.model.ExploreList
import io.oblavo.deals.model.Merchant
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.view.adapter.GridAdapter
import io.oblavo.deals.view.adapter.HomeListAdapter
import io.oblavo.deals.viewmodel.MainActivityViewModel

// No-op
fun <E> ArrayList<E>.add(element: String) {
}

/**
 * Delivers one answer, then stops observing: the repository keeps one holder per endpoint, shared
 * by every screen, so a screen coming back would otherwise receive another screen's answer.
 */
internal fun <T> LiveData<T>.once(owner: LifecycleOwner, onAnswer: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            onAnswer(value)
        }
    })
}

/** The user's last location as the x-geo header reads it; "," when none is known. */
internal fun Activity.latLong() = "${Preferences.getGeoLocationLat(this) ?: ""},${Preferences.getGeoLocationLong(this) ?: ""}"

/** Opens a merchant's details with the extras MerchantActivity reads. */
internal fun Activity.openMerchant(merchantId: String?) = startActivity(Intent(this, MerchantActivity::class.java)
    .putExtra("merchantId", merchantId).putExtra("access_token", Preferences.getAccessToken(this).orEmpty()))

/**
 * The older home page: the user's points and orders waiting for payment at the top, the most
 * visited merchants, the merchants near the user and all merchants, each of the last two with a
 * "view more" page; the search bar opens merchant search.
 */
class HomePage : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityHomePageBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_page)
        val viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        binding.mainActivityViewModel = viewModel
        val token = Preferences.getAccessToken(this).orEmpty()

        viewModel.getAllRpModel(this, token)!!.once(this) { rewards ->
            binding.homeRmPoints.text = getString(R.string.points_count, rewards.data?.getPoints()?.getTotal() ?: 0)
        }
        viewModel.getPendingOrdersModel(token)!!.once(this) { pending ->
            binding.homeOrderLayout.visibility = if (pending.orders.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.homePndgTxt.text = pending.orders.orEmpty().size.toString()
        }
        viewModel.getAllMerchantMvModel(0, 10, "most_visited", latLong(), token)!!.once(this) { visited ->
            val merchants = visited.data ?: emptyArray()
            binding.carouselViewCard.apply {
                size = merchants.size
                resource = R.layout.grid_view_item
                setCarouselViewListener { view, position ->
                    GridAdapter(context, merchants, merchants.size).getView(position, view, this)
                    view.setOnClickListener { openMerchant(merchants[position].merchant_id) }
                }
                show()
            }
        }
        viewModel.getAllMerchantNmModel(0, 4, "nearest", latLong(), token)!!.once(this) { near ->
            val merchants = near.data ?: emptyArray()
            // A grid refuses an adapter with no rows.
            if (merchants.isNotEmpty()) binding.gridView.adapter = GridAdapter(this, merchants, merchants.size)
            binding.gridView.setOnItemClickListener { _, _, position, _ -> openMerchant(merchants[position].merchant_id) }
        }
        viewModel.getAllMerchantModel(0, 5, null, latLong(), token)!!.once(this) { all ->
            val merchants = all.data ?: emptyArray()
            showBanners(binding, merchants)
            if (merchants.isNotEmpty()) {
                binding.homeListView.adapter = HomeListAdapter(this, ArrayList(merchants.map { explore(it) }), merchants.size, true, token)
            }
        }

        binding.homeOrderLayout.setOnClickListener { startActivity(Intent(this, PendingOrders::class.java)) }
        binding.trImg.setOnClickListener { startActivity(Intent(this, RewardPoints::class.java)) }
        binding.gridViewMore.setOnClickListener { startActivity(Intent(this, GridViewMore::class.java)) }
        binding.listViewMore.setOnClickListener { startActivity(Intent(this, ListViewMore::class.java)) }
        for (search in listOf(binding.searchBarLayout, binding.searchMerchantEdit, binding.searchMerchantBtn, binding.clickSearch)) {
            search.setOnClickListener { startActivity(Intent(this, MerchantSearch::class.java)) }
        }
        binding.fabHomepage.setOnClickListener { onBottomBarItem(this, R.id.scanFragment) }
        binding.bottomNavMenu.setOnItemSelectedListener { onBottomBarItem(this, it.itemId) }
    }

    /** The first banner (or profile picture) of each merchant, a tap opening that merchant. */
    private fun showBanners(binding: ActivityHomePageBinding, merchants: Array<Merchant>) {
        val withImage = merchants.filter { (it.images?.banners ?: it.images?.profile).orEmpty().isNotEmpty() }
        binding.carouselView.apply {
            size = withImage.size
            resource = R.layout.photos_item
            setCarouselViewListener { view, position ->
                val images = withImage[position].images!!
                Glide.with(context).load((images.banners ?: images.profile)!![0]).into(view as ImageView)
                view.setOnClickListener { openMerchant(withImage[position].merchant_id) }
            }
            show()
        }
    }

    /** A merchant as the home list's rows show it. */
    private fun explore(m: Merchant) = ExploreList(merchant_id = m.merchant_id, image = m.images?.portrait?.firstOrNull() ?: "",
        title = m.name, restaurant_name = m.name, rating = m.rating, location = m.address?.city, geo_loc = m.distance,
        store_timings = m.schedule?.firstOrNull()?.let { "${it.start} - ${it.end}" })

    companion object {
        /**
         * The older screens' bottom bar: Home opens this page and Rewards the wallet; Scan and Account
         * open in the main part. The item stays unselected, as the page it opens is another screen.
         */
        fun onBottomBarItem(activity: Activity, itemId: Int): Boolean {
            activity.startActivity(when (itemId) {
                R.id.homeFragment -> Intent(activity, HomePage::class.java)
                R.id.rewardsFragment -> Intent(activity, RewardPoints::class.java)
                else -> Intent(activity, LearningActivity::class.java)
                    .putExtra("geo_location", activity.latLong())
                    .putExtra(if (itemId == R.id.scanFragment) "isOpenScanFragment" else "isOpenAccountFragment", true)
            })
            return false
        }
    }
}
