package defaultpackage;

public class ApiManager {
    public static ApiService getInstance() { return null; }
    public static ApiService getApi() { return null; }
}
