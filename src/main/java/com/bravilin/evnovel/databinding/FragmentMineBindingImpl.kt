/*
 * Binds the "mine" page layout to a MineFragment page and a MineViewModel. It shows the mail
 * account, the user's membership, the avatar and name, the tab highlights and the version line,
 * and it routes clicks back to the fragment. Setters and LiveData change callbacks only OR bits
 * into mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under
 * the lock and re-reads only the sources whose bits are set. It writes the views and finally runs
 * the five included mine_item bindings. Page-dependent click listeners are cached per page, while
 * tab and account clicks go through ClickCallback ids into _internalCallbackOnClick.
 */
package com.bravilin.evnovel.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import binding.ViewBindingAdapter2
import callback.ClickCallback
import click.ViewClickBindingAdapter
import com.welsalia.base.util.ActivityRouter
import com.welsalia.common.AhzyAccount
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.common.ClickTracker
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.LoginSuccessCallback
import com.welsalia.common.module.mine.UpdateCheckAction
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.welsalia.common.module.wechatlogin.LoginLaunchBlock
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.module.wechatlogin.WeChatResultCallback
import com.welsalia.common.util.AhzyUtils
import com.bumptech.glide.Glide
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.R
import com.bravilin.evnovel.data.adapter.showMailBoxListDialog
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.module.mailbox.add.AddMailFragment
import com.bravilin.evnovel.module.mine.DeleteMailConfirmAction
import com.bravilin.evnovel.module.mine.MineFragment
import com.bravilin.evnovel.module.mine.MineViewModel
import com.bravilin.evnovel.module.mine.NoOpCallback
import com.bravilin.evnovel.module.mine.OpenAddMailAction
import com.bravilin.evnovel.module.mine.SelectMailAccountAction
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import toast.ToastHelper

/**
 * The base class gets 4 as its count of observed LiveData slots, which matches local field ids 0
 * to 3 in onFieldChange. Slots 28 and 27 of the mapped array are the ad container and the left
 * list, as placed by sViewsWithIds.
 */
class FragmentMineBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentMineBinding(
    bindingComponent,
    view,
    4,
    bindings[28] as FrameLayout,
    bindings[27] as RecyclerView
), ClickCallback.Listener {

    /**
     * Each cached listener is created once, on the first rebind with a non-null page, and is then
     * only re-pointed through setValue.
     */
    private var mPageOnAddMailClickAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
    private var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl7? = null
    private var mPageOnClickVipAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    /**
     * Starts with all bits set, but the init block replaces it with the full-rebind bit 64 through
     * invalidateAll before any rebind can run.
     */
    private var mDirtyFlags: Long = -1

    /**
     * The mboundViewN fields are the tagged views and included bindings taken from the mapped
     * array in init; their indices are slots in that array.
     */
    private val mboundView0: LinearLayoutCompat
    private val mboundView1: AppCompatTextView
    private val mboundView10: ConstraintLayout
    private val mboundView11: TextView
    private val mboundView12: TextView
    private val mboundView13: ImageView
    private val mboundView14: TextView
    private val mboundView15: TextView
    private val mboundView16: TextView
    private val mboundView17: TextView
    private val mboundView18: TextView
    private val mboundView19: LinearLayout
    /**
     * The four MineItemBinding fields in container 19 come from slots 22, 23, 24 and 26, and
     * mboundView201 in container 20 comes from slot 25, following the include table in the
     * companion object.
     */
    private val mboundView191: MineItemBinding
    private val mboundView192: MineItemBinding
    private val mboundView193: MineItemBinding
    private val mboundView194: MineItemBinding
    private val mboundView2: AppCompatTextView
    private val mboundView20: FrameLayout
    private val mboundView201: MineItemBinding
    private val mboundView21: TextView
    private val mboundView3: View
    private val mboundView4: LinearLayout
    private val mboundView5: QMUIRadiusImageView
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView8: ImageView
    private val mboundView9: FrameLayout
    /**
     * These fixed ClickCallback listeners carry source ids 1 to 6 and forward to
     * _internalCallbackOnClick. They are not tied to the page, so they are bound only on a full
     * rebind.
     */
    private val mCallback9: View.OnClickListener
    private val mCallback13: View.OnClickListener
    private val mCallback14: View.OnClickListener
    private val mCallback11: View.OnClickListener
    private val mCallback12: View.OnClickListener
    private val mCallback10: View.OnClickListener

    /**
     * Maps the inflated view tree into an array of 29 slots, using sIncludes for the included
     * layouts and sViewsWithIds for the views that are only referenced by id.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 29, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0 = bindings[0] as LinearLayoutCompat
        // Clearing each tag releases the tag value that mapBindings used to find the view.
        mboundView0.tag = null
        mboundView1 = bindings[1] as AppCompatTextView
        mboundView1.tag = null
        mboundView10 = bindings[10] as ConstraintLayout
        mboundView10.tag = null
        mboundView11 = bindings[11] as TextView
        mboundView11.tag = null
        mboundView12 = bindings[12] as TextView
        mboundView12.tag = null
        mboundView13 = bindings[13] as ImageView
        mboundView13.tag = null
        mboundView14 = bindings[14] as TextView
        mboundView14.tag = null
        mboundView15 = bindings[15] as TextView
        mboundView15.tag = null
        mboundView16 = bindings[16] as TextView
        mboundView16.tag = null
        mboundView17 = bindings[17] as TextView
        mboundView17.tag = null
        mboundView18 = bindings[18] as TextView
        mboundView18.tag = null
        mboundView19 = bindings[19] as LinearLayout
        mboundView19.tag = null
        // setContainedBinding links each included binding to this one so that lifecycle and
        // invalidation reach it.
        mboundView191 = bindings[22] as MineItemBinding
        setContainedBinding(mboundView191)
        mboundView192 = bindings[23] as MineItemBinding
        setContainedBinding(mboundView192)
        mboundView193 = bindings[24] as MineItemBinding
        setContainedBinding(mboundView193)
        mboundView194 = bindings[26] as MineItemBinding
        setContainedBinding(mboundView194)
        mboundView2 = bindings[2] as AppCompatTextView
        mboundView2.tag = null
        mboundView20 = bindings[20] as FrameLayout
        mboundView20.tag = null
        mboundView201 = bindings[25] as MineItemBinding
        setContainedBinding(mboundView201)
        mboundView21 = bindings[21] as TextView
        mboundView21.tag = null
        mboundView3 = bindings[3] as View
        mboundView3.tag = null
        mboundView4 = bindings[4] as LinearLayout
        mboundView4.tag = null
        mboundView5 = bindings[5] as QMUIRadiusImageView
        mboundView5.tag = null
        mboundView6 = bindings[6] as TextView
        mboundView6.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        mboundView8 = bindings[8] as ImageView
        mboundView8.tag = null
        mboundView9 = bindings[9] as FrameLayout
        mboundView9.tag = null
        // setRootTag links the root view back to this binding.
        setRootTag(view)

        // The ids given here are the sourceId values handled in _internalCallbackOnClick. For
        // example, mCallback11 uses id 3 and is bound to mboundView15.
        mCallback9 = ClickCallback(this, 1)
        mCallback13 = ClickCallback(this, 5)
        mCallback14 = ClickCallback(this, 6)
        mCallback11 = ClickCallback(this, 3)
        mCallback12 = ClickCallback(this, 4)
        mCallback10 = ClickCallback(this, 2)
        // Runs last so that every field it touches, including the included bindings, is already
        // assigned.
        invalidateAll()
    }

    /**
     * Reports pending work if this binding has any dirty bit set, or if any of the five included
     * bindings does.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Runs outside the lock, so the included bindings are checked without holding this
        // binding's monitor.
        return mboundView191.hasPendingBindings() || mboundView192.hasPendingBindings() || mboundView193.hasPendingBindings() || mboundView201.hasPendingBindings() || mboundView194.hasPendingBindings()
    }

    /**
     * Forces a full rebind of this binding and of every included binding.
     */
    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 64 is 0x40, the full-rebind bit, and every block in
            // executeBindings tests a mask that contains it. Any earlier partial bits are
            // therefore covered.
            mDirtyFlags = 64
        }
        mboundView191.invalidateAll()
        mboundView192.invalidateAll()
        mboundView193.invalidateAll()
        mboundView201.invalidateAll()
        mboundView194.invalidateAll()
        requestRebind()
    }

    /**
     * Passes the owner on to each included binding so their LiveData observers follow the same
     * lifecycle.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        mboundView191.setLifecycleOwner(owner)
        mboundView192.setLifecycleOwner(owner)
        mboundView193.setLifecycleOwner(owner)
        mboundView201.setLifecycleOwner(owner)
        mboundView194.setLifecycleOwner(owner)
    }

    /**
     * Variable id 21 goes to setPage and 28 goes to setViewModel. Any other id returns false,
     * telling the caller this binding has no such variable. A value of the wrong type fails the
     * cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            21 -> {
                setPage(variable as MineFragment?)
                return true
            }
            28 -> {
                setViewModel(variable as MineViewModel?)
                return true
            }
            else -> return false
        }
    }

    /**
     * Storing a page marks bit 0x10. The next rebind then re-points every cached click listener at
     * the new page, or clears the listeners when the page is null.
     */
    override fun setPage(page: MineFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16
        }
        notifyPropertyChanged(21)
        // Unlike the LiveData callbacks, the setters schedule the rebind themselves.
        super.requestRebind()
    }

    /**
     * Marks bit 0x20. Every viewModel-driven block mask (0x61, 0x62, 0x64, 0x68) contains it, so
     * all four LiveData sources are re-read and re-registered for the new view model.
     */
    override fun setViewModel(viewModel: MineViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32
        }
        notifyPropertyChanged(28)
        super.requestRebind()
    }

    /**
     * Local field ids are the slots passed to updateLiveDataRegistration in executeBindings. Slot
     * 0 is the update flag, 1 the selected position, 2 the selected account and 3 the user. Any
     * other id returns false.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false
                    }
                    return onChangeViewModelUser(obj as MutableLiveData<User>?, fieldId)
                }
                return onChangeViewModelTagerMailAccount(obj as MutableLiveData<MailAccount>?, fieldId)
            }
            return onChangeViewModelSelectItemPosition(obj as MutableLiveData<Int>?, fieldId)
        } else {
            return onChangeViewModelIsNeedUpdate(obj as MutableLiveData<Boolean>?, fieldId)
        }
    }

    /**
     * Only field id 0, the whole-value change of the LiveData, sets a dirty bit. Each of these
     * four handlers owns a single bit: 0x1 for the update flag, 0x8 for the user, 0x2 for the
     * position and 0x4 for the account.
     */
    private fun onChangeViewModelIsNeedUpdate(mutableLiveData: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            else -> {
                return false
            }
        }
    }

    private fun onChangeViewModelUser(mutableLiveData: MutableLiveData<User>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
            else -> {
                return false
            }
        }
    }

    private fun onChangeViewModelSelectItemPosition(mutableLiveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
            else -> {
                return false
            }
        }
    }

    private fun onChangeViewModelTagerMailAccount(mutableLiveData: MutableLiveData<MailAccount>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Bits 0x1 to 0x40 mark which inputs changed. Higher bits such as 0x2000 or 0x20000 are added
     * only inside this method to record which branch a value took. Later blocks read those higher
     * bits.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        // Copies and clears the flags atomically. A change that arrives while views are being
        // written sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        // Reads both variables once, so the whole pass uses one consistent pair even if a setter
        // runs meanwhile.
        val page: MineFragment? = this.mPage
        val viewModel: MineViewModel? = this.mViewModel

        // The listener locals stay null unless the page block below runs. When the page is null,
        // the click block at the end therefore removes the listeners.
        var vipClick: OnClickListenerImpl3? = null
        var loginClick: OnClickListenerImpl4? = null
        var updateClick: OnClickListenerImpl7? = null
        var addMailClick: OnClickListenerImpl2? = null
        var accountSettingClick: OnClickListenerImpl5? = null
        var privacyListClick: OnClickListenerImpl? = null
        var contactClick: OnClickListenerImpl1? = null
        var feedbackClick: OnClickListenerImpl6? = null

        // Mask 0x50 is page-changed or full rebind. Listeners are only prepared when there is a
        // page to call.
        if ((dirtyFlags and 0x50L) != 0L && page != null) {
            var privacyListener = mPageOnClickPrivacyListAndroidViewViewOnClickListener
            if (privacyListener == null) {
                privacyListener = OnClickListenerImpl()
                mPageOnClickPrivacyListAndroidViewViewOnClickListener = privacyListener
            }
            // setValue points the cached instance at the current page and returns it, or returns
            // null when given null.
            privacyListClick = privacyListener.setValue(page)
            var contactListener = mPageOnClickContactAndroidViewViewOnClickListener
            if (contactListener == null) {
                contactListener = OnClickListenerImpl1()
                mPageOnClickContactAndroidViewViewOnClickListener = contactListener
            }
            contactClick = contactListener.setValue(page)
            var addMailListener = mPageOnAddMailClickAndroidViewViewOnClickListener
            if (addMailListener == null) {
                addMailListener = OnClickListenerImpl2()
                mPageOnAddMailClickAndroidViewViewOnClickListener = addMailListener
            }
            addMailClick = addMailListener.setValue(page)
            var vipListener = mPageOnClickVipAndroidViewViewOnClickListener
            if (vipListener == null) {
                vipListener = OnClickListenerImpl3()
                mPageOnClickVipAndroidViewViewOnClickListener = vipListener
            }
            vipClick = vipListener.setValue(page)
            var loginListener = mPageOnClickLoginAndroidViewViewOnClickListener
            if (loginListener == null) {
                loginListener = OnClickListenerImpl4()
                mPageOnClickLoginAndroidViewViewOnClickListener = loginListener
            }
            loginClick = loginListener.setValue(page)
            var accountSettingListener = mPageOnClickAccountSettingAndroidViewViewOnClickListener
            if (accountSettingListener == null) {
                accountSettingListener = OnClickListenerImpl5()
                mPageOnClickAccountSettingAndroidViewViewOnClickListener = accountSettingListener
            }
            accountSettingClick = accountSettingListener.setValue(page)
            var feedbackListener = mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (feedbackListener == null) {
                feedbackListener = OnClickListenerImpl6()
                mPageOnClickFeedbackAndroidViewViewOnClickListener = feedbackListener
            }
            feedbackClick = feedbackListener.setValue(page)
            var updateListener = mPageOnClickUpdateAndroidViewViewOnClickListener
            if (updateListener == null) {
                updateListener = OnClickListenerImpl7()
                mPageOnClickUpdateAndroidViewViewOnClickListener = updateListener
            }
            updateClick = updateListener.setValue(page)
        }

        // These locals keep their defaults (false, 0, null) when their source is not dirty. The
        // matching write blocks below test the same masks, so a default is never written to a
        // view.
        var needUpdate = false
        var colorFromResource = 0
        var colorFromResource1 = 0
        var userIsNull = false
        var user: User? = null
        var mType: String? = null
        var colorFromResource2 = 0
        var colorFromResource3 = 0
        var hasMailAccount = false
        var colorFromResource4 = 0
        var colorFromResource5 = 0
        var notVip = false
        var expireText: String? = null
        var email: String? = null
        var avatarUrl: String? = null
        var mStatus = false
        var userLiveData: MutableLiveData<User>? = null

        // 0x6f is the union of the four LiveData masks, so this whole section is skipped when only
        // the page changed.
        if ((dirtyFlags and 0x6fL) != 0L) {
            // The update flag is re-read when its LiveData changed, when the view model changed or
            // on a full rebind.
            if ((dirtyFlags and 0x61L) != 0L) {
                val isNeedUpdate = viewModel?.oIsNeedUpdate
                // Re-registers slot 0 on the current LiveData, so a new view model's LiveData is
                // observed and a null one drops the old observer.
                updateLiveDataRegistration(0, isNeedUpdate)
                // A null LiveData or null value unboxes to false.
                needUpdate = ViewDataBinding.safeUnbox(isNeedUpdate?.value)
                dirtyFlags = if (needUpdate) {
                    dirtyFlags or 0x10000L or 0x40000L
                } else {
                    dirtyFlags or 0x8000L or 0x20000L
                }
                // The version text is colored text_update when an update is pending and
                // version_normal otherwise.
                colorFromResource2 = ViewDataBinding.getColorFromResource(mboundView21, if (needUpdate) R.color.text_update else R.color.version_normal)
            }

            // Mask 0x62 covers a change in the selected position, the view model or a full rebind.
            if ((dirtyFlags and 0x62L) != 0L) {
                val selectItemPosition = viewModel?.selectedPosition
                updateLiveDataRegistration(1, selectItemPosition)
                val position = ViewDataBinding.safeUnbox(selectItemPosition?.value)
                // Each tab stores its own comparison. A null position unboxes to 0, which matches
                // no tab, so every tab gets the white background.
                val isPosition2 = position == 2
                val isPosition3 = position == 3
                val isPosition1 = position == 1
                val isPosition4 = position == 4

                // These bits only record which way each comparison went. The views are written
                // from the color locals computed next.
                dirtyFlags = if (isPosition2) {
                    dirtyFlags or 0x400L or 0x400000L
                } else {
                    dirtyFlags or 0x200L or 0x200000L
                }
                if ((dirtyFlags and 0x62L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (isPosition3) 0x100L else 0x80L)
                }
                if ((dirtyFlags and 0x62L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (isPosition1) 0x1000000L else 0x800000L)
                }
                if ((dirtyFlags and 0x62L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (isPosition4) 0x100000L else 0x80000L)
                }
                // Tab backgrounds follow the selected position
                colorFromResource1 = ViewDataBinding.getColorFromResource(mboundView16, if (position == 5) R.color.bg_item_selected else R.color.white)
                // The tab mapping agrees with the click handler. mboundView15 has click id 3,
                // which selects item 2, and it is highlighted when the position is 2. mboundView16
                // has id 4, selects item 5 and lights up at position 5.
                colorFromResource5 = ViewDataBinding.getColorFromResource(mboundView15, if (isPosition2) R.color.bg_item_selected else R.color.white)
                colorFromResource4 = ViewDataBinding.getColorFromResource(mboundView17, if (isPosition3) R.color.bg_item_selected else R.color.white)
                colorFromResource3 = ViewDataBinding.getColorFromResource(mboundView14, if (isPosition1) R.color.bg_item_selected else R.color.white)
                colorFromResource = ViewDataBinding.getColorFromResource(mboundView18, if (isPosition4) R.color.bg_item_selected else R.color.white)
            }

            // Reads the selected mail account. A null account hides the account text and leaves
            // email null.
            if ((dirtyFlags and 0x64L) != 0L) {
                val tagerMailAccount = viewModel?.selectedAccount
                updateLiveDataRegistration(2, tagerMailAccount)
                val account: MailAccount? = tagerMailAccount?.value
                // hasMailAccount drives the visibility of mboundView1, and email is its text.
                hasMailAccount = account != null
                email = account?.email
            }

            // Mask 0x68 covers a user change, a view-model change or a full rebind. The user
            // fields read here feed the membership block.
            if ((dirtyFlags and 0x68L) != 0L) {
                userLiveData = viewModel?.oUser
                updateLiveDataRegistration(3, userLiveData)
                user = userLiveData?.value
                userIsNull = user == null
                // Bit 0x2000 (user present) is what later makes the nickname block run. 0x4000
                // marks the no-user case.
                dirtyFlags = if (userIsNull) {
                    dirtyFlags or 0x4000L
                } else {
                    dirtyFlags or 0x2000L
                }
                var expireTime: String? = null
                if (user != null) {
                    mType = user.mType
                    avatarUrl = user.avatarUrl
                    mStatus = user.mStatus
                    expireTime = user.expireTime
                }
                // The non-VIP badges are shown when the user's status is false, which is also the
                // case when there is no user.
                notVip = !mStatus
                // Keeps the first 10 characters of the expiry time after the fixed prefix. A
                // string shorter than 10 characters makes substring throw.
                expireText = "到期日" + expireTime?.substring(0, 10)
            }
        }

        var nickName: String? = null
        var nickNameIsNull = false
        var versionText: String? = null
        // Enters if the version-name branch bit 0x20000 or the user-present bit 0x2000 was set
        // above.
        if ((dirtyFlags and 0x22000L) != 0L) {
            // The view model's versionName is read only when no update is pending, since only the
            // 0x20000 branch sets that bit.
            if ((dirtyFlags and 0x20000L) != 0L && viewModel != null) {
                versionText = viewModel.versionName
            }
            // With a user present, the user is fetched again from the view model's LiveData and
            // slot 3 is re-registered, so the nickname comes from the current value.
            if ((dirtyFlags and 0x2000L) != 0L) {
                if (viewModel != null) {
                    userLiveData = viewModel.oUser
                }
                // Slot 3 is registered on the same LiveData as in the user block, so it stays
                // observed.
                updateLiveDataRegistration(3, userLiveData)
                if (userLiveData != null) {
                    user = userLiveData.value
                }
                nickName = user?.nickName
                nickNameIsNull = nickName == null
                dirtyFlags = if (nickNameIsNull) {
                    dirtyFlags or 0x1000L
                } else {
                    dirtyFlags or 0x800L
                }
            }
        }

        // With an update pending, the version line shows fixed text in place of the version name.
        // When the flag's inputs are not dirty, versionText is dropped, and the write block below
        // is skipped as well.
        val updateDirty = dirtyFlags and 0x61L
        if (updateDirty != 0L) {
            if (needUpdate) {
                versionText = "应用有更新"
            }
        } else {
            versionText = null
        }
        // Bit 0x1000 means the nickname was null. Only then is the username read as the fallback.
        val username = if ((dirtyFlags and 0x1000L) != 0L && user != null) user.username else null
        // Example: a user with a null nickName and a username "u" displays "u". A user with
        // nickName "n" displays "n".
        if ((dirtyFlags and 0x2000L) != 0L) {
            if (nickNameIsNull) {
                nickName = username
            }
        } else {
            nickName = null
        }
        // When the user is dirty and absent, the name line shows the fixed login prompt. This
        // overrides anything computed above.
        val userDirty = dirtyFlags and 0x68L
        if (userDirty != 0L) {
            if (userIsNull) {
                nickName = "立即登录"
            }
        } else {
            nickName = null
        }

        // Runs only on a full rebind. It sets constant images, titles and the fixed tab click
        // callbacks, and it applies the AhzyUtils visibility flags.
        if ((dirtyFlags and 0x40L) != 0L) {
            ViewBindingAdapter2.setCornerRadius(mboundView0, 0.0f)
            ViewClickBindingAdapter.bindClick(mboundView1, mCallback9)
            ViewClickBindingAdapter.bindClick(mboundView14, mCallback10)
            ViewClickBindingAdapter.bindClick(mboundView15, mCallback11)
            ViewClickBindingAdapter.bindClick(mboundView16, mCallback12)
            ViewClickBindingAdapter.bindClick(mboundView17, mCallback13)
            ViewClickBindingAdapter.bindClick(mboundView18, mCallback14)

            mboundView191.setImgRs(R.drawable.mine_feedback)
            mboundView191.setTitle("意见反馈")
            mboundView192.setImgRs(R.drawable.mine_contact)
            mboundView192.setTitle("联系我们")
            mboundView193.setImgRs(R.drawable.mine_privacy)
            mboundView193.setTitle("隐私清单")
            mboundView194.setImgRs(R.drawable.mine_account)
            val accountItemRoot = mboundView194.root
            // Those flags are read only here. A later change in them shows only after
            // invalidateAll.
            val showAccountItem = !AhzyUtils.isLoginHidden()
            accountItemRoot.visibility = if (showAccountItem) View.VISIBLE else View.GONE
            mboundView194.setTitle("账号管理")
            mboundView201.setImgRs(R.drawable.mine_version)
            mboundView201.setTitle("版本更新")

            // The VIP views mboundView3 and mboundView9 follow isVipShown, and the login row
            // mboundView4 follows the negation of isLoginHidden.
            ViewBindingAdapter2.setVisible(mboundView3, AhzyUtils.isVipShown(), null, null)
            ViewBindingAdapter2.setVisible(mboundView4, !AhzyUtils.isLoginHidden(), null, null)
            ViewBindingAdapter2.setVisible(mboundView9, AhzyUtils.isVipShown(), null, null)
        }

        // The account text and its visibility are refreshed together, so a null account both
        // clears and hides it.
        if ((dirtyFlags and 0x64L) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, email)
            ViewBindingAdapter2.setVisible(mboundView1, hasMailAccount, null, null)
        }

        // Writes every user-derived view under the same mask that computed the values.
        if (userDirty != 0L) {
            ViewBindingAdapter2.setVisible(mboundView10, mStatus, null, null)
            // Only codes "3", "2" and "0" get a label and a badge image. Any other non-null code
            // hides both views. A null code leaves them as they were.
            if (mType != null) {
                when (mType) {
                    "3" -> mboundView11.text = "年度会员"
                    "2" -> mboundView11.text = "月度会员"
                    "0" -> mboundView11.text = "永久会员"
                    else -> mboundView11.visibility = View.GONE
                }
            }
            TextViewBindingAdapter.setText(mboundView12, expireText)
            ViewBindingAdapter2.setVisible(mboundView13, notVip, null, null)
            // Loads the avatar URL into the rounded image, with ic_mine_avatar as the placeholder
            // drawable.
            ViewBindingAdapter2.loadImage(
                mboundView5,
                avatarUrl,
                AppCompatResources.getDrawable(mboundView5.context, R.drawable.ic_mine_avatar),
                null
            )
            TextViewBindingAdapter.setText(mboundView6, nickName)
            ViewBindingAdapter2.setVisible(mboundView7, notVip, null, null)
            if (mType != null) {
                when (mType) {
                    "3" -> Glide.with(mboundView8).load(R.drawable.ic_vip_year).into(mboundView8)
                    "2" -> Glide.with(mboundView8).load(R.drawable.ic_vip_month).into(mboundView8)
                    "0" -> Glide.with(mboundView8).load(R.drawable.ic_vip_forever).into(mboundView8)
                    else -> mboundView8.visibility = View.GONE
                }
            }
        }

        // Applies the five tab colors computed in the position block. They are converted from
        // color ints to drawables for setBackground.
        if ((dirtyFlags and 0x62L) != 0L) {
            ViewBindingAdapter.setBackground(mboundView14, Converters.convertColorToDrawable(colorFromResource3))
            ViewBindingAdapter.setBackground(mboundView15, Converters.convertColorToDrawable(colorFromResource5))
            ViewBindingAdapter.setBackground(mboundView16, Converters.convertColorToDrawable(colorFromResource1))
            ViewBindingAdapter.setBackground(mboundView17, Converters.convertColorToDrawable(colorFromResource4))
            ViewBindingAdapter.setBackground(mboundView18, Converters.convertColorToDrawable(colorFromResource))
        }

        // Assigns page listeners, or null when there is no page. The included item rows get plain
        // root click listeners, while the header views go through ViewClickBindingAdapter.
        if ((dirtyFlags and 0x50L) != 0L) {
            mboundView191.root.setOnClickListener(feedbackClick)
            mboundView192.root.setOnClickListener(contactClick)
            mboundView193.root.setOnClickListener(privacyListClick)
            mboundView194.root.setOnClickListener(accountSettingClick)
            ViewClickBindingAdapter.bindClick(mboundView2, addMailClick)
            mboundView201.root.setOnClickListener(updateClick)
            ViewClickBindingAdapter.bindClick(mboundView4, loginClick)
            ViewClickBindingAdapter.bindClick(mboundView9, vipClick)
        }

        // updateDirty was taken before the version text logic, so this block writes exactly when
        // that text was recomputed.
        if (updateDirty != 0L) {
            TextViewBindingAdapter.setText(mboundView21, versionText)
            mboundView21.setTextColor(colorFromResource2)
        }
        // The included bindings run after the parent has given them their images and titles, so
        // they flush those values in the same pass.
        ViewDataBinding.executeBindingsOn(mboundView191)
        ViewDataBinding.executeBindingsOn(mboundView192)
        ViewDataBinding.executeBindingsOn(mboundView193)
        ViewDataBinding.executeBindingsOn(mboundView201)
        ViewDataBinding.executeBindingsOn(mboundView194)
    }

    /**
     * Source ids come from the ClickCallback instances built in init. 1 is the account text
     * mboundView1, and 2 to 6 are the tabs mboundView14 to mboundView18. They do not map to
     * selectMailBox in order: ids 2, 3, 4, 5, 6 select items 1, 2, 5, 3, 4.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View) {
        when (sourceId) {
            1 -> {
                // Needs a page to obtain the activity. Without one, the click does nothing.
                val page = mPage
                if (page != null) {
                    // Mark the account that is currently in use before showing the account list
                    for (account in MyApplication.mailAccounts) {
                        // Marks an account as selected when its email equals the email of the
                        // current accountLiveData value. If that value is null, only accounts
                        // whose email is also null are marked.
                        account.isSelected.set(account.email == MyApplication.accountLiveData.value?.email)
                    }
                    // requireActivity throws if the page is not attached.
                    val activity = page.requireActivity()
                    showMailBoxListDialog(
                        callbackArg,
                        activity,
                        MyApplication.mailAccounts,
                        OpenAddMailAction(page),
                        NoOpCallback,
                        DeleteMailConfirmAction(page),
                        SelectMailAccountAction
                    )
                }
            }
            // Tab ids 2 to 6 call selectMailBox, which the position LiveData presumably reflects
            // back into the tab highlight.
            2 -> mPage?.selectMailBox(1)
            3 -> mPage?.selectMailBox(2)
            4 -> mPage?.selectMailBox(5)
            5 -> mPage?.selectMailBox(3)
            6 -> mPage?.selectMailBox(4)
            else -> {
            }
        }
    }

    /**
     * This listener, and the others like it, holds the page passed to setValue. onClick asserts
     * the page is non-null, so it must only be attached through the non-null return of setValue.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null

        /**
         * Every onClick also calls SensorsDataAutoTrackHelper.trackViewOnClick last, after its own
         * action.
         */
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            ClickTracker.trackClick(view, "隐私清单")
            val router = ActivityRouter(value)
            // Opens PrivacyListFragment through ActivityRouter with the boolean extra
            // personalized_recommendation set to true.
            router.putExtra("personalized_recommendation", true)
            router.startActivity(PrivacyListFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Handles the contact row. It validates the configured contact email, then either opens the
     * HTTP log on the test channel or copies the email to the clipboard.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            ClickTracker.trackClick(view, "联系我们")
            val configuredEmail: CharSequence? = value.viewModel.contactEmail.value
            var isValid = false
            // The check applies only when an email is configured. If the email is non-empty but
            // does not match the pattern, the click throws IllegalArgumentException before
            // anything else happens.
            if (!configuredEmail.isNullOrEmpty()) {
                val email = value.viewModel.contactEmail.value
                if (!email.isNullOrEmpty()) {
                    try {
                        // Pattern errors are swallowed, which leaves isValid false and so also
                        // leads to the throw below.
                        isValid = Pattern.compile("^[A-Za-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+\$")
                            .matcher(email).matches()
                    } catch (e: Exception) {
                    }
                }
                if (!isValid) {
                    throw IllegalArgumentException("邮箱地址配置有误")
                }
            }

            (value.requireActivity().application as IAhzyParamsProvider).isDebug()
            val application = value.requireActivity().application
            // On the channel "test", the HTTP log screen opens in place of copying the email.
            if (AhzyAccount.getChannel(application) == "test") {
                ActivityRouter(value).startActivity(HttpLogActivity::class.java)
            } else {
                val email = value.viewModel.contactEmail.value
                if (email != null) {
                    val context = value.requireContext()
                    // Copies the email as plain text under the label "code". The toast is shown
                    // even when the email is null and nothing was copied.
                    val clipboard = context.getSystemService("clipboard") as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("code", email))
                }
                ToastHelper.show(value, "已复制邮箱地址")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens AddMailFragment with no tracking label, unlike the other listeners.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            ActivityRouter(value).startActivity(AddMailFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Handles the VIP entry. A logged-in user goes straight to LoginSuccessCallback. Otherwise a
     * toast is shown and a login flow is started whose result feeds the same callback.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            ClickTracker.trackClick(view, "购买会员")
            val successCallback = LoginSuccessCallback(value)
            val context = value.requireContext()
            if (!AhzyAccount.isLoggedIn(context)) {
                ToastHelper.show(value, "请登录后使用该功能~")
                val loginContext = value.requireContext()
                val childFragmentManager = value.childFragmentManager
                // A headless fragment receives the login result
                val fragment = Fragment()
                // commit is asynchronous, so the empty fragment is not yet created when
                // registerForActivityResult runs. AndroidX requires registration before the
                // fragment is created.
                childFragmentManager.beginTransaction().add(fragment, "loginActivityResultFragment").commit()
                val launcher = fragment.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    WeChatResultCallback(fragment, childFragmentManager, successCallback)
                )
                // launchWhenCreated defers LoginLaunchBlock until the fragment reaches CREATED, so
                // the launcher is used only after registration has taken effect.
                fragment.lifecycleScope.launchWhenCreated(LoginLaunchBlock(launcher, loginContext))
            } else {
                successCallback.invoke()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Starts the login activity only when the user is not logged in. It passes request code 1102
     * and the channel enum names, here three of them, under login_channel_list. A logged-in user's
     * click has no effect beyond tracking.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value: Fragment = this.value!!
            val context = value.requireContext()
            if (!AhzyAccount.isLoggedIn(context)) {
                val list = listOf(LoginChannel.WECHAT, LoginChannel.QQ, LoginChannel.HUAWEI)
                if (list.isEmpty()) {
                    throw Exception("loginTypeList must not empty")
                }
                val router = ActivityRouter(value)
                router.requestCode = 1102
                router.putExtra("login_channel_list", list.map { it.name })
                router.startActivity(WeChatLoginActivity::class.java)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Checks for a stored user with AhzyAccount.getUser rather than isLoggedIn. A null user gets a
     * toast instead of the account settings screen.
     */
    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value: Fragment = this.value!!
            ClickTracker.trackClick(view, "账号管理")
            val context = value.requireContext()
            if (AhzyAccount.getUser(context) == null) {
                ToastHelper.show(value, "未登录")
            } else {
                ActivityRouter(value).startActivity(AccountSettingFragment::class.java)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens FeedbackFragment unconditionally after recording the click.
     */
    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            ClickTracker.trackClick(view, "意见反馈")
            ActivityRouter(value).startActivity(FeedbackFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * The update check is launched only when oIsNeedUpdate is exactly true. Both false and null
     * show the up-to-date toast.
     */
    class OnClickListenerImpl7 : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            ClickTracker.trackClick(view, "检查更新")
            if (value.viewModel.oIsNeedUpdate.value == true) {
                value.launch(block = UpdateCheckAction(value))
            } else {
                ToastHelper.show(value, "当前已是最新版本")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl7? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Shared, static layout tables that the constructor passes to mapBindings.
     */
    companion object {
        /**
         * Sized to 29, the same slot count used by mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(29)
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Container slot 19 includes four mine_item layouts placed at slots 22, 23, 24 and 26.
            // Container slot 20 includes one at slot 25.
            sIncludes.setIncludes(
                19,
                arrayOf("mine_item", "mine_item", "mine_item", "mine_item"),
                intArrayOf(22, 23, 24, 26),
                intArrayOf(R.layout.mine_item, R.layout.mine_item, R.layout.mine_item, R.layout.mine_item)
            )
            sIncludes.setIncludes(
                20,
                arrayOf("mine_item"),
                intArrayOf(25),
                intArrayOf(R.layout.mine_item)
            )
            // These two views have ids but no bound expressions. They land at slots 27 and 28,
            // which the constructor passes to the base class.
            sViewsWithIds.put(R.id.mLeftList, 27)
            sViewsWithIds.put(R.id.adContainer, 28)
        }
    }
}
