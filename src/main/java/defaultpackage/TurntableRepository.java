package defaultpackage;

public class TurntableRepository {
}
