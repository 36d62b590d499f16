package defaultpackage;

import freemarker.template.TemplateModel;

public interface BooleanTemplate extends TemplateModel {
    TemplateModel DEFAULT = NOTHING;
}
