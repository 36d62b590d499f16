package defaultpackage;

import defaultpackage.CaptureAssignment.RouteTarget;

import freemarker.template.SimpleScalar;

import java.io.StringWriter;

public class TemplateStringWriter extends StringWriter {
    public final RouteTarget handle;

    public TemplateStringWriter(RouteTarget handle) {
        super();
        this.handle = handle;
    }

    @Override
    public void close() {
        SimpleScalar element = new SimpleScalar(toString());
        switch (CaptureAssignment.getScope(RouteTarget.getAssignment(handle))) {
            case 1:
                if (RouteTarget.getLocalVariables(handle) != null) {
                    RouteTarget.getLocalVariables(handle).put(CaptureAssignment.getVariableName(RouteTarget.getAssignment(handle)), element);
                } else {
                    RouteTarget.getEnvironment(handle).setLocalVariable(CaptureAssignment.getVariableName(RouteTarget.getAssignment(handle)), element);
                }
                break;
            case 2:
                RouteTarget.getEnvironment(handle).setVariable(CaptureAssignment.getVariableName(RouteTarget.getAssignment(handle)), element);
                break;
            case 3:
                RouteTarget.getEnvironment(handle).setGlobalVariable(CaptureAssignment.getVariableName(RouteTarget.getAssignment(handle)), element);
                break;
        }
    }
}
