package app.style.ui;

import java.util.List;

import kotlin.Pair;

/**
 * 携带 {@code List<? extends Pair>} 泛型信息的类型标记，用于 JSON 反序列化。
 */
public final class SymbolListTypeToken extends T4.a_2<List<? extends Pair>> {}
