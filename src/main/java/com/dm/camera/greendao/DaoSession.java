/*
 * Gives each of the three DAOs its own copy of DaoMaster's config with the requested identity
 * scope, so cached entities belong to this session. The DAOs are built once in the constructor and
 * registered by entity class so the base session's generic calls such as insert and load find
 * them.
 */
package com.dm.camera.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.dm.camera.model.ViolationModel;
import com.dm.camera.model.CameraData;
import com.dm.camera.model.RegionInfo;

import com.dm.camera.greendao.ViolationModelDao;
import com.dm.camera.greendao.CameraDataDao;
import com.dm.camera.greendao.RegionInfoDao;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig violationModelDaoConfig;
    private final DaoConfig cameraDataDaoConfig;
    private final DaoConfig regionInfoDaoConfig;

    private final ViolationModelDao violationModelDao;
    private final CameraDataDao cameraDataDao;
    private final RegionInfoDao regionInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so that initIdentityScope does not alter the config shared by every session of
        // the same DaoMaster; get returns null and this line fails if the DAO class was never
        // registered.
        violationModelDaoConfig = daoConfigMap.get(ViolationModelDao.class).clone();
        violationModelDaoConfig.initIdentityScope(type);

        cameraDataDaoConfig = daoConfigMap.get(CameraDataDao.class).clone();
        cameraDataDaoConfig.initIdentityScope(type);

        regionInfoDaoConfig = daoConfigMap.get(RegionInfoDao.class).clone();
        regionInfoDaoConfig.initIdentityScope(type);

        // Passing this lets each DAO reach its session.
        violationModelDao = new ViolationModelDao(violationModelDaoConfig, this);
        cameraDataDao = new CameraDataDao(cameraDataDaoConfig, this);
        regionInfoDao = new RegionInfoDao(regionInfoDaoConfig, this);

        registerDao(ViolationModel.class, violationModelDao);
        registerDao(CameraData.class, cameraDataDao);
        registerDao(RegionInfo.class, regionInfoDao);
    }
    
    /**
     * Drops only the cached entity objects; rows in the database stay as they are.
     */
    public void clear() {
        violationModelDaoConfig.clearIdentityScope();
        cameraDataDaoConfig.clearIdentityScope();
        regionInfoDaoConfig.clearIdentityScope();
    }

    public ViolationModelDao getViolationModelDao() {
        return violationModelDao;
    }

    public CameraDataDao getCameraDataDao() {
        return cameraDataDao;
    }

    public RegionInfoDao getRegionInfoDao() {
        return regionInfoDao;
    }

}
