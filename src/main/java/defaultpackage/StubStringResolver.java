package defaultpackage;

public class StubStringResolver {

    public final String resolve(String path) {
        throw null;
    }

}
