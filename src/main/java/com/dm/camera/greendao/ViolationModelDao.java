/*
 * Maps ViolationModel objects to the VIOLATION_MODEL SQLite table through greenDAO. createTable
 * and dropTable manage the schema, bindValues writes an entity's seven fields into a prepared
 * statement, and readEntity rebuilds an entity from a cursor row. The column order is set by the
 * ordinals in Properties, and four places follow it: the CREATE TABLE column list, the bind
 * indices (ordinal + 1) and the cursor offsets (offset + ordinal), so they must change together.
 * The key type is Void and each key method returns null or false, so greenDAO treats the rows as
 * keyless even though an ID column is stored.
 */
package com.dm.camera.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dm.camera.model.ViolationModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "VIOLATION_MODEL".
*/
public class ViolationModelDao extends AbstractDao<ViolationModel, Void> {

    /**
     * Table name for greenDAO; createTable and dropTable repeat it literally, so a rename must
     * touch all three.
     */
    public static final String TABLENAME = "VIOLATION_MODEL";

    /**
     * Properties of entity ViolationModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position and the fourth, false, marks it as not the
         * primary key; no property here is a key, which matches the Void key type.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        public final static Property FilePath = new Property(1, String.class, "filePath", false, "FILE_PATH");
        public final static Property CardNum = new Property(2, String.class, "cardNum", false, "CARD_NUM");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property Address = new Property(4, String.class, "address", false, "ADDRESS");
        public final static Property Province = new Property(5, String.class, "province", false, "PROVINCE");
        public final static Property TimeStamp = new Property(6, String.class, "timeStamp", false, "TIME_STAMP");
    }


    public ViolationModelDao(DaoConfig config) {
        super(config);
    }
    
    public ViolationModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table; with false a
        // second call fails with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is a plain INTEGER with no PRIMARY KEY or NOT NULL, so the table accepts duplicate
        // and null ids, and every column may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"VIOLATION_MODEL\" (" + //
                "\"ID\" INTEGER," + // 0: id
                "\"FILE_PATH\" TEXT," + // 1: filePath
                "\"CARD_NUM\" TEXT," + // 2: cardNum
                "\"DATE\" TEXT," + // 3: date
                "\"ADDRESS\" TEXT," + // 4: address
                "\"PROVINCE\" TEXT," + // 5: province
                "\"TIME_STAMP\" TEXT);"); // 6: timeStamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIOLATION_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ViolationModel entity) {
        // Clearing first stops a reused statement from keeping the previous entity's value where
        // this entity's field is null; parameters left unbound are written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indices are ordinal + 1 because SQLite parameters start at 1; for example
            // timeStamp, ordinal 6, binds at index 7.
            stmt.bindLong(1, id);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(2, filePath);
        }
 
        String cardNum = entity.getCardNum();
        if (cardNum != null) {
            stmt.bindString(3, cardNum);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(6, province);
        }
 
        String timeStamp = entity.getTimeStamp();
        if (timeStamp != null) {
            stmt.bindString(7, timeStamp);
        }
    }

    /**
     * Same mapping for a raw SQLiteStatement; greenDAO calls whichever overload matches the
     * statement it holds, so both bodies must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ViolationModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(2, filePath);
        }
 
        String cardNum = entity.getCardNum();
        if (cardNum != null) {
            stmt.bindString(3, cardNum);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(6, province);
        }
 
        String timeStamp = entity.getTimeStamp();
        if (timeStamp != null) {
            stmt.bindString(7, timeStamp);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With a Void key there is nothing to read from the row.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public ViolationModel readEntity(Cursor cursor, int offset) {
        // Each column is read at offset + ordinal so the entity can start partway through a wider
        // cursor row; the isNull checks keep NULL as null instead of getLong's 0.
        ViolationModel entity = new ViolationModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // filePath
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cardNum
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // date
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // address
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // province
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // timeStamp
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ViolationModel entity, int offset) {
        // Refills an existing entity with the same column mapping; every field is overwritten,
        // with null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFilePath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCardNum(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProvince(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTimeStamp(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(ViolationModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(ViolationModel entity) {
        // No key exists, so every entity reports null here and false from hasKey.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ViolationModel entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
