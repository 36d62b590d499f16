package defaultpackage;

public interface Controller {
    String getName();

    boolean isActive();

    boolean isEnabled();

    void setCallback(ControllerCallback controllerCallback);

    void stop();
}
