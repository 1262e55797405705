/*
 * Shows HomeFragment as the entire content; it is added only on a fresh start because a recreated
 * activity gets it back from the fragment manager.
 */
package com.ixnofen.cloud

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixnofen.cloud.ui.fragment.HomeFragment

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, HomeFragment()).commit()
        }
    }
}
