/*
 * Stores RegionInfo objects in the REGION_INFO table through greenDAO: column 0 is the _id key and
 * column 1 the NAME text. createTable and dropTable are static and called from DaoMaster,
 * bindValues writes the two fields into a statement with 1-based indexes, readKey and both
 * readEntity methods read them back from a cursor starting at a given offset, and
 * updateKeyAfterInsert copies SQLite's row id into the entity.
 */
package com.dm.camera.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dm.camera.model.RegionInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "REGION_INFO".
*/
public class RegionInfoDao extends AbstractDao<RegionInfo, Long> {

    public static final String TABLENAME = "REGION_INFO";

    /**
     * Properties of entity RegionInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 ties it to cursor offset 0 and bind index 1; Name follows at 1 and 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }


    public RegionInfoDao(DaoConfig config) {
        super(config);
    }
    
    public RegionInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Plain INTEGER PRIMARY KEY without AUTOINCREMENT: when the row holding the largest id is
        // deleted, SQLite may give that id to the next insert.
        db.execSQL("CREATE TABLE " + constraint + "\"REGION_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT);"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REGION_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RegionInfo entity) {
        // Cleared first because one statement serves many entities; a null id or name stays
        // unbound, which SQLite stores as NULL, and a NULL key gets a new row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    /**
     * Mirror of the overload above for Android's SQLiteStatement; both must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RegionInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RegionInfo readEntity(Cursor cursor, int offset) {
        // Example: with offset 2, id comes from column 2 and name from column 3; a NULL column
        // gives a null field.
        RegionInfo entity = new RegionInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RegionInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RegionInfo entity, long rowId) {
        // The new row id, say 5, is stored in the entity so later updates and deletes can find the
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RegionInfo entity) {
        // Returns null for a null entity, whereas hasKey dereferences its argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RegionInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
