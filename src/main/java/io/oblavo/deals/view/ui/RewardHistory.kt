/*
 * Fills the transaction list from the reward history answer.
 */
package io.oblavo.deals.view.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import io.oblavo.deals.R
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.view.adapter.CustomListView
import io.oblavo.deals.view.adapter.TransactionHistoryAdapter
import io.oblavo.deals.viewmodel.MainActivityViewModel

/** The user's transactions, newest first, with the points each earned or used. */
class RewardHistory : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reward_history)
        val viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        // Every answer is observed; an answer with null or empty data leaves the current list
        // untouched instead of clearing it.
        viewModel.getRewardHistoryModel(this, Preferences.getAccessToken(this))!!.observe(this) { history ->
            val rows = history.data
            if (!rows.isNullOrEmpty()) {
                findViewById<CustomListView>(R.id.rh_list).adapter = TransactionHistoryAdapter(this, rows, rows.size)
            }
        }
    }
}
