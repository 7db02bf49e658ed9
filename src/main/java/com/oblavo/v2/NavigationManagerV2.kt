/*
 * Relays navigation requests to observers through LiveData; publisher and getV2Listener both
 * expose the same read-only stream.
 */
package com.oblavo.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class NavigationManagerV2 {

    val _publisher = MutableLiveData<List<String>>()
    val publisher: LiveData<List<String>>
        get() = _publisher

    fun openActivity(
        dest: String,
        id: String = "",
        arg1: String = "",
        arg2: String = "",
        arg3: String = "",
        arg4: String = "",
        arg5: String = "",
        arg6: String = ""
    ) {
        // setValue must run on the main thread. The list always holds eight entries in fixed
        // order, and omitted arguments stay empty strings.
        _publisher.value = listOf(dest,id,arg1,arg2,arg3,arg4,arg5,arg6)
    }

    fun getV2Listener() : LiveData<List<String>>{
        return publisher
    }

}
