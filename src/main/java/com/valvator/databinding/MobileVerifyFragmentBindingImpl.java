/*
 * Concrete binding for the mobile verification layout. It locates the views, keeps the two view
 * models, and writes user.userInfo.random into the code text and mobile.receiveNumber into the
 * codeReceiveNumber text. Changes come in through setUser or setMobile, through a LiveData change
 * reaching onFieldChange, or through invalidateAll. Each of these only sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock,
 * refreshes only the text views whose inputs changed, and re-subscribes to whichever LiveData the
 * current models expose.
 */
package com.valvator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.R;

public class MobileVerifyFragmentBindingImpl extends MobileVerifyFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array filled by mapBindings. Slots 0, 1 and 2 (root, code,
        // codeReceiveNumber) are not listed here; the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline5, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.textView4, 5);
        sViewsWithIds.put(R.id.textView5, 6);
        sViewsWithIds.put(R.id.textView6, 7);
        sViewsWithIds.put(R.id.textView8, 8);
        sViewsWithIds.put(R.id.textView9, 9);
        sViewsWithIds.put(R.id.checkMobileVerifyButton, 10);
        sViewsWithIds.put(R.id.guideline6, 11);
        sViewsWithIds.put(R.id.codeCopy, 12);
        sViewsWithIds.put(R.id.textView11, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MobileVerifyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indexes 0 to 13, matching the highest index read in the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MobileVerifyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves one observer slot for each watched LiveData: slot 0 for user.userInfo and
        // slot 1 for mobile.receiveNumber, as used in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that were used to locate these views during mapping, so the views keep
        // no leftover tag.
        this.code.setTag(null);
        this.codeReceiveNumber.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with root, so that a later bind on the same view can find it.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones. This call replaces that
        // with the single invalidate bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both masks that executeBindings checks (0x15 and 0x1a), so a
                // full invalidate refreshes both text views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 2 are the same ids that setUser and setMobile pass to notifyPropertyChanged.
        // Any other id sets nothing and returns false. A value of the wrong type fails the cast
        // with ClassCastException.
        if (3 == variableId) {
            setUser((com.valvator.frag.login.LoginViewModel) variable);
        }
        else if (2 == variableId) {
            setMobile((com.valvator.frag.mobile.MobileVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.valvator.frag.login.LoginViewModel User) {
        this.mUser = User;
        synchronized(this) {
            // 0x4 falls only in mask 0x15, so the next pass refreshes the code text alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setMobile(@Nullable com.valvator.frag.mobile.MobileVerifyViewModel Mobile) {
        this.mMobile = Mobile;
        synchronized(this) {
            // 0x8 falls only in mask 0x1a, so the next pass refreshes codeReceiveNumber alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Unknown slots return
        // false, meaning no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeUserUserInfo((androidx.lifecycle.LiveData<com.valvator.frag.login.UserInfo>) object, fieldId);
            case 1 :
                return onChangeMobileReceiveNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserUserInfo(androidx.lifecycle.LiveData<com.valvator.frag.login.UserInfo> UserUserInfo, int fieldId) {
        // Only fieldId 0 marks user.userInfo dirty, as bit 0x1 inside mask 0x15. Returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileReceiveNumber(androidx.lifecycle.MutableLiveData<java.lang.String> MobileReceiveNumber, int fieldId) {
        // Only fieldId 0 counts, and it sets bit 0x2, which lies inside mask 0x1a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change arriving while views are
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvator.frag.login.LoginViewModel user = mUser;
        com.valvator.frag.mobile.MobileVerifyViewModel mobile = mMobile;
        java.lang.String userUserInfoRandom = null;
        java.lang.String mobileReceiveNumberGetValue = null;
        com.valvator.frag.login.UserInfo userUserInfo = null;
        androidx.lifecycle.LiveData<com.valvator.frag.login.UserInfo> userUserInfo1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mobileReceiveNumber = null;

        // 0x15 is user.userInfo (0x1), user (0x4) and invalidate (0x10) combined. For example,
        // after setUser the flags are 0x4, and 0x4 & 0x15 = 0x4, so this block runs while the 0x1a
        // block is skipped.
        if ((dirtyFlags & 0x15L) != 0) {



                    userUserInfo1 = null;
                if(user != null) {
                    // read user.userInfo
                    userUserInfo1 = user.getUserInfo();
                }

                // Runs even when userUserInfo1 is null, so swapping the view model moves the
                // observer to the new LiveData or drops it.
                updateLiveDataRegistration(0, userUserInfo1);


                if (userUserInfo1 != null) {
                    // read user.userInfo.getValue()
                    userUserInfo = userUserInfo1.getValue();
                }


                // A null at user, userInfo or its value leaves userUserInfoRandom null, and the
                // code view then receives null text.
                if (userUserInfo != null) {
                    // read user.userInfo.getValue().random
                    userUserInfoRandom = userUserInfo.getRandom();
                }
        }
        // 0x1a is receiveNumber (0x2), mobile (0x8) and invalidate (0x10) combined. For example,
        // flags 0x2 & 0x1a = 0x2, so a receiveNumber change runs only this block.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (mobile != null) {
                    // read mobile.receiveNumber
                    mobileReceiveNumber = mobile.getReceiveNumber();
                }
                // Slot 1 matches case 1 in onFieldChange, so later receiveNumber updates reach
                // onChangeMobileReceiveNumber.
                updateLiveDataRegistration(1, mobileReceiveNumber);


                if (mobileReceiveNumber != null) {
                    // read mobile.receiveNumber.getValue()
                    mobileReceiveNumberGetValue = mobileReceiveNumber.getValue();
                }
        }
        // Uses the same mask as the read block above, so the text is set only when
        // userUserInfoRandom was actually computed in this pass.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, userUserInfoRandom);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeReceiveNumber, mobileReceiveNumberGetValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10 before any
     * binding runs. Every read and write of this field happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user.userInfo
        flag 1 (0x2L): mobile.receiveNumber
        flag 2 (0x4L): user
        flag 3 (0x8L): mobile
        flag 4 (0x10L): null
    flag mapping end*/
}
