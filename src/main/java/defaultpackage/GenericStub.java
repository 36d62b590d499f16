/*
 * Generic Disposable whose isEnabled check throws NullPointerException for any kind.
 */
package defaultpackage;

public final class GenericStub<T> implements Disposable
{
    public boolean isEnabled(int kind)
    {
        throw null;
    }
}
