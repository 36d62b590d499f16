package defaultpackage;

public class ConfigChangeEvent {
}
