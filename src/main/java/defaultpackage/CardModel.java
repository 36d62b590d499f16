package defaultpackage;

public class CardModel {
}
