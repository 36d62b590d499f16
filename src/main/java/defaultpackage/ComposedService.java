package defaultpackage;

public interface ComposedService extends Startable, CanvasEffect {
}
