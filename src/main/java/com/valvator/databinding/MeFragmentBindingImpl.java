/*
 * Implements the me_fragment binding. It resolves all views once, then keeps the company name, the
 * two user texts and the avatar in step with a LoginViewModel and its two LiveData properties.
 * setData, invalidateAll and the LiveData callbacks record changes as bits in mDirtyFlags under a
 * lock, and each leads to a rebind request. executeBindings later takes and clears those bits,
 * re-reads only the affected parts, re-registers the observed LiveData and pushes values into the
 * views. A null model or null LiveData values leave the bound texts null rather than failing.
 */
package com.valvator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.BR;
import com.valvator.R;

public class MeFragmentBindingImpl extends MeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, for views found by id. Slots 0 to 4 are
        // absent from this table; they hold the root and the four views whose tags the constructor
        // clears below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userCard, 5);
        sViewsWithIds.put(R.id.logoutButton, 6);
        sViewsWithIds.put(R.id.userProfilrButton, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.cpnCard, 9);
        sViewsWithIds.put(R.id.refreshCpnImageButton, 10);
        sViewsWithIds.put(R.id.textView7, 11);
        sViewsWithIds.put(R.id.buttonGotoCpnInfo, 12);
        sViewsWithIds.put(R.id.textView22, 13);
        sViewsWithIds.put(R.id.textView24, 14);
        sViewsWithIds.put(R.id.gotoMyProject, 15);
        sViewsWithIds.put(R.id.textView25, 16);
        sViewsWithIds.put(R.id.gotoManageNeedBtn, 17);
        sViewsWithIds.put(R.id.textView26, 18);
        sViewsWithIds.put(R.id.gotoMyReceiveKaiBtn, 19);
        sViewsWithIds.put(R.id.textView22555, 20);
        sViewsWithIds.put(R.id.textView24555, 21);
        sViewsWithIds.put(R.id.gotoCpnLocationManageBtn, 22);
        sViewsWithIds.put(R.id.textView25555, 23);
        sViewsWithIds.put(R.id.gotoManageGoodBtn, 24);
        sViewsWithIds.put(R.id.textView26555, 25);
        sViewsWithIds.put(R.id.gotoMyKaiManageBtn, 26);
        sViewsWithIds.put(R.id.textView75, 27);
        sViewsWithIds.put(R.id.gotoManageMachineBtn, 28);
    }

    public MeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the number of slots, one per view from index 0 to 28. mapBindings walks the tree
        // once and fills the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private MeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, matching slot 0 for data.cpn and slot 1 for
        // data.userInfo in onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[7]
            );
        // Resets the tags of exactly the views at slots 0 to 4, the ones that expressions write
        // to. setRootTag then links this binding to the root.
        this.cpnNameTv.setTag(null);
        this.meLayout.setTag(null);
        this.textViewMe.setTag(null);
        this.textViewMobile.setTag(null);
        this.userImage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of the flags with bit 3 alone and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 3 alone is enough because both the company mask 0xd
                // and the user mask 0xe include it, so the next pass recomputes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one just raised by a LiveData callback, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised. Any other id returns false so the caller knows it was
        // ignored, and a value of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setData((com.valvator.frag.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.valvator.frag.login.LoginViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 2 is in both 0xd and 0xe, so a new model refreshes the company name and the user
            // fields and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property 1, the same id setVariable maps to this model, before
        // asking for a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the company LiveData
        // and 1 for the user LiveData. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCpn((androidx.lifecycle.LiveData<com.valvator.frag.login.CpnData>) object, fieldId);
            case 1 :
                return onChangeDataUserInfo((androidx.lifecycle.LiveData<com.valvator.frag.login.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCpn(androidx.lifecycle.LiveData<com.valvator.frag.login.CpnData> Data, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0. Returning true lets the base class
        // schedule a rebind, and only the company section runs, because 0xd contains bit 0 but 0xe
        // does not.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUserInfo(androidx.lifecycle.LiveData<com.valvator.frag.login.UserInfo> Data, int fieldId) {
        // Same rule for the user LiveData, using bit 1, which is in 0xe but not in 0xd.
        if (fieldId == BR._all) {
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
        // The flags are copied and cleared inside the lock. A change that arrives while the views
        // are being updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.valvator.frag.login.CpnData> dataCpn = null;
        com.valvator.frag.login.UserInfo dataUserInfoGetValue = null;
        com.valvator.frag.login.LoginViewModel data = mData;
        java.lang.String dataCpnBrand = null;
        java.lang.String mobile = null;
        java.lang.String pic1 = null;
        java.lang.String dataCpnDefault = null;
        java.lang.String name = null;
        com.valvator.frag.login.CpnData dataCpnGetValue = null;
        androidx.lifecycle.LiveData<com.valvator.frag.login.UserInfo> dataUserInfo = null;

        // 0xf covers bits 0 to 3, which are every reason to rebind; bits 4 and 5 are only ever set
        // on the local copy below.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.cpn
                        dataCpn = data.getCpn();
                    }
                    // Runs even when dataCpn is null, so slot 0 stops watching a replaced or
                    // removed model's LiveData and starts watching the new one if there is one.
                    updateLiveDataRegistration(0, dataCpn);


                    if (dataCpn != null) {
                        // read data.cpn.getValue()
                        dataCpnGetValue = dataCpn.getValue();
                    }

                    if (dataCpnGetValue != null) {
                        // read data.cpn.getValue().brand
                        dataCpnBrand = dataCpnGetValue.getBrand();
                    }
                // Records which branch the choice below will take: bit 5 on the local copy if
                // brand is missing, bit 4 if present. This way the default is read only when it
                // will be used.
                boolean dataCpnGetValueBrandNull = (dataCpnBrand) == (null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (dataCpnGetValueBrandNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.userInfo
                        dataUserInfo = data.getUserInfo();
                    }
                    // As with slot 0, a null dataUserInfo still updates slot 1, so an old user
                    // LiveData is no longer observed.
                    updateLiveDataRegistration(1, dataUserInfo);


                    if (dataUserInfo != null) {
                        // read data.userInfo.getValue()
                        dataUserInfoGetValue = dataUserInfo.getValue();
                    }

                // A null user value leaves mobile, pic1 and name null, and the updates below pass
                // them on unchanged.
                if ((dataUserInfoGetValue) != (null)) {
                    // read data.userInfo.getValue().mobile
                    mobile = dataUserInfoGetValue.getMobile();
                    // read data.userInfo.getValue().pic1
                    pic1 = dataUserInfoGetValue.getPic1();
                    // read data.userInfo.getValue().name
                    name = dataUserInfoGetValue.getName();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Example: a model is set and the cpn value exists but its brand is null. Bit 5
                // was set above, so getCpnDefault() supplies the text. If the model itself is
                // null, the default stays null and cpnNameTv gets null.
                if (data != null) {
                    // read data.getCpnDefault()
                    dataCpnDefault = data.getCpnDefault();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // read data.cpn.getValue().brand == null ? data.getCpnDefault() : data.cpn.getValue().brand
                dataCpnBrand = ((dataCpnBrand) == (null)) ? (dataCpnDefault) : (dataCpnBrand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // read data.userInfo.getValue().mobile.toString()
                mobile = ((mobile)!=null)?(mobile.toString()):(null);
                // read data.userInfo.getValue().name.toString()
                name = ((name)!=null)?(name.toString()):(null);
        }
        // Views are written only after all reads finish, and each group only when its own mask
        // matches, so a user-only change never touches cpnNameTv.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cpnNameTv, dataCpnBrand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMe, mobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMobile, name);
            // pic1 is handed to the image adapter as is, including when it is null.
            com.valvator.frag.me.DataBindingAdapterKt.bindImageFromUrl(this.userImage, pic1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.cpn
        flag 1 (0x2L): data.userInfo
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): data.cpn.getValue().brand != null
        flag 5 (0x20L): data.cpn.getValue().brand == null
    flag mapping end*/
}
