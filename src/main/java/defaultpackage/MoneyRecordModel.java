package defaultpackage;

public interface MoneyRecordModel {
}
