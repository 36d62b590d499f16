package defaultpackage;

public final class CommandResult {
    public int exitCode;
    public String successMsg;
    public String errorMsg;

    public CommandResult(int result, String successMsg, String errorMsg) {
        this.exitCode = result;
        this.successMsg = successMsg;
        this.errorMsg = errorMsg;
    }

    @Override
    public final String toString() {
        return "CommandResult{" +
                "result=" + exitCode +
                ", successMsg='" + successMsg + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }
}
