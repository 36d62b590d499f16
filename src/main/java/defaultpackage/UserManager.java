package defaultpackage;

public class UserManager {
    public static UserManager getInstance() { return null; }
    public com.dormelin.tiger_clean.bean.response.UserInfo getUserInfo() { return null; }
}
