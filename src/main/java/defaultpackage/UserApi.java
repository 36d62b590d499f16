package defaultpackage;

public class UserApi {
}
