package defaultpackage;

public class PacketRepository {
    public static PacketRepository getInstance() { return null; }
    public com.dormelin.tiger_clean.bean.response.UserInfo getUserInfo() { return null; }
}
