package defaultpackage;

public interface AdSource2<T> extends AdLoader2<T>, ConfigSource {
}
