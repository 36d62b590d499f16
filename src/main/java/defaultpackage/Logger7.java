package defaultpackage;

public interface Logger7 {
    boolean isTraceEnabled();

    void trace(String str, Throwable th, String str2, Object... objArr);
}
