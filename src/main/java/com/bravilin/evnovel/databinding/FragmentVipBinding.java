/*
 * Abstract binding for the fragment_vip layout. It holds seven typed views (two FrameLayouts, an
 * image, a title RelativeLayout, a RecyclerView and two TextViews) plus bindable page and
 * viewModel slots. A subclass supplies the views through the constructor and implements both
 * setters. The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_vip, and DataBindingUtil's default component is used when none is
 * given.
 */
package com.bravilin.evnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.evnovel.R;
import com.bravilin.evnovel.module.mine.vip.VipFragment;
import com.bravilin.evnovel.module.mine.vip.VipViewModel;

public abstract class FragmentVipBinding extends ViewDataBinding {

    /** The aliPay. */
    @NonNull
    public final android.widget.FrameLayout aliPay;

    /** The ivBanner1. */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBanner1;

    /** The llTitle. */
    @NonNull
    public final android.widget.RelativeLayout llTitle;

    /** The priceRecyclerView. */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView priceRecyclerView;

    /** The protocol. */
    @NonNull
    public final android.widget.TextView protocol;

    /** The reCheckVip. */
    @NonNull
    public final android.widget.TextView reCheckVip;

    /** The wechatPay. */
    @NonNull
    public final android.widget.FrameLayout wechatPay;

    /**
     * Filled by the subclass's setPage; null until then.
     */
    @Bindable
    protected VipFragment mPage;
    /**
     * Filled by the subclass's setViewModel; getViewModel returns null before it is set.
     */
    @Bindable
    protected VipViewModel mViewModel;

    /**
     * The views are assigned by position, so a subclass must pass them in exactly this order.
     * Swapping two arguments of the same type, such as aliPay and wechatPay, would still compile.
     */
    public FragmentVipBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.FrameLayout aliPay
    , androidx.appcompat.widget.AppCompatImageView ivBanner1
    , android.widget.RelativeLayout llTitle
    , androidx.recyclerview.widget.RecyclerView priceRecyclerView
    , android.widget.TextView protocol
    , android.widget.TextView reCheckVip
    , android.widget.FrameLayout wechatPay
    ) {
        // localFieldCount tells the base class how many observable fields the subclass will watch.
        super(bindingComponent, root, localFieldCount);
        this.aliPay = aliPay;
        this.ivBanner1 = ivBanner1;
        this.llTitle = llTitle;
        this.priceRecyclerView = priceRecyclerView;
        this.protocol = protocol;
        this.reCheckVip = reCheckVip;
        this.wechatPay = wechatPay;
    }

    public abstract void setPage(@Nullable VipFragment Page);

    @Nullable
    public VipFragment getPage() {return mPage;}

    public abstract void setViewModel(@Nullable VipViewModel ViewModel);

    @Nullable
    public VipViewModel getViewModel() {return mViewModel;}

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the component overload, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root. With false, root only supplies
        // layout parameters for the new view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
        // The layout id decides what is inflated and which binding class is created for it.
        return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
    }

    public static FragmentVipBinding bind(@NonNull View view) {
        // Binds an existing view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to FragmentVipBinding, which depends on the layout id
        // matching this class.
        return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
    }
}
