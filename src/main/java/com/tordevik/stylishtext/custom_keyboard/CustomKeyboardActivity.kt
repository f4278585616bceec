/*
 * Shows three buttons, each wired to a KeyboardClickListener with its own index from 0 to 2. On
 * every resume it checks whether any enabled input method belongs to this app's package. button1
 * then gets the primary colour and a trailing drawable, or the accent colour with no drawables.
 * Because the check runs in onResume, the button updates on returning from another screen.
 */
package com.tordevik.stylishtext.custom_keyboard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.tordevik.stylishtext.R
import edge.EdgeToEdgeHelper
import databinding.ActivityCustomKeyboardBinding
import insets.SystemBarsInsetsListener
import app.util.AppUtils
import app.keyboard.ui.KeyboardClickListener

class CustomKeyboardActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding by lazy { ActivityCustomKeyboardBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.enable(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, SystemBarsInsetsListener(27))

        binding.button1.setOnClickListener(KeyboardClickListener(this, 0))
        binding.button2.setOnClickListener(KeyboardClickListener(this, 1))
        binding.button3.setOnClickListener(KeyboardClickListener(this, 2))
    }

    /**
     * Suppresses the lint warning for Context.getDrawable.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onResume() {
        super.onResume()

        val imeManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val packageName = this.packageName

        // Check whether this app's keyboard is among the enabled input methods
        val enabled = imeManager.enabledInputMethodList.any {
            it.packageName == packageName
        }

        if (enabled) {
            binding.button1.setBackgroundColor(AppUtils.resolveThemeAttribute(this, R.attr.LightPrimaryColor))
            // The drawable goes in the right slot of the left, top, right, bottom arguments.
            binding.button1.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                applicationContext.getDrawable(R.drawable.festive_spackle_keys),
                null
            )
        } else {
            binding.button1.setBackgroundColor(AppUtils.resolveThemeAttribute(this, R.attr.MediumAccentColor))
            binding.button1.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
        }
    }
}
