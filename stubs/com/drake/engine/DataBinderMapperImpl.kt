// Stand-in for com.drake.engine (not served by a registry): the library ships no data-bound layouts of its own.
package com.drake.engine

import androidx.databinding.MergedDataBinderMapper

class DataBinderMapperImpl : MergedDataBinderMapper()
