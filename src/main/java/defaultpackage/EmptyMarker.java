package defaultpackage;

public interface EmptyMarker<T> {
}
