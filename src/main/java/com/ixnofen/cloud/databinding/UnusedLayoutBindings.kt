/*
 * Declares seventeen binding classes that differ only in name. Each constructor takes an optional
 * DataBindingComponent and the inflated root view and hands both unchanged to StaticLayoutBinding,
 * which tags the root and registers no observed fields. The classes add no view fields, so code
 * holding one reaches the layout only through getRoot. setVariable rejects every id, BR.m
 * included, with false.
 */
package com.ixnofen.cloud.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

// Bindings that DataBinderMapperImpl names for layouts no screen of this app inflates: each holds
// only what the mapper needs to build it.

class ActivityResolveFolderBindingImpl(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/**
 * A null component is accepted and passed on unchanged; StaticLayoutBinding only forwards it to
 * ViewDataBinding.
 */
class ActivitySwitchUserBindingImpl(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

class ActivityUserProfileBindingImpl(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

class DialogEditBaseBindingImpl(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

class DialogEditPwdBindingImpl(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

class DialogFileActionBaseBindingImpl(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

class FragmentDownloadListBaseBindingImpl(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/**
 * As with every class here, invalidateAll and executePendingBindings change no view, since the
 * inherited executeBindings is empty.
 */
class FragmentMeBindingImpl(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

class FragmentSettingBindingImpl(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

class FragmentUploadAppSelectorBindingImpl(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

class ItemFileParentBindingImpl(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

class ItemGridShareFileBindingImpl(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

class ItemListOptionBindingImpl(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

class ItemListProfileBindingImpl(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

class ItemListUserBindingImpl(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

class ItemLogoutBindingImpl(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

class ItemUserinfoBindingImpl(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)
