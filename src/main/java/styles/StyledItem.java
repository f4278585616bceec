package styles;

import model.ConvertResult;

/** The name SymbolNormalizer implements: a style written as normalize. */
public interface StyledItem extends format.StyledItem {
    @Override
    ConvertResult normalize(String text);

    @Override
    default ConvertResult convert(String text) {
        return normalize(text);
    }
}
