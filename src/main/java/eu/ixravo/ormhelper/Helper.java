package eu.ixravo.ormhelper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for a generated OrmLiteSqliteOpenHelper
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Helper {

    /**
     * Version of the database
     *
     * @return The version
     */
    int version() default 1;

    /**
     * Name of the database
     *
     * @return The name
     */
    String name();

    /**
     * Table classes handled by the helper.
     *
     * @return tables
     */
    Class<?>[] tables();

    /**
     * <p>Whether tables are dropped when the database is upgraded.
     * </p>
     * <p>Usage:<br/>
     * has two options:
     * <ul>
     * <li>
     * {@code dropOnUpgrade = false} - do not drop tables (default value)
     * </li>
     * <li>{@code dropOnUpgrade = true} - drop tables
     * </li>
     * </ul>
     * </p>
     *
     * @return  {@code true} -> on upgrade, drop tables
     */
    boolean dropOnUpgrade() default false;

    /**
     * Provides creation of class extension of {@code OrmLiteConfigUtil}
     *
     * @return {@code true} - to generate or {@code false}
     */
    boolean withConfigUtil() default false;
}
