/*
 * Concrete binding for empty_list_layout. The public constructor collects the layout's views into
 * a three-slot array, passes them to the base class, attaches itself to the root and marks itself
 * dirty. The message and click setters, whether called directly or through setVariable, only store
 * the value in a field. executeBindings only clears the dirty flags under this object's lock.
 */
package com.bravilin.evnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.evnovel.BR;
import com.bravilin.evnovel.R;

public class EmptyListLayoutBindingImpl extends EmptyListLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is taken by the root, so clickLayout maps to slot 1 and tv_message to slot 2, which
    // matches the casts in the private constructor.
    sViewsWithIds.put(R.id.clickLayout, 1);
    sViewsWithIds.put(R.id.tv_message, 2);
  }

  public EmptyListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of three covers the root plus the two ids registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private EmptyListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (FrameLayout) bindings[0]
        , (TextView) bindings[2]
        );
    // Clears the tag the root carried before setRootTag stores this binding on it, so the view can
    // lead back to its binding.
    this.isEmpty.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites every bit with 0x4, and because that value is nonzero, hasPendingBindings
        // returns true until executeBindings resets it to zero.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.click or BR.message leaves variableSet false, and a value of the wrong
    // type for a known id throws ClassCastException.
    if (BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.message == variableId) {
      setMessage((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
  }
  @Override
  public void setMessage(@Nullable java.lang.String Message) {
    this.mMessage = Message;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The all-ones initializer runs after the super constructor returns and before the constructor
   * body, so the invalidateAll call there replaces it with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
