package defaultpackage;

public class FreemarkerEmptyModel extends TemplateDirectiveBase {
}
