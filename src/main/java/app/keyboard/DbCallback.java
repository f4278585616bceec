/*
 * Passes open-helper lifecycle events to the DatabaseHolder: each event wraps the raw
 * SupportDatabase in a new DatabaseWrapper and calls the owner's create, upgrade or open method.
 */
package app.keyboard;

import app.database.OpenCallback;
import app.driver.DatabaseWrapper;
import app.framework.SupportDatabase;

public final class DbCallback extends OpenCallback {

    public final DatabaseHolder owner;

    public DbCallback(DatabaseHolder owner, int version) {
        this.owner = owner;
        super(version, 0);
    }

    @Override
    public final void onCreate(SupportDatabase db) {
        DatabaseWrapper connection = new DatabaseWrapper(db);
        this.owner.create(connection);
    }

    @Override
    public final void onDowngrade(SupportDatabase db, int oldVersion, int newVersion) {
        // A downgrade is handled as an upgrade with the same versions, so the owner's upgrade
        // logic must cope with oldVersion above newVersion.
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public final void onOpen(SupportDatabase db) {
        DatabaseWrapper connection = new DatabaseWrapper(db);
        DatabaseHolder owner = this.owner;
        // open runs before the raw database is stored, so during open the owner still holds its
        // earlier database value.
        owner.open(connection);
        owner.database = db;
    }

    @Override
    public final void onUpgrade(SupportDatabase db, int oldVersion, int newVersion) {
        DatabaseWrapper connection = new DatabaseWrapper(db);
        this.owner.upgrade(connection, oldVersion, newVersion);
    }
}
