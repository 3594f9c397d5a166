/*
 * Fills five contact text views from the view model's info LiveData. Setting a view model, or a
 * change in the observed LiveData, raises a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those flags under the lock, reads info's current
 * ContactKgBean, and writes its mobile, weixin, qq, email and website into textView66, 68, 70, 72
 * and 74. Flag writes and the swap-out both run inside synchronized(this), so a change arriving
 * mid-rebind is kept for the next pass.
 */
package com.valvator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.R;

public class ContackKaiGaoFragmentBindingImpl extends ContackKaiGaoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array mapBindings fills, here slots 6 to 13. Slots 0
        // to 5 hold the root and the five value text views, as the casts in the constructor show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline16, 6);
        sViewsWithIds.put(R.id.textView54, 7);
        sViewsWithIds.put(R.id.textView67, 8);
        sViewsWithIds.put(R.id.textView69, 9);
        sViewsWithIds.put(R.id.textView71, 10);
        sViewsWithIds.put(R.id.textView73, 11);
        sViewsWithIds.put(R.id.imageView6, 12);
        sViewsWithIds.put(R.id.textView87, 13);
    }

    public ContackKaiGaoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one slot per mapped view: the highest slot, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContackKaiGaoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count; the single observed value is viewModel.info, tracked as
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that were used to locate these six views during mapping.
        this.frameLayout14.setTag(null);
        this.textView66.setTag(null);
        this.textView68.setTag(null);
        this.textView70.setTag(null);
        this.textView72.setTag(null);
        this.textView74.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Forces a first full pass, so the text views are written even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, which is enough: executeBindings tests 0x7, and 0x4 & 0x7 is
                // 0x4, not zero. The assignment also replaces the initial all-ones value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the viewModel variable
        if (4 == variableId) {
            // Returns false for any other id so the caller knows the variable is not one of this
            // binding's.
            setViewModel((com.valvator.frag.help.cs.ContactKaiGaoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvator.frag.help.cs.ContactKaiGaoViewModel ViewModel) {
        // The field is written before the flag is raised so the coming rebind reads the new model.
        // notifyPropertyChanged(4) then tells listeners on this binding that the viewModel
        // property changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the info LiveData registered in executeBindings; any other field reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfo((androidx.lifecycle.MutableLiveData<com.valvator.frag.help.cs.ContactKgBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfo(androidx.lifecycle.MutableLiveData<com.valvator.frag.help.cs.ContactKgBean> ViewModelInfo, int fieldId) {
        // 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Raises flag 0 for viewModel.info; returning true tells the base class the
                    // change matters, so a rebind is requested.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen under one lock, so a flag raised while the views are
            // being written lands in mDirtyFlags for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.valvator.frag.help.cs.ContactKgBean> viewModelInfo = null;
        java.lang.String viewModelInfoWebsite = null;
        java.lang.String viewModelInfoMobile = null;
        com.valvator.frag.help.cs.ContactKgBean viewModelInfoValue = null;
        java.lang.String viewModelInfoEmail = null;
        com.valvator.frag.help.cs.ContactKaiGaoViewModel viewModel = mViewModel;
        java.lang.String viewModelInfoWeixin = null;
        java.lang.String viewModelInfoQq = null;

        // All three flags lead to the same full read. For example, after setViewModel dirtyFlags
        // is 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfo = viewModel.getInfo();
                }
                // Runs even when viewModel is null, so the LiveData observed as field 0 always
                // follows the current model, or is dropped when there is none.
                updateLiveDataRegistration(0, viewModelInfo);


                if (viewModelInfo != null) {
                    // read viewModel.info.getValue()
                    viewModelInfoValue = viewModelInfo.getValue();
                }


                // With no model, no info or no value, all five strings stay null and the text
                // views are set to null text.
                if (viewModelInfoValue != null) {
                    // read viewModel.info.getValue().website
                    viewModelInfoWebsite = viewModelInfoValue.getWebsite();
                    // read viewModel.info.getValue().mobile
                    viewModelInfoMobile = viewModelInfoValue.getMobile();
                    // read viewModel.info.getValue().email
                    viewModelInfoEmail = viewModelInfoValue.getEmail();
                    // read viewModel.info.getValue().weixin
                    viewModelInfoWeixin = viewModelInfoValue.getWeixin();
                    // read viewModel.info.getValue().qq
                    viewModelInfoQq = viewModelInfoValue.getQq();
                }
        }
        // Same mask as the read above, so views are written exactly when their values were just
        // read.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // rebinding an equal bean leaves the views as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView66, viewModelInfoMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView68, viewModelInfoWeixin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView70, viewModelInfoQq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView72, viewModelInfoEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView74, viewModelInfoWebsite);
        }
    }
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.info
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
