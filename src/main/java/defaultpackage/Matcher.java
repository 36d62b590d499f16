package defaultpackage;

public interface Matcher {
    Matcher reset();
    int start(int group);
    int end(int group);
}
