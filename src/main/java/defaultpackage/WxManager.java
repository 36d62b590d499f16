package defaultpackage;

public class WxManager {
    public static WxManager getInstance() { return null; }
    public com.dormelin.tiger_clean.bean.response.UserInfo getUserInfo() { return null; }
}
