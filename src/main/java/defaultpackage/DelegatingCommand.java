/*
 * A command that runs another command: execute simply forwards to the delegate given at
 * construction.
 */
package defaultpackage;

/**
 * 命令的实际执行者，参数为命令接收者
 */
public class DelegatingCommand implements Command {

    public final Command delegate;

    public DelegatingCommand(String packageName, DataManager dataManager, Command delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute() {
        delegate.execute();
    }
}
