/*
 * Runs an Android input method whose main layout types characters through a selectable font style,
 * alongside a strip of styles and two plain alternate layouts. onCreate and onInitializeInterface
 * prepare the input manager, the special-character string and the alternate layouts.
 * onCreateInputView, which onStartInput calls again for every new editor, inflates the views,
 * rebuilds the main layout and the style generator list, and wires the style strip. Key presses
 * arrive through onKey: edit keys go out as key events, and other characters are committed either
 * via StyleRepository on the main layout or as raw key labels on the alternate ones. Shift state
 * is held in three places (keyboardView, keyboardLayout and FontStyleGenerator.shifted), and
 * handleShift and updateShiftState keep them in step.
 */
package com.tordevik.stylishtext.custom_keyboard

import android.content.Context
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.os.Build
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import com.tordevik.lib_app_support.app.CenterLayoutManager
import com.tordevik.stylishtext.R
import com.tordevik.stylishtext.databinding.KeyboardViewFixedBinding

import ime.InputMethodSwitcher

import app.keyboard.ui.CustomKeyboard
import app.keyboard.ui.ForceDarkHelper
import app.keyboard.ui.StyleClickListener as KeyboardCallbacks
import app.keyboard.ui.KeyboardActionListener
import app.keyboard.ui.StyleAdapter
import app.style.ui.FontStyleGenerator
import app.style.ui.StyleRepository
import app.style.ui.SymbolNormalizer
import app.util.AppUtils

class KeyboardInputService : InputMethodService(),
    KeyboardView.OnKeyboardActionListener, KeyboardCallbacks {

    /**
     * Layout last passed to setCurrentKeyboard. The alternate branch of handleShift compares it by
     * identity, and onKey's fallback searches its keys for a label.
     */
    var currentKeyboard: Keyboard? = null

    /**
     * These views are assigned only in onCreateInputView, so every method that reads them must run
     * after that call. Each call to onStartInput replaces them with fresh instances.
     */
    lateinit var bindingKeyContainer: ConstraintLayout
    lateinit var keyboardView: StylishFontsKeyboardView
    lateinit var recyclerView: RecyclerView
    lateinit var btnLeft: AppCompatImageView
    lateinit var keyboardContainer: FrameLayout
    lateinit var styleBar: LinearLayout
    lateinit var txtTitle: AppCompatTextView
    lateinit var ivAllStyle: AppCompatImageView
    lateinit var ivCustom: AppCompatImageView
    lateinit var ivFavorite: AppCompatImageView
    lateinit var adapter: StyleAdapter
    lateinit var layoutData: View
    lateinit var layoutStyle: View

    /**
     * Tries up to three ways to leave this keyboard, in order, and stops at the first one that
     * applies. onKey calls it for key code -101.
     */
    fun switchKeyboard() {
        // On API 28 and later the service's own shouldOfferSwitchingToNextInputMethod decides,
        // without needing a window token.
        if (Build.VERSION.SDK_INT >= 28 &&
            shouldOfferSwitchingToNextInputMethod()
        ) {
            InputMethodSwitcher.switchToNext(this)
            return
        }

        // Older path: asks the manager with this input window's token and switches without
        // restricting the choice to this service's own subtypes (the false argument).
        if (inputMethodManager.shouldOfferSwitchingToNextInputMethod(
                window.window?.attributes?.token
            )
        ) {
            inputMethodManager.switchToNextInputMethod(
                window.window?.attributes?.token,
                false
            )
            return
        }

        // When neither switching path applies, the system input-method picker is shown so the user
        // can choose a keyboard by hand.
        val wm =
            this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val virtualDisplay = wm.defaultDisplay
        val metricsWithoutVirtual = DisplayMetrics()
        val metricsWithVirtual = DisplayMetrics()
        virtualDisplay.getRealMetrics(metricsWithoutVirtual)
        virtualDisplay.getMetrics(metricsWithVirtual)

        if (metricsWithoutVirtual.widthPixels - metricsWithVirtual.widthPixels <= 0x7d &&
            metricsWithoutVirtual.heightPixels - metricsWithVirtual.heightPixels <= 0x7d
        ) {
            (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).let {
                it.showInputMethodPicker()
            }
        } else {
            (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).let {
                it.showInputMethodPicker()
            }
        }
    }

    /**
     * Set in onCreate, so it is available before switchKeyboard can be reached from a key press.
     */
    lateinit var inputMethodManager: InputMethodManager
    lateinit var keyboardLayout: CustomKeyboard

    // Track alternate and shifted alternate keyboards
    var alternateKeyboard: Keyboard? = null
    var alternateShiftedKeyboard: Keyboard? = null

    // Caps lock state tracking
    var shiftLocked = false
    /**
     * Time of an unconfirmed first shift tap on the main layout. Zero means no tap is pending, and
     * it is reset after each lock toggle.
     */
    var lastShiftTime = 0L

    // Track which keyboard is currently showing
    var showingAlternate = false

    override fun onCreate() {
        super.onCreate()
        inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        // Cache special characters string
        specialChars = resources.getString(R.string.special_chars)
    }

    /**
     * Called again by onStartInput for each new editor, so everything below must be safe to
     * repeat. Both the light and the dark layout are bound through KeyboardViewFixedBinding, so
     * they must contain the same view ids.
     */
    override fun onCreateInputView(): View {
        val isNightMode = AppUtils.isDarkMode(this)

        val keyboardId = if (!isNightMode)
            R.layout.keyboard_view_fixed
        else
            R.layout.keyboard_view_dark

        val view = layoutInflater.inflate(
            keyboardId, null, false
        )

        val binding = KeyboardViewFixedBinding.bind(view)
        keyboardView = binding.keyboardView
        recyclerView = binding.recyclerView
        btnLeft = binding.btnLeft
        keyboardContainer = binding.keyboardContainer
        styleBar = binding.styleBar
        txtTitle = binding.txtTitle
        ivAllStyle = binding.ivAllStyle
        ivCustom = binding.ivCustom
        ivFavorite = binding.ivFavorite
        bindingKeyContainer = binding.root
        layoutData = binding.layoutData
        layoutStyle = binding.layoutStyle

        // A new main layout is built on every call, which drops any shift flag set on the previous
        // one. shiftLocked itself is not reset here.
        keyboardLayout = if (!AppUtils.isDarkMode(this)) CustomKeyboard(
            applicationContext, R.xml.qwerty
        ) else CustomKeyboard(
            applicationContext, R.xml.qwerty_dark
        )

        keyboardView.apply {
            keyboard = keyboardLayout
            setOnKeyboardActionListener(this@KeyboardInputService)
            isPreviewEnabled = false
        }
        // Each new view starts on the main layout, matching keyboardLayout being set on
        // keyboardView just above.
        showingAlternate = false
        setCurrentKeyboard(keyboardLayout)

        adapter = StyleAdapter(
            applicationContext, this@KeyboardInputService
        )

        // The shared generator list is cleared before it is refilled, so repeated calls do not
        // pile up duplicates. SymbolNormalizer is inserted at index 0 so it comes before every
        // repository generator.
        FontStyleGenerator.generators.clear()
        FontStyleGenerator.generators.addAll(StyleRepository.getGenerators())
        FontStyleGenerator.generators.add(0, SymbolNormalizer())

        val styleItems = StyleRepository.getStyleItems()
        adapter.submitList(styleItems)

        recyclerView.apply {
            adapter = this@KeyboardInputService.adapter
            layoutManager = CenterLayoutManager(RecyclerView.HORIZONTAL)
            setHasFixedSize(true)
        }

        if (android.os.Build.VERSION.SDK_INT >= 29) {
            ForceDarkHelper.disableForceDark(btnLeft)
        }

        btnLeft.setOnClickListener {
            KeyboardActionListener(this, 0).onClick(it)
        }

        txtTitle.apply {
            isGone = true
        }

        ivAllStyle.setOnClickListener {
            // Actions 1, 2 and 3 load the all-styles, custom and favourites tabs into the strip.
            KeyboardActionListener(this, 1).onClick(it)
        }

        ivCustom.setOnClickListener {
            KeyboardActionListener(this, 2).onClick(it)
        }

        ivFavorite.setOnClickListener {
            KeyboardActionListener(this, 3).onClick(it)
        }

        return bindingKeyContainer
    }

    /**
     * Builds the plain and shifted alternate layouts once, for the current light or dark theme.
     * onKey and handleShift reach them only through null-checked lets.
     */
    override fun onInitializeInterface() {
        super.onInitializeInterface()

        val isNightMode = AppUtils.isDarkMode(this)

        alternateKeyboard =
            if (!isNightMode) Keyboard(applicationContext, R.xml.text) else Keyboard(
                applicationContext,
                R.xml.text_dark
            )

        alternateShiftedKeyboard =
            if (!isNightMode) Keyboard(applicationContext, R.xml.text_shift) else Keyboard(
                applicationContext, R.xml.text_shift_dark
            )
    }

    /**
     * The JVM name avoids a signature clash with the generated setter of the currentKeyboard
     * property, which would otherwise also be setCurrentKeyboard(Keyboard). Java callers see this
     * function as applyKeyboard.
     */
    @JvmName("applyKeyboard")
    fun setCurrentKeyboard(keyboard: Keyboard) {
        currentKeyboard = keyboard
        keyboardView.keyboard = keyboard
    }

    /**
     * On the main layout, a second tap within 400 ms of the first locks shift, and any tap while
     * locked unlocks it. Example: a tap at t=1000 only records the time and toggles shift; a tap
     * at t=1200 passes 1000+400>1200, so the lock is set and isShifted is true; a third tap clears
     * the lock and flips the view back to unshifted.
     */
    fun handleShift() {
        if (keyboardView.keyboard == keyboardLayout) {
            val now = System.currentTimeMillis()
            if (lastShiftTime + 400 > now || shiftLocked) {
                shiftLocked = !shiftLocked
                lastShiftTime = 0
            } else {
                lastShiftTime = now
            }

            // When unlocked, this flips the view's current shift. When locked, it forces shift on.
            val isShifted = shiftLocked || !keyboardView.isShifted

            // Mirrors the view's shift into the style generators so that styled output matches the
            // keycaps.
            FontStyleGenerator.shifted = isShifted
            keyboardView.apply {
                setShifted(isShifted)
                invalidate()
            }
        } else {
            // Handle shift for Text/TextShift keyboard
            alternateKeyboard?.let { normalKeyboard ->
                alternateShiftedKeyboard?.let { shiftedKeyboard ->
                    if (currentKeyboard === normalKeyboard) {
                        // Switch to shifted keyboard
                        normalKeyboard.setShifted(true)
                        shiftedKeyboard.setShifted(true)
                        setCurrentKeyboard(shiftedKeyboard)
                    } else if (currentKeyboard === shiftedKeyboard) {
                        // Switch back to normal
                        setCurrentKeyboard(normalKeyboard)
                        normalKeyboard.setShifted(false)
                        shiftedKeyboard.setShifted(false)
                    }
                }
            }
        }
    }

    /**
     * Any exception thrown while handling a key is printed and the keystroke is dropped, so the
     * service keeps running.
     */
    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        try {
            when (primaryCode) {
                Keyboard.KEYCODE_DELETE -> {
                    currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
                    // Re-derives shift after deleting, so erasing back to the start of a sentence
                    // can turn automatic capitals on again.
                    updateShiftState(currentInputEditorInfo)
                }

                Keyboard.KEYCODE_SHIFT -> {
                    handleShift()
                }

                // The Done key and a newline code both send an Enter key press and release rather
                // than committing text.
                Keyboard.KEYCODE_DONE -> {
                    currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
                    currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
                }

                -101 -> {
                    switchKeyboard()
                }

                Keyboard.KEYCODE_MODE_CHANGE -> {
                    // Toggles between the main layout and the unshifted alternate layout.
                    // Returning to the main layout leaves its shift flag as it was.
                    if (showingAlternate) {
                        // Currently showing alternate keyboard, switch back to main keyboard
                        showingAlternate = false
                        setCurrentKeyboard(keyboardLayout)
                    } else {
                        // Currently showing main keyboard, switch to alternate keyboard
                        alternateKeyboard?.let {
                            // Clears the alternate layout's shift flag, which an earlier shift
                            // toggle may have left set, so the alternate layout always opens
                            // unshifted.
                            it.setShifted(false)
                            showingAlternate = true
                            setCurrentKeyboard(it)
                        }
                    }
                }

                '\n'.code -> {
                    currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
                    currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
                }

                ' '.code -> {
                    // A space is committed directly and is never passed through StyleRepository.
                    currentInputConnection.commitText(" ", 1)
                }

                else -> {
                    if (!showingAlternate) {
                        // Using main keyboard - use style transformation
                        val styledChar = StyleRepository.getCharacter(primaryCode)

                        if (styledChar != null) {
                            currentInputConnection.commitText(styledChar, 1)
                        } else {
                            val keyboard = currentKeyboard
                            if (keyboard != null) {
                                currentInputConnection.commitText(
                                    keyboard.keys.find { it.codes[0] == primaryCode }?.label,
                                    1
                                )
                            }
                        }
                    } else {
                        if (keyboardView.keyboard.isShifted) {
                            alternateShiftedKeyboard?.let { keyboard ->
                                currentInputConnection.commitText(
                                    keyboard.keys.find { it.codes[0] == primaryCode }?.label,
                                    1
                                )
                            }
                        } else {
                            alternateKeyboard?.let { keyboard ->
                                currentInputConnection.commitText(
                                    keyboard.keys.find { it.codes[0] == primaryCode }?.label,
                                    1
                                )
                            }
                        }
                    }
                    // After a character on the main layout, shift drops back to what the editor's
                    // caps mode asks for, unless it is locked. All keys are then redrawn so their
                    // caps match.
                    if (keyboardView.keyboard == keyboardLayout) {
                        updateShiftState(currentInputEditorInfo)
                        keyboardView.invalidateAllKeys()
                    }

                    /* Handle special characters that should update shift state */
                    if (specialChars.indexOf(primaryCode.toChar()) >= 0) {
                        updateShiftState(currentInputEditorInfo)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onPress(primaryCode: Int) {
        // Turns key preview off for these codes whenever one of them is pressed.
        when (primaryCode) {
            -10000,
            -101,
            Keyboard.KEYCODE_DELETE,
            ' '.code,
            Keyboard.KEYCODE_MODE_CHANGE,
            Keyboard.KEYCODE_SHIFT -> keyboardView.isPreviewEnabled = false
        }

    }

    override fun onRelease(primaryCode: Int) {
    }

    override fun onStartInput(attribute: EditorInfo?, restarting: Boolean) {
        super.onStartInput(attribute, restarting)
        // Builds a fresh input view for each editor, then closes any popup on the new view and
        // redraws all of its keys.
        setInputView(onCreateInputView())
        keyboardView.closing()
        keyboardView.invalidateAllKeys()
    }

    /**
     * Sets keyboardLayout's shift flag and FontStyleGenerator.shifted to true when shift is locked
     * or the editor's caps mode is non-zero. For example, in a sentence-capitalising field with
     * the cursor right after ". ", getCursorCapsMode is non-zero, so the next letter is shifted. A
     * null attr leaves both unchanged.
     */
    fun updateShiftState(attr: EditorInfo?) {
        if (attr != null) {
            var caps = 0
            // The caps mode is only queried when the current editor accepts text
            if (currentInputEditorInfo != null && currentInputEditorInfo.inputType != EditorInfo.TYPE_NULL) caps =
                currentInputConnection.getCursorCapsMode(attr.inputType)

            keyboardLayout.setShifted(shiftLocked || caps != 0)
            FontStyleGenerator.shifted = shiftLocked || caps != 0
        }

    }

    /**
     * Commits the whole text at once, with the cursor placed after it, and then re-derives shift
     * as for a single key.
     */
    override fun onText(text: CharSequence?) {
        currentInputConnection.commitText(text, 1)
        updateShiftState(currentInputEditorInfo)
    }

    var specialChars = ""

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * The four swipe callbacks are required by KeyboardView.OnKeyboardActionListener and do
     * nothing, so swipes over the keys have no effect.
     */
    override fun swipeLeft() {
    }

    override fun swipeRight() {
    }

    override fun swipeDown() {
    }

    override fun swipeUp() {
    }
}
