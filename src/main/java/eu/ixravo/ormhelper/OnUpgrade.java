package eu.ixravo.ormhelper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Replacement to
 * {@link com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper#onUpgrade(SQLiteDatabase,
 * ConnectionSource, int, int)}.
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface OnUpgrade {

    // Default value of from(), marking that no starting version was set; it is negative, unlike
    // the default database version of 1.
    int UNDEFINED = -1;

    /**
     * @see Helper#version() Helper#version()
     */
    int from() default UNDEFINED;

    /**
     * @return version to which upgrade this method is associated with
     * @see com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper#onUpgrade
     */
    int to();
}
