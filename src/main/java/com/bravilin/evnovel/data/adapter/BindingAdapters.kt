/*
 * Binds mail data to views through data-binding attributes: provider logos or coloured initial
 * letters as avatars, the local part of an address as a name, and message bodies as plain text or
 * as rendered HTML. The logo adapters and the letter adapters are paired by the known-domain
 * check: for a known domain the ImageView is shown and the TextView hidden, and for an unknown
 * domain it is the other way round. Each attribute has a String overload and a MessageBean
 * overload, and the paired overloads differ in their logo mapping and in how they pick a colour.
 */
package com.bravilin.evnovel.data.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bravilin.evnovel.R
import com.bravilin.evnovel.data.bean.MessageBean
import com.bravilin.evnovel.util.isKnownEmailDomain
import org.jsoup.Jsoup
import java.util.Locale

/**
 * BindingAdapters类
 *
 * @property description: dataBinding的控件适配器
 *
 */
object BindingAdapters {

    /**
     * 加载邮箱服务商头像
     *
     * @param imageView ImageView
     * @param email 邮件地址
     */
    @JvmStatic
    @BindingAdapter("bindEmailToAvatarImg")
    fun loadEmailAvatarFromAddress(imageView: ImageView, email: String?) {
        // A null or empty address returns before visibility is touched, so the view keeps whatever
        // visibility it had before.
        if (TextUtils.isEmpty(email)) return
        if (email != null) {
            // 数据
            if (isKnownEmailDomain(email)) {
                imageView.visibility = View.VISIBLE
                // 加载
                when {
                    email.lowercase().contains("@qq.com") -> {
                        Glide.with(imageView).load(R.drawable.logo_qq).into(imageView)
                        return
                    }
                    email.lowercase().contains("@exmail.qq.com") || email.lowercase().contains("@exmail.com") || email.lowercase().contains("@example.com") || email.lowercase().contains("@tencent.com") -> {
                        Glide.with(imageView).load(R.drawable.logo_qq_exmail).into(imageView)
                        return
                    }
                    email.lowercase().contains("@126.com") -> {
                        Glide.with(imageView).load(R.drawable.logo_163).into(imageView)
                        return
                    }
                    email.lowercase().contains("@163.com") -> {
                        Glide.with(imageView).load(R.drawable.logo_163_mail).into(imageView)
                        return
                    }
                    email.lowercase().contains("@gmail.com") -> {
                        Glide.with(imageView).load(R.drawable.logo_google).into(imageView)
                        return
                    }
                    email.lowercase().contains("@outlook.com") || email.lowercase().contains("@live.com") || email.lowercase().contains("@outlook.office.com") || email.lowercase().contains("@office365.com") -> {
                        Glide.with(imageView).load(R.drawable.logo_microsoft).into(imageView)
                        return
                    }
                }
            }
            // Reached for any address whose domain is not known, and also for a known domain that
            // none of the branches above matches.
            imageView.visibility = View.GONE
        }
    }

    /**
     * 加载邮箱服务商头像
     *
     * @param imageView ImageView
     * @param bean MessageBean
     */
    @JvmStatic
    @BindingAdapter("bindEmailToAvatarImg")
    fun loadEmailAvatar(imageView: ImageView, bean: MessageBean) {
        // `!!` throws if the bean has no sender address. Unlike the String overload, an empty
        // address is not filtered out first.
        val email = bean.mEmailSendAddress!!.address
        // 数据
        if (isKnownEmailDomain(email)) {
            imageView.visibility = View.VISIBLE
            // 加载
            val emailServiceProvider = email.lowercase()
            when {
                // This overload maps the exmail and tencent domains to logo_qq rather than
                // logo_qq_exmail.
                emailServiceProvider.contains("@qq.com") || emailServiceProvider.contains("@exmail.qq.com") || emailServiceProvider.contains("@exmail.com") || emailServiceProvider.contains("@example.com") || emailServiceProvider.contains("@tencent.com") -> {
                    Glide.with(imageView).load(R.drawable.logo_qq).into(imageView)
                    return
                }
                // 126 and 163 share one logo here, while the String overload gives 163 its own
                // logo_163_mail.
                emailServiceProvider.contains("@126.com") || emailServiceProvider.contains("@163.com") -> {
                    Glide.with(imageView).load(R.drawable.logo_163).into(imageView)
                    return
                }
                emailServiceProvider.contains("@gmail.com") -> {
                    Glide.with(imageView).load(R.drawable.logo_google).into(imageView)
                    return
                }
                emailServiceProvider.contains("@outlook.com") || emailServiceProvider.contains("@live.com") || emailServiceProvider.contains("@outlook.office.com") || emailServiceProvider.contains("@office365.com") -> {
                    Glide.with(imageView).load(R.drawable.logo_microsoft).into(imageView)
                    return
                }
            }
        }
        imageView.visibility = View.GONE
    }

    /**
     * 加载邮件的首字符
     *
     * @param textView TextView
     * @param email String
     */
    @JvmStatic
    @BindingAdapter("bindEmailToAvatarTxt")
    fun setAvatarLetterFromEmail(textView: TextView, email: String) {
        // 数据
        if (isKnownEmailDomain(email)) {
            // The letter is hidden for known domains so that it does not sit on top of the
            // provider logo.
            textView.visibility = View.GONE
            return
        } else {
            textView.visibility = View.VISIBLE
        }
        // The colour is random and is picked again on every bind. For 1..9, rem 4 gives 1 three
        // times (1, 5, 9) and 2, 3 and 0 twice each, so green comes up 3/9 of the time and each
        // other colour 2/9.
        val color = when ((1..9).random().rem(4)) {
            // 颜色列表
            1 -> ContextCompat.getColorStateList(textView.context, R.color.color_4CAF50)
            2 -> ContextCompat.getColorStateList(textView.context, R.color.color_AE81FF)
            3 -> ContextCompat.getColorStateList(textView.context, R.color.color_2196F3)
            else -> ContextCompat.getColorStateList(textView.context, R.color.color_FF9800)
        }

        // An empty address throws here, because substring(0, 1) needs at least one character.
        val txt = email.substring(0, 1).uppercase(Locale.ROOT)

        // 控件
        textView.text = txt
        // The background is set first and then tinted, so the white rounded shape takes the chosen
        // colour.
        textView.setBackgroundResource(R.drawable.bg_corner_style_20_white)
        textView.setBackgroundTintList(color)
    }

    /**
     * 加载发件人的首字符
     *
     * @param textView TextView
     * @param bean MessageBean
     */
    @JvmStatic
    @BindingAdapter("bindEmailToAvatarTxt")
    fun setAvatarLetterFromSender(textView: TextView, bean: MessageBean) {
        // 数据
        if (isKnownEmailDomain(bean.mEmailSendAddress!!.address)) {
            textView.visibility = View.GONE
            return
        } else {
            textView.visibility = View.VISIBLE
        }
        // The colour is fixed by the sender's name length. For example, "Alice" has length 5, 5
        // rem 4 is 1, which gives 4CAF50. A length of 4 gives rem 0, which falls to FF9800.
        val color = when (bean.sender.length.rem(4)) {
            1 -> ContextCompat.getColorStateList(textView.context, R.color.color_4CAF50)
            2 -> ContextCompat.getColorStateList(textView.context, R.color.color_AE81FF)
            3 -> ContextCompat.getColorStateList(textView.context, R.color.color_2196F3)
            else -> ContextCompat.getColorStateList(textView.context, R.color.color_FF9800)
        }

        // An empty sender throws StringIndexOutOfBoundsException.
        val txt = bean.sender.substring(0, 1).uppercase(Locale.ROOT)

        // 控件
        textView.text = txt
        textView.setBackgroundResource(R.drawable.bg_corner_style_20_white)
        textView.setBackgroundTintList(color)
    }

    /**
     * 设置Html界面内容
     *
     * @param view 控件
     * @param messageBean MessageBean
     */
    @JvmStatic
    @BindingAdapter(value = ["bindTextToHtml"])
    @SuppressLint("SetJavaScriptEnabled")
    fun setHtmlContent(view: View, messageBean: MessageBean) {
        // A TextView gets the plain-text body and is hidden when that body is empty. Any other
        // view is cast to WebView, so a view that is neither type throws ClassCastException.
        if (view is TextView) {
            view.text = messageBean.mEmailTextContent
            if (messageBean.mEmailTextContent.isNotEmpty()) return
        } else {
            // WebView设置
            val webView = view as WebView
            // JavaScript is turned off before any content is loaded.
            webView.settings.javaScriptEnabled = false
            // 获取Html内容
            val html =
                Jsoup.parse(messageBean.mEmailHtmlContent).html()
            // 设置字体大小
            val settings = webView.settings
            settings.textSize = WebSettings.TextSize.NORMAL
            // Jsoup output is a full normalised document. It is loaded with a null base URL as
            // UTF-8 HTML.
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            if (messageBean.mEmailHtmlContent.isNotEmpty()) return
        }
        // Reached only when the chosen body (text or HTML) is empty.
        view.visibility = View.GONE
    }

    /**
     * Attaching a PressScaleTouchListener replaces any touch listener the view already had, since
     * a View holds only one.
     */
    @JvmStatic
    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter("bindClickScale")
    fun setClickScaleEffect(view: View) {
        view.setOnTouchListener(PressScaleTouchListener())
    }

    /**
     * 展示邮件地址中@之前的部分
     *
     * @param textView TextView
     * @param email String
     */
    @JvmStatic
    @BindingAdapter(value = ["bindEmailToName"])
    fun setNameFromEmail(textView: TextView, email: String) {
        textView.text = if (email.indexOf("@") != -1) {
            email.substring(0, email.indexOf("@"))
        } else email
    }

    /**
     * 设置富文本
     *
     * @param textView TextView
     * @param messageBean messageBean
     */
    @JvmStatic
    @BindingAdapter(value = ["bindHtmlToText"])
    fun showHtmlAsText(textView: TextView, messageBean: MessageBean) {
        // The plain-text body wins whenever it is not empty, and it is still passed through
        // htmlToText.
        if (messageBean.mEmailTextContent.length > 0) {
            // 使用text文本内容
            textView.text = messageBean.htmlToText(messageBean.mEmailTextContent)
        } else {
            // 使用Html文本内容
            textView.text = messageBean.mEmailHtmlContent.let {
                // An empty HTML body shows the placeholder.
                if (messageBean.mEmailHtmlContent.length > 0) {
                    // 1. 将换行符替换为一个空格，保证行之间不会被直接拼接
                    // 2. 将连续的多个空格替换为一个空格
                    val regex1 = Regex("\\r?\\n")
                    // Line breaks are turned into spaces first, then every run of whitespace
                    // collapses into one space. For example, "<p>a</p>\r\n  <p>b</p>" becomes
                    // "<p>a</p> <p>b</p>" before trim and htmlToText. The trim removes every
                    // leading and trailing char up to ' ', which includes control characters.
                    val regex2 = Regex("\\s+")
                    // `it` is the same string as mEmailHtmlContent. The placeholder is used only
                    // when both the text body and the HTML body are empty.
                    val strTemp = it.replace(regex1, " ").replace(regex2, " ")
                    // 3. 将内容前后可能存在的空格格式化
                    messageBean.htmlToText(strTemp.trim { ch -> ch <= ' ' })
                } else {
                    "暂无数据..."
                }
            }
        }
    }
}
