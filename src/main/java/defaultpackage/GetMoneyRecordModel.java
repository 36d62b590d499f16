package defaultpackage;

public class GetMoneyRecordModel {
}
