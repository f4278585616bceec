/*
 * Turns clicks on the stylish-text screen into actions, with one listener per button and the
 * action number chosen at construction deciding what a click does. Action 0 renders the typed text
 * as large art. Each character picks a template through the host's readAsset, every '*' in it
 * becomes the fill text, and the glyphs are appended to the output view one under another. Action
 * 1 opens the custom keyboard activity and action 2 passes the input field to
 * TextHelper.focusInput. Action 3 copies the current output, 4 shares it, and any other value
 * shares it to a package. The listener keeps no state of its own; it reads and writes the host
 * fragment's binding and its shared artText field.
 */
package app.textstyle;

import drawable.StylishBinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppUtils;

import com.tordevik.stylishtext.custom_keyboard.CustomKeyboardActivity;
import com.google.android.material.textfield.TextInputEditText;

import helper.TextHelper;

import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Both fields are final and set only by the constructor, so a listener's behaviour is fixed when
 * it is attached to its view.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 render, 1 keyboard, 2 focus, 3 copy, 4 share. Any other value,
     * negative ones included, falls to the default share-to-package branch, so no number leaves a
     * click without effect.
     */
    public final int action;
    /**
     * Fragment that every branch goes through for its binding, artText, readAsset, hostContext,
     * hostActivity and launch.
     */
    public final StylishFragment host;

    public ActionClickListener(StylishFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    /**
     * Runs on the thread that delivers the click; the render branch does one asset read and one
     * regex replacement per character of input before returning.
     */
    @Override
    public final void onClick(View view) {
        // Every branch reads the fragment's binding afresh and throws through Intrinsics if it is
        // null, so a click after the view is torn down fails instead of silently doing nothing.
        switch (action) {
            case 0: {
                StylishFragment owner = host;
                // This check guards only the read of inputText; each later step loads binding from
                // the fragment again rather than reusing this local.
                StylishBinding compat = owner.binding;
                if (compat == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                // String.valueOf turns a null Editable into the four-letter text "null", so only a
                // truly empty field reaches the toast below.
                String textInput = String.valueOf(compat.inputText.getText());
                // Empty input only shows a toast; the output view keeps whatever an earlier render
                // left in it.
                if (textInput.length() == 0) {
                    Toast.makeText(owner.hostContext(), "Please input some text", Toast.LENGTH_SHORT).show();
                } else {
                    StylishBinding compatRef = owner.binding;
                    if (compatRef == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // setText rather than append discards the previous render. The leading newline
                    // means even a render whose every asset read returns null leaves non-empty
                    // output, which the copy and share branches then accept.
                    compatRef.outputText.setText("\n");
                    // toCharArray splits by UTF-16 unit, so a character outside the basic plane
                    // arrives as two surrogate items, each looked up on its own.
                    char[] chars = textInput.toCharArray();
                    Intrinsics.checkNotNullExpressionValue(chars, "toCharArray(...)");
                    // Each character is drawn from a template file whose '*' marks are filled with the fill text.
                    for (char item : chars) {
                        // Cleared for each character so that when readAsset returns null, the
                        // previous glyph is not appended a second time. In "ab" with no bytes for
                        // b, the second entry is just "\n\n".
                        owner.artText = "";
                        String storageName;
                        String parsed;
                        // The punctuation checks and the letter-and-digit fallback form one else
                        // chain, so each character is drawn by exactly one branch.
                        if (item == '?') {
                            // Punctuation gets a fixed template name. Without this branch '?'
                            // would reach the fallback below and be looked up as "sml?.txt".
                            storageName = "ques.txt";
                            // A null result skips the whole replacement block, leaving artText
                            // empty, so the append below still adds a blank two-line gap for this
                            // character.
                            byte[] bytes = owner.readAsset(storageName);
                            if (bytes != null) {
                                byte[] bytesRef = bytes;
                                // The template bytes are decoded as UTF-8, so multi-byte
                                // characters in an asset survive into the output unchanged.
                                Charset ch = Charsets.UTF_8;
                                parsed = new String(bytesRef, ch);
                                // The character class matches a literal asterisk, so each '*'
                                // in the template becomes one copy of the fill text, quoted so
                                // that '$' and '\\' in it stay literal.
                                Pattern pattern = Pattern.compile("[*]");
                                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                StylishBinding pivot = owner.binding;
                                if (pivot == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                // The fill text is read again for each character, so it is the
                                // same for every glyph of one render. With an empty fill every '*'
                                // is deleted and only the template's other characters remain.
                                String normalizedInput = String.valueOf(pivot.fillText.getText());
                                Matcher matcher = pattern.matcher(parsed);
                                // Example: the template "* *\n***" with fill "ab" becomes "ab
                                // ab\nababab". Text inserted by replaceAll is not scanned again,
                                // so asterisks inside the fill are kept.
                                String reconstructed = matcher.replaceAll(Matcher.quoteReplacement(normalizedInput));
                                Intrinsics.checkNotNullExpressionValue(reconstructed, "replaceAll(...)");
                                owner.artText = reconstructed;
                            }
                            StylishBinding compatNext = owner.binding;
                            if (compatNext == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            // Two newlines after each glyph stack the characters vertically with a
                            // blank line between them, rather than side by side.
                            compatNext.outputText.append(owner.artText + "\n\n");
                            // Leaves artText empty between characters, so the field holds no glyph
                            // once this branch is done.
                            owner.artText = "";
                        } else if (item == '$') {
                            // Like every named punctuation branch, this one has to be tested
                            // before the letter-and-digit fallback, or '$' would map to
                            // "sml$.txt".
                            storageName = "dollar.txt";
                            byte[] bytes = owner.readAsset(storageName);
                            if (bytes != null) {
                                byte[] bytesRef = bytes;
                                Charset ch = Charsets.UTF_8;
                                parsed = new String(bytesRef, ch);
                                Pattern pattern = Pattern.compile("[*]");
                                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                StylishBinding pivot = owner.binding;
                                if (pivot == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                String normalizedInput = String.valueOf(pivot.fillText.getText());
                                Matcher matcher = pattern.matcher(parsed);
                                String reconstructed = matcher.replaceAll(Matcher.quoteReplacement(normalizedInput));
                                Intrinsics.checkNotNullExpressionValue(reconstructed, "replaceAll(...)");
                                owner.artText = reconstructed;
                            }
                            StylishBinding compatNext = owner.binding;
                            if (compatNext == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            compatNext.outputText.append(owner.artText + "\n\n");
                            owner.artText = "";
                        } else if (item == ',') {
                            // A comma in the input selects comma.txt; the else chain means no
                            // later branch sees it.
                            storageName = "comma.txt";
                            byte[] bytes = owner.readAsset(storageName);
                            if (bytes != null) {
                                byte[] bytesRef = bytes;
                                Charset ch = Charsets.UTF_8;
                                parsed = new String(bytesRef, ch);
                                Pattern pattern = Pattern.compile("[*]");
                                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                StylishBinding pivot = owner.binding;
                                if (pivot == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                String normalizedInput = String.valueOf(pivot.fillText.getText());
                                Matcher matcher = pattern.matcher(parsed);
                                String reconstructed = matcher.replaceAll(Matcher.quoteReplacement(normalizedInput));
                                Intrinsics.checkNotNullExpressionValue(reconstructed, "replaceAll(...)");
                                owner.artText = reconstructed;
                            }
                            StylishBinding compatNext = owner.binding;
                            if (compatNext == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            compatNext.outputText.append(owner.artText + "\n\n");
                            owner.artText = "";
                        } else if (item == '=') {
                            // From this branch on, fillText and outputText are cast to
                            // TextInputEditText and AppCompatTextView. A binding holding other
                            // view types would fail here with ClassCastException, not in the
                            // earlier branches.
                            storageName = "equals.txt";
                            byte[] bytes = owner.readAsset(storageName);
                            if (bytes != null) {
                                byte[] bytesRef = bytes;
                                Charset ch = Charsets.UTF_8;
                                parsed = new String(bytesRef, ch);
                                Pattern pattern = Pattern.compile("[*]");
                                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                StylishBinding pivot = owner.binding;
                                if (pivot == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                String normalizedInput = String.valueOf(((TextInputEditText) pivot.fillText).getText());
                                Matcher matcher = pattern.matcher(parsed);
                                String reconstructed = matcher.replaceAll(Matcher.quoteReplacement(normalizedInput));
                                Intrinsics.checkNotNullExpressionValue(reconstructed, "replaceAll(...)");
                                owner.artText = reconstructed;
                            }
                            StylishBinding compatNext = owner.binding;
                            if (compatNext == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            ((AppCompatTextView) compatNext.outputText).append(owner.artText + "\n\n");
                            owner.artText = "";
                        } else if (item == '!') {
                            // Same steps as the branches above, with exclamation.txt as the
                            // template.
                            storageName = "exclamation.txt";
                            byte[] bytes = owner.readAsset(storageName);
                            if (bytes != null) {
                                byte[] bytesRef = bytes;
                                Charset ch = Charsets.UTF_8;
                                parsed = new String(bytesRef, ch);
                                Pattern pattern = Pattern.compile("[*]");
                                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                StylishBinding pivot = owner.binding;
                                if (pivot == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                String normalizedInput = String.valueOf(((TextInputEditText) pivot.fillText).getText());
                                Matcher matcher = pattern.matcher(parsed);
                                String reconstructed = matcher.replaceAll(Matcher.quoteReplacement(normalizedInput));
                                Intrinsics.checkNotNullExpressionValue(reconstructed, "replaceAll(...)");
                                owner.artText = reconstructed;
                            }
                            StylishBinding compatNext = owner.binding;
                            if (compatNext == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            ((AppCompatTextView) compatNext.outputText).append(owner.artText + "\n\n");
                            owner.artText = "";
                        } else if (item == '-') {
                            // A hyphen in the input takes this branch; since '-' is neither digit
                            // nor uppercase, it would otherwise fall to "sml-.txt".
                            storageName = "minus.txt";
                            byte[] bytes = owner.readAsset(storageName);
                            if (bytes != null) {
                                byte[] bytesRef = bytes;
                                Charset ch = Charsets.UTF_8;
                                parsed = new String(bytesRef, ch);
                                Pattern pattern = Pattern.compile("[*]");
                                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                StylishBinding pivot = owner.binding;
                                if (pivot == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                String normalizedInput = String.valueOf(((TextInputEditText) pivot.fillText).getText());
                                Matcher matcher = pattern.matcher(parsed);
                                String reconstructed = matcher.replaceAll(Matcher.quoteReplacement(normalizedInput));
                                Intrinsics.checkNotNullExpressionValue(reconstructed, "replaceAll(...)");
                                owner.artText = reconstructed;
                            }
                            StylishBinding compatNext = owner.binding;
                            if (compatNext == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            ((AppCompatTextView) compatNext.outputText).append(owner.artText + "\n\n");
                            owner.artText = "";
                        } else if (item == '"') {
                            // The char literal '"' matches a plain double quote only; curly
                            // quotation marks are not caught here and go to the "sml" fallback.
                            storageName = "doublequotes.txt";
                            byte[] bytes = owner.readAsset(storageName);
                            if (bytes != null) {
                                byte[] bytesRef = bytes;
                                Charset ch = Charsets.UTF_8;
                                parsed = new String(bytesRef, ch);
                                Pattern pattern = Pattern.compile("[*]");
                                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                StylishBinding pivot = owner.binding;
                                if (pivot == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                String normalizedInput = String.valueOf(((TextInputEditText) pivot.fillText).getText());
                                Matcher matcher = pattern.matcher(parsed);
                                String reconstructed = matcher.replaceAll(Matcher.quoteReplacement(normalizedInput));
                                Intrinsics.checkNotNullExpressionValue(reconstructed, "replaceAll(...)");
                                owner.artText = reconstructed;
                            }
                            StylishBinding compatNext = owner.binding;
                            if (compatNext == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            ((AppCompatTextView) compatNext.outputText).append(owner.artText + "\n\n");
                            owner.artText = "";
                        } else if (item == ':') {
                            storageName = "colon.txt";
                            byte[] bytes = owner.readAsset(storageName);
                            if (bytes != null) {
                                byte[] bytesRef = bytes;
                                Charset ch = Charsets.UTF_8;
                                parsed = new String(bytesRef, ch);
                                Pattern pattern = Pattern.compile("[*]");
                                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                StylishBinding pivot = owner.binding;
                                if (pivot == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                String normalizedInput = String.valueOf(((TextInputEditText) pivot.fillText).getText());
                                Matcher matcher = pattern.matcher(parsed);
                                String reconstructed = matcher.replaceAll(Matcher.quoteReplacement(normalizedInput));
                                Intrinsics.checkNotNullExpressionValue(reconstructed, "replaceAll(...)");
                                owner.artText = reconstructed;
                            }
                            StylishBinding compatNext = owner.binding;
                            if (compatNext == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            ((AppCompatTextView) compatNext.outputText).append(owner.artText + "\n\n");
                            owner.artText = "";
                        } else if (item == '+') {
                            // '+' selects plus.txt; the asterisk replacement and the trailing
                            // blank line are the same as for every other glyph.
                            storageName = "plus.txt";
                            byte[] bytes = owner.readAsset(storageName);
                            if (bytes != null) {
                                byte[] bytesRef = bytes;
                                Charset ch = Charsets.UTF_8;
                                parsed = new String(bytesRef, ch);
                                Pattern pattern = Pattern.compile("[*]");
                                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                StylishBinding pivot = owner.binding;
                                if (pivot == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                String normalizedInput = String.valueOf(((TextInputEditText) pivot.fillText).getText());
                                Matcher matcher = pattern.matcher(parsed);
                                String reconstructed = matcher.replaceAll(Matcher.quoteReplacement(normalizedInput));
                                Intrinsics.checkNotNullExpressionValue(reconstructed, "replaceAll(...)");
                                owner.artText = reconstructed;
                            }
                            StylishBinding compatNext = owner.binding;
                            if (compatNext == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            ((AppCompatTextView) compatNext.outputText).append(owner.artText + "\n\n");
                            owner.artText = "";
                        } else if (item == '_') {
                            // Underscore has its own template instead of an "sml" name.
                            storageName = "underscore.txt";
                            byte[] bytes = owner.readAsset(storageName);
                            if (bytes != null) {
                                byte[] bytesRef = bytes;
                                Charset ch = Charsets.UTF_8;
                                parsed = new String(bytesRef, ch);
                                Pattern pattern = Pattern.compile("[*]");
                                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                StylishBinding pivot = owner.binding;
                                if (pivot == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                String normalizedInput = String.valueOf(((TextInputEditText) pivot.fillText).getText());
                                Matcher matcher = pattern.matcher(parsed);
                                String reconstructed = matcher.replaceAll(Matcher.quoteReplacement(normalizedInput));
                                Intrinsics.checkNotNullExpressionValue(reconstructed, "replaceAll(...)");
                                owner.artText = reconstructed;
                            }
                            StylishBinding compatNext = owner.binding;
                            if (compatNext == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            ((AppCompatTextView) compatNext.outputText).append(owner.artText + "\n\n");
                            owner.artText = "";
                        } else if (item == '*') {
                            // A '*' typed in the input chooses star.txt, and the asterisks inside
                            // that template are then replaced by the fill text like any other.
                            storageName = "star.txt";
                            byte[] bytes = owner.readAsset(storageName);
                            if (bytes != null) {
                                byte[] bytesRef = bytes;
                                Charset ch = Charsets.UTF_8;
                                parsed = new String(bytesRef, ch);
                                Pattern pattern = Pattern.compile("[*]");
                                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                StylishBinding pivot = owner.binding;
                                if (pivot == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                String normalizedInput = String.valueOf(((TextInputEditText) pivot.fillText).getText());
                                Matcher matcher = pattern.matcher(parsed);
                                String reconstructed = matcher.replaceAll(Matcher.quoteReplacement(normalizedInput));
                                Intrinsics.checkNotNullExpressionValue(reconstructed, "replaceAll(...)");
                                owner.artText = reconstructed;
                            }
                            StylishBinding compatNext = owner.binding;
                            if (compatNext == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            ((AppCompatTextView) compatNext.outputText).append(owner.artText + "\n\n");
                            owner.artText = "";
                        } else if (item == '#') {
                            // '#' selects hash.txt.
                            storageName = "hash.txt";
                            byte[] bytes = owner.readAsset(storageName);
                            if (bytes != null) {
                                byte[] bytesRef = bytes;
                                Charset ch = Charsets.UTF_8;
                                parsed = new String(bytesRef, ch);
                                Pattern pattern = Pattern.compile("[*]");
                                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                StylishBinding pivot = owner.binding;
                                if (pivot == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                String normalizedInput = String.valueOf(((TextInputEditText) pivot.fillText).getText());
                                Matcher matcher = pattern.matcher(parsed);
                                String reconstructed = matcher.replaceAll(Matcher.quoteReplacement(normalizedInput));
                                Intrinsics.checkNotNullExpressionValue(reconstructed, "replaceAll(...)");
                                owner.artText = reconstructed;
                            }
                            StylishBinding compatNext = owner.binding;
                            if (compatNext == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            ((AppCompatTextView) compatNext.outputText).append(owner.artText + "\n\n");
                            owner.artText = "";
                        } else if (item == '%') {
                            // '%' maps to modulo.txt; it is not a regex metacharacter issue here,
                            // since only the template's '*' marks are matched.
                            storageName = "modulo.txt";
                            byte[] bytes = owner.readAsset(storageName);
                            if (bytes != null) {
                                byte[] bytesRef = bytes;
                                Charset ch = Charsets.UTF_8;
                                parsed = new String(bytesRef, ch);
                                Pattern pattern = Pattern.compile("[*]");
                                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                StylishBinding pivot = owner.binding;
                                if (pivot == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                String normalizedInput = String.valueOf(((TextInputEditText) pivot.fillText).getText());
                                Matcher matcher = pattern.matcher(parsed);
                                String reconstructed = matcher.replaceAll(Matcher.quoteReplacement(normalizedInput));
                                Intrinsics.checkNotNullExpressionValue(reconstructed, "replaceAll(...)");
                                owner.artText = reconstructed;
                            }
                            StylishBinding compatNext = owner.binding;
                            if (compatNext == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            ((AppCompatTextView) compatNext.outputText).append(owner.artText + "\n\n");
                            owner.artText = "";
                        } else if (item == '&') {
                            // Last named punctuation branch; any character not listed from '?' to
                            // '&' goes on to the test below.
                            storageName = "ampersand.txt";
                            byte[] bytes = owner.readAsset(storageName);
                            if (bytes != null) {
                                byte[] bytesRef = bytes;
                                Charset ch = Charsets.UTF_8;
                                parsed = new String(bytesRef, ch);
                                Pattern pattern = Pattern.compile("[*]");
                                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                StylishBinding pivot = owner.binding;
                                if (pivot == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                String normalizedInput = String.valueOf(((TextInputEditText) pivot.fillText).getText());
                                Matcher matcher = pattern.matcher(parsed);
                                String reconstructed = matcher.replaceAll(Matcher.quoteReplacement(normalizedInput));
                                Intrinsics.checkNotNullExpressionValue(reconstructed, "replaceAll(...)");
                                owner.artText = reconstructed;
                            }
                            StylishBinding compatNext = owner.binding;
                            if (compatNext == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            ((AppCompatTextView) compatNext.outputText).append(owner.artText + "\n\n");
                            owner.artText = "";
                        } else if (!Character.isDigit(item) && !Character.isUpperCase(item)) {
                            // Concatenating a char appends the character itself, not its numeric
                            // code.
                            storageName = "sml" + item + ".txt";
                            byte[] bytes = owner.readAsset(storageName);
                            if (bytes != null) {
                                byte[] bytesRef = bytes;
                                Charset ch = Charsets.UTF_8;
                                parsed = new String(bytesRef, ch);
                                Pattern pattern = Pattern.compile("[*]");
                                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                StylishBinding pivot = owner.binding;
                                if (pivot == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                String normalizedInput = String.valueOf(((TextInputEditText) pivot.fillText).getText());
                                Matcher matcher = pattern.matcher(parsed);
                                String reconstructed = matcher.replaceAll(Matcher.quoteReplacement(normalizedInput));
                                Intrinsics.checkNotNullExpressionValue(reconstructed, "replaceAll(...)");
                                owner.artText = reconstructed;
                            }
                            // artText still holds this glyph after the append; the reset at the
                            // top of the loop clears it before the next character.
                            StylishBinding compatNext = owner.binding;
                            if (compatNext == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            ((AppCompatTextView) compatNext.outputText).append(owner.artText + "\n\n");
                        } else {
                            // Reached only by digits and uppercase letters, which use their own
                            // character as the file name: 'A' gives "A.txt" and '7' gives "7.txt".
                            storageName = item + ".txt";
                            byte[] bytes = owner.readAsset(storageName);
                            if (bytes != null) {
                                byte[] bytesRef = bytes;
                                Charset ch = Charsets.UTF_8;
                                parsed = new String(bytesRef, ch);
                                Pattern pattern = Pattern.compile("[*]");
                                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                StylishBinding pivot = owner.binding;
                                if (pivot == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                String normalizedInput = String.valueOf(((TextInputEditText) pivot.fillText).getText());
                                Matcher matcher = pattern.matcher(parsed);
                                String reconstructed = matcher.replaceAll(Matcher.quoteReplacement(normalizedInput));
                                Intrinsics.checkNotNullExpressionValue(reconstructed, "replaceAll(...)");
                                owner.artText = reconstructed;
                            }
                            StylishBinding compatNext = owner.binding;
                            if (compatNext == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            ((AppCompatTextView) compatNext.outputText).append(owner.artText + "\n\n");
                        }
                    }
                }

                // The break keeps a render from falling through into the keyboard launch of case
                // 1.
                break;
            }
            // This branch needs no binding, only the host activity to build the explicit intent.
            case 1:
                StylishFragment f = host;
                AppCompatActivity activity = f.hostActivity();
                Intent intent = new Intent(activity, CustomKeyboardActivity.class);
                // The intent is started through the fragment's own launch method, not directly on
                // the activity.
                f.launch(intent);
                break;
            // The input view is cast to TextInputEditText and passed with the flag false.
            case 2:
                StylishFragment instance = host;
                AppCompatActivity actRef = instance.hostActivity();
                StylishBinding instanceBinding = instance.binding;
                if (instanceBinding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                TextHelper.focusInput(actRef, (TextInputEditText) instanceBinding.inputText, false);
                break;
            // Copying happens only when the output view has text; an empty output does nothing and
            // shows no message.
            case 3:
                StylishFragment copyFragment = host;
                StylishBinding copyCompat = copyFragment.binding;
                if (copyCompat == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                CharSequence copyText = ((AppCompatTextView) copyCompat.outputText).getText();
                Intrinsics.checkNotNullExpressionValue(copyText, "getText(...)");
                if (copyText.length() > 0) {
                    Context ctx = copyFragment.hostContext();
                    StylishBinding pivot = copyFragment.binding;
                    if (pivot == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Binding is read again before the copy. toString drops any styling spans, so
                    // plain text reaches the clipboard.
                    String copyContent = ((AppCompatTextView) pivot.outputText).getText().toString();
                    AppUtils.copyToClipboard(ctx, copyContent);
                }
                break;
            // Same guard as copy: the share is skipped when the output is empty.
            case 4:
                StylishFragment shareFragment = host;
                StylishBinding shareCompat = shareFragment.binding;
                if (shareCompat == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                CharSequence shareText = ((AppCompatTextView) shareCompat.outputText).getText();
                Intrinsics.checkNotNullExpressionValue(shareText, "getText(...)");
                if (shareText.length() > 0) {
                    Context ctx = shareFragment.hostContext();
                    StylishBinding pivot = shareFragment.binding;
                    if (pivot == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    String shareContent = ((AppCompatTextView) pivot.outputText).getText().toString();
                    AppUtils.shareText(ctx, shareContent);
                }
                break;
            // Catches every action number other than 0 to 4 and hands non-empty output to
            // AppUtils.shareTextToPackage.
            default:
                StylishFragment packageFragment = host;
                StylishBinding packageCompat = packageFragment.binding;
                if (packageCompat == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                CharSequence packageText = ((AppCompatTextView) packageCompat.outputText).getText();
                Intrinsics.checkNotNullExpressionValue(packageText, "getText(...)");
                if (packageText.length() > 0) {
                    Context ctx = packageFragment.hostContext();
                    StylishBinding pivot = packageFragment.binding;
                    if (pivot == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    String packageContent = ((AppCompatTextView) pivot.outputText).getText().toString();
                    AppUtils.shareTextToPackage(ctx, packageContent);
                }
                break;
        }
    }
}
