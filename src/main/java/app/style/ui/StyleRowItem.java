package app.style.ui;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import app.editstyle.CustomTextListToken;
import app.editstyle.HistoryListToken;
import app.style.database.TextStyleItemEntity;
import converter.StyledItem;
import kotlin.Pair;
import model.ConvertResult;

/**
 * A saved custom style applied to text, the way the style editor previews it
 * (EditStyleActivity.updatePreviewText): each letter is swapped for its saved form, then the saved
 * symbol rules (kind 0 adds a prefix, 1 wraps on both sides, 2 adds a suffix) run per character
 * (wrap type 0), per word (1) or once on the whole text (2), with words_space + 1 spaces for each
 * space.
 */
public final class StyleRowItem implements StyledItem {
    private final int styleId;
    /** Letter to its styled form, from the saved (letter, styled) pairs. */
    private final HashMap<String, String> letters = new HashMap<>();
    /** The saved (kind, text) rules, in order. */
    private final ArrayList<Pair> rules;
    private final int wordsSpace;
    private final int wrapType;

    public StyleRowItem(Context context, TextStyleItemEntity entity) {
        this.styleId = entity.id;
        // Gson gives null for a null or empty JSON string, and the style then swaps no letters.
        ArrayList<Pair> pairs = new Gson().fromJson(entity.letters, new CustomTextListToken().getType());
        if (pairs != null) {
            for (Pair pair : pairs) {
                // A later pair for the same letter replaces an earlier one.
                this.letters.put(String.valueOf(pair.getFirst()), String.valueOf(pair.getSecond()));
            }
        }
        ArrayList<Pair> symbols = new Gson().fromJson(entity.symbols, new HistoryListToken().getType());
        // With no saved symbols there are no rules, so the text passes through them unchanged.
        this.rules = symbols != null ? symbols : new ArrayList<>();
        this.wordsSpace = entity.wordsSpace;
        this.wrapType = entity.wrapType;
    }

    @Override
    public ConvertResult convert(String text) {
        StringBuilder styled = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // The lookup uses single chars, so a surrogate pair is looked up as two halves.
            String character = String.valueOf(text.charAt(i));
            String replacement = this.letters.get(character);
            styled.append(replacement != null ? replacement : character);
        }
        StringBuilder result = new StringBuilder();
        switch (this.wrapType) {
            case 0: {
                // Per character: a space widens to the gap, every other character gets the rules.
                String styledText = styled.toString();
                for (int i = 0; i < styledText.length(); i += Character.charCount(styledText.codePointAt(i))) {
                    int codePoint = styledText.codePointAt(i);
                    StringBuilder piece = new StringBuilder();
                    // Only the plain space widens; tabs and other whitespace stay one character
                    // and still skip the rules.
                    if (codePoint == ' ') {
                        appendGap(piece);
                    } else {
                        piece.appendCodePoint(codePoint);
                    }
                    if (!Character.isWhitespace(codePoint)) {
                        applyRules(piece);
                    }
                    result.append(piece);
                }
                break;
            }
            case 1: {
                // Per word: the rules wrap each word, the gap goes between words.
                String[] words = styled.toString().split(" ", -1);
                for (int i = 0; i < words.length; i++) {
                    StringBuilder piece = new StringBuilder(words[i]);
                    applyRules(piece);
                    if (i < words.length - 1) {
                        appendGap(piece);
                    }
                    result.append(piece);
                }
                break;
            }
            case 2: {
                // Whole text: words joined with the gap, then the rules wrap the whole line once.
                String[] words = styled.toString().split(" ", -1);
                for (int i = 0; i < words.length; i++) {
                    result.append(words[i]);
                    if (i < words.length - 1) {
                        appendGap(result);
                    }
                }
                // With rules [(0,"<"),(2,">")] and wordsSpace 1, "a b" gives "<a  b>".
                applyRules(result);
                break;
            }
            default:
                // Any other wrap type keeps the swapped letters, with no rules and no widened
                // spaces.
                result.append(styled);
                break;
        }
        return new ConvertResult(this.styleId, result.toString(), true);
    }

    /** words_space + 1 spaces; none when words_space is negative. */
    private void appendGap(StringBuilder piece) {
        for (int count = 0; count <= this.wordsSpace; count++) {
            piece.append(' ');
        }
    }

    private void applyRules(StringBuilder piece) {
        for (Pair rule : this.rules) {
            String symbol = String.valueOf(rule.getSecond());
            // The kind must be a Number or this cast throws; intValue drops any fraction.
            switch (((Number) rule.getFirst()).intValue()) {
                case 0:
                    // Rules apply in order, so each later prefix goes outside the earlier ones:
                    // [(0,"a"),(0,"b")] on "x" gives "bax".
                    piece.insert(0, symbol);
                    break;
                case 1:
                    piece.insert(0, symbol);
                    piece.append(symbol);
                    break;
                case 2:
                    piece.append(symbol);
                    break;
                // Unknown rule kinds are skipped.
                default:
                    break;
            }
        }
    }
}
