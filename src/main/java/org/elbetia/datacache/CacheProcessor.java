/*
 * Runs at compile time over each type annotated with CacheClass and writes a class-output resource
 * naming its CacheField fields, one simple name per line. DefaultHelperCreator reads that resource
 * back at runtime, so a field's line position becomes its cache id.
 */
package org.elbetia.datacache;

import java.io.IOException;
import java.io.Writer;
import java.util.Set;
import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.util.ElementFilter;
import javax.tools.Diagnostic;
import javax.tools.StandardLocation;

@SupportedAnnotationTypes("org.elbetia.datacache.CacheClass")
public class CacheProcessor extends AbstractProcessor {

    static final String MAP_DIR = "META-INF/datacache/";

    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.latestSupported();
    }

    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        for (TypeElement type : ElementFilter.typesIn(roundEnv.getElementsAnnotatedWith(CacheClass.class))) {
            // Binary names keep the dollar sign of nested types, as Class.getName does, e.g.
            // org.elbetia.datacache.CacheHelperTest$Model.
            String name = MAP_DIR + processingEnv.getElementUtils().getBinaryName(type);
            // The empty package makes the name relative to the output root, and the type is passed
            // as the originating element.
            try (Writer map = processingEnv.getFiler()
                    .createResource(StandardLocation.CLASS_OUTPUT, "", name, type).openWriter()) {
                for (VariableElement field : ElementFilter.fieldsIn(type.getEnclosedElements())) {
                    if (field.getAnnotation(CacheField.class) != null) {
                        map.write(field.getSimpleName() + "\n");
                    }
                }
            } catch (IOException e) {
                // A failure to write is reported as a compile error on that type.
                processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR, e.toString(), type);
            }
        }
        return true;
    }
}
