package com.dm.camera.util;

import com.dm.camera.App;
import com.dm.camera.greendao.DaoMaster;
import com.dm.camera.greendao.DaoSession;

/**
 * @Description <p> 数据库管理: opens "camera.db" once and shares one DaoSession </>
 */
public class GreenDaoManager {

    /**
     * volatile is needed by the double-checked lock below, so other threads never see a partly
     * built instance.
     */
    private static volatile GreenDaoManager instance;

    private final DaoSession daoSession;

    private GreenDaoManager() {
        // DevOpenHelper drops every table when SCHEMA_VERSION goes up, so an upgrade loses all rows.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(App.getAppContext(), "camera.db");
        // The database is opened on the first getInstance call, on whichever thread makes it.
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
        daoSession = daoMaster.newSession();
    }

    public static GreenDaoManager getInstance() {
        if (instance == null) {
            synchronized (GreenDaoManager.class) {
                if (instance == null) {
                    instance = new GreenDaoManager();
                }
            }
        }
        return instance;
    }

    public DaoSession getSession() {
        return daoSession;
    }
}
