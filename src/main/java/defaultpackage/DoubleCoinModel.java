package defaultpackage;

public class DoubleCoinModel {
}
