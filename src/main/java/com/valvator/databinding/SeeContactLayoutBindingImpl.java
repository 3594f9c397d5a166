/*
 * Concrete binding for the contact layout; it copies five string fields of a LiveData<ContactBean>
 * into the matching text views. A long of dirty bits links the steps. setData and LiveData change
 * callbacks set bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears all bits
 * under the object lock, then rewrites the texts when either bit was set. The constructor maps the
 * inflated views into a 13-slot array, hands them to the parent, and calls invalidateAll so that
 * the first pass always runs.
 */
package com.valvator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.valvator.R;
import com.valvator.frag.user.contact.ContactBean;

public class SeeContactLayoutBindingImpl extends SeeContactLayoutBinding {

    /**
     * No included sub-layouts are declared for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 through 12 of the bindings array; slots 0 to 5 are not listed
        // here, and mapBindings locates them another way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView37, 6);
        sViewsWithIds.put(R.id.guideline9, 7);
        sViewsWithIds.put(R.id.textView39, 8);
        sViewsWithIds.put(R.id.textView41, 9);
        sViewsWithIds.put(R.id.textView43, 10);
        sViewsWithIds.put(R.id.textView45, 11);
        sViewsWithIds.put(R.id.textView86, 12);
    }

    /**
     * All bits start set, so hasPendingBindings reports true from construction; bit 0x1 marks the
     * data as changed and 0x2 forces a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SeeContactLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count of the bindings array: the root, five contact text views and seven
        // views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SeeContactLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the LiveData that setData registers at slot 0. Slot order
        // is fixed; for example, slot 1 is the name view and slot 4 the email view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Views captured without an id have their tags reset once they are stored; setRootTag then
        // links the root view back to this binding.
        this.contactEmailTv.setTag(null);
        this.contactMobileTv.setTag(null);
        this.contactNameTv.setTag(null);
        this.contactQqTv.setTag(null);
        this.contactWeixinTv.setTag(null);
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, which still passes the 0x3 mask in
        // executeBindings, and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost, because both
        // bits lead to the same full rewrite.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted; any other id returns false so the caller can see the
        // variable was not taken, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setData((LiveData<ContactBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable LiveData<ContactBean> Data) {
        // Moves the observer to the new LiveData in local field slot 0 before storing it, so
        // changes on the previous LiveData stop marking this binding dirty.
        updateLiveDataRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners that property 1 changed, then queues a rebind instead of
        // binding at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so callbacks for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((LiveData<ContactBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(LiveData<ContactBean> Data, int fieldId) {
        // Only a notification with field id 0 sets the data bit; other field ids return false and
        // cause no rebind.
        if (fieldId == 0) {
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
        // Snapshots and clears the flags under the lock, so a change arriving while the views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String qqGet = null;
        java.lang.String mobileGet = null;
        java.lang.String nameGet = null;
        java.lang.String emailGet = null;
        java.lang.String weixinGet = null;
        com.valvator.frag.user.contact.ContactBean dataGetValue = null;
        androidx.lifecycle.LiveData<com.valvator.frag.user.contact.ContactBean> dataGet = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null LiveData or a null current value leaves all five strings null, which
                // clears every contact text view.
                if (dataGet != null) {
                    // read data.getValue()
                    dataGetValue = dataGet.getValue();
                }


                if (dataGetValue != null) {
                    // read data.getValue().qq
                    qqGet = dataGetValue.getQq();
                    // read data.getValue().mobile
                    mobileGet = dataGetValue.getMobile();
                    // read data.getValue().name
                    nameGet = dataGetValue.getName();
                    // read data.getValue().email
                    emailGet = dataGetValue.getEmail();
                    // read data.getValue().weixin
                    weixinGet = dataGetValue.getWeixin();
                }
        }
        // Example: after setData only 0x1 is set, and after invalidateAll only 0x2; 0x1 & 0x3 and
        // 0x2 & 0x3 are both nonzero, so either case rewrites all five views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEmailTv, emailGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactMobileTv, mobileGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactNameTv, nameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactQqTv, qqGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactWeixinTv, weixinGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
