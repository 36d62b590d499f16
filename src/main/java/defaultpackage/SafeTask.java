package defaultpackage;

import java.io.IOException;

public abstract class SafeTask implements Runnable
{
    @Override
    public final void run()
    {
        try
        {
            execute();
        }
        catch (Throwable t)
        {
            onError(t);
        }
        finally
        {
            onComplete();
        }
    }

    /**
     * onComplete 一定执行
     */
    public abstract void onComplete();

    public abstract void execute() throws IOException;
    public abstract void onError(Throwable throwable);
}
