package defaultpackage;

public interface ApiService {
}
