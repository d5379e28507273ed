/*
 * Shows a form for adding a mailbox by address and authorization code, and keeps
 * AddMailViewModel's fields and submit state in step with the two inputs. initView binds the view
 * model and this fragment into the layout. Text watchers then copy each edit into the view model
 * and recompute submitEnabled from both values. A help link opens an in-app web page with a guide,
 * and the agreement line is built from plain text and link spans.
 */
package com.bravilin.evnovel.module.mailbox.add

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import appconfig.UrlConfig
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.ActivityRouter
import com.welsalia.common.module.policy.createLinkSpan
import com.welsalia.common.module.web.WebPageFragment
import com.bravilin.evnovel.data.common.CommonConstant
import com.bravilin.evnovel.databinding.FragmentAddMailBinding
import com.bravilin.evnovel.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel

class AddMailFragment : MYBaseFragment<FragmentAddMailBinding, AddMailViewModel>() {

    override val viewModel by viewModel<AddMailViewModel>()

    override fun useDefaultTopBar(): Boolean {
        return false
    }

    /**
     * Null until initView fills it from the activity's private AppPrefs store.
     */
    internal var prefs: SharedPreferences? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        // Setting the lifecycle owner lets the layout observe LiveData such as submitEnabled;
        // without it, bound expressions do not refresh when values change.
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        // 访问 SharedPreferences
        prefs = requireActivity().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)

        // Masks the authorization code as it is typed.
        mViewBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()

        mViewBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.mailAddress = s.toString()
                // Both watchers run the same rule because either field can be edited last; for
                // example, a well-formed address with an empty code leaves submit disabled.
                viewModel.submitEnabled.value = CommonConstant.isMailBoxHasBasicStructure(viewModel.mailAddress) && viewModel.authCode.isNotEmpty()
            }
        })

        mViewBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.authCode = s.toString()
                viewModel.submitEnabled.value = CommonConstant.isMailBoxHasBasicStructure(viewModel.mailAddress) && viewModel.authCode.isNotEmpty()
            }
        })

        mViewBinding.tvHowToGet.setOnClickListener {
            val mail163AuthCodeHelpAction: () -> Unit = {
                WebPageFragment.start(
                    this@AddMailFragment,
                    "https://help.mail.163.com/faqDetail.do?code=d7a5dc8471cd0c0e8b4b8f4f8e49998b374173cfe9171305fa1ce630d7f67ac286624f309a1a7089",
                    "如何获取 163 / 126 邮箱授权码？"
                )
            }

            val qqAuthCodeHelpAction: () -> Unit = {
                WebPageFragment.start(
                    this@AddMailFragment,
                    "https://service.mail.qq.com/detail/0/75",
                    "如何获取QQ邮箱授权码？"
                )
            }

            // Selects which provider's authorization code guide is opened
            var authCodeGuide: Int = 2
            // With authCodeGuide set to 2 just above, the 163/126 guide opens; 1 would select the
            // QQ guide, and any other value opens nothing.
            when (authCodeGuide) {
                1 -> qqAuthCodeHelpAction()
                2 -> mail163AuthCodeHelpAction()
            }
        }

        mViewBinding.tvUser.also {

            // This movement method is needed so that taps on the appended link text reach its
            // spans.
            it.movementMethod = LinkMovementMethod.getInstance()
            // Clearing the text first keeps a repeated initView call from appending the agreement
            // text twice.
            it.text = ""

            it.append("我已阅读并同意")
            it.append(requireContext().createLinkSpan("《用户协议》", UrlConfig.userUrl))
            it.append("和")
            it.append(requireContext().createLinkSpan("《隐私政策》", UrlConfig.privacyUrl))

        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * Starts the screen by class through an ActivityRouter built on the calling fragment.
         */
        fun open(any: BaseVMFragment<*, *>) = ActivityRouter(any).startActivity(AddMailFragment::class.java)
    }

}
