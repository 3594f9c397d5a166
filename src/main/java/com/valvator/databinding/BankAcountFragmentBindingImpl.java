/*
 * Binds a bank-account view model to three text views inside a FrameLayout, using the data binding
 * runtime. The constructor maps the layout's views into ten slots, clears their tags and calls
 * invalidateAll, which schedules the first pass. setData or setVariable store the model and set a
 * dirty bit. A change in the observed LiveData sets another bit through onFieldChange.
 * executeBindings takes and clears the bits under the object lock, reads the current BankBean and
 * writes its name, branch and account into the views.
 */
package com.valvator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.BR;
import com.valvator.R;

public class BankAcountFragmentBindingImpl extends BankAcountFragmentBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 4 to 9; slots 0 to 3 are not listed here, so mapBindings
     * fills them from the layout's binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView17, 4);
        sViewsWithIds.put(R.id.textView18, 5);
        sViewsWithIds.put(R.id.textView19, 6);
        sViewsWithIds.put(R.id.textView20, 7);
        sViewsWithIds.put(R.id.gdffd, 8);
        // Slot 9 is passed to the superclass as a Button.
        sViewsWithIds.put(R.id.buttonCpnBnakTransferFinish, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BankAcountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root FrameLayout, and the rest are handed to the superclass in
        // the order it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BankAcountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0, used by onFieldChange and
        // updateLiveDataRegistration, is the only one.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, now that they are held in
        // fields.
        this.account.setTag(null);
        this.branch.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Sets the first dirty bits, so the initial values are written on the next rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; bit 0x4 alone still passes the 0x7 check in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; this layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and changes nothing, and a
        // model of the wrong type fails the cast.
        if (1 == variableId) {
            setData((com.valvator.frag.cpn.BankAcountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valvator.frag.cpn.BankAcountViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x2 marks the model itself as changed, so executeBindings fetches the LiveData
            // again from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id that setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataBankInfoKaiGao((androidx.lifecycle.MutableLiveData<com.valvator.frag.cpn.BankBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataBankInfoKaiGao(androidx.lifecycle.MutableLiveData<com.valvator.frag.cpn.BankBean> DataBankInfoKaiGao, int fieldId) {
        // Only an all-fields change sets flag 0x1 and returns true; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.valvator.frag.cpn.BankBean> dataBankInfoKaiGao = null;
        java.lang.String dataBankInfoKaiGaoGetName = null;
        java.lang.String dataBankInfoKaiGaoGetBranch = null;
        com.valvator.frag.cpn.BankBean DataBankInfoKaiGaoValue = null;
        java.lang.String dataBankInfoKaiGaoGetAccount = null;
        com.valvator.frag.cpn.BankAcountViewModel Data = mData;

        // Each flag leads to the same full re-read. Example: setData sets 0x2, and 0x2 & 0x7 is 2,
        // so this block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves all three strings null, so the views end up with no text.
                if (Data != null) {
                    // read Data.bankInfoKaiGao
                    dataBankInfoKaiGao = Data.getBankInfoKaiGao();
                }
                // Registering on every pass moves the observer to whatever LiveData the current
                // model returns, or drops it when that is null.
                updateLiveDataRegistration(0, dataBankInfoKaiGao);


                if (dataBankInfoKaiGao != null) {
                    // read Data.bankInfoKaiGao.getValue()
                    DataBankInfoKaiGaoValue = dataBankInfoKaiGao.getValue();
                }


                if (DataBankInfoKaiGaoValue != null) {
                    // read Data.bankInfoKaiGao.getValue().getName()
                    dataBankInfoKaiGaoGetName = DataBankInfoKaiGaoValue.getName();
                    // read Data.bankInfoKaiGao.getValue().getBranch()
                    dataBankInfoKaiGaoGetBranch = DataBankInfoKaiGaoValue.getBranch();
                    // read Data.bankInfoKaiGao.getValue().getAccount()
                    dataBankInfoKaiGaoGetAccount = DataBankInfoKaiGaoValue.getAccount();
                }
        }
        // Same condition as the read above, so the texts written are exactly the values just read.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.account, dataBankInfoKaiGaoGetAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.branch, dataBankInfoKaiGaoGetBranch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataBankInfoKaiGaoGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.bankInfoKaiGao
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
