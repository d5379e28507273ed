/*
 * Binds the mail detail screen's views to a MailDetailFragment page and a MailDetailViewModel, and
 * refreshes only the views whose inputs changed. Setters and change callbacks OR bits into
 * mDirtyFlags under a lock, then request a rebind. executeBindings takes and clears those bits,
 * reads the page, the view model's message and its star and info-shown state, and pushes text,
 * visibility, drawables and click handlers through binding adapters. The star ObservableBoolean
 * and the isInfoShow LiveData are watched in registration slots 0 and 1. Their changes come back
 * through onFieldChange. Clicks run through small cached Function0 objects that hold the page or
 * the view model.
 */
package com.bravilin.evnovel.databinding

import android.animation.AnimatorInflater
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import binding.ViewBindingAdapter2
import com.bravilin.evnovel.BR
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.R
import com.bravilin.evnovel.data.adapter.BindingAdapters
import com.bravilin.evnovel.data.adapter.showDeleteDialog
import com.bravilin.evnovel.data.adapter.ReplyMailDialog
import com.bravilin.evnovel.data.bean.Attachment
import com.bravilin.evnovel.data.bean.MessageBean
import com.bravilin.evnovel.module.home_page.detail.DeleteMailLauncher
import com.bravilin.evnovel.module.home_page.detail.MailDetailFragment
import com.bravilin.evnovel.module.home_page.detail.MailDetailViewModel
import com.bravilin.evnovel.module.home_page.detail.NoOpUnitAction
import com.bravilin.evnovel.module.home_page.detail.SendReplyLambda
import com.bravilin.evnovel.module.home_page.detail.SendingDialogConfigurer
import com.bravilin.evnovel.module.home_page.detail.toggleStar
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.bindDialog
import com.rainy.dialog.bottomDialog
import javax.mail.internet.InternetAddress

/**
 * Views come from the array built by mapBindings. The six at indices 18, 19, 20, 25, 26 and 27 go
 * to the superclass as named fields, and the rest are kept here as mboundView fields matching
 * their index. The 2 matches the two registration slots, 0 and 1, used in executeBindings.
 */
class FragmentMailDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentMailDetailBinding(
    bindingComponent, root, 2,
    bindings[20] as LinearLayout,
    bindings[19] as WebView,
    bindings[27] as FrameLayout,
    bindings[26] as RecyclerView,
    bindings[18] as TextView,
    bindings[25] as RelativeLayout
) {
    /**
     * Public entry point. It resolves 28 views under root: indices 0 to 24 are found through their
     * layout tags, and 25 to 27 through the id table in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds)
    )

    /**
     * These listener objects are created the first time a page or view model is bound and then
     * reused. Each rebind only swaps the object they point at through setValue, so no new listener
     * is allocated per pass.
     */
    private var mViewModelOnClickShowKotlinJvmFunctionsFunction0: Function0Impl1? = null
    private var mPageOnClickBackKotlinJvmFunctionsFunction0: Function0Impl3? = null
    private var mPageOnClickReplyKotlinJvmFunctionsFunction0: Function0Impl4? = null
    private var mPageOnClickDeleteKotlinJvmFunctionsFunction0: Function0Impl2? = null
    private var mPageEmailCollectKotlinJvmFunctionsFunction0: Function0Impl? = null
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView10: View
    private val mboundView11: LinearLayout
    private val mboundView12: TextView
    private val mboundView13: TextView
    private val mboundView14: TextView
    private val mboundView15: TextView
    private val mboundView16: TextView
    private val mboundView17: TextView
    private val mboundView2: ImageView
    private val mboundView21: TextView
    private val mboundView22: LinearLayout
    private val mboundView23: AppCompatTextView
    private val mboundView24: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: ImageView
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView8: AppCompatTextView
    private val mboundView9: TextView

    // 0x01: star flag, 0x02: isInfoShow, 0x04: page, 0x08: view model, 0x10: invalidate all
    private var mDirtyFlags: Long = -1

    /**
     * All view fields must be assigned before invalidateAll. It sets the full-refresh bit, so the
     * first executeBindings fills every view group, including the one-time corner radius.
     */
    init {
        // Tags are cleared once mapBindings has used them to find the views, so the views carry no
        // binding marker afterwards.
        this.fileLayout.tag = null
        this.htmlContent.tag = null
        this.mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        this.mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        this.mboundView10 = bindings[10] as View
        mboundView10.tag = null
        this.mboundView11 = bindings[11] as LinearLayout
        mboundView11.tag = null
        this.mboundView12 = bindings[12] as TextView
        mboundView12.tag = null
        this.mboundView13 = bindings[13] as TextView
        mboundView13.tag = null
        this.mboundView14 = bindings[14] as TextView
        mboundView14.tag = null
        this.mboundView15 = bindings[15] as TextView
        mboundView15.tag = null
        this.mboundView16 = bindings[16] as TextView
        mboundView16.tag = null
        this.mboundView17 = bindings[17] as TextView
        mboundView17.tag = null
        this.mboundView2 = bindings[2] as ImageView
        mboundView2.tag = null
        this.mboundView21 = bindings[21] as TextView
        mboundView21.tag = null
        this.mboundView22 = bindings[22] as LinearLayout
        mboundView22.tag = null
        this.mboundView23 = bindings[23] as AppCompatTextView
        mboundView23.tag = null
        this.mboundView24 = bindings[24] as TextView
        mboundView24.tag = null
        this.mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        this.mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        this.mboundView5 = bindings[5] as ImageView
        mboundView5.tag = null
        this.mboundView6 = bindings[6] as TextView
        mboundView6.tag = null
        this.mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        this.mboundView8 = bindings[8] as AppCompatTextView
        mboundView8.tag = null
        this.mboundView9 = bindings[9] as TextView
        mboundView9.tag = null
        this.textContent.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Each block below runs only when its mask meets the snapshot of dirty bits. The bits are 0x01
     * star flag, 0x02 info-shown LiveData, 0x04 page, 0x08 view model and 0x10 full refresh. The
     * values are computed first and the views are written afterwards, group by group.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The flags are read and zeroed together under the lock. A change that arrives while
        // binding sets fresh bits, which a later pass picks up, so it is not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        var page: MailDetailFragment? = this.mPage
        var viewModel: MailDetailViewModel? = this.mViewModel
        var function0Impl4: Function0Impl4? = null
        var function0Impl: Function0Impl? = null
        var function0Impl2: Function0Impl2? = null
        var function0Impl3: Function0Impl3? = null
        // 0x14 means the page changed or a full refresh is due. If page is null, all four handlers
        // stay null, and the click step at the end clears the listeners.
        if (dirtyFlags and 0x14L != 0L && page != null) {
            function0Impl4 = this.mPageOnClickReplyKotlinJvmFunctionsFunction0
            if (function0Impl4 == null) {
                function0Impl4 = Function0Impl4()
                this.mPageOnClickReplyKotlinJvmFunctionsFunction0 = function0Impl4
            }
            // setValue returns null when given null, otherwise the same cached instance now
            // pointing at the page.
            function0Impl4 = function0Impl4.setValue(page)
            function0Impl = this.mPageEmailCollectKotlinJvmFunctionsFunction0
            if (function0Impl == null) {
                function0Impl = Function0Impl()
                this.mPageEmailCollectKotlinJvmFunctionsFunction0 = function0Impl
            }
            function0Impl = function0Impl.setValue(page)
            function0Impl2 = this.mPageOnClickDeleteKotlinJvmFunctionsFunction0
            if (function0Impl2 == null) {
                function0Impl2 = Function0Impl2()
                this.mPageOnClickDeleteKotlinJvmFunctionsFunction0 = function0Impl2
            }
            function0Impl2 = function0Impl2.setValue(page)
            function0Impl3 = this.mPageOnClickBackKotlinJvmFunctionsFunction0
            if (function0Impl3 == null) {
                function0Impl3 = Function0Impl3()
                this.mPageOnClickBackKotlinJvmFunctionsFunction0 = function0Impl3
            }
            function0Impl3 = function0Impl3.setValue(page)
        }
        var showOperations = false
        var infoShowText: String? = null
        var mailMessage: MessageBean? = null
        var mEmailSubject: String? = null
        var address: String? = null
        var isInfoShow = false
        var mailMessage1: MessageBean? = null
        var hasAttachments = false
        var mEmailTime: String? = null
        var function0Impl1: Function0Impl1? = null
        var isInfoHidden = false
        var sender: String? = null
        var drawableStarTarget: Drawable? = null
        var mEmailName: String? = null
        var attachmentCountText: String? = null
        // 0x1b covers every input except the page. A page-only change, 0x04, skips all message and
        // state reads.
        if (dirtyFlags and 0x1bL != 0L) {
            // 0x19 means the star flag, the view model or a full refresh. For example, toggling
            // the star alone gives 0x01, so only this block and the drawable step at the end run,
            // and no text is rewritten.
            if (dirtyFlags and 0x19L != 0L) {
                mailMessage = viewModel?.mailMessage
                val mIsStarTarget: ObservableBoolean? = mailMessage?.mIsStarTarget
                // Slot 0 now observes this message's ObservableBoolean, and whatever was in the
                // slot before is dropped. Its changes return through onFieldChange with id 0.
                updateRegistration(0, mIsStarTarget)
                // A missing view model, message or flag all fall back to false, which selects the
                // not-starred drawable.
                val isStarTarget: Boolean = mIsStarTarget?.get() ?: false
                if (dirtyFlags and 0x19L != 0L) {
                    dirtyFlags = dirtyFlags or if (isStarTarget) 0x40L else 0x20L
                }
                drawableStarTarget = AppCompatResources.getDrawable(
                    mboundView2.context,
                    if (isStarTarget) R.drawable.ic_love_yes else R.drawable.ic_no_love
                )
                // The subject is read here, inside the star block. The text step below that uses
                // it runs only under 0x18, when this block also runs.
                if (dirtyFlags and 0x18L != 0L && mailMessage != null) {
                    mEmailSubject = mailMessage.mEmailSubject
                }
            }
            // 0x18 means the view model changed or a full refresh is due. Only then are the
            // message fields and the info toggle handler rebuilt.
            if (dirtyFlags and 0x18L != 0L) {
                // With a null view model, the toggle handler stays null, showOperations stays
                // false and every text value stays null.
                if (viewModel != null) {
                    mailMessage1 = viewModel.mailMessage
                    function0Impl1 = this.mViewModelOnClickShowKotlinJvmFunctionsFunction0
                    if (function0Impl1 == null) {
                        function0Impl1 = Function0Impl1()
                        this.mViewModelOnClickShowKotlinJvmFunctionsFunction0 = function0Impl1
                    }
                    function0Impl1 = function0Impl1.setValue(viewModel)
                    showOperations = viewModel.showOperations
                }
                val mEmailSendAddress: InternetAddress? = mailMessage1?.mEmailSendAddress
                sender = mailMessage1?.sender
                val attachments: List<Attachment>? = mailMessage1?.attachments
                mEmailName = mailMessage1?.mEmailName
                mEmailTime = mailMessage1?.mEmailTime
                address = mEmailSendAddress?.address
                // The count drives both the visibility and the label. Three attachments give
                // hasAttachments true and the label "3" followed by the suffix. A null list counts
                // as 0, which hides fileLayout.
                val attachmentsSize: Int = attachments?.size ?: 0
                hasAttachments = attachmentsSize != 0
                attachmentCountText = attachmentsSize.toString() + "个附件"
            }
            if (dirtyFlags and 0x1aL != 0L) {
                val isInfoShowData: LiveData<Boolean>? = viewModel?.isInfoShow
                // Slot 1 watches the view model's isInfoShow LiveData. Its updates return through
                // onFieldChange with id 1.
                updateLiveDataRegistration(1, isInfoShowData)
                // safeUnbox turns a null value into false, so a LiveData with no value yet shows
                // the collapsed state.
                isInfoShow = ViewDataBinding.safeUnbox(isInfoShowData?.value)
                if (dirtyFlags and 0x1aL != 0L) {
                    dirtyFlags = dirtyFlags or if (isInfoShow) 0x100L else 0x80L
                }
                // The button label and the two panels below all follow the same flag. isInfoHidden
                // is just its negation.
                infoShowText = if (isInfoShow) "隐藏" else "详情"
                isInfoHidden = !isInfoShow
            }
        }
        // Message text and visibility are written only for a view model change or a full refresh.
        // A star-only or info-only change leaves them alone.
        if (dirtyFlags and 0x18L != 0L) {
            ViewBindingAdapter2.setVisible(fileLayout, hasAttachments, null, null)
            // The let calls skip the adapter when the value is null. The previous HTML or name
            // then stays in the view rather than being cleared.
            mailMessage1?.let { BindingAdapters.setHtmlContent(htmlContent, it) }
            TextViewBindingAdapter.setText(mboundView12, sender)
            TextViewBindingAdapter.setText(mboundView13, address)
            mEmailName?.let { BindingAdapters.setNameFromEmail(mboundView14, it) }
            TextViewBindingAdapter.setText(mboundView15, mEmailName)
            TextViewBindingAdapter.setText(mboundView16, mEmailSubject)
            TextViewBindingAdapter.setText(mboundView17, mEmailTime)
            TextViewBindingAdapter.setText(mboundView21, attachmentCountText)
            ViewBindingAdapter2.setVisible(mboundView22, showOperations, null, null)
            TextViewBindingAdapter.setText(mboundView3, mEmailSubject)
            // Avatar adapters use mailMessage from the star block. Whenever this block runs, 0x18
            // also satisfies 0x19, so mailMessage has been read.
            mailMessage?.let { BindingAdapters.setAvatarLetterFromSender(mboundView4, it) }
            mailMessage?.let { BindingAdapters.loadEmailAvatar(mboundView5, it) }
            TextViewBindingAdapter.setText(mboundView6, sender)
            TextViewBindingAdapter.setText(mboundView7, mEmailTime)
            mEmailName?.let { BindingAdapters.setNameFromEmail(mboundView8, it) }
            // mboundView9 toggles the info panel. Its label is set in the 0x1a step below, so the
            // text and the handler come from different dirty groups.
            ViewBindingAdapter2.setOnClick(mboundView9, function0Impl1)
            mailMessage1?.let { BindingAdapters.setHtmlContent(textContent, it) }
        }
        // The four page handlers are back, star, reply and delete. They are rebound whenever the
        // page changes, and are null if the page is null.
        if (dirtyFlags and 0x14L != 0L) {
            ViewBindingAdapter2.setOnClick(mboundView1, function0Impl3)
            ViewBindingAdapter2.setOnClick(mboundView2, function0Impl)
            ViewBindingAdapter2.setOnClick(mboundView23, function0Impl4)
            ViewBindingAdapter2.setOnClick(mboundView24, function0Impl2)
        }
        if (dirtyFlags and 0x1aL != 0L) {
            // mboundView10 and mboundView11 have opposite visibility. Only the detailed panel gets
            // show and hide animators, and these are loaded fresh on every pass through this step.
            ViewBindingAdapter2.setVisible(mboundView10, isInfoHidden, null, null)
            ViewBindingAdapter2.setVisible(
                mboundView11,
                isInfoShow,
                AnimatorInflater.loadAnimator(root.context, R.animator.view_show),
                AnimatorInflater.loadAnimator(root.context, R.animator.view_hide)
            )
            TextViewBindingAdapter.setText(mboundView9, infoShowText)
        }
        if (dirtyFlags and 0x19L != 0L) {
            // mboundView2 is both the star image set here and the star click target bound in the
            // page step.
            ImageViewBindingAdapter.setImageDrawable(mboundView2, drawableStarTarget)
        }
        // The corner radius depends on no variable, so it is applied only on a full refresh, such
        // as the first bind.
        if (dirtyFlags and 0x10L != 0L) {
            ViewBindingAdapter2.setCornerRadius(mboundView5, 20f)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * The flags are replaced with 0x10 rather than ORed. The full-refresh bit meets every mask in
     * executeBindings, so any other pending bits add nothing.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10
        }
        requestRebind()
    }

    /**
     * Slot ids match the updateRegistration calls: 0 is the star ObservableBoolean and 1 is the
     * isInfoShow LiveData. An unknown slot reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelMMessageBeanMIsStarTarget(
                `object` as ObservableBoolean?, fieldId
            )
            1 -> return onChangeViewModelIsInfoShow(
                `object` as MutableLiveData<Boolean>?, fieldId
            )
        }
        return false
    }

    private fun onChangeViewModelMMessageBeanMIsStarTarget(
        mIsStarTarget: ObservableBoolean?,
        fieldId: Int
    ): Boolean {
        // Only a whole-object notification, BR._all, marks the star group dirty. Any other field
        // id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsInfoShow(
        isInfoShow: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        // As with the star flag, only BR._all marks the info-shown group, bit 0x02, for rebinding.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    /**
     * The page field is stored before the dirty bit is set, so the rebind it triggers reads the
     * new page. Property id 21 is the same id setVariable routes to this setter.
     */
    override fun setPage(Page: MailDetailFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    /**
     * View model counterpart of setPage. It sets bit 0x08 and uses property id 28, which matches
     * setVariable.
     */
    override fun setViewModel(viewModel: MailDetailViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(28)
        super.requestRebind()
    }

    /**
     * Returns false for any id other than 21 or 28, telling the caller this binding does not hold
     * that variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean
        if (21 == variableId) {
            variableSet = true
            this.setPage(variable as MailDetailFragment?)
        } else if (28 == variableId) {
            variableSet = true
            this.setViewModel(variable as MailDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Handler for the info toggle. It holds the view model, not the page.
     */
    class Function0Impl1 : Function0<Unit> {
        private var value: MailDetailViewModel? = null
        fun setValue(value: MailDetailViewModel?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            // It negates the LiveData's current value. The value must already be set, because null
            // fails the non-null assertion.
            val isInfoShow: MutableLiveData<Boolean> = value!!.isInfoShow
            val current = isInfoShow.value
            isInfoShow.value = !current!!
        }
    }

    /**
     * Back-click handler. It forwards to the page's onClickBack.
     */
    class Function0Impl3 : Function0<Unit> {
        private var value: MailDetailFragment? = null
        fun setValue(value: MailDetailFragment?): Function0Impl3? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            value!!.onClickBack()
        }
    }

    /**
     * Reply handler. It gathers the reply addresses and draft, then opens the reply dialog as a
     * bottom dialog on the page's activity.
     */
    class Function0Impl4 : Function0<Unit> {
        private var value: MailDetailFragment? = null
        fun setValue(value: MailDetailFragment?): Function0Impl4? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val value = this.value!!
            // The sending dialog is created up front and handed to SendReplyLambda, so the confirm
            // action can use it.
            val commonBindDialog: CommonBindDialog<DialogSendingBinding> =
                bindDialog(SendingDialogConfigurer)
            val activity: FragmentActivity = value.requireActivity()
            // Missing addresses become empty strings. The reply dialog is therefore always given
            // non-null receiver and sender values.
            val sender: String = value.viewModel.mailMessage?.mEmailSendAddress?.address ?: ""
            // The receiver argument is the signed-in account's email from MyApplication, while
            // sender is the address the viewed message came from.
            val receiver: String = MyApplication.accountLiveData.value?.email ?: ""
            val replyContent = value.viewModel.replyContent
            val onClickConfirm = SendReplyLambda(value, commonBindDialog)
            bottomDialog(
                ReplyMailDialog(activity, receiver, sender, replyContent, onClickConfirm)
            ).show(activity)
        }
    }

    class Function0Impl : Function0<Unit> {
        private var value: MailDetailFragment? = null
        fun setValue(value: MailDetailFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Does nothing when no message is loaded. Otherwise the star toggle is started through
         * launch on the page's view model.
         */
        override fun invoke() {
            // This handler is bound to the star image, mboundView2.
            val value = this.value!!
            val mailMessage = value.viewModel.mailMessage
            if (mailMessage != null) {
                value.viewModel.launch { value.toggleStar(mailMessage) }
            }
        }
    }

    class Function0Impl2 : Function0<Unit> {
        private var value: MailDetailFragment? = null
        fun setValue(value: MailDetailFragment?): Function0Impl2? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * DeleteMailLauncher is given the page, and NoOpUnitAction is passed as the second
         * action.
         */
        override fun invoke() {
            // This handler is bound to mboundView24. requireActivity throws if the page is not
            // attached to an activity when clicked.
            val value = this.value!!
            val activity: FragmentActivity = value.requireActivity()
            showDeleteDialog(
                activity, "删除此封邮件",
                DeleteMailLauncher(value),
                NoOpUnitAction
            )
        }
    }

    companion object {
        /**
         * This layout has no included layouts for mapBindings to resolve.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray

        /**
         * These three views have ids but no binding expressions. Their indices, 25 to 27, are the
         * superclass views read by the private constructor.
         */
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.framelayout_mail_detail_header, 25)
            sViewsWithIds.put(R.id.rv_file, 26)
            sViewsWithIds.put(R.id.cl_upload_file, 27)
        }
    }
}
