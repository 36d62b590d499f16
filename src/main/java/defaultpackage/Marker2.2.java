package defaultpackage;

public interface Marker2 {

}
