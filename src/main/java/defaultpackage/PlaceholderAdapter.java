package defaultpackage;

public final class PlaceholderAdapter<T> implements ConfigSource {
    @Override
    public boolean isAvailable(int t) {
        throw null;
    }
}
