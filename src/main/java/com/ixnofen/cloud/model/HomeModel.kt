/*
 * An empty BaseObservable subclass that serves as a data-binding model with no properties.
 */
package com.ixnofen.cloud.model

import androidx.databinding.BaseObservable

class HomeModel : BaseObservable()
