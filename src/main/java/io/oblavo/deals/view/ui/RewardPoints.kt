/*
 * Wires the page's navigation, then shows a shimmer until the first rewards answer arrives. The
 * list is filled only when that answer carries merchants. The stored tokens go to the adapter,
 * with a missing token passed as an empty string.
 */
package io.oblavo.deals.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import io.oblavo.deals.R
import io.oblavo.deals.databinding.ActivityRewardPointsBinding
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.view.adapter.RewardPointsAdapter
import io.oblavo.deals.viewmodel.MainActivityViewModel

/**
 * The reward points wallet: the user's points and level at each merchant. A row opens that
 * merchant in the main part; the history link lists the user's transactions.
 */
class RewardPoints : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityRewardPointsBinding = DataBindingUtil.setContentView(this, R.layout.activity_reward_points)
        val viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        binding.mainActivityViewModel = viewModel
        binding.backButtonList.setOnClickListener { finish() }
        binding.txtHistory.setOnClickListener { startActivity(Intent(this, RewardHistory::class.java)) }
        // The tab is marked before the listener is attached, so marking it does not trigger the
        // bar's navigation.
        binding.rewardBottomNav.selectedItemId = R.id.rewardsFragment
        binding.rewardBottomNav.setOnItemSelectedListener { HomePage.onBottomBarItem(this, it.itemId) }

        val access = Preferences.getAccessToken(this).orEmpty()
        val refresh = Preferences.getRefreshToken(this).orEmpty()
        // The shimmer stops and hides on the first answer, whether or not it carries merchants.
        binding.shimmerRewards.startShimmer()
        viewModel.getRpModel(this, access)!!.observe(this) { rewards ->
            binding.shimmerRewards.stopShimmer()
            binding.shimmerRewards.visibility = View.GONE
            // A failed call carries only its status.
            val merchants = rewards.data
            // An empty or missing list leaves the shimmer gone and no rows shown.
            if (!merchants.isNullOrEmpty()) {
                binding.rpMerchants.adapter = RewardPointsAdapter(this, merchants, merchants.size, access, refresh)
            }
        }
    }
}
