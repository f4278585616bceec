package l5;

/**
 * kotlin.jvm.internal.Ref.ObjectRef under its R8 name (the real class is final): {@code y} is the
 * element.
 */
public final class m_2 {
    public Object y;
}
