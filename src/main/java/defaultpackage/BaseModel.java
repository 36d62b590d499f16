package defaultpackage;

public interface BaseModel {
}
