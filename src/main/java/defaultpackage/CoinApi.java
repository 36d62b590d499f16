package defaultpackage;

public class CoinApi {
}
