package defaultpackage;

@SuppressWarnings("unused")
public class ReservedPlaceholder {
}
