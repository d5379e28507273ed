// Stand-in for the maker's account settings screen
// (com.welsalia.common.module.mine.accountsetting.AccountSettingFragment): a plain screen showing its title; the
// maker's service behind it is not part of this build.
package com.welsalia.common.module.mine.accountsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class AccountSettingFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = TextView(requireContext()).apply { text = "账号管理" }
}
