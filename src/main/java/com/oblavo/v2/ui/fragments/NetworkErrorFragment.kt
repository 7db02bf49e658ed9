package com.oblavo.v2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.oblavo.v2.databinding.NetworkErrorPageBinding

/**
 * Start destination of LearningActivity when the splash screen found no connection. The page only
 * tells the user so; its texts come from the layout.
 */
class NetworkErrorFragment : Fragment() {

    private lateinit var binding: NetworkErrorPageBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = NetworkErrorPageBinding.inflate(inflater, container, false)
        return binding.root
    }
}
