package a5;

/**
 * An R8 lambda group (a Function2 with a Number result) that FunctionComparator's default kind
 * casts to. Nothing in the app creates one; this is only the type of that cast.
 */
public abstract class b_2 implements k5.p_2 {
}
