package defaultpackage;

public class CoinRecordRepository {
}
