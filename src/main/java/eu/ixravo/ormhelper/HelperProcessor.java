/*
 * Annotation processor that, for each element carrying Helper, writes an OrmLite SQLite open
 * helper subclass into that element's package. The generated class reads its table list from the
 * annotation at run time and creates each table in onCreate. In onUpgrade it drops and recreates
 * them only when dropOnUpgrade was true at compile time; otherwise upgrades do nothing.
 */
package eu.ixravo.ormhelper;

import java.util.Set;
import javax.annotation.processing.*;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.*;

/**
 * Generates the OrmLiteSqliteOpenHelper X + "Helper" of each class X annotated with {@link Helper}.
 */
@SupportedAnnotationTypes("eu.ixravo.ormhelper.Helper")
@SupportedSourceVersion(SourceVersion.RELEASE_17)
public class HelperProcessor extends AbstractProcessor {

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment round) {
        for (Element type : round.getElementsAnnotatedWith(Helper.class)) {
            var helper = type.getAnnotation(Helper.class);
            // A class Notes yields NotesHelper.
            var name = type.getSimpleName() + "Helper";
            var pack = processingEnv.getElementUtils().getPackageOf(type).getQualifiedName().toString();
            // Passing type as the originating element links the generated file to its source for
            // incremental builds.
            try (var out = processingEnv.getFiler().createSourceFile(pack + "." + name, type).openWriter()) {
                // %2$s reuses the class name for the constructor, and %b writes dropOnUpgrade in
                // as a literal.
                out.write(String.format("""
package %s;

import static com.j256.ormlite.table.TableUtils.*;
import android.database.sqlite.SQLiteDatabase;
import com.j256.ormlite.support.ConnectionSource;

public class %s extends com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper {
    static final Class<?>[] TABLES = %s.class.getAnnotation(eu.ixravo.ormhelper.Helper.class).tables();

    public %2$s(android.content.Context context) {
        super(context, "%s", null, %d);
    }

    public void onCreate(SQLiteDatabase db, ConnectionSource source) {
        try {for (Class<?> table : TABLES) createTable(source, table);} catch (Exception e) {throw new RuntimeException(e);}
    }

    public void onUpgrade(SQLiteDatabase db, ConnectionSource source, int from, int to) {
        if (%b) {
            try {for (Class<?> table : TABLES) dropTable(source, table, true);} catch (Exception e) {throw new RuntimeException(e);}
            onCreate(db, source);
        }
    }
}
""", pack, name, type, helper.name(), helper.version(), helper.dropOnUpgrade()));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        // Returning true claims Helper, so no later processor handles it.
        return true;
    }
}
