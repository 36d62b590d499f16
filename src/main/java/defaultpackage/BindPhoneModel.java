package defaultpackage;

public class BindPhoneModel {
}
