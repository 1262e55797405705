// Stand-in for com.drake.brv (not served by a registry): the data-binding variable rows receive their model in.
package com.drake.brv

object BRV {
    var modelId = 0
}
