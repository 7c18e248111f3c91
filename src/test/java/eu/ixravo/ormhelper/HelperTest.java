/*
 * Runs the generated helper against an in-memory H2 database over JDBC: it creates the table,
 * inserts a row, upgrades, then checks that the table exists but is empty.
 */
package eu.ixravo.ormhelper;

import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.jdbc.JdbcConnectionSource;

@Helper(name = "notes", tables = HelperTest.class, dropOnUpgrade = true)
public class HelperTest {

    @DatabaseField(generatedId = true)
    int id;

    public void testCreatesAndDropsTables() throws Exception {
        var helper = new HelperTestHelper(null);
        var source = new JdbcConnectionSource("jdbc:h2:mem:");
        helper.onCreate(null, source);
        var dao = DaoManager.createDao(source, HelperTest.class);
        dao.create(new HelperTest());
        // dropOnUpgrade is true, so this drops and recreates the table, discarding the row.
        helper.onUpgrade(null, source, 1, 2);
        assert dao.isTableExists() && dao.countOf() == 0;
    }
}
