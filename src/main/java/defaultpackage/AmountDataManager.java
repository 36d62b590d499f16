package defaultpackage;

public class AmountDataManager {
    public static AmountDataManager getInstance() { return null; }
    public com.dormelin.tiger_clean.bean.response.UserInfo getUserInfo() { return null; }
}
