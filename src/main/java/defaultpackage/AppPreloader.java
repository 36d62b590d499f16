package defaultpackage;

public class AppPreloader {
}
