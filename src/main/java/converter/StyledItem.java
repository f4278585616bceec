package converter;

import model.ConvertResult;

/** The name SymbolConverter implements: a style written as convert. */
public interface StyledItem extends styles.StyledItem {
    @Override
    ConvertResult convert(String text);

    /**
     * Here normalize is simply convert, so an implementer writes only convert.
     */
    @Override
    default ConvertResult normalize(String text) {
        return convert(text);
    }
}
