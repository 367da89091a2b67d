/*
 * Base for bindings that only expose views: every override reports no variables, no pending work
 * and no field changes, so a rebind does nothing.
 */
package com.jaltanor.streetview.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Base for the hand-written bindings: views only, no variables or expressions.
public abstract class SimpleBinding extends ViewDataBinding {
    protected SimpleBinding(Object component, View root) {
        // 0 is the count of observable local fields, since no binding here watches any.
        super(component, root, 0);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root returns this
        // object.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
