package defaultpackage;

public class IdiomManager {
}
