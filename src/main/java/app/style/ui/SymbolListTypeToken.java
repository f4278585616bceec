package app.style.ui;

import java.util.List;

import kotlin.Pair;

import typeinfo.GenericType;

/**
 * 携带 {@code List<? extends Pair>} 泛型信息的类型标记，用于 JSON 反序列化。
 */
public final class SymbolListTypeToken extends GenericType<List<? extends Pair>> {}
