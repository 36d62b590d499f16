package defaultpackage;

@SuppressWarnings("unused")
public class Placeholder {
}
