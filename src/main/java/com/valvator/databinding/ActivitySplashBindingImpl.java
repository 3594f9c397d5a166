package com.valvator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvator.BR;
import com.valvator.R;

/**
 * Concrete binding that reads data.data (the splash content LiveData) and pushes its image, title
 * and msg into the views whenever the dirty flags are set.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are the root and the three bound views, looked up by tag; the close button
        // has an id and no expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeSplashBtn, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: indexes 0 to 3 from tags plus the close button at
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the data LiveData, registered under index 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags the layout used to find these views, freeing the tag slot for
        // other use.
        this.mboundView0.setTag(null);
        this.splashImage.setTag(null);
        this.splashMsg.setTag(null);
        this.splashTitle.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; flag 2 alone is enough, since the 0x7 mask in
                // executeBindings rereads the whole chain.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set, including the all-ones start value, means executeBindings has not run
            // since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.valvator.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.valvator.splash.SplashViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        // requestRebind schedules executeBindings for a later frame rather than running it here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataData((androidx.lifecycle.MutableLiveData<com.valvator.splash.WelcomeData>) object, fieldId);
        }
        // Only local field 0 is observed, so any other id never causes a rebind.
        return false;
    }
    private boolean onChangeDataData(androidx.lifecycle.MutableLiveData<com.valvator.splash.WelcomeData> DataData, int fieldId) {
        // A new value of the LiveData arrives as BR._all and marks the whole chain dirty.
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
            // Flags are read and cleared under the lock, so a change during the bind sets fresh
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDataTitle = null;
        com.valvator.splash.SplashViewModel data = mData;
        java.lang.String dataDataImage = null;
        com.valvator.splash.WelcomeData dataDataGetValue = null;
        java.lang.String dataDataMsg = null;
        androidx.lifecycle.MutableLiveData<com.valvator.splash.WelcomeData> dataData = null;

        // 0x7 covers all three flags, so any change rereads data, data.data and its value
        // together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.data
                    dataData = data.getData();
                }
                // Registers the current LiveData, or releases the old one when data is null, so a
                // later fetched value triggers a rebind.
                updateLiveDataRegistration(0, dataData);


                if (dataData != null) {
                    // read data.data.getValue()
                    dataDataGetValue = dataData.getValue();
                }


                // With no value fetched yet, title, image and msg stay null and the adapters below
                // receive null.
                if (dataDataGetValue != null) {
                    // read data.data.getValue().title
                    dataDataTitle = dataDataGetValue.getTitle();
                    // read data.data.getValue().image
                    dataDataImage = dataDataGetValue.getImage();
                    // read data.data.getValue().msg
                    dataDataMsg = dataDataGetValue.getMsg();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.valvator.frag.me.DataBindingAdapterKt.bindImageFromUrl(this.splashImage, dataDataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.splashMsg, dataDataMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.splashTitle, dataDataTitle);
        }
    }
    // Marking every bit dirty before the first executeBindings forces a full bind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.data
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
