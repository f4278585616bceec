package app.style.ui;

import java.util.List;

/**
 * 携带 {@code List<? extends W4.f_2>} 泛型信息的类型标记，用于 JSON 反序列化。
 */
public final class SymbolListTypeToken extends T4.a_2<List<? extends W4.f_2>> {}
