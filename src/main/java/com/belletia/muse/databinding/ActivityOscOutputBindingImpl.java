/*
 * Connects a settings layout to OscOutputViewModel. It observes eight LiveData values of the view
 * model and pushes them into three text inputs with their layouts, a switch and a button, and it
 * writes edited text back into three of those values. Each change is recorded as a bit in
 * mDirtyFlags: one bit per LiveData slot, plus 0x100 for a new view model and 0x200 for a full
 * refresh. requestRebind leads to executeBindings, which takes and clears the bits and updates
 * only the views whose bits are set. Clicks on the switch and the button come back through
 * _internalCallbackOnClick, which calls the matching view model action.
 */
package com.belletia.muse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the click callback Listener so that both button listeners can route their clicks to
 * this binding's _internalCallbackOnClick, using the id given to each listener.
 */
public class ActivityOscOutputBindingImpl extends ActivityOscOutputBinding implements com.belletia.muse.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because this layout has no included layouts and no views that are
     * looked up by id alone, so mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root of the layout, taken from bindings[0]; it is only held so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The number passed to each listener in the constructor comes back as sourceId: 1 belongs to
     * enabledSwitch and toggles streaming, 2 belongs to testMessageButton and sends a test
     * message.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ipAddressInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.ipAddress
            java.lang.String ipAddressInputGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.belletia.muse.main.me.settings.developer_options.OscOutputViewModel viewModel = mViewModel;
            // viewModel.ipAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIpAddress1 = null;
            // viewModel.ipAddress != null
            boolean viewModelIpAddressJavaLangObjectNull = false;

            ipAddressInputGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ipAddressInput);

            // If there is no view model, or its ipAddress LiveData is null, the edit is dropped:
            // the field keeps showing the text, but nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIpAddress1 = viewModel.getIpAddress();

                viewModelIpAddressJavaLangObjectNull = (viewModelIpAddress1) != (null);
                if (viewModelIpAddressJavaLangObjectNull) {

                    // setValue fires the slot 4 observer, which sets bit 0x10 and asks for a
                    // rebind. That pass writes the same text back through setText, which skips
                    // text that has not changed, so no edit loop forms. setValue needs the main
                    // thread, which holds because text watchers run there.
                    viewModelIpAddress1.setValue(((java.lang.String) (ipAddressInputGetValue)));
                }
            }
        }
    };
    /**
     * Same inverse binding for messagePrefixInput; a stored edit comes back as bit 0x80 through
     * slot 7.
     */
    private androidx.databinding.InverseBindingListener messagePrefixInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.messagePrefix
            java.lang.String messagePrefixInputGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.belletia.muse.main.me.settings.developer_options.OscOutputViewModel viewModel = mViewModel;
            // viewModel.messagePrefix
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessagePrefix1 = null;
            // viewModel.messagePrefix != null
            boolean viewModelMessagePrefixJavaLangObjectNull = false;

            messagePrefixInputGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messagePrefixInput);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMessagePrefix1 = viewModel.getMessagePrefix();

                viewModelMessagePrefixJavaLangObjectNull = (viewModelMessagePrefix1) != (null);
                if (viewModelMessagePrefixJavaLangObjectNull) {

                    viewModelMessagePrefix1.setValue(((java.lang.String) (messagePrefixInputGetValue)));
                }
            }
        }
    };
    /**
     * Same inverse binding for portInput. The port is kept as the raw String from the field and is
     * not parsed here; a stored edit comes back as bit 0x1 through slot 0.
     */
    private androidx.databinding.InverseBindingListener portInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.port
            java.lang.String portInputGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.belletia.muse.main.me.settings.developer_options.OscOutputViewModel viewModel = mViewModel;
            // viewModel.port
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPort1 = null;
            // viewModel.port != null
            boolean viewModelPortJavaLangObjectNull = false;

            portInputGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(portInput);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPort1 = viewModel.getPort();

                viewModelPortJavaLangObjectNull = (viewModelPort1) != (null);
                if (viewModelPortJavaLangObjectNull) {

                    viewModelPort1.setValue(((java.lang.String) (portInputGetValue)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x80 match LiveData slots 0 to 7 (port, endIconMode, streamingEnabled,
     * ipAddressError, ipAddress, portError, streamableAddress, messagePrefix), 0x100 means a new
     * view model and 0x200 means a full refresh. The all-ones start value is replaced by 0x200 in
     * the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    /**
     * mapBindings collects the nine tagged views of the layout into an array with indices 0 to 8.
     */
    public ActivityOscOutputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOscOutputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots this binding can observe, localFieldId 0 to 7.
        super(bindingComponent, root, 8
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.Button) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find each view, now that the views are
        // held in fields.
        this.enabledSwitch.setTag(null);
        this.ipAddressInput.setTag(null);
        this.ipAddressInputLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messagePrefixInput.setTag(null);
        this.messagePrefixInputLayout.setTag(null);
        this.portInput.setTag(null);
        this.portInputLayout.setTag(null);
        this.testMessageButton.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback2 = new com.belletia.muse.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.belletia.muse.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones start value with 0x200 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs; 0x200 alone is enough, because every read mask and every view mask
     * in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, including a view model that has been set but not bound yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 7 is the view model; any other id returns false and changes nothing. A value of
     * the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.belletia.muse.main.me.settings.developer_options.OscOutputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so the next pass reads the new model. Bit 0x100
     * makes every read section reload from the new model and re-register all eight LiveData slots.
     * A null model unregisters every slot, and the views then get null, false or 0.
     */
    public void setViewModel(@Nullable com.belletia.muse.main.me.settings.developer_options.OscOutputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells property-change listeners of this binding that variable 7 changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings. A
     * true result makes the base class schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEndIconMode((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelStreamingEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIpAddressError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIpAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPortError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStreamableAddress((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelMessagePrefix((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that an observed LiveData reports; only then is the bit
     * for slot 0 (0x1) set. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelPort(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: one end icon mode value drives all three input layouts.
     */
    private boolean onChangeViewModelEndIconMode(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEndIconMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: one value updates the switch, all three inputs and the test button
     * together.
     */
    private boolean onChangeViewModelStreamingEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelStreamingEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: the error text shown on the IP address layout.
     */
    private boolean onChangeViewModelIpAddressError(androidx.lifecycle.LiveData<java.lang.String> ViewModelIpAddressError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: also fires after each edit that the inverse listener stores.
     */
    private boolean onChangeViewModelIpAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIpAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: the error text shown on the port layout.
     */
    private boolean onChangeViewModelPortError(androidx.lifecycle.LiveData<java.lang.String> ViewModelPortError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: a MediatorLiveData is observed the same way as any other LiveData.
     */
    private boolean onChangeViewModelStreamableAddress(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelStreamableAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: the message prefix text, also set by the inverse listener.
     */
    private boolean onChangeViewModelMessagePrefix(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessagePrefix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads the LiveData for the dirty bits, then it writes to the
     * views. Each write block uses the same mask as its read block, so a default local (null,
     * false or 0) only reaches a view when that value really was missing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String viewModelPortGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPort = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEndIconModeGetValue = 0;
        boolean viewModelEndIconModeGetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEndIconMode = null;
        java.lang.Integer viewModelEndIconModeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStreamingEnabledGetValueViewModelStreamingEnabledGetValueInvViewModelStreamingEnabledGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStreamingEnabledGetValue = false;
        boolean viewModelStreamingEnabledGetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStreamingEnabled = null;
        java.lang.Boolean viewModelStreamingEnabledGetValue = null;
        java.lang.String viewModelIpAddressErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIpAddressError = null;
        java.lang.String viewModelIpAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIpAddress = null;
        java.lang.String viewModelPortErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPortError = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStreamableAddressGetValue = false;
        boolean viewModelStreamableAddressGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelStreamableAddress = null;
        java.lang.Boolean viewModelStreamableAddressGetValue = null;
        java.lang.String viewModelMessagePrefixGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessagePrefix = null;
        // The view model is read once, so every section in this pass works on the same instance.
        com.belletia.muse.main.me.settings.developer_options.OscOutputViewModel viewModel = mViewModel;

        // 0x3ff covers all ten bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the port bit plus the view model and refresh bits. For example,
            // setViewModel sets 0x100, and 0x100 & 0x301 is not zero, so the port is read again
            // from the new model.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read viewModel.port
                    viewModelPort = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.port
                        viewModelPort = viewModel.getPort();
                    }
                    // Points slot 0 at the current LiveData, replacing an old one or clearing the
                    // slot when it is null, so later changes reach case 0 of onFieldChange.
                    updateLiveDataRegistration(0, viewModelPort);


                    if(viewModelPort != null) {
                        // read viewModel.port.getValue()
                        viewModelPortGetValue = viewModelPort.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel.endIconMode
                    viewModelEndIconMode = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.endIconMode
                        viewModelEndIconMode = viewModel.getEndIconMode();
                    }
                    updateLiveDataRegistration(1, viewModelEndIconMode);


                    if(viewModelEndIconMode != null) {
                        // read viewModel.endIconMode.getValue()
                        viewModelEndIconModeGetValue = viewModelEndIconMode.getValue();
                    }


                    // read viewModel.endIconMode.getValue() != null
                    viewModelEndIconModeGetValueJavaLangObjectNull = (viewModelEndIconModeGetValue) != (null);
                    // A null mode value leaves the unboxed local at 0, and 0 is what the three
                    // layouts then receive.
                    if (viewModelEndIconModeGetValueJavaLangObjectNull) {


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.endIconMode.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEndIconModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEndIconModeGetValue);
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel.streamingEnabled
                    viewModelStreamingEnabled = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.streamingEnabled
                        viewModelStreamingEnabled = viewModel.getStreamingEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelStreamingEnabled);


                    if(viewModelStreamingEnabled != null) {
                        // read viewModel.streamingEnabled.getValue()
                        viewModelStreamingEnabledGetValue = viewModelStreamingEnabled.getValue();
                    }


                    // read viewModel.streamingEnabled.getValue() != null
                    viewModelStreamingEnabledGetValueJavaLangObjectNull = (viewModelStreamingEnabledGetValue) != (null);
                    // A null streaming value leaves the flag false, so its inverse used for the
                    // inputs is true.
                    if (viewModelStreamingEnabledGetValueJavaLangObjectNull) {


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.streamingEnabled.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelStreamingEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStreamingEnabledGetValue);
                    }


                    // read !AndroidxDatabindingViewDataBindingSafeUnboxViewModelStreamingEnabledGetValue
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStreamingEnabledGetValueViewModelStreamingEnabledGetValueInvViewModelStreamingEnabledGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelStreamingEnabledGetValue;
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel.ipAddressError
                    viewModelIpAddressError = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.ipAddressError
                        viewModelIpAddressError = viewModel.getIpAddressError();
                    }
                    // A null error LiveData or a null value leaves the error string null.
                    updateLiveDataRegistration(3, viewModelIpAddressError);


                    if(viewModelIpAddressError != null) {
                        // read viewModel.ipAddressError.getValue()
                        viewModelIpAddressErrorGetValue = viewModelIpAddressError.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewModel.ipAddress
                    viewModelIpAddress = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.ipAddress
                        viewModelIpAddress = viewModel.getIpAddress();
                    }
                    updateLiveDataRegistration(4, viewModelIpAddress);


                    if(viewModelIpAddress != null) {
                        // read viewModel.ipAddress.getValue()
                        viewModelIpAddressGetValue = viewModelIpAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read viewModel.portError
                    viewModelPortError = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.portError
                        viewModelPortError = viewModel.getPortError();
                    }
                    updateLiveDataRegistration(5, viewModelPortError);


                    if(viewModelPortError != null) {
                        // read viewModel.portError.getValue()
                        viewModelPortErrorGetValue = viewModelPortError.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read viewModel.streamableAddress
                    viewModelStreamableAddress = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.streamableAddress
                        viewModelStreamableAddress = viewModel.getStreamableAddress();
                    }
                    updateLiveDataRegistration(6, viewModelStreamableAddress);


                    if(viewModelStreamableAddress != null) {
                        // read viewModel.streamableAddress.getValue()
                        viewModelStreamableAddressGetValue = viewModelStreamableAddress.getValue();
                    }


                    // read viewModel.streamableAddress.getValue() != null
                    viewModelStreamableAddressGetValueJavaLangObjectNull = (viewModelStreamableAddressGetValue) != (null);
                    // A null streamable value leaves the flag false, which disables the switch
                    // below.
                    if (viewModelStreamableAddressGetValueJavaLangObjectNull) {


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.streamableAddress.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelStreamableAddressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStreamableAddressGetValue);
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // read viewModel.messagePrefix
                    viewModelMessagePrefix = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.messagePrefix
                        viewModelMessagePrefix = viewModel.getMessagePrefix();
                    }
                    updateLiveDataRegistration(7, viewModelMessagePrefix);


                    if(viewModelMessagePrefix != null) {
                        // read viewModel.messagePrefix.getValue()
                        viewModelMessagePrefixGetValue = viewModelMessagePrefix.getValue();
                    }
            }
        }
        // For example, streamingEnabled true checks the switch, disables all three inputs and
        // enables the test button. False or null does the opposite: the switch is unchecked, the
        // inputs can be edited and the button is disabled.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enabledSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelStreamingEnabledGetValue);
            this.ipAddressInput.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelStreamingEnabledGetValueViewModelStreamingEnabledGetValueInvViewModelStreamingEnabledGetValue);
            this.messagePrefixInput.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelStreamingEnabledGetValueViewModelStreamingEnabledGetValueInvViewModelStreamingEnabledGetValue);
            this.portInput.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelStreamingEnabledGetValueViewModelStreamingEnabledGetValueInvViewModelStreamingEnabledGetValue);
            this.testMessageButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelStreamingEnabledGetValue);
        }
        // The switch can be tapped only while streamableAddress holds true.
        if ((dirtyFlags & 0x340L) != 0) {

            this.enabledSwitch.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelStreamableAddressGetValue);
        }
        // The listeners and watchers are attached only on a full refresh. They read mViewModel at
        // the time they fire, so a new view model (0x100) does not need them attached again.
        if ((dirtyFlags & 0x200L) != 0) {

            this.enabledSwitch.setOnClickListener(mCallback1);
            // The null before, on and after handlers mean the watcher only reports changes to the
            // inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ipAddressInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ipAddressInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messagePrefixInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messagePrefixInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.portInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, portInputandroidTextAttrChanged);
            this.testMessageButton.setOnClickListener(mCallback2);
        }
        // The setText adapter skips text that matches what the field already shows, so text just
        // typed is not set again.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ipAddressInput, viewModelIpAddressGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.ipAddressInputLayout.setEndIconMode(androidxDatabindingViewDataBindingSafeUnboxViewModelEndIconModeGetValue);
            this.messagePrefixInputLayout.setEndIconMode(androidxDatabindingViewDataBindingSafeUnboxViewModelEndIconModeGetValue);
            this.portInputLayout.setEndIconMode(androidxDatabindingViewDataBindingSafeUnboxViewModelEndIconModeGetValue);
        }
        // A null error string clears the error shown on the layout.
        if ((dirtyFlags & 0x308L) != 0) {

            this.ipAddressInputLayout.setError(viewModelIpAddressErrorGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messagePrefixInput, viewModelMessagePrefixGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.portInput, viewModelPortGetValue);
        }
        // Only the port and IP address layouts have error bindings; the message prefix has none.
        if ((dirtyFlags & 0x320L) != 0) {

            this.portInputLayout.setError(viewModelPortErrorGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.sendTestMessage()
        boolean viewModelSendTestMessageJavaLangObjectNull_1 = false;
        // viewModel
        com.belletia.muse.main.me.settings.developer_options.OscOutputViewModel viewModel = mViewModel;
        // viewModel.toggleStreaming()
        boolean viewModelToggleStreamingJavaLangObjectNull_2 = false;


        // sourceId is the number given to each listener in the constructor. When the view model is
        // null a click does nothing, and any other id is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelSendTestMessageJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelSendTestMessageJavaLangObjectNull_1) {


                    // viewModel.sendTestMessage()
                    viewModel.sendTestMessage();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelToggleStreamingJavaLangObjectNull_2 = (viewModel) != (null);
                if (viewModelToggleStreamingJavaLangObjectNull_2) {


                    // viewModel.toggleStreaming()
                    viewModel.toggleStreaming();
                }
                break;
            }
        }
    }
}
