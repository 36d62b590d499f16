package defaultpackage;

/**
 * Marker of the MVP models that fetch a presenter's data.
 */
public interface BaseModel {
}
