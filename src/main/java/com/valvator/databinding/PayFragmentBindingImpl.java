/*
 * Keeps three views of the pay_fragment layout in step with the PayViewModel's pay LiveData.
 * setData or a LiveData change sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the instance lock and re-reads data.pay's current value.
 * It re-registers the observer on whichever LiveData the model now returns, then pushes coin,
 * amount and name into payUseCoin, textView12 and textView15. Any dirty bit causes all three views
 * to be rewritten.
 */
package com.valvator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.BR;
import com.valvator.R;

public class PayFragmentBindingImpl extends PayFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array. Slots 0 to 3 are absent here: they hold
     * the root and the three views with bound values, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.textView13, 5);
        sViewsWithIds.put(R.id.textView14, 6);
        sViewsWithIds.put(R.id.textView10, 7);
        sViewsWithIds.put(R.id.textView16, 8);
        sViewsWithIds.put(R.id.goto_pay_button, 9);
        sViewsWithIds.put(R.id.payChannelItemHost, 10);
    }
    /**
     * The root FrameLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus ten child views, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 tells the base class there is one observable local field, slot 0, which
        // executeBindings uses for data.pay.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags left from mapping; setRootTag then marks the root with this binding.
        this.mboundView0.setTag(null);
        this.payUseCoin.setTag(null);
        this.textView12.setTag(null);
        this.textView15.setTag(null);
        setRootTag(root);
        // Marks the initial state dirty so the first pass writes the views even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not or-ed, so it replaces any pending bits with the single 0x4 bit,
                // which still falls inside the 0x7 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id accepted; any other id returns false and leaves the binding
        // unchanged. A variable that is not a PayViewModel makes the cast throw
        // ClassCastException.
        if (1 == variableId) {
            setData((com.valvator.frag.pay.PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.valvator.frag.pay.PayViewModel Data) {
        // There is no equality check, so passing the same model again still marks the binding
        // dirty and rebinds.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings, and the unchecked
                // cast relies on that registration.
                return onChangeDataPay((androidx.lifecycle.MutableLiveData<com.valvator.frag.pay.BillBeanData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPay(androidx.lifecycle.MutableLiveData<com.valvator.frag.pay.BillBeanData> DataPay, int fieldId) {
        // Only a whole-object change (BR._all) marks data.pay dirty and returns true to report it
        // as relevant; any other field id is ignored.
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
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps bits set by another thread
            // during binding for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dataPayGetValueCoin = null;
        com.valvator.frag.pay.PayViewModel data = mData;
        java.lang.String dataPayGetValueAmountToString = null;
        java.lang.String dataPayGetValueName = null;
        java.lang.Integer dataPayGetValueAmount = null;
        com.valvator.frag.pay.BillBeanData dataPayGetValue = null;
        androidx.lifecycle.MutableLiveData<com.valvator.frag.pay.BillBeanData> dataPay = null;

        // 0x7 covers all three flags, so whichever one changed, the whole chain below is re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.pay
                    dataPay = data.getPay();
                }
                // Runs even when dataPay is null, so switching or clearing the model moves the
                // observation in slot 0 to the current LiveData or drops it.
                updateLiveDataRegistration(0, dataPay);


                if (dataPay != null) {
                    // read data.pay.getValue()
                    dataPayGetValue = dataPay.getValue();
                }


                // Any step in the chain may be null; a null step leaves every later value null,
                // and the views then receive null instead of the code failing.
                if (dataPayGetValue != null) {
                    // read data.pay.getValue().coin
                    dataPayGetValueCoin = dataPayGetValue.getCoin();
                    // read data.pay.getValue().amount
                    dataPayGetValueAmount = dataPayGetValue.getAmount();
                    // read data.pay.getValue().name
                    dataPayGetValueName = dataPayGetValue.getName();
                }


                if (dataPayGetValueAmount != null) {
                    // read data.pay.getValue().amount.toString()
                    dataPayGetValueAmountToString = dataPayGetValueAmount.toString();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The coin value, possibly null, is handed together with payUseCoin to the app's
            // bindIsIntGone adapter.
            com.valvator.frag.me.DataBindingAdapterKt.bindIsIntGone(this.payUseCoin, dataPayGetValueCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, dataPayGetValueAmountToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, dataPayGetValueName);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.pay
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
