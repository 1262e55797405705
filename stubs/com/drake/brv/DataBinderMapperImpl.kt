// Stand-in for com.drake.brv (not served by a registry): the library ships no data-bound layouts of its own.
package com.drake.brv

import androidx.databinding.MergedDataBinderMapper

class DataBinderMapperImpl : MergedDataBinderMapper()
