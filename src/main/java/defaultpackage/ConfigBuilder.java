package defaultpackage;

public class ConfigBuilder {

    public ConfigBuilder setInt(int k) {
        return this;
    }

    public ConfigBuilder setString(String k) {
        return this;
    }
}
