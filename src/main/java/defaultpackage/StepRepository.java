package defaultpackage;

public interface StepRepository {
}
