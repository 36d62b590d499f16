package defaultpackage;

public class ConfigManager {
    public static ConfigManager getInstance() { return null; }
    public com.dormelin.tiger_clean.bean.response.UserInfo getUserInfo() { return null; }
}
